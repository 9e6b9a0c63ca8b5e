// Stand-in for a renamed date-picker click target of the material library: c() is its click, which changes nothing here.
package com.google.android.material.datepicker;

public class m_2 {
    public void c() {
    }
}
