/*
 * Checks where the manifest's launcher activity sends the user: a fresh install lands on
 * FirstVersionActivity, and a stored logout flag of false lands on HomeActivity. Both tests share
 * a helper that builds the launcher through Robolectric, pumps the main looper until the splash
 * finishes, and returns the intent of the next activity it started.
 */
package com.ralrarix.eurofresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ralrarix.eurofresh.Utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the launcher activity that the manifest declares and returns the screen it opens. */
    private static Intent launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launcher);
        // The class is resolved by name from the launch intent's component, so whatever activity
        // the manifest marks as launcher is the one tested.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(type, launcher).setup().get();
        // The splash thread starts the next screen, then finishes; wait for both.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            // Up to 50 rounds of 100 ms give the background thread about five seconds, and idling
            // the looper runs whatever it posted.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void freshInstallGoesToFirstVersionScreen() throws Exception {
        assertEquals(FirstVersionActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void loggedInUserGoesHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Writing false into the same file and key that PrefUtils reads makes the user count as
        // logged in before launch.
        context.getSharedPreferences(PrefUtils.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(PrefUtils.PREF_IS_LOGOUT, false).commit();
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }
}
