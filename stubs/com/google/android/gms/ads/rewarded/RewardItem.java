// Stand-in for AdMob com.google.android.gms.ads.rewarded.RewardItem.
package com.google.android.gms.ads.rewarded;

/**
 * Unlike AdMob's RewardItem, which gives getAmount() and getType(), this stub has no methods, so a
 * reward carries no amount or type.
 */
public interface RewardItem {
}
