// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /**
     * Shows a fixed view and dismisses after 5000 ms instead of fetching a real ad.
     */
    public void loadAd() {
        if (params.positionId.isEmpty()) {
            listener.onNoAD(new AdError("no splash position id"));
            return;
        }
        View view = new View(activity);
        view.setBackgroundColor(0xFFFFA000);
        view.setOnClickListener(v -> listener.onADClicked());
        activity.setContentView(view);
        listener.onADPresent();
        new Handler().postDelayed(listener::onADDismissed, 5000);
    }
}
