/*
 * Holds fixed strings for the app: its display name, Unity-side names, and the UMeng key and
 * channel that MyApplication passes at startup.
 */
package com.zy.dwygzq;

public class GameConstants {
	//飞机大作战
	public static final String App_Name = "飞机大作战";
	public static final String Unity_GameObject = "SDK";

	public static final String UMeng_appkey    = "YOUR_UMENG_APPKEY";
	public static final String UMeng_channel   = "taptap";
	public static final String Unity_PayCallBack = "PayCallBack";
}
