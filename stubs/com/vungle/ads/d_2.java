// Stand-in for a renamed Vungle SDK app-open ad type; no Vungle ad is loaded here.
package com.vungle.ads;

public class d_2 {
}
