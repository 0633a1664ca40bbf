/*
 * Shows a landscape splash ad on launch and then opens LoadSoActivity. If there is no click, it
 * moves on when the ad is dismissed or fails to load. After a click, it moves on when the user
 * comes back, or after 200 ms if the activity was not paused. The listener callbacks and the
 * lifecycle methods share the clicked and paused flags, which decide the path.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.unity3d.player.util.SettingSp;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

/**
 * 横屏开屏广告页，广告结束后跳转到LoadSoActivity
 */
public class SplashDetailsLandscapeActivity extends Activity {
    private static final String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();

    /**
     * Set by an ad click. After that, dismissal no longer navigates, and onResume or the delayed
     * task does instead.
     */
    public boolean clicked = false;
    /**
     * True only when a pause follows a click, so the delayed task skips navigation while the user
     * is away.
     */
    public boolean paused = false;

    private SplashAdParams adParams;

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SettingSp must be initialised here before initLandscapeParams reads it through
        // getInstance.
        SettingSp.init(this);

        initView();
    }

    protected void initView() {
        initLandscapeParams();

        // adParams must already be built. Navigation is driven later by the listener callbacks.
        VivoSplashAd ad = new VivoSplashAd(this, splashAdListener, adParams);
        ad.loadAd();
    }

    private void initLandscapeParams() {
        // Position id, timeout and texts come from stored settings, with a default passed for each
        // key.
        String splashPosId = SettingSp.getInstance().getStringValue(
                "splash_position_id", "YOUR_SPLASH_POSITION_ID");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(splashPosId);
        // 设置开屏拉取超时时间
        builder.setFetchTimeout(SettingSp.getInstance().getInt(
                "splash_ad_time", 3));
        // 设置回退应用标题
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "\u6a21\u62df\u730e\u8c79\u751f\u5b58"));
        // 设置应用描述
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "\u6a21\u62df\u730e\u8c79\u751f\u5b58"));
        // 设置回跳信息
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);
        // 横屏开屏
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            // With no click, dismissal moves on at once. After a click, next does nothing.
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.d(TAG, "onNoAD: " + adError.toString());
            next();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
            clicked = true;
            // 点击后若页面仍未暂停，延迟跳转到下一页
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the click opened another screen, the activity is paused, and onResume
                    // navigates when the user returns.
                    if (!paused) {
                        toNextActivity();
                    }
                }
            }, 200);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // 点击广告后回到本页时跳转到下一页
        if (clicked) {
            toNextActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // 开屏页面不可关闭，屏蔽返回键
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a pause after a click holds the delayed click task back; onResume then takes over.
        paused = clicked;
    }

    private void next() {
        if (!clicked) {
            // 未点击广告时直接跳转
            toNextActivity();
        }
    }

    private void toNextActivity() {
        // finish removes the splash, so pressing back in LoadSoActivity does not return here.
        startActivity(new Intent(SplashDetailsLandscapeActivity.this, LoadSoActivity.class));
        finish();
    }
}
