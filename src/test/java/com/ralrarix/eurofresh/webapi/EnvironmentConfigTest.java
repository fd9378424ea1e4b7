/*
 * Checks the fixed service addresses in EnvironmentConfig and that Retrofit logging is off. It
 * also checks that the merchant id and access token come from BaseActivity's static fields at each
 * call: changing the fields between calls changes what the getters return.
 */
package com.ralrarix.eurofresh.webapi;

import static org.junit.Assert.assertEquals;

import com.ralrarix.eurofresh.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit.RestAdapter;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentConfigTest {

    @Test
    public void serviceAddresses() {
        EnvironmentConfig config = new EnvironmentConfig();
        assertEquals("https://client70.example/services/SSWebRestApi.svc", config.getBaseUrl());
        assertEquals("https://api.flipp.com/flyerkit/v3.0", config.getFlyerKitUrl());
        assertEquals(RestAdapter.LogLevel.NONE, config.getRetrofitLogLevel());
    }

    @Test
    public void flippIdsFollowBaseActivity() {
        // These static fields are shared by the whole process and stay set after this test ends.
        BaseActivity.flipp_MerchantID = "merchant-1";
        BaseActivity.flipp_access_token = "token-1";
        assertEquals("merchant-1", EnvironmentConfig.getMerchantIdentifier());
        assertEquals("token-1", EnvironmentConfig.getFlipAccessToken());
        BaseActivity.flipp_MerchantID = "merchant-2";
        BaseActivity.flipp_access_token = "token-2";
        assertEquals("merchant-2", EnvironmentConfig.getMerchantIdentifier());
        assertEquals("token-2", EnvironmentConfig.getFlipAccessToken());
    }
}
