/*
 * Wraps a Context to register two notification channels and to build notifications that use them.
 * The constructor calls createChannels straight away. On API 26 and later this registers both
 * channels through the NotificationManager that getManager fetches once and caches.
 * getAndroidChannelNotification returns a channel-bound Notification.Builder on API 26 and later,
 * and null on older versions. getAndroidNotification returns a NotificationCompat.Builder that
 * carries its own sound, vibration, colour and priority. Both builders set the same icons,
 * auto-cancel and tap intent.
 */
package com.ralrarix.eurofresh.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.ralrarix.eurofresh.R;

/**
 * Extends ContextWrapper so that calls like getPackageName, getResources and getSystemService
 * resolve against the Context passed to the constructor.
 */
public class NotificationUtils extends ContextWrapper {

    /**
     * The system stores a channel's settings under these IDs; getAndroidChannelNotification binds
     * its builder to ANDROID_CHANNEL_ID.
     */
    public static final String ANDROID_CHANNEL_ID = "com.example.grocer.ANDROID";
    public static final String ANDROID_CHANNEL_NAME = "com.example.grocer" + "ANDROID CHANNEL";

    public static final String IOS_CHANNEL_ID = "com.example.grocer.IOS";
    public static final String IOS_CHANNEL_NAME = "com.example.grocer" + "IOS CHANNEL";

    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
            + "://" + getPackageName() + "/" + R.raw.free_to_use_sound);

    /**
     * Stays null until getManager first runs.
     */
    private NotificationManager mManager;

    public NotificationUtils(Context base) {
        super(base);
        // Registering here means any instance can post to either channel right away; it relies on
        // soundUri having been set by the field initializers.
        createChannels();

    }

    public void createChannels() {

        // create android channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NotificationChannel exists only from API 26, so older devices get no channels here.
            // There the sound and vibration come from getAndroidNotification instead.
            NotificationChannel androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            // Sets whether notifications posted to this channel should display notification lights
            androidChannel.enableLights(true);
            // Sets whether notification posted to this channel should vibrate.
            androidChannel.enableVibration(true);
            // Sets the notification light color for notifications posted to this channel
            androidChannel.setLightColor(Color.GREEN);
            // Sets the vibration pattern for notifications posted to this channel. This will be used for all notifications posted to this channel.
            androidChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            // Sets whether notifications posted to this channel appear on the lockscreen or not
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // Sets whether notifications posted to this channel show a badge on the launcher icon
            androidChannel.setShowBadge(true);

            // setSound on a channel takes audio attributes; USAGE_NOTIFICATION plays the custom
            // sound on the notification audio stream.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            androidChannel.setSound(soundUri, audioAttributes);

            // Creating a channel whose ID already exists does not change its importance, sound or
            // vibration. Building this class repeatedly is harmless, but edits to these settings
            // only reach existing installs under a new channel ID.
            getManager().createNotificationChannel(androidChannel);

            // IMPORTANCE_HIGH lets these notifications pop up as heads-up. No sound is set, so the
            // system default notification sound applies. VISIBILITY_PUBLIC shows full content on
            // the lock screen.
            NotificationChannel iosChannel = new NotificationChannel(IOS_CHANNEL_ID, IOS_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            iosChannel.enableLights(true);
            iosChannel.enableVibration(true);
            iosChannel.setLightColor(Color.GRAY);
            iosChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getManager().createNotificationChannel(iosChannel);
        }

    }

    /**
     * Lazy and unsynchronized; concurrent first calls may each fetch the service, which returns
     * the same system manager either way.
     */
    public NotificationManager getManager() {

        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    /**
     * Callers must handle null below API 26. On API 26 and later the channel's importance decides
     * how intrusive the notification is, and setPriority is ignored there.
     */
    public Notification.Builder getAndroidChannelNotification(String title, String body, PendingIntent contentIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(new Notification.BigTextStyle().bigText(body))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setPriority(Notification.PRIORITY_HIGH);
        }
        return null;
    }

    /**
     * Prepending "" turns a null title or body into the text "null". bigText receives the raw
     * body, so a null body leaves the expanded text empty while the collapsed line shows "null".
     */
    public NotificationCompat.Builder getAndroidNotification(String title, String body, PendingIntent contentIntent) {
        return new NotificationCompat.Builder(this)
                .setContentTitle("" +title)
                .setContentText("" +body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setSound(soundUri)
                .setVibrate(new long[]{0, 1000, 500, 1000})
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent);
    }


}
