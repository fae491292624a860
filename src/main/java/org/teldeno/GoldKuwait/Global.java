/*
 * Holds process-wide static state that activities read and overwrite: gold rates per carat,
 * currency conversion values, the selected country and gold type, tables of rate and chart data,
 * and advert objects with flags for their loading and display. Every field is a mutable static, so
 * values live as long as the process.
 */
package org.teldeno.GoldKuwait;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class Global {

	public static double dUSDRatePerGram = 0.0;
	public static String strCarat6;
	public static String strCarat10;
	public static String strCarat14;
	public static String strCarat18;
	public static String strCarat21;
	public static String strCarat22;
	public static String strTodayDate = "";
	
	public static String strCountry;
	public static String strCurrency;
	public static String strCurrencyFull;
	public static double dCurrencyPerUSD;
	public static int MAX_COUNTRIES = 0;
	/**
	 * Fixed at 10 rows of 8 columns, and any index past those bounds throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String[][] ArrCURRENCYChartsData = new String[10][8];
	/**
	 * 30 * 1000 gives 30000 milliseconds.
	 */
	public static final int MAX_DELAY_BETWEEN_INTERSTITIAL = 30 * 1000;//Milli seconds hence 30 seconds
	public static boolean IS_REWARDED_AD_SHOWN = false;
	public static RewardedInterstitialAd rewardedInterstitialAd;
	public static boolean isAppRunning = false;
	public static boolean adLoaded = false; //google interstitial advert loaded or not

	public static InterstitialAd interstitial ;
	public static ProgressDialog progressDialog ;
	public static Activity globalContextForAD; // current activity Context
	public static double PER_GRAM = 0;
	/**
	 * Allocated up front as 400 rows of 7 columns, and unfilled cells stay null.
	 */
	public static String[][] ArrGoldRateList =new String[400][7] ;
	public static String GOLDTREND;
	public static boolean IsDataLoaded = false;
	public static String APP_COUNTRY = "Kuwait";
	public static String SELECTED_COUNTRY = "";
	public static boolean ALREADY_DISPLAYED = false;
	public static boolean interstitial_isshown = false;
	public static boolean interstitial_isInitialized = false;
	/**
	 * Starts at -1, which lies outside every valid array index.
	 */
	public static int SELECTED_GOLD_TYPE = -1;
	public static String strCarat24 = "";

}
