/*
 * Starts the common manager with fixed arguments and acts as its listener for the result,
 * forwarding onResume and onDestroy to the manager for as long as it is held.
 */
package kr.co.branetor.commonlibproject;

import android.app.Activity;
import android.os.Bundle;

import kr.co.branetor.common.http.KBSCommonManager;

public class MainActivity extends Activity implements KBSCommonManager.KbsCommon_OnInitListener{

	private KBSCommonManager mKbscommonManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		mKbscommonManager = new KBSCommonManager(MainActivity.this);
		// The listener is this activity, so the init callbacks below run against
		// mKbscommonManager.
		// The config server's address is the setting kbscommon.config.url (a system property).
		mKbscommonManager.kbsCommonAsync(System.getProperty("kbscommon.config.url", "http://203.0.113.10/ams/m_config.php"), "android_phone", "1.0.0", "ams", "1234", "test", this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Covers teardown after init has already finished and dropped the manager.
		if(mKbscommonManager != null){
			mKbscommonManager.commonCancel();
			mKbscommonManager = null;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		if(mKbscommonManager != null){
			mKbscommonManager.commonResume();
		}
	}
	
	@Override
	public void onInitSuccess() {
		mKbscommonManager.getAdmin_email();
		mKbscommonManager.getApp_update_url();
		mKbscommonManager.getIntro_popup_url();
		mKbscommonManager.getLast_version_code();
		mKbscommonManager.getLast_version_date();
		
		// Dropping the reference after init, on success or failure, makes onResume and onDestroy
		// skip commonResume and commonCancel from then on.
		mKbscommonManager = null;
	}

	@Override
	public void onInitFailed(String resultMsg) {
		mKbscommonManager = null;
	}

	@Override
	public void onBadRequest() {}
}
