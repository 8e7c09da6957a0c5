/*
 * Unchecked BaseException subtype with only message and no-argument constructors, so no cause.
 */
package app.error;

public class ValidationException extends BaseException {
	private static final long serialVersionUID = 5704181388624724795L;

	public ValidationException() {
		super();
	}

	public ValidationException(String msg) {
		super(msg);
	}
}
