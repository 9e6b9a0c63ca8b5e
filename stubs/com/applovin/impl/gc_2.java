// Stand-in for a renamed AppLovin SDK mediation-debugger list (not served here): the callback it calls with a chosen ad unit and network; no AppLovin ad loads here.
package com.applovin.impl;

public class gc_2 {
    public interface a_2 {
        void a(ob_2 adUnit, fc_2 network);
    }
}
