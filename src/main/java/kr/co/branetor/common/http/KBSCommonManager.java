/*
 * Fetches the shared app configuration over HTTP, then takes the user through any system notices
 * before reporting success to the host. kbsCommonAsync checks the arguments and starts
 * KbsCommonAsyncTask. That task sends a GET with Basic authorization and a composed User-Agent,
 * reads the body through getInitData and parses it into mConfig via GetConfigJson. On the UI
 * thread, onPostExecute either reports failure or calls checkNotice, which hands the notices to
 * KBSCommonIntroNoticeModule. Button presses come back through onUrlRequest and runWebView, and
 * commonResume re-runs checkNotice afterwards. The listener is cleared after each report, so a
 * request gets one callback at most.
 */
package kr.co.branetor.common.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.SocketException;
import java.net.URI;

import javax.net.ssl.SSLException;

import kr.co.branetor.common.dto.KBSCommonConfig;
import kr.co.branetor.common.dto.KBSCommonNoticeButton;
import kr.co.branetor.common.dto.KBSCommonNoticeMessage;
import kr.co.branetor.common.module.KBSCommonIntroNoticeModule;
import kr.co.branetor.commonlibproject.KBSCommonNoticeWebActivity;
import kr.co.branetor.commonlibproject.dialog.KBSCommonProgressDialog;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.EofSensorInputStream;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONException;
import org.json.JSONObject;

public class KBSCommonManager implements Serializable, KBSCommonIntroNoticeModule.Kbscommon_OnNoticeActionListener {

    private static final long serialVersionUID = 2634597155908640794L;
    /**
     * Serves as a Context for the WebView, dialog and intents, and is also cast to Activity for
     * the notice module and for finish; a non-Activity context makes checkNotice report failure.
     */
    private Context mContext;
    /**
     * Set for each request and cleared after the one callback it receives; null means no report is
     * pending.
     */
    private KbsCommon_OnInitListener listener;
    /**
     * Both are recreated on the background thread by each load.
     */
    private HttpClient mClient;
    private HttpGet mGetMethod;

    /**
     * Task of the current load, cleared when it finishes or is cancelled, so a non-null value
     * means a load is in flight.
     */
    KbsCommonAsyncTask mInitTask;

    private String userAgent;
    private WebView webView;

    private KBSCommonConfig mConfig;
    /**
     * Built once per successful load in checkNotice, then the same instance is asked again on each
     * later checkNotice, such as after a resume.
     */
    KBSCommonIntroNoticeModule noticeModule;
    /**
     * Set when a notice button launches a page; commonResume reads it so that it re-runs
     * checkNotice once per launch.
     */
    boolean showWeb = false;

    public interface KbsCommon_OnInitListener {
        void onInitSuccess();

        void onBadRequest();

        void onInitFailed(String msg);
    }

    public KBSCommonManager(Context ctx) {
        mContext = ctx;
    }

    /**
     * Does nothing at all with a null listener. The checks reject a url or device_type of 5
     * characters or fewer and the other four values of 1 or fewer, so device_type "phone" (5
     * characters) gets onBadRequest. Otherwise any earlier load is cancelled before the new one
     * starts.
     */
    public void kbsCommonAsync(String url, String device_type, String last_version_code, String userid, String pwd, String appname, KbsCommon_OnInitListener initListener) {
        if (initListener != null) {
            listener = initListener;
            if (url == null || url.length() <= 5 || device_type == null || device_type.length() <= 5 || last_version_code == null || last_version_code.length() <= 1 || userid == null || userid.length() <= 1 || pwd == null || pwd.length() <= 1 || appname == null || appname.length() <= 1) {
                if (listener != null) {
                    listener.onBadRequest();
                    listener = null;
                }
                return;
            }

            cancelInitTask();

            // A throwaway WebView is created on the caller's thread only to read the default
            // User-Agent string, then destroyed at once.
            webView = new WebView(mContext);
            String webViewUserAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
            webView = null;
            mInitTask = new KbsCommonAsyncTask();
            // This order fixes params in doInBackground: 0 url, 1 version code, 2 device type, 3
            // user id, 4 password, 5 app name, 6 WebView User-Agent. It differs from this method's
            // parameter order.
            mInitTask.execute(url, last_version_code, device_type, userid, pwd, appname, webViewUserAgent);
        }
    }

    /**
     * Drops the listener so no callback fires after cancelling, and closes the loading dialog
     * here, while the host's window still exists.
     */
    public void commonCancel() {
        cancelInitTask();
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Cancels the running load and closes its loading dialog, since a cancelled task never reaches
     * onPostExecute.
     */
    private void cancelInitTask() {
        if (mInitTask != null) {
            mInitTask.cancel(true);
            mInitTask.progressDialog.dismiss();
            mInitTask = null;
        }
    }

    /**
     * Returns true as soon as the bytes parse as a JSON object, even if makeResData fails inside,
     * because that method catches its own exceptions. The bytes are decoded with the platform
     * default charset. A null array throws out of here, and the catch in doInBackground turns that
     * into failure.
     */
    private boolean GetConfigJson(byte[] readDataTmp) {
        boolean result = false;
        JSONObject jsonObj = null;
        try {
            String tempString = new String(readDataTmp);
            jsonObj = new JSONObject(tempString);
        } catch (JSONException e) {
        }
        if (jsonObj != null) {
            try {
                // mConfig is replaced only after parsing succeeds, so a bad body keeps the
                // previous config for the getters.
                mConfig = new KBSCommonConfig();
                mConfig.makeResData(jsonObj);
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

    private class KbsCommonAsyncTask extends AsyncTask<String, String, String> {

        /**
         * Created in onPreExecute on the calling thread, before the background work starts.
         */
        KBSCommonProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = KBSCommonProgressDialog.show(mContext, "KBS", "loading...", false, false, null, "GetKbsCommonConfig");
        }

        @Override
        protected String doInBackground(String... params) {
            HttpResponse resp = null;
            try {
                // Query values are appended as given: version 12 and device type android_phone
                // give "?app_version=12&device_type=android_phone".
                String uri = params[0] + "?app_version=" + params[1] + "&device_type=" + params[2];
                String idpw = params[3] + ":" + params[4];

                mClient = new DefaultHttpClient();
                mGetMethod = new HttpGet();
                mGetMethod.setURI(new URI(uri));

                Header[] headers;
                String encodedHash = null;
                // android.util.Base64 exists only from API level 8, so older devices use
                // KBSCommonBase64. Neither adds line breaks, which keeps the header value on one
                // line.
                if (Build.VERSION.SDK_INT < 8) {
                  encodedHash = KBSCommonBase64.encode(idpw);
                } else {
                  encodedHash = Base64.encodeToString(idpw.getBytes(), Base64.NO_WRAP);
                }
                headers = new Header[1];
                headers[0] = new BasicHeader("Authorization", "Basic " + encodedHash);
                mGetMethod.setHeaders(headers);

                // The layout is WebView User-Agent/mobile/android/model/device/OS release/app
                // name/version code. The value is kept in the field as well as sent.
                userAgent = String.format("%s/mobile/android/%s/%s/%s/%s/%s",
                        params[6],
                        android.os.Build.MODEL,
                        android.os.Build.DEVICE,
                        android.os.Build.VERSION.RELEASE,
                        params[5],
                        params[1]);
                mGetMethod.addHeader("Accept-Charset", "utf-8");
                // Any User-Agent header already on the request is removed first, so only this one
                // is sent.
                mGetMethod.removeHeaders("User-Agent");
                mGetMethod.setHeader("User-Agent", userAgent);
                resp = mClient.execute(mGetMethod);

                boolean getConfig = false;
                // Only status 200 is read. Any other status, and any failure to read or parse the
                // body, leaves the result null, which ends as onInitFailed("network error").
                if (resp.getStatusLine().getStatusCode() == 200) {
                    try{
                        byte[] initData = null;
                        try {
                            initData = getInitData(resp.getEntity());
                            getConfig = GetConfigJson(initData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }catch (IllegalStateException e){
                        e.printStackTrace();
                    }
                    if(getConfig)
                        return "Success";
                } else {
                    Log.e("KBS Common", "Error" + resp.getStatusLine().getStatusCode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Cleared first so that cancelInitTask no longer touches a finished task.
            mInitTask = null;

            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // On failure, onInitFailed is reported, the listener is cleared and no notice is shown.
            if (result == null) {
                if (listener != null) {
                    listener.onInitFailed("network error");
                    listener = null;
                }
            } else {
                // On success, onInitSuccess is deferred until the notices of the config just
                // loaded have been handled, so a module built from an earlier config is dropped.
                noticeModule = null;
                checkNotice();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Reads the whole entity body or returns null. A chunked body is accepted only as an
     * EofSensorInputStream and is read in 10000-byte pieces. Any other body needs a positive
     * Content-Length and is read to exactly that many bytes, so an unknown length (-1) or an empty
     * body gives null. The finally block always consumes the entity, and an error while doing so
     * also discards the data already read.
     */
    private byte[] getInitData(HttpEntity entity) {
        byte[] readDataTmp = null;
        if (entity != null) {
            try {
                if (entity.isChunked()) {
                    InputStream inputStreamInfo = entity.getContent();
                    // Returning here still runs the outer finally, which consumes the entity.
                    if (inputStreamInfo == null || !(inputStreamInfo instanceof EofSensorInputStream))
                        return readDataTmp;

                    EofSensorInputStream inputStream = (EofSensorInputStream) inputStreamInfo;

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ByteArrayBuffer byteArrayBuffer = null;

                    try {
                        byte[] tmp = new byte[10000];
                        int size;
                        while ((size = inputStream.read(tmp)) != -1) {
                            byteArrayBuffer = new ByteArrayBuffer(size);
                            byteArrayBuffer.append(tmp,0,size);
                            baos.write(byteArrayBuffer.toByteArray());
                        }
                        readDataTmp = baos.toByteArray().clone();
                    } catch (Exception ex) {
                        Log.e("KBS Common", "Exception :: " + ex.toString());
                    } finally {
                        try {
                            baos.close();
                            inputStream.close();
                        } catch (IOException e) {
                            Log.d("KBS Common", "Error closing input stream: " + e.getMessage());
                        }
                    }
                } else {
                    Log.d("Transaction", "HTTP Not Chunked !!!");

                    if (entity.getContentLength() > 0) {
                        // The declared length is cast to int. readFully throws EOFException if
                        // fewer bytes arrive, and the outer catch turns that into null.
                        readDataTmp = new byte[(int) entity.getContentLength()];
                        DataInputStream dis = new DataInputStream(entity.getContent());
                        try {
                            dis.readFully(readDataTmp);								//전체 Contents 를 가져온다.
                        } finally {
                            try {
                                dis.close();
                            } catch (IOException e) {
                                Log.d("KBS Common", "Error closing input stream: " + e.getMessage());
                            }
                        }
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                readDataTmp = null;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                readDataTmp = null;
            } catch (SSLException e) {
                e.printStackTrace();
                readDataTmp = null;
            } catch (SocketException e) {
                e.printStackTrace();
                readDataTmp = null;
            } catch (Exception e) {
                e.printStackTrace();
                readDataTmp = null;
            } finally {
                try {
                    if (entity != null) {
                        // Drains what is left of the body so the client can release the
                        // connection.
                        entity.consumeContent();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    readDataTmp = null;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    readDataTmp = null;
                } catch (SSLException e) {
                    e.printStackTrace();
                    readDataTmp = null;
                } catch (SocketException e) {
                    e.printStackTrace();
                    readDataTmp = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    readDataTmp = null;
                }
            }
        }
        return readDataTmp;
    }

    /**
     * Shows pending notices through a single module instance, created on first use after each
     * successful load and reused on later calls such as after resume. With no notice list, reports
     * success. Any exception, including having no config, reports "checkNotice".
     */
    private synchronized void checkNotice(){
        try{
            if(mConfig.getNoticeMessageList() != null) {
                if (noticeModule == null) {
                    // The notice module gets this manager as its listener and reports back through
                    // onNoticeCheckFinish and onUrlRequest.
                    noticeModule = new KBSCommonIntroNoticeModule(mConfig.getNoticeMessageList(), (Activity) mContext, this);
                }
                noticeModule.checkNotice();
            }else{
                if (listener != null) {
                    listener.onInitSuccess();
                    listener = null;
                }
            }
        }catch(Exception e){
            if (listener != null) {
                listener.onInitFailed("checkNotice");
                listener = null;
            }
        }
    }

    @Override
    public void onNoticeCheckFinish() {
        if(listener != null) {
            listener.onInitSuccess();
            listener = null;
        }
    }

    @Override
    public void onUrlRequest(KBSCommonNoticeMessage msg, KBSCommonNoticeButton btn) {
        // Takes the pressed button's URL, exit flag and open target and hands them to runWebView
        // together with its notice.
        runWebView(msg, btn.getUrl(), btn.isForceExit(), btn.getOpenTarget());
    }

    /**
     * Target "in" opens KBSCommonNoticeWebActivity with the notice and URL as extras. Any other
     * value, null included, opens the URL through an ACTION_VIEW intent. With forceClose the host
     * Activity is finished even if the launch failed. Otherwise a failed launch goes straight back
     * to checkNotice, and a successful one waits for commonResume.
     */
    public synchronized void runWebView(final KBSCommonNoticeMessage msg, final String url, final boolean forceClose, final String target) {
        // Set before launching and left set even when the launch fails, so the next commonResume
        // also re-runs checkNotice.
        showWeb = true;
        boolean actionException = false;
        if ("in".equals(target)) {
            Intent intent = new Intent(mContext, KBSCommonNoticeWebActivity.class);
            intent.putExtra("notice_msg", msg);
            intent.putExtra("url", url);
            try{
                mContext.startActivity(intent);
            }catch(Exception e){
                actionException = true;
            }
        } else {
            try{
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            }catch(Exception e){
                actionException = true;
            }
        }

        if (forceClose) {
            ((Activity) mContext).finish();
        } else {
            if(actionException){
                checkNotice();
            }
        }
    }

    /**
     * Does something only after runWebView has launched a page. The flag is cleared before
     * checkNotice, so a second resume does nothing more.
     */
    public void commonResume(){
        if(showWeb){
            showWeb = false;
            checkNotice();
        }
    }

    /**
     * Before any successful load these return "". After one, a key missing from the response also
     * reads as "", because makeResData uses optString.
     */
    public String getAdmin_email(){
        return mConfig != null ? mConfig.getAdmin_email() : "";
    }

    public String getLast_version_code(){
        return mConfig != null ? mConfig.getLast_version_code() : "";
    }

    public String getLast_version_date(){
        return mConfig != null ? mConfig.getLast_version_date() : "";
    }

    public String getApp_update_url(){
        return mConfig != null ? mConfig.getApp_update_url() : "";
    }

    public String getIntro_popup_url(){
        return mConfig != null ? mConfig.getIntro_popup_url() : "";
    }
}
