// Stand-in for the ad SDK's rewarded interstitial ad, which no registry here serves: Global only holds a field of this type.
package com.google.android.gms.ads.rewardedinterstitial;

/**
 * Empty, unlike the SDK's abstract class loaded through static load().
 */
public class RewardedInterstitialAd {
}
