/*
 * Unchecked BaseException subtype with no state; each constructor forwards its arguments to
 * BaseException.
 */
package app.error;

public class AccessException extends BaseException {
	private static final long serialVersionUID = -6791491579172360482L;

	public AccessException() {
		super();
	}

	public AccessException(String msg) {
		super(msg);
	}

	public AccessException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
