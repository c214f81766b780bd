package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when two activities of a process workflow have the same sequence; name is that sequence.
 * 
 * Error Code: 14973
 */
public class DuplicateSequenceException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private final static int ERR_CODE = 14973;

	private String name;

	/**
	 * @param name the sequence given more than once
	 */
	public DuplicateSequenceException(final String name) {
		super(ERR_CODE);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
