/*
 * Holds app-wide settings as mutable static fields: title and description text, the main
 * activity's class name, a fetch timeout, the ad app and placement identifiers, and a banner-loop
 * flag.
 */
package org.garlebex.vms.media;

public class Constants {
	public static String APP_TITLE = "超能英雄钢铁";
	public static String APP_DESC = "超能英雄钢铁";
	public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";
	public static int FETCH_TIMEOUT = 5000;
	
	public static String APP_ID = "YOUR_APP_ID";
	public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
	public static String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
	public static String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
	public static String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
	public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
	public static boolean IS_BANNER_LOOP = false;
}
