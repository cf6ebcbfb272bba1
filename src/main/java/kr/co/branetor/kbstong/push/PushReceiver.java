/*
 * Handles incoming GCM broadcasts. Send-error and deleted messages are ignored. For any other type
 * the "msg" extra is shown in one of two ways: as the ReservAlarmDialogActivity popup when the
 * screen is off or isAppOn reports the app active, or else as a custom notification that opens
 * StartMenuActivity. A background thread then posts the message's msgTag, the Wi-Fi MAC and the
 * push app key to the server through NetUtils and logs the parsed PushRegiV3 result code. Every
 * branch ends by setting the result code to RESULT_OK.
 */
package kr.co.branetor.kbstong.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.company.appname.StartMenuActivity;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.InputStream;

import kr.co.branetor.kbstong.MainApp;
import kr.co.branetor.kbstong.R;
import kr.co.branetor.kbstong.ReservAlarmDialogActivity;
import kr.co.branetor.kbstong.dto.PushRegiV3;
import kr.co.branetor.kbstong.util.BaseLog;
import kr.co.branetor.kbstong.util.NetUtils;
import kr.co.branetor.kbstong.util.Utils;

import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {

	/**
	 * A fixed id means each new notification replaces the previous one rather than stacking.
	 */
	public static final int NOTIFICATION_ID = 207;
	static String registration_id = null, c2dm_msg = "";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
		String messageType = gcm.getMessageType(intent);
		String msg = null;
		// Declared final because the anonymous Thread below reads them.
		final String msgTag;
		final String mac;
		
		if(GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
			
		} else if( GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType) ) {
			
		} else {
			
			msg = intent.getStringExtra("msg");
			if(!PushWakeLock.IsScreenOn(context)) {
				Intent intent2 = new Intent(context, ReservAlarmDialogActivity.class);
				// This flag is needed because the receiver's Context is not an Activity.
				intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent2.putExtra("disaster_push_msg", msg);
				context.startActivity(intent2);
			} else if( PushWakeLock.isAppOn(context)) {
				Intent intent2 = new Intent(context, ReservAlarmDialogActivity.class);
				intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent2.putExtra("disaster_push_msg", msg);
				context.startActivity(intent2);
			} else {
				NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				Intent intent3 = new Intent(context, StartMenuActivity.class);
				intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Request code 0 and flags 0 mean every notification reuses the same
				// PendingIntent, always opening the launcher menu.
				PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent3, 0);
				
				// The package name tells the notification system where to find
				// disaster_noti_layout.
				RemoteViews views = new RemoteViews("kr.co.branetor.kbstong", R.layout.disaster_noti_layout);
				views.setTextViewText(R.id.title, "KBS 통");
				views.setTextViewText(R.id.message, msg);
				
				NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.icon).setContent(views)
				.setDefaults(Notification.DEFAULT_ALL);
				mBuilder.setAutoCancel(true);
				mBuilder.setContentIntent(contentIntent);
				mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
			}

			msgTag = intent.getExtras().getString("msgTag");
			mac = Utils.getCurrentMacAddress(context);
			// The report runs off the receiver's main thread, where Android forbids network calls.
			new Thread() {
				@Override
				public void run() {
					super.run();
					if( MainApp.app != null ) {
						try {   
							String appKey = MainApp.app.getPushAppKey();
							JSONObject jobj = new JSONObject();
							jobj.put("appkey", appKey);
							jobj.put("msgTag", msgTag);
							jobj.put("uniqueId", mac);
							jobj.put("pushType", "gcm");
							// The JSON travels as the URL-encoded form field msg; a non-200 HTTP
							// reply yields null, and then nothing is parsed.
							InputStream agreeSource = NetUtils.retrieveStreamJson( MainApp.app.getPush_noti_item_check(), NetUtils.getPushHttpEntity(jobj));
							if (agreeSource != null) {
								PushRegiV3 agreedto = NetUtils.GetPushRegResult(agreeSource);
								// BaseLog.e prints only when LOG_LEVEL is at most LEVEL_ERROR, so
								// with the default LEVEL_NOTHING neither outcome appears.
								if (agreedto.getResult_msg().equals("200")) {
									BaseLog.e("KBS Tong", "alarm noti update ok");
								} else {
									BaseLog.e("KBS Tong", agreedto.getResult_msg());
								}
							}
				        } catch (Exception e) {   
				            e.printStackTrace();   
				        }   
					}
				};
			}.start();
			
		}
		setResultCode(Activity.RESULT_OK);
	}
}
