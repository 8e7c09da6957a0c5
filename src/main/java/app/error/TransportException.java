/*
 * Unchecked BaseException subtype with no state; each constructor forwards its arguments to
 * BaseException.
 */
package app.error;

public class TransportException extends BaseException {
	private static final long serialVersionUID = -6886122979840622897L;

	public TransportException(){
		super();
	}

	public TransportException(String msg){
		super(msg);
	}

	public TransportException(String msg, Throwable cause){
		super(msg, cause);
	}

}
