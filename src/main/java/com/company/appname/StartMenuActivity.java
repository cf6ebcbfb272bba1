/*
 * Shows a launcher screen and sends each choice to a player. onCreate stacks a logo, a title and a
 * release line, three buttons, a URL field and a footer in a black vertical LinearLayout. One
 * shared click listener then dispatches on the button id. The two video choices send an
 * ACTION_VIEW intent with an ovenplay URI whose query is the stream address, and the audio choice
 * starts AudioPlayerActivity directly.
 */
package com.company.appname;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.branetor.kbstong.R;

public class StartMenuActivity extends Activity {

	TextView _textCopyright;
	TextView _textRelease;
	TextView _textSubject;

	LinearLayout _container = null;

	ImageButton _btnLogo = null;
	Button _btnList0 = null;
	Button _btnList1 = null;
	Button _btnList2 = null;

	EditText _customUrl = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must be requested before the setContentView call at the end of onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		_container = new LinearLayout(this);
		_container.setBackgroundColor(Color.BLACK);
		_container.setOrientation(LinearLayout.VERTICAL);
		{
			_btnLogo = new ImageButton(this);
			_btnLogo.setImageResource(R.drawable.icon);

			// Color.alpha(0) is the alpha component of the color value 0, which is 0, so the
			// logo's background is fully transparent.
			_btnLogo.setBackgroundColor(Color.alpha(0));
			_btnLogo.setPadding(0, 10, 0, 0);

			LinearLayout.LayoutParams layoutLogo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			_container.addView(_btnLogo, layoutLogo);
		}
		{
			_textSubject = new TextView(this);
			_textSubject.setText("OvenPlayer for Android");
			_textSubject.setGravity(Gravity.CENTER_HORIZONTAL);
			_textSubject.setTextSize(22);
			// OR-ing keeps the view's existing paint flags and adds fake bold on top of them.
			_textSubject.setPaintFlags(_textSubject.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
			_textSubject.setTextColor(Color.rgb(0xff, 0xff, 0xff));

			_textSubject.setPadding(0, 0, 0, 0);

			LinearLayout.LayoutParams layoutSubject = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutSubject.setMargins(0, 0, 0, 0);

			_container.addView(_textSubject, layoutSubject);
		}
		{
			_textRelease = new TextView(this);
			_textRelease.setText("Release Date: 13.07.10");
			_textRelease.setGravity(Gravity.CENTER_HORIZONTAL);
			_textRelease.setTextSize(12);
			_textRelease.setTextColor(Color.rgb(0x67, 0x67, 0x67));

			_textRelease.setPadding(0, 0, 0, 0);

			LinearLayout.LayoutParams layoutRelease = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutRelease.setMargins(0, 0, 0, 0);

			_container.addView(_textRelease, layoutRelease);
		}
		{
			// The three buttons and the URL field all get this same instance, so each has full
			// width and 10-pixel margins on every side.
			LinearLayout.LayoutParams layoutButton = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutButton.setMargins(10, 10, 10, 10);

			_btnList0 = new Button(this);
			_btnList0.setText("Play to video streaming");
			_btnList0.setBackgroundColor(Color.rgb(0x22, 0x22, 0x22));
			_btnList0.setTextColor(Color.rgb(0xb4, 0xb4, 0xb4));
			_btnList0.setTextSize(18);
			_btnList0.setOnClickListener(buttonClickListener);
			// The ids 10000 to 10002 must match the cases in buttonClickListener.
			_btnList0.setId(10000);
			_container.addView(_btnList0, layoutButton);

			_btnList1 = new Button(this);
			_btnList1.setText("Play to audio streaming");
			_btnList1.setBackgroundColor(Color.rgb(0x22, 0x22, 0x22));
			_btnList1.setTextColor(Color.rgb(0xb4, 0xb4, 0xb4));
			_btnList1.setTextSize(18);
			_btnList1.setOnClickListener(buttonClickListener);
			_btnList1.setId(10001);
			_container.addView(_btnList1, layoutButton);

			_btnList2 = new Button(this);
			_btnList2.setText("Play to custom streaming");
			_btnList2.setBackgroundColor(Color.rgb(0x22, 0x22, 0x22));
			_btnList2.setTextColor(Color.rgb(0xb4, 0xb4, 0xb4));
			_btnList2.setTextSize(18);
			_btnList2.setOnClickListener(buttonClickListener);
			_btnList2.setId(10002);
			_container.addView(_btnList2, layoutButton);

			// The field is read only when the custom button is clicked, so its text at that moment
			// is what gets played.
			_customUrl = new EditText(this);
			_customUrl.setHint("Please enter a stream URL");
			_container.addView(_customUrl, layoutButton);
		}
		{
			_textCopyright = new TextView(this);
			_textCopyright.setText("This program has been provided for demonstration purposes.");
			_textCopyright.setGravity(Gravity.CENTER_HORIZONTAL);
			_textCopyright.setTextColor(Color.rgb(0x67, 0x67, 0x67));

			LinearLayout.LayoutParams layoutCopyright = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutCopyright.setMargins(10, 10, 10, 10);

			_container.addView(_textCopyright, layoutCopyright);
		}
		setContentView(_container);
	}

	/**
	 * This is a field initializer, so it exists before onCreate assigns it to the buttons.
	 */
	View.OnClickListener buttonClickListener = new View.OnClickListener() {

		public void onClick(View v) {

			switch(v.getId()) {

			case 10000:
			{
				// The stream address follows the '?' unencoded, and VideoPlayerActivity reads back
				// the text after it with getEncodedQuery.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ovenplay://stream?http://streaming.example/test/_definst_/mp4:media/sample.mp4/playlist.m3u8"));
				startActivity(intent);
				break;
			}
			case 10001:
			{
				// This is an explicit intent with no URL; the audio screen plays its own fixed
				// stream.
				Intent intent = new Intent(StartMenuActivity.this, AudioPlayerActivity.class);
				startActivity(intent);
				break;
			}
			case 10002:
			{
				String customUrl = _customUrl.getText().toString();
				String intentUrl = String.format("ovenplay://stream?%s", customUrl);

				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl));
				startActivity(intent);
				break;
			}

			}
		}
	};

	public void onBackPressed() {

		finish();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

}
