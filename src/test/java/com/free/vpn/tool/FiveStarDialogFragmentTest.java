/*
 * Robolectric tests of the five-star rating dialog, shown over AboutActivity. Before each test the
 * preferences are cleared, the dialog is shown and the main looper is idled so the dialog is
 * attached. tap clicks a star, checks the drawables of all five stars, that every star is disabled
 * and that the clicked flag is stored. It then advances the clock 500 ms and returns the intent
 * that was started. Four stars lead to the store page and a guide toast, three stars lead to the
 * feedback form, and the close button starts nothing.
 */
package com.free.vpn.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.free.vpn.ad.constants.Constants;
import com.free.vpn.common.more.AboutActivity;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.fastvpn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FiveStarDialogFragmentTest {
    /**
     * Star views in order, so index i holds the star for i + 1.
     */
    private static final int[] STARS = {R.id.one_call_result_imageView, R.id.two_call_result_imageView,
            R.id.three_call_result_imageView, R.id.four_call_result_imageView, R.id.five_call_result_imageView};
    private AboutActivity activity;
    private FiveStarDialogFragment dialog;

    @Before
    public void showDialog() {
        // Clearing first makes the show count start from zero, so the first show stores 1.
        SPUtils.getInstance().clear();
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        dialog = FiveStarDialogFragment.showFiveStarDialog(activity, activity.getSupportFragmentManager());
        // Runs the pending fragment work, so getDialog is non-null when a test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ImageView star(int index) {
        return dialog.getDialog().findViewById(STARS[index]);
    }

    /** Taps the star with the given count and returns what was started after the 500 ms wait. */
    private Intent tap(int stars) {
        // For 3 stars this clicks index 2, so indices 0 to 2 must then hold a bitmap and indices 3
        // and 4 a gradient.
        star(stars - 1).performClick();
        for (int i = 0; i < 5; i++) {
            assertEquals(i < stars, star(i).getDrawable() instanceof BitmapDrawable);
            assertEquals(i >= stars, star(i).getDrawable() instanceof GradientDrawable);
            assertFalse(star(i).isEnabled());
        }
        assertTrue(SPUtils.getInstance().getBoolean(Constants.KEY_FIVE_STAR_CLICKED));
        // Nothing has started at the moment of the tap; only after the clock moves 500 ms is the
        // dialog gone and an activity started.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(dialog.getDialog());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachShowIsCounted() {
        assertEquals(1, SPUtils.getInstance().getInt(Constants.KEY_FIVE_STAR_SHOW_COUNT));
        // A second show raises the count to 2, so each show is counted, not only the first.
        FiveStarDialogFragment.showFiveStarDialog(activity, activity.getSupportFragmentManager());
        assertEquals(2, SPUtils.getInstance().getInt(Constants.KEY_FIVE_STAR_SHOW_COUNT));
    }

    @Test
    public void fourStarsOpenTheStorePageWithTheGuide() {
        Intent store = tap(4);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.Thunder.vpn.fast.unlimited.vpn.proxy", store.getDataString());
        assertEquals("Tap five stars to rate us", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void threeStarsOpenTheFeedbackForm() {
        Intent feedback = tap(3);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The extra's key equals WebViewActivity.KEY_URL_BUNDLE, which FeedbackActivity.open fills
        // with the URL.
        assertTrue(feedback.getStringExtra("key_url_bundle").startsWith("https://docs.google.com/forms/"));
    }

    @Test
    public void closeButtonClosesAndStartsNothing() {
        dialog.getDialog().findViewById(R.id.star_close_btn).performClick();
        // Idling lets the dismissal finish before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog.getDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
