/*
 * Shows the splash layout, then waits about one second on a background thread and opens the next
 * screen, finishing itself. onCreate first calls setVersionWiseUI, which writes the shared static
 * Utility.appVersion. Only after that does it start the thread, which reads that value. When
 * PrefUtils.getPrefIsLogout is true, the thread picks a screen by version; otherwise it opens
 * HomeActivity.
 */
package com.ralrarix.eurofresh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.ralrarix.eurofresh.Utils.PrefUtils;
import com.ralrarix.eurofresh.Utils.Utility;

public class SplashActivity extends Activity {

    ImageView imgSplashLogo;
    /**
     * Assigned in onCreate before the thread starts, so run() always sees it set when it reads
     * preferences and builds intents.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        imgSplashLogo=findViewById(R.id.imgSplashLogo);

        // for version wise changes
        setVersionWiseUI();
        // Both sides are literals and they differ, so the result is fixed and the layout's own
        // logo stays.
        if("Client00".equals("Client01"))
        {
            imgSplashLogo.setImageResource(R.mipmap.ic_potash_splash_logo);
        }
        context=this;
        Thread splashThread = new Thread() {

            @Override
            public void run() {
                try {
                    // An interrupt during the wait is ignored, and routing then goes ahead at
                    // once.
                    sleep(1000);
                } catch (InterruptedException e) {
                }
                // Back during the wait finishes the splash; then no next screen opens.
                if (isFinishing()) {
                    return;
                }
                // An exception from the preference reads or startActivity is swallowed, and the
                // splash then stays open.
                try {
                    // A true result routes by Utility.appVersion; a false result goes to
                    // HomeActivity in the else branch.
                    if (PrefUtils.getPrefIsLogout(context)) {
                        Intent i = null;
                        // Exact double equality holds because setVersionWiseUI assigns the same
                        // literals tested here. In the trace, 1.1 is set, and the Client02 test
                        // below is false, so FirstVersionActivity opens.
                        if(Utility.appVersion==1.1)
                        {
                            if("Client00".equals("Client02") && PrefUtils.getPrefIsAppFirstTime(context))
                            {
                                i = new Intent(context, ChooseLanguageActivity.class);
                            }else
                            {
                              i = new Intent(context, FirstVersionActivity.class);
                             }
                        }else if(Utility.appVersion==1.4)
                        {
                            if("Client00".equals("Client03") && PrefUtils.getPrefIsAppFirstTime(context))
                            {
                                i = new Intent(context, ChooseLanguageActivity.class);
                            }else if("Client00".equals("Client02") && PrefUtils.getPrefIsAppFirstTime(context))
                            {
                                i = new Intent(context, ChooseLanguageActivity.class);
                            }else
                            {
                                i = new Intent(context, ThirdVersionActivity.class);
                              }
                        }

                       else if(Utility.appVersion==1.2)
                        {
                            i = new Intent(context, LoginActivity.class);
                        }else {
                            i = new Intent(context, LoginActivity.class);
                        }

                        // Every branch above assigns i, so this check passes whenever the version
                        // branches run.
                        if (i != null) {
                            startActivity(i);
                            // Finishing removes the splash from the back stack, so Back on the
                            // next screen does not return here.
                            finish();
                        }
                    } else {
                        Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                        startActivity(i);
                        finish();
                    }
                } catch (Exception e) {
                }
            }
        };
        splashThread.start();
    }

    /**
     * Tests the literal "Client00" against four groups of literals and stores the first group's
     * version, or 1.0 if none match. Some entries, such as Client21 and Client11, appear twice,
     * and the earlier match wins.
     */
    private void setVersionWiseUI() {

        if ("Client00".equals("Client04") || "Client00".equals("Client05") ||"Client00".equals("Client06") || "Client00".equals("Client07")
                || "Client00".equals("Client08") || "Client00".equals("Client09") || "Client00".equals("Client10") || "Client00".equals("Client11") || "Client00".equals("Client12") || "Client00".equals("Client13") ||
                "Client00".equals("Client14") || "Client00".equals("Client15") || "Client00".equals("Client16") || "Client00".equals("Client11") || "Client00".equals("Client17") || "Client00".equals("Client00") || "Client00".equals("Client18") || "Client00".equals("Client19")
                                                    || "Client00".equals("Client20") || "Client00".equals("Client21") || "Client00".equals("Client22") || "Client00".equals("Client23")|| "Client00".equals("Client24")|| "Client00".equals("Client02")) {
        // "Client00" is in this first list, so this branch is taken and appVersion becomes 1.1.
        Utility.appVersion=1.1;
        }else if ("Client00".equals("Client25") || "Client00".equals("Client21") || "Client00".equals("Client26") || "Client00".equals("Client27") || "Client00".equals("Client28") ||
                                                    "Client00".equals("Client29") || "Client00".equals("Client30") || "Client00".equals("Client31")) {
        Utility.appVersion=1.2;
        }else if("Client00".equals("Client32") || "Client00".equals("Client33") || "Client00".equals("Client34")){
            Utility.appVersion=1.3;
        }else if ("Client00".equals("Client35") || "Client00".equals("Client36")|| "Client00".equals("Client37") || "Client00".equals("Client38") || "Client00".equals("Client39")
                                                            || "Client00".equals("Client40") || "Client00".equals("Client41") || "Client00".equals("Client42") || "Client00".equals("Client43")|| "Client00".equals("Client44")
                                                            || "Client00".equals("Client45") || "Client00".equals("Client03") || "Client00".equals("Client46")||"Client00".equals("Client47")) {
            Utility.appVersion=1.4;
        } else
            Utility.appVersion=1.0;
    }
}
