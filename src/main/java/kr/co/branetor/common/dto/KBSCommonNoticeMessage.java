/*
 * Abstract serializable notice with a title, message text and a list of buttons whose concrete
 * type each subclass chooses.
 */
package kr.co.branetor.common.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A notice: its title, message and buttons.
 */
public abstract class KBSCommonNoticeMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    public abstract String getTitle();

    public abstract String getMessage();

    public abstract List<? extends KBSCommonNoticeButton> getButtons();
}
