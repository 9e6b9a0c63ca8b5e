// Stand-in for a renamed Facebook SDK dialog (not served here): cancel() marks it cancelled.
package com.facebook.internal;

public class s0_2 {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
