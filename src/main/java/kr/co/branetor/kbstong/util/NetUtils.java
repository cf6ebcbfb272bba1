/*
 * HTTP helpers for the push server, used in the order getPushHttpEntity, retrieveStreamJson,
 * GetPushRegResult. A JSON object becomes a URL-encoded form field, is POSTed, and the reply body
 * is parsed into PushRegiV3. checkNetwork separately reports which kind of connection is up.
 */
package kr.co.branetor.kbstong.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import kr.co.branetor.kbstong.dto.PushRegiV3;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class NetUtils {

	/**
	 * Returns 0 when Wi-Fi is connected (even if mobile is too), 1 when only mobile is, and 2 when
	 * neither is.
	 */
	public static int checkNetwork(Activity act) {
		ConnectivityManager conMgr = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		if(wifi == null || !wifi.isConnected()) {
			if(mobile != null && mobile.isConnected()) {
				return 1;
			} else {
				return 2;
			}
		} else {
			return 0;
		}
	}

	// 키 배열과 값 배열로 파라미터 목록을 만든다.
    public static List<NameValuePair> makePairs(String[] args, Object []arg)
    {
    	// Pairs are matched by index, and arg must be at least as long as args; a null value
    	// becomes the empty string.
    	List<NameValuePair> params = new ArrayList<NameValuePair>();
    	
        for(int i=0; i< args.length; i++)
        {
        	Object val = arg[i];
        	String valString = (val == null ? "" : val.toString());
        	
        	params.add(new BasicNameValuePair(args[i], valString));
        }
        
        return params;
    }


	   public static InputStream retrieveStreamJson(String url, HttpEntity pairs) throws IOException
	    {
	        // POSTs to the URL, returns an InputStream of the response content
		   
	        DefaultHttpClient client = new DefaultHttpClient();
	        InputStream data = null;
	        HttpPost posturl = new HttpPost(url);
	        posturl.setEntity(pairs);
	       
	        HttpResponse getResponse = client.execute(posturl);
	        final int statusCode = getResponse.getStatusLine().getStatusCode();
	        // Any status other than 200 shuts the client down and returns null; an IOException
	        // from execute propagates.
	        if (statusCode != HttpStatus.SC_OK) {
	            BaseLog.d("Error " + statusCode+ " for URL " + url);
	            client.getConnectionManager().shutdown();
	            return null;
	        }
	        
	        HttpEntity getResponseEntity = getResponse.getEntity();
	       
	        // On success the client is left open, since the returned stream reads from its
	        // connection, so the caller must consume the stream.
	        data = getResponseEntity.getContent();
	        return data;
	    }
	  
	   public static HttpEntity getPushHttpEntity(JSONObject data) {
			String[] param = new String[1];
			param[0] = "msg";
			String[] param_val = new String[1];
			param_val[0] = data.toString();
			List<NameValuePair> postData = NetUtils.makePairs(
					param, param_val);
			HttpEntity entity = null;
			try {
				// Example: {"a":1} is sent as msg=%7B%22a%22%3A1%7D; if the charset is rejected,
				// null is returned.
				entity = new UrlEncodedFormEntity(postData,
						"utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			return entity;
		}
	   
	   public static PushRegiV3 GetPushRegResult(InputStream is) {
			Gson gson = new Gson();
			Reader reader = new InputStreamReader(is);

			
			// Gson matches JSON keys to the field names result, locationCnt and resultCode;
			// missing keys leave null or 0.
			PushRegiV3 dto = gson.fromJson(reader, PushRegiV3.class);

			return dto;
		}


}
