/*
 * Independent static helpers for device and package facts: Wi-Fi MAC, version name and code,
 * screen diagonal in inches, long side in dp, and indented JSON text for debugging. No state is
 * shared between them.
 */
package kr.co.branetor.kbstong.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
	/** 현재 와이파이의 맥주소를 가져온다. */
	public static String getCurrentMacAddress(Context c) {
		// If Wi-Fi is off, it is switched on just to read the MAC and switched off again, so the
		// call toggles the radio.
		boolean bIsWifiOff = false;

		WifiManager wfManager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
		if(!wfManager.isWifiEnabled()){
			wfManager.setWifiEnabled(true);
			bIsWifiOff = true;
		}

		WifiInfo wfInfo = wfManager.getConnectionInfo();
		String macAddress = wfInfo.getMacAddress();

		if(bIsWifiOff){
			wfManager.setWifiEnabled(false);
		}

		return macAddress;
	}
	
	public static String getVersionName(Context c)
	{
		String s = "";
		try
		{
			s = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
		}
		// Empty when the package lookup fails; getVersionCode does the same for the numeric code.
		return s;
	}

	public static String getVersionCode(Context c)
	{
		String s = "";
		try
		{
			int this_version_code = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
			s = String.valueOf(this_version_code);
		}
		catch (PackageManager.NameNotFoundException e)
		{
		}
		return s;
	}

	private String checkPixelPerInch(Context context)
	{
		// Example: a diagonal of 10.1 gives "android_tab", and 5.0 gives "android_phone".
		if (getScreenInchRound(context) >= 7.0f)
			return "android_tab";
		else
			return "android_phone";
	}

	/** 화면 인치 구하는 함수 (반올림 된 상태로)... */
	public static float getScreenInchRound(Context context)
	{
		float screen_inch = 0f;

		/** 버그가 있는 모델명의경우. */
		if (Build.MODEL.trim().equals("XT800W"))
		{
			return 3.7f;
		}
		/** 버그가 있는 모델명의경우 끝~~ */

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();


		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float width = outMetrics.widthPixels;
		float height = outMetrics.heightPixels;
		float dpiX = outMetrics.xdpi;
		float dpiY = outMetrics.ydpi;

		// Each side in inches is pixels over dpi; for 1080×1920 at 480 dpi that is 2.25 and 4.0,
		// so the diagonal is about 4.589, rounded below to 4.6.
		float resolutionOfX = width / dpiX;
		float resolutionOfY = height / dpiY;

		double inches = (float) Math.sqrt((resolutionOfX * resolutionOfX) + (resolutionOfY * resolutionOfY));
		inches = Math.round(inches * 10) / 10.0;

		screen_inch = (float) inches;

		return screen_inch;
	}

	/** 화면의 긴 쪽 길이를 dp 단위로 구한다. */
	public static float getVerticalDP(Context context) {
		float verDP = 0;
		
		/** 버그가 있는 모델명의경우. */
		if (Build.MODEL.trim().equals("XT800W"))
		{
			return 3.7f;
		}
		
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		
		float dWidth = -1;
		float dHeight = -1;
		// Raw size comes from Display's getRawWidth and getRawHeight via reflection; if either
		// lookup or call fails, the -1 set above stays and triggers the fallback.
		try {
			Method mGetRawW = null;
			Method mGetRawH = null;
			mGetRawW = Display.class.getMethod("getRawWidth");
			mGetRawH = Display.class.getMethod("getRawHeight");
			
			dWidth = (Integer) mGetRawW.invoke(display);
			dHeight = (Integer) mGetRawH.invoke(display);
			
		} catch (Exception ignored) {
			
		}
		
		/** 원시 크기를 얻지 못하면 DisplayMetrics의 값을 쓴다. */
		if (dWidth < 0) {
			dWidth = metrics.widthPixels;
		}
		if (dHeight < 0) {
			dHeight = metrics.heightPixels;
		}

		float reso;
		// The longer side is used whatever the orientation.
		if (dWidth > dHeight){
			reso = dWidth;
		} else {
			reso = dHeight;
		}
		// px over densityDpi/160; for example, 1920 px at 480 dpi gives 1920 / 3 = 640 dp.
		verDP = reso / (metrics.densityDpi / 160f);
		
		BaseLog.d("ver px = " + reso + ", ver dp = " + verDP + ", dpi = " + metrics.densityDpi);

		return verDP;
	}

	public static String toStringForDebug(JSONObject data)
	{
		String s;
		try {
			// Indents by four spaces; a null object or a JSONException yields the empty string.
			s =  data.toString(4);
		} catch (NullPointerException e) {
			e.printStackTrace();
			s =  "";
		} catch (JSONException e) {
			e.printStackTrace();
			s =  "";
		}
		return s;
	}
}
