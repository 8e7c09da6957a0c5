/*
 * Unchecked base for the app.error exceptions. getOriginalCause and the overridden getCause both
 * return the private cause field, which only the message-and-cause constructor sets.
 */
package app.error;

import java.io.Serializable;

public class BaseException extends RuntimeException implements Serializable {
	private static final long serialVersionUID = -3677084962477320584L;
	private Throwable cause;

	public BaseException(){
		super();
	}

	public BaseException(String msg){
		super(msg);
	}

	public BaseException(String msg, Throwable cause){
		super(msg, null); // the cause is kept in its own field and returned by getCause()
		this.cause = cause;
	}

	public BaseException(Throwable cause) {
        super(cause);
    }

	public Throwable getOriginalCause(){
		return cause;
	}

	@Override
	public Throwable getCause(){
		return cause;
	}
}
