/*
 * Static device-state checks (screen on, keyguard shown, app active) plus one shared wake lock
 * that acquireCpuWakeLock creates and releaseCpuLock frees. The two calls must pair, since acquire
 * does nothing while a lock is held.
 */
package kr.co.branetor.kbstong.push;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import kr.co.branetor.kbstong.MainApp;

public class PushWakeLock {
	private static PowerManager.WakeLock sCpuWakeLock;
	private static KeyguardManager.KeyguardLock mKeyguardLock;
	private static boolean isScreenLock;
	
	public static void acquireCpuWakeLock(Context context) {
        if (sCpuWakeLock != null) {
            return;
        }
         
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if( !pm.isScreenOn() ) {

        }
        // Turns the screen on at full brightness when acquired and keeps it lit briefly after
        // release.
        sCpuWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                    PowerManager.ACQUIRE_CAUSES_WAKEUP |
                    PowerManager.ON_AFTER_RELEASE, "");
        sCpuWakeLock.acquire();
    }
    
    public static void releaseCpuLock() {
        if (sCpuWakeLock != null) {
        	try
        	{
        		sCpuWakeLock.release();
        		// Clearing the field lets the next acquire build a fresh lock; if release throws,
        		// the field stays set.
        		sCpuWakeLock = null;
        	}
        	catch (Exception e)
        	{
        		
        	}
        }
    }
    
    public static boolean IsScreenOn(Context context){
    	PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    	return pm.isScreenOn();
    }

    public static boolean isScreenLock(Context context){
    	KeyguardManager   mKeyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
    	return mKeyguardManager.inKeyguardRestrictedInputMode();
    }

    public static boolean isAppOn(Context context) {
    	if(MainApp.app != null) {
    		// Only status values 1 and 3 count as active; a null MainApp.app returns false.
    		if(MainApp.getActivityStatus() == 1 || MainApp.getActivityStatus() == 3) {
    			return true;
    		}
    	}
    	return false;
    }
}
