package app.ads

/** The same preloaded result interstitial, under the name this package's callers use. */
typealias AdHolder = app.interstitial.AdHolder
