// Stand-in for a renamed date-picker click target of the material library: c() is its click.
package com.google.android.material.datepicker;

public class m_2 {
    public boolean clicked;

    public void c() {
        clicked = true;
    }
}
