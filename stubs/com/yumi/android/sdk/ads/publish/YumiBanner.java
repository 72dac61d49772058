/*
 * Stand-in for the Yumi SDK's banner (see StandInAd): a loaded banner is a plain placeholder, white
 * "AD" on solid blue, put into the container it was given; its click reaches the listener, and
 * dismissing removes it.
 */
package com.yumi.android.sdk.ads.publish;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yumi.android.sdk.ads.publish.enumbean.AdSize;
import com.yumi.android.sdk.ads.publish.listener.IYumiBannerListener;

public class YumiBanner extends StandInAd {
    private IYumiBannerListener listener;
    private FrameLayout container;
    private TextView placeholder;

    public YumiBanner(Activity activity, String key, boolean autoRefresh) {
        super(activity, key);
    }

    public void setBannerContainer(FrameLayout container, AdSize size, boolean matchWindowWidth) {
        this.container = container;
    }

    public void setBannerEventListener(IYumiBannerListener listener) {
        this.listener = listener;
    }

    public void requestYumiBanner() {
        load();
    }

    @Override
    void loaded() {
        removePlaceholder();
        placeholder = new TextView(activity);
        placeholder.setText("AD");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(21, 101, 192));
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBannerClicked();
            }
        });
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        container.addView(placeholder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        listener.onBannerPrepared();
        listener.onBannerExposure();
    }

    public void resumeBanner() {
    }

    public void dismissBanner() {
        cancel();
        if (placeholder != null) {
            removePlaceholder();
            listener.onBannerClosed();
        }
    }

    private void removePlaceholder() {
        if (placeholder != null) {
            container.removeView(placeholder);
            placeholder = null;
        }
    }

    public void onDestroy() {
        dismissBanner();
    }
}
