package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when an assembled component (SFC_ASSY record) does not exist.
 */
public class AssembledComponentNotFoundException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 12100;

	private String objectType;
	private String ref;

	public AssembledComponentNotFoundException() {
		super(ERROR_CODE);
	}

	public AssembledComponentNotFoundException(String objectType, String ref) {
		super(ERROR_CODE);
		this.objectType = objectType;
		this.ref = ref;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}
}
