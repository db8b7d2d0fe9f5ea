package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: what kind of ad started a request. */
public enum ap {
    AD_INITIATER_UNSPECIFIED,
    BANNER,
    INTERSTITIAL,
    AD_LOADER,
    REWARD_BASED_VIDEO_AD
}
