package kr.co.branetor.commonlibproject;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a notice button's "url" extra in a WebView; back closes it, and the host's commonResume
 * then shows the next notice.
 */
public class KBSCommonNoticeWebActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must hold R.id.webView, because the lookup below casts it to WebView.
		setContentView(R.layout.kbscommon_notice_web);

		WebView webView = (WebView) findViewById(R.id.webView);
		// Links open in this view rather than in a browser.
		webView.setWebViewClient(new WebViewClient());
		// The extra is read only once, here.
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
