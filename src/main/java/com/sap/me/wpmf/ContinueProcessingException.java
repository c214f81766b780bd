package com.sap.me.wpmf;

/**
 * Subtype of CancelProcessingException; every constructor passes its arguments unchanged to the
 * matching superclass constructor.
 */
public class ContinueProcessingException extends CancelProcessingException {
	private static final long serialVersionUID = 1L;

    /**
     * Creates a new instance of <code>ContinueProcessingException</code> without detail message.
     */
    public ContinueProcessingException() {
    }


    /**
     * Constructs an instance of <code>ContinueProcessingException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public ContinueProcessingException(String msg) {
        super(msg);
    }

    /**
     * Constructs an instance of <code>ContinueProcessingException</code> with the specified cause.
     * @param cause the cause.
     */
    public ContinueProcessingException(Throwable cause) {
        super(cause);
    }

    /**
     * Constructs an instance of <code>ContinueProcessingException</code> with the specified detail message and cause.
     * @param msg the detail message.
     * @param cause the cause.
     */
    public ContinueProcessingException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /**
     * Creates a new instance of <code>ContinueProcessingException</code> without detail message.
     */
    public ContinueProcessingException(boolean notLogIt) {
        // notLogIt is handed to the superclass, which decides what the flag does.
        super(notLogIt);
    }


    /**
     * Constructs an instance of <code>ContinueProcessingException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public ContinueProcessingException(String msg, boolean notLogIt) {
        super(msg, notLogIt);
    }

    /**
     * Constructs an instance of <code>ContinueProcessingException</code> with the specified cause.
     * @param cause the cause.
     */
    public ContinueProcessingException(Throwable cause, boolean notLogIt) {
        super(cause, notLogIt);
    }

    /**
     * Constructs an instance of <code>ContinueProcessingException</code> with the specified detail message and cause.
     * @param msg the detail message.
     * @param cause the cause.
     */
    public ContinueProcessingException(String msg, Throwable cause, boolean notLogIt) {
        super(msg, cause, notLogIt);
    }

}
