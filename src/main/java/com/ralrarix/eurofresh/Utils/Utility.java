/*
 * Static helpers and process-wide mutable flags shared across the app. They cover request-code
 * constants and Retrofit error-to-message mapping. They also handle a connectivity check and
 * parsing of timestamps wrapped in parentheses into display dates or remaining days. The rest
 * format amounts, load images through Picasso and convert dp to pixels. setDefaultValue restores
 * the screen-state flags to their initial values and clears stored settings through PrefUtils.
 * None of the statics are synchronized.
 */
package com.ralrarix.eurofresh.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.ralrarix.eurofresh.MyApplication;
import com.ralrarix.eurofresh.R;

import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class Utility {

    /**
     * These keys are all distinct: 100 through 900, 1000, 1001, 2001 and 3001, with 700 and 1000
     * declared further down. A new key should avoid these values so comparisons can still tell the
     * keys apart.
     */
    public static int KEY_COUPON_DETAILS_CODE = 100;
    public static int KEY_DEPT_COUPON_DETAILS_CODE = 200;
    public static int KEY_WEEKLY_PRODUCT_CODE = 300;
    public static int KEY_WEEKLY_DEPT_PRODUCT_CODE = 400;
    public static int KEY_SHOPPING_COUPON_DETAILS_CODE = 1001;
    public static int KEY_SHOPPING_LIST_CODE = 500;
    public static int KEY_PRODUCT_SEARCH_DETAILS = 600;
    public static int KEY_JUST_FOR_YOU_DETAILS = 800;
    public static int KEY_PRODUCT_SEARCH_DETAILS_CODE = 2001;
    public static int KEY_COUPON_SEARCH_CODE = 3001;
    public static int KEY_CHANGE_STORE = 900;
    public static String spanish_local = "es";
    public static String english_local = "en";
    public static int currentSelectTab = 0;
    public static boolean isCouponChangedNouUpdateShopping = false;
    public static boolean isMakeMyStoreChange = false;
    public static boolean isCouponActivityResume = false;
    public static boolean isJustForYouFragmentResume = false;
    public static String device_id = "3";
    public static String notification = "";
    public static double appVersion;
    public static boolean isItemChanged = false;
    public static boolean isRewardsItemChanged = false;
    /**
     * Boxed Integer fields start as null, so unboxing them before they are assigned throws
     * NullPointerException.
     */
    public static Integer MemberCardMaxLength;
    public static Integer MemberCardMinLength;
    public static boolean isDisplayExistingCardLinkInBaeslers = true, isDisplayExistingCardLinkInKesslers = true, isDisplayExistingCardLinkInWhitesFoodliner = true;
    public static int KEY_SHOPPING_PRODUCT_DETAILS = 700;
    public static int KEY_CHANGE_STORE_PROFILE = 1000;

    /**
     * Only two cases override the generic message. NETWORK errors produce the connection message,
     * and a response with status 500 produces the server-error message. Any other status, such as
     * 404, or a missing response keeps the unknown-error text.
     */
    public static String showError(RetrofitError exception, Context context) {
        String message = context.getString(R.string.an_unknown_error_has_occurred);
        if (exception.getKind().equals(RetrofitError.Kind.NETWORK)) {
            Log.e(context.getClass().getSimpleName(), "network error", exception);
            message = context.getString(R.string.un_able_to_connect_at_this_time);
        } else {
            Response errorResponse = exception.getResponse();
            if (errorResponse != null && errorResponse.getStatus() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                message = context.getString(R.string.internal_server_error);
            }
        }

        return message;
    }

    /**
     * Needs the ACCESS_NETWORK_STATE permission. A true result means an active network reports
     * connected, not that a server can be reached.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    /**
     * Takes the text between the first "(" and the first ")", and cuts it at the first "+", or
     * else the first "-". For example, "(1500000000000+0200)" leaves 1500000000000. The offset is
     * dropped and the date is shown in the device's default time zone. Input lacking either
     * parenthesis throws, and a leading "-" leaves an empty string that Long.parseLong rejects.
     */
    public static String getDateOFExpires(String date) {
        String value;
        value = date.substring(date.indexOf("(") + 1, date.indexOf(")"));

        if (value.contains("+")) {
            value = value.substring(0, value.indexOf("+"));
        } else if (value.contains("-")) {
            value = value.substring(0, value.indexOf("-"));
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(value));
        // The format uses the default locale, so month names follow the device language, e.g.
        // "July 14, 2017" in English.
        SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yyyy");
        return format.format(calendar.getTime());
    }

    /**
     * Same parsing as getDateOFExpires, with the same failures, but gives a numeric month/day/year
     * string.
     */
    public static String getDateOFWeeklyGallery(String date) {
        String value;
        value = date.substring(date.indexOf("(") + 1, date.indexOf(")"));

        if (value.contains("+")) {
            value = value.substring(0, value.indexOf("+"));
        } else if (value.contains("-")) {
            value = value.substring(0, value.indexOf("-"));
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(value));
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        return format.format(calendar.getTime());
    }

    /**
     * toDays truncates toward zero. A date 36 hours ahead gives "1", one 12 hours ahead or behind
     * gives "0", and dates more than a day past give negative counts.
     */
    public static String remainDays(String date) {
        String value;
        value = date.substring(date.indexOf("(") + 1, date.indexOf(")"));

        if (value.contains("+")) {
            value = value.substring(0, value.indexOf("+"));
        } else if (value.contains("-")) {
            value = value.substring(0, value.indexOf("-"));
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(value));
        Calendar now = Calendar.getInstance();
        long diff = calendar.getTimeInMillis() - now.getTimeInMillis();
        return String.valueOf(TimeUnit.MILLISECONDS.toDays(diff));
    }

    public static Drawable getDrawable(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ContextCompat.getDrawable(context, id);
        } else {
            return context.getResources().getDrawable(id);
        }
    }

    /**
     * Rounds to whole units with HALF_UP and grouping in the default locale. For example, "2.5"
     * gives "$3", "2.49" gives "$2" and "1234" gives "$1,234" in a US locale. Null or empty input
     * returns "0" without a dollar sign, and non-numeric text throws NumberFormatException.
     */
    public static String convertAmountToString(String coupon_value) {
        if (coupon_value == null || coupon_value.equalsIgnoreCase("")) {
            return "0";
        }
        Double amount = Double.parseDouble(coupon_value);
        String current_cost = "";
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(0);
        formatter.setMinimumFractionDigits(0);
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        current_cost = formatter.format(amount);
        current_cost = "$" + current_cost;
        return current_cost;
    }

    public static void trackEvent(String category, String label, String action) {
        MyApplication.getInstance().trackEvent(category, label, action);
    }

    /**
     * Only ever sets the flag to true; in this class only setDefaultValue clears it.
     */
    public static void setIsItemChanged() {
        if (!isItemChanged) {
            isItemChanged = true;
        }
    }

    /**
     * mContext is not used. Picasso's shared instance shows the placeholder while loading and
     * again if the load fails.
     */
    public static void bindImage(Context mContext, String url, ImageView imageView) {
        Picasso.get().load(url).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(imageView);

    }

    /**
     * Resets only the tab index and the change/resume flags. appVersion, notification, device_id,
     * the member card lengths and the existing-card-link flags keep their values.
     */
    public static void setDefaultValue(Context mContext) {
        currentSelectTab = 0;
        isCouponChangedNouUpdateShopping = false;
        isMakeMyStoreChange = false;
        isCouponActivityResume = false;
        isJustForYouFragmentResume = false;
        isItemChanged = false;
        isRewardsItemChanged = false;
        PrefUtils.ClearSettingsDataWhileLogoutUser(mContext);

    }

    /**
     * Each test compares two different string literals, so none match and the method always
     * returns "WEEKLY_AD_TOKEN_DEFAULT".
     */
    public static String getWeeklyAdTokenBeforeLogin() {
        String weeklyAdToken = "";
        if ("SampleGrocer".equals("GrocerA")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_A";
        } else if ("SampleGrocer".equals("GrocerB")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_B";
        } else if ("SampleGrocer".equals("GrocerC")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_C";
        } else if ("SampleGrocer".equals("GrocerD")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_D";
        } else if ("SampleGrocer".equals("GrocerE")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_E";
        } else if ("SampleGrocer".equals("GrocerF")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_F";
        } else if ("SampleGrocer".equals("GrocerG")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_G";
        } else if ("SampleGrocer".equals("GrocerH")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_H";
        } else if ("SampleGrocer".equals("GrocerI")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_I";
        } else if ("SampleGrocer".equals("GrocerJ")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_J";
        } else if ("SampleGrocer".equals("GrocerK")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_K";
        } else if ("SampleGrocer".equals("GrocerL")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_L";
        } else if ("SampleGrocer".equals("GrocerM")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_M";
        } else if ("SampleGrocer".equals("GrocerN")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_N";
        } else if ("SampleGrocer".equals("GrocerO")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_O";
        } else if ("SampleGrocer".equals("GrocerP")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_P";
        } else if ("SampleGrocer".equals("GrocerQ")) {
            weeklyAdToken = "WEEKLY_AD_TOKEN_Q";
        }
        else {
            weeklyAdToken = "WEEKLY_AD_TOKEN_DEFAULT";
        }

        return weeklyAdToken;
    }

    /**
     * None of the literal comparisons match, so this always returns "1".
     */
    public static String getStoreIdBeforeLogin() {
        String storeId = "";
        if ("SampleGrocer".equals("GrocerF") || "SampleGrocer".equals("GrocerR")) {
            storeId = "2";
        }
        else if ("SampleGrocer".equals("GrocerS")){
            storeId = "5";
        }
        else if ("SampleGrocer".equals("GrocerT")){
            storeId = "7";
        }
        else {
            storeId = "1";
        }
        return storeId;
    }

    /**
     * The literals differ, so this always returns "1".
     */
    public static String getStoreIdForContactBeforeLogin() {
        String storeId = "";

        if ("SampleGrocer".equals("GrocerT")){
            storeId = "6";
        }
        else {
            storeId = "1";
        }
        return storeId;
    }
    /**
     * Scales by the screen's logical density. For example, 10 dp at a density of 2 (320 dpi)
     * gives 20 px.
     */
    public static int dpToPx(Context context, int dp) {
        // Math.round handles fractional densities. For example, 3 dp at 240 dpi is 3 × 1.5 = 4.5,
        // which rounds to 5 px.
        return Math.round(dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Returns the text before the first "||", so "Apple||12" gives "Apple". Text without "||"
     * comes back whole, and null throws NullPointerException.
     */
    public static String getDetails(String name){
        String data = "";
        if (name.indexOf("||") != -1){
            data = name.substring(0,  name.indexOf("||"));
        }
        else {
            data = name;
        }
        return data;
    }
}
