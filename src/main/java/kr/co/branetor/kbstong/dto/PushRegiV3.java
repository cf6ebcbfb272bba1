/*
 * Gson fills these fields from a push-server JSON reply; getResult_msg returns resultCode.
 */
package kr.co.branetor.kbstong.dto;

public class PushRegiV3 {
	String result;
	int locationCnt;
	String resultCode;
	
	public String getResult() {
		return result;
	}
	
	public String getResult_msg() {
		return resultCode;
	}
	
	public int getLocationCount() {
		return locationCnt;
	}
	
}
