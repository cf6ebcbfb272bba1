package kr.co.branetor.common.dto;

import java.io.Serializable;

/**
 * A notice button: its text, the URL it opens, where it opens it ("in" for the app's web screen),
 * and whether it exits the app.
 */
public abstract class KBSCommonNoticeButton implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the label on the dialog button; a notice shows at most three buttons.
     */
    public abstract String getText();

    public abstract String getUrl();

    public abstract boolean isForceExit();

    public abstract String getOpenTarget();
}
