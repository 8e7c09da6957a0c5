/*
 * Unchecked BaseException subtype whose three constructors pass their arguments straight through.
 */
package app.error;

public class AppException extends BaseException {
	private static final long serialVersionUID = 3871013343556227444L;

	public AppException(){
		super();
	}

	public AppException(String msg){
		super(msg);
	}

	public AppException(String msg, Throwable cause){
		super(msg, cause);
	}
}
