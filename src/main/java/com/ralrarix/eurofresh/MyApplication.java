package com.ralrarix.eurofresh;

import android.app.Application;
import android.util.Log;

public class MyApplication extends Application {

    public static final String TAG = MyApplication.class.getSimpleName();

    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    /**
     * No analytics service can be had here, so each event goes to the Android log.
     */
    public void trackEvent(String category, String label, String action) {
        Log.i(TAG, "event: category=" + category + ", action=" + action + ", label=" + label);
    }
}
