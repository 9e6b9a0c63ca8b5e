/*
 * Plugs an app open ad into AppOpenAdBase, passing the mediation configuration, load callback and
 * AdProvider listener unchanged to the base constructor. Both overrides are empty hooks: the
 * AdConfig is left untouched and no payload string is supplied, so the base alone drives loading
 * and showing.
 */
package app.ads.vungle

import app.ads.base.AppOpenAdBase
import app.ads.support.AdProvider
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AdConfig

class VungleAppOpenAdAdapter
(
  configuration: MediationAppOpenAdConfiguration,
  callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
  listener: AdProvider,
) : AppOpenAdBase(
  configuration,
  callback,
  listener,
) {
  override fun configureAd(
    adConfig: AdConfig,
    configuration: MediationAppOpenAdConfiguration,
  ) {
    // No-op for app open ad type.
  }

  override fun getAdPayload(configuration: MediationAppOpenAdConfiguration): String? {
    // No payload for this ad type.
    return null
  }
}
