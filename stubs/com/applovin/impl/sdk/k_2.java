// Stand-in for the renamed AppLovin SDK instance type (not served here); no AppLovin ad loads here.
package com.applovin.impl.sdk;

public class k_2 {
}
