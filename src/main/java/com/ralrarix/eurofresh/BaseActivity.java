package com.ralrarix.eurofresh;

import android.app.Activity;

/**
 * The app's base screen. EnvironmentConfig reads the Flipp merchant id and access token from
 * these fields on every call.
 */
public class BaseActivity extends Activity {

    public static String flipp_MerchantID;
    public static String flipp_access_token;
}
