/* Stand-in for the Yumi SDK's banner sizes: the placeholder banner has one size. */
package com.yumi.android.sdk.ads.publish.enumbean;

public enum AdSize {
    BANNER_SIZE_AUTO
}
