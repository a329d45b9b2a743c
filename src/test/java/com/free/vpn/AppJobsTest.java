/*
 * Robolectric tests that start the app through its launch intent and follow what its screens
 * start. startLauncher checks that the launcher is AboutActivity and builds it. loadedUrl builds
 * the screen an intent names, checks its title and reads back the URL its web view loaded. The
 * tests cover the stored application context, the About screen's store and privacy links, and
 * feedback opened from an activity or from the application.
 */
package com.free.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.free.vpn.base.app.BaseApplication;
import com.free.vpn.common.more.AboutActivity;
import com.free.vpn.common.more.PrivacyInfoActivity;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.common.more.share.ShareLinks;
import com.free.vpn.fastvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * The application Robolectric created for this run; the first test checks that it is a
     * BaseApplication.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private AboutActivity startLauncher() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the launch intent stops resolving to AboutActivity, which the tests below
        // build on.
        assertEquals(AboutActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its views exist before
        // they are clicked.
        return Robolectric.buildActivity(AboutActivity.class, launch).setup().get();
    }

    /** Starts the activity that the intent names and returns the URL its web view loaded. */
    private static String loadedUrl(Intent intent, Class<? extends Activity> screen, String title) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(title, activity.getTitle().toString());
        // android.R.id.content holds the view given to setContentView, so child 0 is the WebView
        // the screen created, and its shadow records the last URL passed to loadUrl.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void startCreatesTheApplicationAndTheLauncher() {
        startLauncher();
        assertTrue(app instanceof BaseApplication);
        // Passes only if onCreate has run and stored the application itself as the context.
        assertSame(app, BaseApplication.getContext());
    }

    @Test
    public void aboutScreenShowsReleaseAndOpensStorePageAndPrivacyPolicy() {
        AboutActivity about = startLauncher();
        assertEquals("About", about.getTitle().toString());
        assertEquals("Release 1.0", about.<android.widget.TextView>findViewById(R.id.about_app_version_tv).getText().toString());

        about.findViewById(R.id.about_check_for_updates_layout).performClick();
        // getNextStartedActivity takes started intents in order, so each click is checked right
        // after it happens.
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(ShareLinks.PLAY_STORE_URL, store.getDataString());

        about.findViewById(R.id.tv_about_privacy_policy).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals("https://vpnapp.example/p/privacy.html", loadedUrl(next, PrivacyInfoActivity.class, "Privacy Policy"));
    }

    @Test
    public void feedbackOpensFromAnActivityOrTheApplication() {
        AboutActivity about = startLauncher();
        FeedbackActivity.open(about, "https://example.org/a");
        Intent fromActivity = shadowOf(about).getNextStartedActivity();
        // An Activity context must leave FLAG_ACTIVITY_NEW_TASK unset; the application context
        // below must get it.
        assertEquals(0, fromActivity.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals("https://example.org/a", loadedUrl(fromActivity, FeedbackActivity.class, "Feedback"));

        FeedbackActivity.open(BaseApplication.getContext(), "https://example.org/b");
        // A start from the application context is read from the application's shadow, not the
        // activity's.
        Intent fromApp = shadowOf(app).getNextStartedActivity();
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("https://example.org/b", loadedUrl(fromApp, FeedbackActivity.class, "Feedback"));
    }
}
