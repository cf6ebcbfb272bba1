/*
 * A checked exception that wraps the cause of a failure to show a dialog.
 */
package kr.co.branetor.kbstong.dialog;

public class AmsDialogException extends Exception {
    
    private static final long serialVersionUID = -1701443201237069426L;

    public AmsDialogException(Throwable e) {
        super("cannot show Dialog by " + e, e);
    }
}
