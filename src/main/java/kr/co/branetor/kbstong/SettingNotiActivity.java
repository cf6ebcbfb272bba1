/*
 * Lets the user turn one notification preference on or off and keeps the push server's agreement
 * record in step with it. The switch starts from the stored preference. Turning it on first asks
 * for confirmation, while turning it off sends the request at once, and both go through regiNoti,
 * which allows only one RegiNotiTask at a time. On a background thread the task gets a GCM
 * registration id if none is stored, registers the device with the push server when needed, then
 * posts the agreement flags. Its result decides the final switch state and whether the preference
 * is saved.
 */
package kr.co.branetor.kbstong;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.InputStream;

import kr.co.branetor.commonlibproject.dialog.KBSCommonAlertDialog;
import kr.co.branetor.commonlibproject.dialog.KBSCommonProgressDialog;
import kr.co.branetor.commonlibproject.dialog.KBSCommonToast;
import kr.co.branetor.kbstong.dto.PushRegiV3;
import kr.co.branetor.kbstong.pref.Setting;
import kr.co.branetor.kbstong.util.BaseLog;
import kr.co.branetor.kbstong.util.NetUtils;
import kr.co.branetor.kbstong.util.Utils;

import org.json.JSONObject;

public class SettingNotiActivity extends Activity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public static final String TAG = "setting_noti";
    /**
     * Mirrors the stored preference; its listener is detached whenever code sets the state, so
     * only user taps start a request.
     */
    Switch normalNotiSwitch;
    /**
     * Non-null only while a request runs; regiNoti refuses to start another one until
     * onPostExecute clears it.
     */
    RegiNotiTask task;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_noti);

        MainApp.setSettingActivityStatus(1); // Start
        MainApp.setActivityStatus(1);
        
        this.normalNotiSwitch = (Switch) findViewById(R.id.normalNotiSwitch);
        
        Setting setting = MainApp.app.getSetting();
        // Defaults to off when the preference was never saved.
        boolean normal = setting.getBoolean("normal_push_setting", false);
        // The checked state is applied before the listener is attached, so restoring it does not
        // fire onCheckedChanged and send a request.
        this.normalNotiSwitch.setChecked(normal);
        this.normalNotiSwitch.setOnCheckedChangeListener(this);
        
        findViewById(R.id.backButton).setOnClickListener(this);
        findViewById(R.id.mailToCS).setOnClickListener(this);
        
        mVersiontext = (TextView)findViewById(R.id.TextView05);
		// Shows the value returned by Utils.getVersionName; the same value goes into the support
		// mail body.
		mVersiontext.setText(Utils.getVersionName(this));
	
	}
	
    @Override
    protected void onDestroy() {
    	MainApp.setSettingActivityStatus(0); // Finish
        super.onDestroy();
    }

	@Override
	public void onCheckedChanged(final CompoundButton view, final boolean checked) {
        if (checked) {
            switch (view.getId()) {
            case R.id.normalNotiSwitch:
                try {
                    // Switching on needs confirmation, and while the dialog is open the switch
                    // already shows on.
                    new KBSCommonAlertDialog.Builder(this).setTitle(R.string.alert_title).setMessage(R.string.noti_ask_noti)
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The listener is removed around setChecked because a
                                    // programmatic change would otherwise call onCheckedChanged
                                    // again and, for an off state, send a request at once.
                                    view.setOnCheckedChangeListener(null);
                                    view.setChecked(!checked);
                                    view.setOnCheckedChangeListener(SettingNotiActivity.this);
                                }
                            }).setPositiveButton(R.string.comfirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // If a task is already running or cannot start, the switch
                                    // goes back, with the listener detached as above.
                                    if (!regiNoti(checked)) {
                                        view.setOnCheckedChangeListener(null);
                                    	view.setChecked(!checked);
                                        view.setOnCheckedChangeListener(SettingNotiActivity.this);
                                    }
                                }
                            }).show();
                } catch (Exception e) {
                	e.printStackTrace();
                }
                break;
            }
        } else {
            // Switching off needs no confirmation and sends the request directly.
            switch (view.getId()) {
            case R.id.normalNotiSwitch:
                if (!regiNoti(checked)) {
                    view.setOnCheckedChangeListener(null);
                	view.setChecked(!checked);
                    view.setOnCheckedChangeListener(this);
                }
                break;
            }
        }	
	}
	
    /**
     * Returns true when a new task was started, and false when one is already running or execute
     * threw; callers use false to put the switch back. Example: a tap while an earlier request is
     * pending gets false and is reverted, and the pending task's onPostExecute later sets the
     * switch from its own value.
     */
    private boolean regiNoti(boolean normal) {

        if (task == null) {
            task = new RegiNotiTask();
            task.normal = normal;
            try {
                // The task reads setting in doInBackground and onPostExecute, so it must be
                // assigned before execute.
                task.setting = MainApp.app.getSetting();
                task.execute();
            } catch (Exception e) {
            	BaseLog.e("KBS Tong", "regiNoti 1");
                return false;
            }

        } else {
        	BaseLog.e("KBS Tong", "regiNoti 2");
            return false;
        }
        return true;
    }


    /**
     * Returns "success" only when the agreement request was accepted; every other path ends in
     * "fail", which onPostExecute treats as a rejected change.
     */
    private class RegiNotiTask extends AsyncTask<String, String, String> {

        /**
         * The requested state, used both for the noticeYN flag and for the final switch state.
         */
        boolean normal;
        KBSCommonProgressDialog progressDialog;
        Setting setting;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = KBSCommonProgressDialog.show(SettingNotiActivity.this, "설정", "로딩 중", false, false, null,
                    "RegiNoti");
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                String regid = setting.getString("gcm_reg_id", null);
                
                // GCM register, a blocking network call, runs only when no id is stored; a failure
                // is only logged, and the method continues with regid unchanged.
                if (regid == null || regid.length() == 0) {
                	
                    GoogleCloudMessaging mGcm;
                    String msg;
					try {
						mGcm = GoogleCloudMessaging.getInstance(MainApp.app);
						regid = mGcm.register(MainApp.app.getGCMSenderId());
	                    msg = "Device registered, registration id=" + regid;
                        
                        // Stored so later requests reuse the id without registering again.
                        setting.input("gcm_reg_id", regid);
	                         
                    } catch (Exception ex) {
                        msg = "Error :" + ex.getMessage();
                    }

                    BaseLog.d(msg);
                }

                String pushAppKeyPref = setting.getString("push_app_key", null);
                String pushAppKeyCur = MainApp.app.getPushAppKey();
                // A missing or different stored app key means the device was not registered under
                // the current key, so registration is forced below.
                if (pushAppKeyPref == null || !pushAppKeyPref.equals(pushAppKeyCur)) {
                    setting.setPushRegistered(false);
                }
                
                String uuid;
                
                // Device registration is skipped when it already succeeded for the current key,
                // and when no registration id could be obtained.
                if (regid != null && setting.isPushRegistered() == false) {
                    // GCM 키 등록

                    try {

                        uuid = Utils.getCurrentMacAddress(getApplicationContext());

                        String osType = "Android";
                        String osVer = String.valueOf(Build.VERSION.RELEASE);
                        String model = Build.MODEL;
                        String pushType = "gcm";
                        String clientVer = "1.1.0";
                        String country = "KR";

                        JSONObject jparams = new JSONObject();
                        jparams.put("appkey", MainApp.app.getPushAppKey());
                        jparams.put("deviceId", regid);
                        jparams.put("uniqueId", uuid);
                        jparams.put("osType", osType);
                        jparams.put("osVersion", osVer);
                        jparams.put("model", model);
                        jparams.put("pushType", pushType);
                        jparams.put("clientLibVer", clientVer);
                        jparams.put("country", country);

                        // A null stream, a result_msg other than "200", or any exception clears
                        // the stored key and the registered flag, so the next request retries
                        // registration, and returns "fail".
                        InputStream source = NetUtils.retrieveStreamJson(MainApp.app.getPush_device_reg(), NetUtils.getPushHttpEntity(jparams));
                        if (source == null) {
                        	
                            setting.input("push_app_key", "");
                            setting.setPushRegistered(false);
                            return "fail";

                        }

                        PushRegiV3 dto = NetUtils.GetPushRegResult(source);
                        if (dto.getResult_msg().equals("200") == false) {
                        	
                            setting.input("push_app_key", "");
                            setting.setPushRegistered(false);
                            return "fail";

                        }
                        
                        BaseLog.e("KBS Tong", "11 ok");

                        setting.setPushRegistered(true);
                        // The key is saved only after the server accepted the device, so a later
                        // key change is detected by the check above.
                        setting.input("push_app_key", pushAppKeyCur);

                    } catch (Exception e) {
                    	
                        setting.input("push_app_key", "");
                        setting.setPushRegistered(false);
                        return "fail";
                    }
                }

                // 등록 설정 
                
                try {

                    String appKey = MainApp.app.getPushAppKey();

                    String noti = "";
                    // Only the notice flag follows the switch; news, disaster and weather are
                    // always sent as "n", with an empty location list.
                    if (normal == true) {
                        noti = "y";
                    } else {
                        noti = "n";
                    }

                    String news = "n";
                    String disaster = "n";
                    String weather = "n";

                    JSONObject jparams = new JSONObject();
                    jparams.put("appkey", appKey);
                    jparams.put("pushType", "gcm");
                    jparams.put("uniqueId", Utils.getCurrentMacAddress(getApplicationContext()));
                    jparams.put("noticeYN", noti);
                    jparams.put("newsYN", news);
                    jparams.put("disasterYN", disaster);
                    jparams.put("weatherYN", weather);
                    jparams.put("locations", "");

                    InputStream source = NetUtils.retrieveStreamJson(MainApp.app.getPush_alarm_agree(), NetUtils.getPushHttpEntity(jparams));
                    // A null stream or a result_msg other than "200" falls through to the "fail"
                    // return below.
                    if (source != null) {

                        PushRegiV3 dto = NetUtils.GetPushRegResult(source);
                        if (dto.getResult_msg().equals("200") == true) {
                        	
                        	BaseLog.e("KBS Tong", "alarm agree ok");

                            return "success";
                        }
                        else
                        {
                        	BaseLog.e("KBS Tong", dto.getResult_msg());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                BaseLog.e(e);
            }

            return "fail";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            normalNotiSwitch.setOnCheckedChangeListener(null);

            // Success applies the requested state and saves it as the preference; failure leaves
            // the preference unchanged.
            if (result.equals("success")) {
                normalNotiSwitch.setChecked(normal);
                setting.input("normal_push_setting", normal);

                try {
                    KBSCommonToast.makeText(SettingNotiActivity.this, R.string.noti_set_success_text, Toast.LENGTH_SHORT)
                            .show();
                } catch (Exception e) {
                }

            } else {

                try {
                    new KBSCommonAlertDialog.Builder(SettingNotiActivity.this).setTitle(R.string.app_name)
                            .setMessage(R.string.noti_set_fail_text).setNeutralButton(android.R.string.ok, null).show();
                } catch (Exception e) {
                }
                
                // Restores the state from before the request. For example, a failed attempt to
                // turn on (normal true) leaves the switch off.
                normalNotiSwitch.setChecked(!normal);
            }

            normalNotiSwitch.setOnCheckedChangeListener(SettingNotiActivity.this);

            if (progressDialog != null)
                progressDialog.dismiss();
            // Clearing the task lets regiNoti start the next request.
            task = null;
        }
    }
    
	@Override
	public void onClick(View v) {
        switch (v.getId()) {
        case R.id.backButton: {
            try {
                SettingNotiActivity.this.finish();
            } catch (Exception e) {
            }
            break;
        }
        case R.id.mailToCS: {
        	mailToCS();
        	break;
        }
        }		
	}
	
	@Override
	public void onBackPressed() {
		
		SettingNotiActivity.this.finish();
		
	}
	
	 @Override
	    protected void onResume() {
	        super.onResume();

	        MainApp.setActivityStatus(3); 	// Activity Resume
	        
	    }
	    
	    @Override
	    protected void onPause() {
	        super.onPause();
	        
	        MainApp.setActivityStatus(4); // Activity Pause
	       
	    }
	    
	    TextView mVersiontext;

	    // 문의 메일 발송
	    private void mailToCS() {
	    	
	        // Builds a send intent addressed to MainApp.ADMIN_EMAIL. Its body is a template:
	        // device model, OS release, app name and version are filled in, and the name, contact
	        // and message lines are left for the user.
	        try{
	        	
	            Intent email = new Intent(Intent.ACTION_SEND);
	             
	            // 수신자 이메일 설정
	            String[] tos = {MainApp.ADMIN_EMAIL};
	            
	            email.putExtra(Intent.EXTRA_EMAIL, tos);
	            email.putExtra(Intent.EXTRA_CC, "");
	             

	 			String TARGET_MAIL_CONTENTS = "\n";

	 			TARGET_MAIL_CONTENTS += "단말기 : "  + android.os.Build.MODEL + "\n";
	 			
	 			TARGET_MAIL_CONTENTS += "단말기 버전 : "  + android.os.Build.VERSION.RELEASE + "\n";
	 			
	 			TARGET_MAIL_CONTENTS += "APP 명 : " + getString(R.string.app_name) + "\n";	
	 			 
	 			TARGET_MAIL_CONTENTS += "APP 버전 : " + Utils.getVersionName(this) + "\n";
	 			
	 			TARGET_MAIL_CONTENTS += "성함 : " + "\n";
	 			TARGET_MAIL_CONTENTS += "연락처 : " + "\n";
	 			
	 			TARGET_MAIL_CONTENTS += "내용 : " + "\n";
	 			
	 			email.putExtra(Intent.EXTRA_TEXT, TARGET_MAIL_CONTENTS);
	             
	            email.putExtra(Intent.EXTRA_SUBJECT, "");
	             
	            // The message/rfc822 type limits the chooser to apps that handle email.
	            email.setType("message/rfc822");
	             
	            startActivity(Intent.createChooser(email, "Send mail..."));           
	             
	        }catch(ActivityNotFoundException ex){
	            
	            ex.printStackTrace();
	        }catch(Exception e){}
	    }

}
