/*
 * Checked exception for a failure to show a dialog, keeping the cause and including its text in
 * the message.
 */
package kr.co.branetor.commonlibproject.dialog;

public class KBSCommonDialogException extends Exception{

	private static final long serialVersionUID = 8482323954404546584L;

	public KBSCommonDialogException(Throwable tr) {
		super("cannot show Dialog by " + tr, tr);
	}
}
