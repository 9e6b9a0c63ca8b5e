// Stand-in for a renamed Facebook SDK dialog (not served here): cancel() has nothing to stop, as no dialog is shown.
package com.facebook.internal;

public class s0_2 {
    public void cancel() {
    }
}
