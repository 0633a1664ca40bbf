/*
 * Robolectric tests that drive SplashDetailsLandscapeActivity with the stub splash ad. They step
 * the main looper and check when the page finishes and starts LoadSoActivity.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashDetailsLandscapeActivityTest {
    private final ActivityController<SplashDetailsLandscapeActivity> page =
            Robolectric.buildActivity(SplashDetailsLandscapeActivity.class);

    /**
     * Advances the main looper by ms, then asserts that isFinishing matches opens. When it does
     * open, the next started activity must be LoadSoActivity.
     */
    private void idleThenOpens(long ms, boolean opens) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        assertEquals(opens, page.get().isFinishing());
        if (opens) {
            assertEquals(LoadSoActivity.class.getName(),
                    shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * The stub puts its ad view as the only child of the content frame, so clicking it fires
     * onADClicked.
     */
    private void clickAd() {
        ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void noAd() {
        // commit writes synchronously, so the empty id is stored before setup builds the page and
        // the stub reports onNoAD at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0)
                .edit().putString("splash_position_id", "").commit();
        page.setup();
        idleThenOpens(0, true);
    }

    @Test
    public void adShownBackIgnoredThenDismissed() {
        page.setup().get().onBackPressed();
        // 4000 ms, then 1000 more, lands on the stub's 5000 ms dismissal.
        idleThenOpens(4000, false);
        idleThenOpens(1000, true);
    }

    @Test
    public void clickOpensAfter200ms() {
        page.setup().pause().resume();
        clickAd();
        // 199 ms, then 1 more, brackets the 200 ms delay exactly.
        idleThenOpens(199, false);
        idleThenOpens(1, true);
    }

    @Test
    public void clickThatPausesOpensOnResume() {
        page.setup();
        clickAd();
        page.pause();
        idleThenOpens(200, false);
        page.resume();
        idleThenOpens(0, true);
    }
}
