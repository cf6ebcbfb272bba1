package kr.co.branetor.kbstong;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import kr.co.branetor.kbstong.dialog.AmsAlertDialog;
import kr.co.branetor.kbstong.push.PushWakeLock;

/**
 * Shows a received push message in a dialog, with the screen kept on while it shows; the screen
 * closes with the dialog.
 */
public class ReservAlarmDialogActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This is paired with releaseCpuLock in onDestroy, so the lock is held while this screen
		// exists.
		PushWakeLock.acquireCpuWakeLock(this);

		new AmsAlertDialog.Builder(this).setTitle(R.string.app_name)
				.setMessage(getIntent().getStringExtra("disaster_push_msg"))
				.setPositiveButton(R.string.comfirm, null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						// Any dismissal finishes the screen, so onDestroy then releases the wake
						// lock.
						finish();
					}
				}).show();
	}

	@Override
	protected void onDestroy() {
		PushWakeLock.releaseCpuLock();
		super.onDestroy();
	}
}
