/* Stand-in for the Yumi SDK's load errors: the stand-in's loads don't fail. */
package com.yumi.android.sdk.ads.publish.enumbean;

public enum LayerErrorCode {
    ERROR_NO_FILL;

    public String getMsg() {
        return name();
    }
}
