/*
 * Business exception built with the fixed error code 13082 and its own class name, optionally
 * holding the offending IDs as one string.
 */
package com.sap.me.numbering;

import com.sap.me.frame.domain.BusinessException;

public class IdUsedException extends BusinessException {
	
	private static final int errorCode = 13082;
	private String id;
		
	/**
	 * Leaves id null until setId is called.
	 */
	public IdUsedException() {
		super(errorCode, IdUsedException.class.getName());
	}
	
	public IdUsedException(String badIds) {
		super(errorCode, IdUsedException.class.getName());
		id = badIds;
	}

	public String getId() {
		return id;
	}

    public void setId(String id) {
        this.id = id;
    }
}
