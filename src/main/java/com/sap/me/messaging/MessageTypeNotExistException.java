/*
 * Business exception with error code 12103 that records the name and value of a lookup that found
 * no message type. Each constructor passes the code, plus any trace message or cause, to
 * BusinessException, then stores both strings in fields read through the getters.
 */
package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown if the messageType is given but some message type
 * does not exist with the messageType given.
 * 
 * Error Code: 12103
 * 
 *
 */
public class MessageTypeNotExistException extends BusinessException {
    
    private static final long serialVersionUID = 6889237629480851910L;

    @SuppressWarnings("javadoc")
	public String getName() {
		return name;
	}

	/**
	 * Name and value can be changed after construction, so a caught instance may report different
	 * values than it was thrown with.
	 */
	@SuppressWarnings("javadoc")
	public void setName(String name) {
		this.name = name;
	}

	@SuppressWarnings("javadoc")
	public String getValue() {
		return value;
	}

	@SuppressWarnings("javadoc")
	public void setValue(String value) {
		this.value = value;
	}
	
	private String name; 
    
    private String value;
    
	/**
	 * Every constructor passes this code, and none accepts a different one.
	 */
	private static final int ERR_CODE = 12103;
    
    public MessageTypeNotExistException(final String name, final String value) {
        super(ERR_CODE);
        this.name = name;
        this.value = value;
    }

    
    public MessageTypeNotExistException(final String traceMessage, final Throwable cause, final String name, final String value) {
        super(ERR_CODE, traceMessage, cause);
        this.name = name;
        this.value = value;
    }

    
    public MessageTypeNotExistException(final String traceMessage, final String name, final String value) {
        super(ERR_CODE, traceMessage);
        this.name = name;
        this.value = value;
    }

    
    public MessageTypeNotExistException(final Throwable cause, final String name, final String value) {
        super(ERR_CODE, cause);
        this.name = name;
        this.value = value;
    }


}
