/*
 * Holds the app configuration returned by the config request: a contact address, the latest
 * version code and date, update and intro popup URLs, and a list of system notices with their
 * buttons. makeResData fills every field from a parsed JSONObject. The getters then serve those
 * values to KBSCommonManager, which reads getNoticeMessageList to decide whether notices must be
 * shown. The setters and package fields can also be used directly, so nothing enforces filling
 * before reading.
 */
package kr.co.branetor.common.dto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KBSCommonConfig {
    public String admin_email;
    String last_version_code;
    String last_version_date;
    String app_update_url;
    String intro_popup_url;
    /**
     * Stays null until makeResData gets past the "system_notice" lookup; a null list makes
     * KBSCommonManager report success without showing any notice.
     */
    List<KBSCommonNoticeMessageV3> system_notice;

    /**
     * Returns the same list as getSystem_notice, typed as the base notice type; this is the form
     * KBSCommonManager passes to the notice module.
     */
    public List<? extends KBSCommonNoticeMessage> getNoticeMessageList() {
        return system_notice;
    }

    public String getAdmin_email() {
        return admin_email;
    }

    public String getLast_version_code() {
        return last_version_code;
    }

    public String getLast_version_date() {
        return last_version_date;
    }

    public String getApp_update_url() {
        return app_update_url;
    }

    public String getIntro_popup_url() {
        return intro_popup_url;
    }

    public List<KBSCommonNoticeMessageV3> getSystem_notice() {
        return system_notice;
    }

    public void setAdmin_email(String admin_email) {
        this.admin_email = admin_email;
    }

    public void setLast_version_code(String last_version_code) {
        this.last_version_code = last_version_code;
    }

    public void setLast_version_date(String last_version_date) {
        this.last_version_date = last_version_date;
    }

    public void setApp_update_url(String app_update_url) {
        this.app_update_url = app_update_url;
    }

    public void setIntro_popup_url(String intro_popup_url) {
        this.intro_popup_url = intro_popup_url;
    }

    public void setSystem_notice(List<KBSCommonNoticeMessageV3> system_notice) {
        this.system_notice = system_notice;
    }


    /**
     * Any exception is caught and printed, so a failure part-way keeps whatever was set before it.
     * A missing or non-array "system_notice" leaves system_notice as it was, and a notice without
     * a "buttons" array stops the loop with only the earlier notices in the list.
     */
    public void makeResData(JSONObject jsonObj){
        try{
            // optString returns "" rather than null for an absent key, so a missing text field
            // reads as "".
            setAdmin_email(jsonObj.optString("admin_email"));
            setLast_version_code(jsonObj.optString("last_version_code"));
            setLast_version_date(jsonObj.optString("last_version_date"));
            setApp_update_url(jsonObj.optString("app_update_url"));
            setIntro_popup_url(jsonObj.optString("intro_popup_url"));
            JSONArray noticelist = jsonObj.getJSONArray("system_notice");
            // Assigned only after getJSONArray succeeds, so a failed lookup keeps the previous
            // list.
            system_notice = new ArrayList<>();
            for(int i = 0; i < noticelist.length(); i++){
                KBSCommonNoticeMessageV3 tempNotice = new KBSCommonNoticeMessageV3();
                tempNotice.setTitle(noticelist.getJSONObject(i).optString("title"));
                tempNotice.setMessage(noticelist.getJSONObject(i).optString("message"));
                JSONArray buttonlist = noticelist.getJSONObject(i).getJSONArray("buttons");
                List<KBSCommonNoticeMessageV3.Kbscommon_NoticeButtonV3> buttons = new ArrayList<>();
                for(int j = 0; j < buttonlist.length(); j++){
                    KBSCommonNoticeMessageV3.Kbscommon_NoticeButtonV3 tempbutton = new KBSCommonNoticeMessageV3.Kbscommon_NoticeButtonV3();
                    tempbutton.setButton_title(buttonlist.getJSONObject(j).optString("button_title"));
                    tempbutton.setUrl(buttonlist.getJSONObject(j).optString("url"));
                    tempbutton.setForce_exit(buttonlist.getJSONObject(j).optString("force_exit"));
                    tempbutton.setOpen_target(buttonlist.getJSONObject(j).optString("open_target"));
                    buttons.add(j, tempbutton);
                }
                tempNotice.setButtons(buttons);
                system_notice.add(i, tempNotice);
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
