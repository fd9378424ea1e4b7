/*
 * Exercises the static Utility helpers under Robolectric: Retrofit error messages, connectivity,
 * server date parsing, amount formatting, event logging, Picasso image binding against a local
 * HTTP server, preference reset, pre-login defaults and display conversions. The date test changes
 * the JVM-wide default time zone and restores it in a finally block. Other tests change the active
 * network, preferences and a static flag directly.
 */
package com.ralrarix.eurofresh.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import com.ralrarix.eurofresh.R;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an HTTP-kind RetrofitError with only a status set (empty reason, headers and body),
     * so showError is tested by status code alone.
     */
    private static RetrofitError httpError(int status) {
        Response response = new Response("http://127.0.0.1/", status, "", Collections.emptyList(), null);
        return RetrofitError.httpError("http://127.0.0.1/", response, null, null);
    }

    @Test
    public void showErrorPicksMessageByKind() {
        // Three kinds map to three messages: a network failure, status 500, and any other HTTP
        // status such as 404.
        assertEquals(context.getString(R.string.un_able_to_connect_at_this_time),
                Utility.showError(RetrofitError.networkError("http://127.0.0.1/", new IOException()), context));
        assertEquals(context.getString(R.string.internal_server_error), Utility.showError(httpError(500), context));
        assertEquals(context.getString(R.string.an_unknown_error_has_occurred), Utility.showError(httpError(404), context));
    }

    @Test
    public void isNetworkAvailableFollowsActiveNetwork() {
        assertTrue(Utility.isNetworkAvailable(context));
        // Robolectric starts with an active network; clearing it to null must make the helper
        // report no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Utility.isNetworkAvailable(context));
    }

    @Test
    public void serverDates() {
        TimeZone zone = TimeZone.getDefault();
        // Fixing UTC makes the day independent of the machine: 1700000000000 ms is 22:13:20 UTC on
        // 14 November 2023, and applying the -0500 or +0100 suffix would still leave that day.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("November 14, 2023", Utility.getDateOFExpires("/Date(1700000000000-0500)/"));
            assertEquals("11/14/2023", Utility.getDateOFWeeklyGallery("/Date(1700000000000+0100)/"));
        } finally {
            TimeZone.setDefault(zone);
        }
        // The extra hour leaves margin for time passing while the test runs, and the expected "3"
        // shows that a partial day is not rounded up.
        long inThreeDays = System.currentTimeMillis() + Duration.ofDays(3).plusHours(1).toMillis();
        assertEquals("3", Utility.remainDays("/Date(" + inThreeDays + "-0500)/"));
    }

    @Test
    public void convertAmountToString() {
        // 12.5 becomes $13, a whole number with a dollar sign, while empty and null both give a
        // bare 0 with no sign.
        assertEquals("$13", Utility.convertAmountToString("12.5"));
        assertEquals("0", Utility.convertAmountToString(""));
        assertEquals("0", Utility.convertAmountToString(null));
    }

    @Test
    public void trackEventReachesApplicationLog() {
        // Arguments go in category, label, action order, while the logged line prints action
        // before label under MyApplication's simple class name.
        Utility.trackEvent("Coupons", "Milk", "Clip");
        assertEquals("event: category=Coupons, action=Clip, label=Milk",
                ShadowLog.getLogsForTag("MyApplication").get(0).msg);
    }

    /**
     * Reads the width of the bitmap shown, which tells the 48 px placeholder apart from the 7 px
     * served image.
     */
    private static int shownWidth(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    /** Runs the main looper, moving Robolectric's clock, until the view shows another image. */
    private static void awaitChange(ImageView view, int width) throws InterruptedException {
        // At most 100 rounds of 20 ms real sleep (about two seconds) let Picasso's background
        // download finish, and each round moves the looper 100 ms so posted callbacks run.
        for (int i = 0; i < 100 && shownWidth(view) == width; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void bindImageLoadsUrlOrKeepsPlaceholder() throws Exception {
        // A 7 by 5 PNG is served on an ephemeral loopback port. Only /logo.png answers 200; any
        // other path gets a 404 with no body.
        BufferedImage image = new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/logo.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) {
                exchange.getResponseBody().write(png.toByteArray());
            }
            exchange.close();
        });
        server.start();
        try {
            // Sets up Picasso's content provider, which Picasso takes its application context
            // from, under the package-prefixed authority.
            Robolectric.setupContentProvider(PicassoProvider.class, "com.ralrarix.eurofresh.com.squareup.picasso");
            String base = "http://127.0.0.1:" + server.getAddress().getPort();

            ImageView loaded = new ImageView(RuntimeEnvironment.getApplication());
            Utility.bindImage(loaded.getContext(), base + "/logo.png", loaded);
            int placeholder = shownWidth(loaded);
            // The placeholder shows at once, before the download, and its 48 px width differs from
            // the image's 7 px, which awaitChange relies on.
            assertEquals(48, placeholder);
            awaitChange(loaded, placeholder);
            assertEquals(7, shownWidth(loaded));

            ImageView failed = new ImageView(RuntimeEnvironment.getApplication());
            Utility.bindImage(failed.getContext(), base + "/missing.png", failed);
            // The 404 never changes the view, so the loop runs to its limit and the 48 px
            // placeholder must still be shown.
            awaitChange(failed, placeholder);
            assertEquals(placeholder, shownWidth(failed));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void setDefaultValueClearsFlagsAndLogsOut() {
        context.getSharedPreferences(PrefUtils.PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(PrefUtils.PREF_IS_LOGOUT, false).commit();
        // setDefaultValue must both reset the static flag and clear preferences, which returns the
        // logout flag to its true default.
        Utility.setIsItemChanged();
        assertTrue(Utility.isItemChanged);
        Utility.setDefaultValue(context);
        assertFalse(Utility.isItemChanged);
        assertTrue(PrefUtils.getPrefIsLogout(context));
    }

    @Test
    public void preLoginDefaultsAndDetails() {
        // Before login these helpers return fixed values; getDetails keeps the text before a "||"
        // separator and returns text without one unchanged.
        assertEquals("WEEKLY_AD_TOKEN_DEFAULT", Utility.getWeeklyAdTokenBeforeLogin());
        assertEquals("1", Utility.getStoreIdBeforeLogin());
        assertEquals("1", Utility.getStoreIdForContactBeforeLogin());
        assertEquals("Milk", Utility.getDetails("Milk||123"));
        assertEquals("Bread", Utility.getDetails("Bread"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void displayHelpers() {
        // At xhdpi the density is 2.0, so 10 dp becomes 20 px and the placeholder mipmap loads at
        // 96 px wide.
        assertEquals(20, Utility.dpToPx(context, 10));
        assertEquals(96, Utility.getDrawable(context, R.mipmap.ic_placeholder).getIntrinsicWidth());
    }
}
