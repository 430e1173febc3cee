/*
 * Checked exception that the LinkManager openUrl methods throw when a link cannot be parsed or
 * opened.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp;

public class WrongUriException extends Exception {

    public WrongUriException() {

    }

    public WrongUriException(String message) {
        super(message);
    }

    public WrongUriException(String message, Throwable cause) {
        super(message, cause);
    }

}
