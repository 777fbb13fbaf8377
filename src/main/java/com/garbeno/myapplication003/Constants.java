/*
 * Shared static string constants: an application ID, three ad slot IDs, and a time string whose
 * expected pattern is given beside it.
 */
package com.garbeno.myapplication003;

public class Constants {
    //广告应用ID
    public static final String APPID = "YOUR_APP_ID";

    //开屏广告ID
    public static final String Splash_ID = "YOUR_SPLASH_ID";
    //激励视频ID
    public static final String RewardVideo_ID = "YOUR_REWARD_VIDEO_ID";
    //插屏广告ID
    public static final String Interstitial_ID = "YOUR_INTERSTITIAL_ID";

    //时间格式：yyyy-MM-dd HH:mm:ss
    public static final String AdTime = "2020-12-30 18:00:00";

}
