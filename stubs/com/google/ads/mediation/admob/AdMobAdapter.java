// Stand-in for the AdMob mediation adapter class: only names the adapter that request extras are for.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
