/*
 * Signals a business error with a fixed error code and carries the resource and resource type
 * references involved. Both references stay null when the no-argument constructor is used and can
 * be filled in later through the setters.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class ResourceNotDefinedForResourceTypeException extends BusinessException {

private static final String _classRevision_ = "$Revision$";
private static final long serialVersionUID = 1L;
/**
 * Both constructors pass this code to the superclass, together with this class's fully qualified
 * name.
 */
private static final int errorCode = 12848;
   

	private String resourceRef = null;
	private String resourceTypeRef = null;

	public ResourceNotDefinedForResourceTypeException() {
	    super(errorCode, ResourceNotDefinedForResourceTypeException.class.getName());
	}
	
	public ResourceNotDefinedForResourceTypeException(String resourceRef, String resourceTypeRef) {
		super(errorCode, ResourceNotDefinedForResourceTypeException.class.getName());
		this.resourceRef = resourceRef;
		this.resourceTypeRef = resourceTypeRef;
	}

	public String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(String resourceRef) {
		this.resourceRef = resourceRef;
	}

	public String getResourceTypeRef() {
		return resourceTypeRef;
	}

	public void setResourceTypeRef(String resourceTypeRef) {
		this.resourceTypeRef = resourceTypeRef;
	}
	
}
