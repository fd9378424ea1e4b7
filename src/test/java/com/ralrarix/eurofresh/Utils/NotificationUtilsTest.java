/*
 * Checks NotificationUtils against Robolectric's notification manager. Construction must register
 * two channels: one at default importance with the app's bundled sound and a vibration pattern,
 * and one at high importance with the system default sound. The two builder methods must put the
 * given title and text on the notification.
 */
package com.ralrarix.eurofresh.Utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.net.Uri;
import android.provider.Settings;

import com.ralrarix.eurofresh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {

    private final NotificationUtils utils = new NotificationUtils(RuntimeEnvironment.getApplication());
    /**
     * Uri equality compares the whole string, so the channel's sound must use exactly this
     * package-plus-raw-resource-id form.
     */
    private final Uri appSound = Uri.parse("android.resource://com.ralrarix.eurofresh/" + R.raw.free_to_use_sound);

    @Test
    public void constructorRegistersBothChannels() {
        NotificationChannel android = utils.getManager().getNotificationChannel(NotificationUtils.ANDROID_CHANNEL_ID);
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, android.getImportance());
        assertEquals(appSound, android.getSound());
        // Android reads the pattern as alternating off and on times in milliseconds: wait 0, buzz
        // 1000, pause 500, buzz 1000.
        assertArrayEquals(new long[]{0, 1000, 500, 1000}, android.getVibrationPattern());

        NotificationChannel ios = utils.getManager().getNotificationChannel(NotificationUtils.IOS_CHANNEL_ID);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ios.getImportance());
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, ios.getSound());
    }

    @Test
    public void channelNotificationCarriesTextOnAndroidChannel() {
        Notification n = utils.getAndroidChannelNotification("Sale", "Milk is half price", null).build();
        assertEquals("Sale", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Milk is half price", n.extras.getString(Notification.EXTRA_TEXT));
        // The channel id confirms that this builder is tied to the default-importance channel and
        // not the high-importance one.
        assertEquals(NotificationUtils.ANDROID_CHANNEL_ID, n.getChannelId());
    }

    @Test
    public void compatNotificationCarriesTextAndAppSound() {
        Notification n = utils.getAndroidNotification("Sale", "Milk is half price", null).build();
        // Title and text are read as CharSequence and converted, so the check holds whichever text
        // type the compat builder stores.
        assertEquals("Sale", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Milk is half price", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(appSound, n.sound);
        // The accent is compared as the resolved ARGB int of the app's colorPrimary resource.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.colorPrimary), n.color);
    }
}
