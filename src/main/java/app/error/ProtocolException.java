/*
 * Unchecked BaseException subtype with no state; each constructor forwards its arguments to
 * BaseException.
 */
package app.error;

public class ProtocolException extends BaseException {
	private static final long serialVersionUID = 3871013343556227444L;

	public ProtocolException(){
		super();
	}

	public ProtocolException(String msg){
		super(msg);
	}

	public ProtocolException(String msg, Throwable cause){
		super(msg, cause);
	}
}
