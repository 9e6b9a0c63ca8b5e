// Stand-in for a renamed AppLovin SDK mediation-debugger type (not served here); no AppLovin ad loads here.
package com.applovin.impl;

public class fc_2 {
}
