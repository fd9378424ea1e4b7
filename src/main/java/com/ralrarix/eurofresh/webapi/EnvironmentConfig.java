/*
 * Holds fixed configuration for the app's web clients: a root address and API version that
 * getFlyerKitUrl joins into a flyer endpoint; fixed card, program, merchant and postal values; and
 * a base address for the REST service, which getBaseUrl picks by comparing a client name against a
 * long chain of candidates. The merchant ID and access token are not stored here. They are read on
 * each call from static fields of BaseActivity, so code elsewhere must have set those fields
 * before a caller needs their values. Some getters are static and others need an instance, whose
 * constructor logs ENV. getRetrofitLogLevel supplies the logging level for a Retrofit RestAdapter.
 */
package com.ralrarix.eurofresh.webapi;

import android.util.Log;

import com.ralrarix.eurofresh.BaseActivity;

import retrofit.RestAdapter;

/**
 * Has no instance fields, so every instance behaves the same; an instance is needed only to reach
 * the non-static getters.
 */
public class EnvironmentConfig {


	/**
	 * Ends in a slash, so getFlyerKitUrl can append a path segment to it without adding a
	 * separator.
	 */
	public static final String rootUrl = "https://api.flipp.com/";
	/**
	 * Language and region joined by a hyphen, in the form of an IETF language tag.
	 */
	public static final String locale = "en-US";

	/**
	 * Becomes the last segment of the flyer endpoint path, so changing it changes every address
	 * getFlyerKitUrl builds.
	 */
	public static String getFlipApiVersion() {
		return "v3.0";
	}

	/**
	 * Returns the same fixed text on every call; nothing in this class varies it by user or
	 * environment.
	 */
	public static String getFlipLoyaltyCardID() {
		return "3333";
	}

	public static String getFlipLoyaltyCardProgramID() {
		return "1234567890";
	}

	/**
	 * Reads BaseActivity's static field at call time rather than caching it, so the result follows
	 * any later assignment to that field.
	 */
	public static String getMerchantIdentifier() {
		return BaseActivity.flipp_MerchantID;
	}
	
	/**
	 * Like getMerchantIdentifier, returns whatever BaseActivity holds at the moment of the call,
	 * so a token assigned there later is picked up on the next call.
	 */
	public static String getFlipAccessToken() {
		
		return BaseActivity.flipp_access_token ;
	} 


	/**
	 * Only the constructor's log line reads this; getBaseUrl and GetClientStore compare their own
	 * literal, so changing ENV alone does not change the chosen address.
	 */
	public static final String ENV = "Client107";
	/**
	 * Taken from the class name, so the tag follows the class if it is renamed.
	 */
	public static final String TAG = EnvironmentConfig.class.getSimpleName();

	/**
	 * Logs ENV at info level on each construction and does nothing else, so creating several
	 * instances only repeats that log line.
	 */
	public EnvironmentConfig() {
		Log.i(TAG, "ENV: " + ENV);
	}


	// The first operand is the database name this build was made for.
	public String getBaseUrl() {

		// Every branch of the chain below assigns this, including the final else, so the initial
		// value never reaches the return.
		String baseUrl = "";

		// The tests run in order and the first true one wins. The left operand is the literal
		// Client70, so only the test against Client70 is true and the method returns the client70
		// address. Calling equals on a literal cannot throw a NullPointerException.
		if ("Client70".equals("Client01")){
			baseUrl = "https://client01.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client02")){
			baseUrl = "https://client02.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client03")){
			baseUrl = "https://client03.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client04")){
			baseUrl = "https://client04.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client05")){
			baseUrl = "https://client05.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client06")){
			baseUrl = "https://client06.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client07")){
			baseUrl = "https://client07.example/services/SSWebRestApi.svc";

		}   else if ("Client70".equals("Client08")){
			baseUrl = "https://client08.example/services/SSWebRestApi.svc";

		}   else if ("Client70".equals("Client09")){
			baseUrl = "https://client09.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client10")){
			baseUrl = "https://client10.example/services/SSWebRestApi.svc";

		}    else if ("Client70".equals("Client11")){
			baseUrl = "https://client11.example/services/SSWebRestApi.svc";

		}    else if ("Client70".equals("Client12")){
			baseUrl = "https://client12.example/services/SSWebRestApi.svc";

		}    else if ("Client70".equals("Client13")){
			// From here through Client20 the path segment is spelled Services with a capital S,
			// while most other entries use lower case; each address is returned exactly as
			// written.
			baseUrl = "https://client13.example/Services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client14")){
			baseUrl = "https://client14.example/Services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client15")){
			baseUrl = "https://client15.example/Services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client16")){
			baseUrl = "https://client16.example/Services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client17")){
			baseUrl = "https://client17.example/Services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client18")){
			baseUrl = "https://client18.example/Services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client19")){
			baseUrl = "https://client19.example/Services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client20")){
			baseUrl = "https://client20.example/Services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client21")){
			baseUrl = "https://client21.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client22")){
			baseUrl = "https://client22.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client23")){
			baseUrl = "https://client23.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client24")){
			baseUrl = "https://client24.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client25")){
			baseUrl = "https://client25.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client26")){
			baseUrl = "https://client26.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client27")){
			baseUrl = "https://client27.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client28")){
			baseUrl = "https://client28.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client29")){
			baseUrl = "https://client29.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client30")){
			baseUrl = "https://client30.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client31")){
			baseUrl = "https://client31.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client32")){
			baseUrl = "https://client32.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client33")){
			baseUrl = "https://client33.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client34")){
			baseUrl = "https://client34.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client35")){
			baseUrl = "https://client35.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client36")){
			baseUrl = "https://client36.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client37")){
			baseUrl = "https://client37.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client38")){
			baseUrl = "https://client38.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client39")){
			baseUrl = "https://client39.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client40")){
			baseUrl = "https://client40.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client41")){
			baseUrl = "https://client41.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client42")){
			baseUrl = "https://client42.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client43")){
			baseUrl = "https://client43.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client44")){
			baseUrl = "https://client44.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client45")){
			baseUrl = "https://client45.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client46")){
			baseUrl = "https://client45.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client47")){
			baseUrl = "https://client47.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client48")){
			baseUrl = "https://client48.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client49")){
			baseUrl = "https://client49.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client50")){
			baseUrl = "https://client50.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client51")){
			baseUrl = "https://client51.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client52")){
			baseUrl = "https://client52.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client53")){
			baseUrl = "http://client53.example/Services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client54")){
			baseUrl = "https://client54.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client55")){
			baseUrl = "https://client55.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client56")){
			baseUrl = "https://client56.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client57")){
			baseUrl = "https://client57.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client58")){
			baseUrl = "https://client58.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client59")){
			baseUrl = "https://client59.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client60")){
			baseUrl = "https://client60.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client61")){
			baseUrl = "https://client61.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client62")){
			baseUrl = "https://client62.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client63")){
			baseUrl = "https://client63.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client64")){
			baseUrl = "https://client64.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client65")){
			baseUrl = "https://client65.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client66")){
			baseUrl = "https://client66.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client67")){
			baseUrl = "https://client67.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client68")){
			baseUrl = "https://client68.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client69")){
			baseUrl = "https://client69.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client70")){
			// The one branch whose test is true for the literal operand, so this is the address
			// getBaseUrl returns as the code stands.
			baseUrl = "https://client70.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client71")){
			baseUrl = "https://client71.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client72")){
			baseUrl = "https://client72.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client73")){
			baseUrl = "https://client73.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client74")){
			baseUrl = "https://client74.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client75")){
			baseUrl = "https://client75.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client76")) {
			baseUrl = "https://client76.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client77")) {
			baseUrl = "https://client77.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client78")) {
			baseUrl = "https://client78.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client79")) {
			baseUrl = "https://client79.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client80")) {
			baseUrl = "https://client80.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client81")) {
			baseUrl = "https://client81.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client82")) {
			baseUrl = "https://client82.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client83")) {
			baseUrl = "https://client83.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client84")) {
			baseUrl = "https://client84.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client85")) {
			baseUrl = "https://client85.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client86")) {
			baseUrl = "https://client86.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client87")) {
			baseUrl = "https://client87.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client88")) {
			baseUrl = "https://client88.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client89")) {
			baseUrl = "https://client89.example/services/SSWebRestApi.svc";

		}  else if ("Client70".equals("Client90")) {
			baseUrl = "https://client90.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client91")) {
			baseUrl = "https://client91.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client92")) {
			baseUrl = "https://client92.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client93")) {
			baseUrl = "https://client93.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client94")) {
			baseUrl = "https://client94.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client95")) {
			baseUrl = "https://client95.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client96")) {
			baseUrl = "https://client96.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client97")) {
			baseUrl = "https://client97.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client98")) {
			baseUrl = "https://client98.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client99")) {
			baseUrl = "https://client99.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client100")) {
			baseUrl = "https://client100.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client101")) {
			baseUrl = "https://client101.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client102") ||
				"Client70".equals("Client103")){
			// Two candidate names share this address because the test joins them with ||. The
			// second name is also the one GetClientStore checks, so those two methods must be
			// edited together.
			baseUrl = "https://client102.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client104")) {
			baseUrl = "https://client104.example/services/SSWebRestApi.svc";

		} else if ("Client70".equals("Client105")) {
			baseUrl = "https://client104.example/services/SSWebRestApi.svc";

		}
		else {
			// Reached only when no candidate equals the left operand. This address differs from
			// the others in both scheme and the casing of Services.
			baseUrl = "http://client106.example/Services/SSWebRestApi.svc";
		}

			return baseUrl;
	}

	/**
	 * Compares the same literal as getBaseUrl against Client103, so both methods must use the same
	 * left operand. As written the test is false and the method returns "1". The value is returned
	 * as text rather than a number.
	 */
	public static String GetClientStore(){
		// one client uses store number 2, every other client 1
		String retVal = "1";
		if ("Client70".equals("Client103")){
			retVal = "2";
		}
		return retVal;
	}

	/**
	 * The result does not depend on getBaseUrl's choice; every instance returns the same address.
	 */
	public String getGlobalServiceUrl() {




		// The same host and path as the Client99 candidate in getBaseUrl, except for the capital S
		// in Services.
		return "https://client99.example/Services/SSWebRestApi.svc";
	}

	/**
	 * Set the default logging level for retrofit to use.
	 */
	public RestAdapter.LogLevel getRetrofitLogLevel() {
		// NONE keeps headers, tokens and bodies of requests and responses out of the device log.
		return RestAdapter.LogLevel.NONE;
	}


	/**
	 * Concatenates rootUrl, the flyerkit segment and getFlipApiVersion(). rootUrl's trailing slash
	 * separates the first two parts. The result ends with the version and no trailing slash, so a
	 * caller appending a path must add its own slash.
	 */
	public  String getFlyerKitUrl() {
		return rootUrl + "flyerkit/" + getFlipApiVersion();
	}


	/**
	 * Returns a fixed literal, unlike the static getMerchantIdentifier, which reads BaseActivity;
	 * the two getters can give different merchant values, so callers must pick the right one.
	 */
	public  String getFlipMerchantID() {
		return "FLIPP_MERCHANT_ID";
	}

	/**
	 * Returns one fixed postal code with no space between its halves, whatever the device's
	 * location or user settings.
	 */
	public  String getFlipPostalCode() {

		return "L4W1L6";
	}

}
