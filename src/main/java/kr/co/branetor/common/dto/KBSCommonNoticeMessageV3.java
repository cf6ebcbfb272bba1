/*
 * Concrete notice and button types, filled through setters whose names match the config's JSON
 * keys. The button turns its force_exit string into a boolean and hands its other fields back
 * unchanged.
 */
package kr.co.branetor.common.dto;

import java.util.List;

/**
 * A notice of the config's system_notice list.
 */
public class KBSCommonNoticeMessageV3 extends KBSCommonNoticeMessage {

    private static final long serialVersionUID = 1L;

    String title;
    String message;
    /**
     * Narrows the abstract getButtons to the V3 button type; it stays null if setButtons is never
     * called.
     */
    List<Kbscommon_NoticeButtonV3> buttons;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<Kbscommon_NoticeButtonV3> getButtons() {
        return buttons;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setButtons(List<Kbscommon_NoticeButtonV3> buttons) {
        this.buttons = buttons;
    }

    /**
     * A button as the config stores it: every field, force_exit included, is kept as a string.
     */
    public static class Kbscommon_NoticeButtonV3 extends KBSCommonNoticeButton {

        private static final long serialVersionUID = 1L;

        /**
         * Returned by getText, the name the abstract type uses for the button label.
         */
        String button_title;
        String url;
        /**
         * Any value other than y or Y, null included, reads as no exit.
         */
        String force_exit;
        String open_target;

        public String getText() {
            return button_title;
        }

        public String getUrl() {
            return url;
        }

        /**
         * force_exit is kept as the config gives it; "y" in either case exits.
         */
        public boolean isForceExit() {
            return "y".equalsIgnoreCase(force_exit);
        }

        public String getOpenTarget() {
            return open_target;
        }

        public void setButton_title(String button_title) {
            this.button_title = button_title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setForce_exit(String force_exit) {
            this.force_exit = force_exit;
        }

        public void setOpen_target(String open_target) {
            this.open_target = open_target;
        }
    }
}
