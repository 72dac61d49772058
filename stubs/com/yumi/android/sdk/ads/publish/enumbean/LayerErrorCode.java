/* Stand-in for the Yumi SDK's load errors: the stand-in's loads don't fail, so it has no values. */
package com.yumi.android.sdk.ads.publish.enumbean;

public enum LayerErrorCode {
    ;

    public String getMsg() {
        return name();
    }
}
