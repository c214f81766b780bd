package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Only the three-argument constructor fills sfcRef, resourceRef and currentResource; the
 * no-argument one leaves them null.
 */
public class SfcInQueueAtAnotherResourceException extends BusinessException {

	private static int errorCode = 13978;
	
	private String sfcRef;
	private String resourceRef;
	private String currentResource;
	
	/**
	 * @return the sfcRef
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * @param sfcRef the sfcRef to set
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * @return the resourceRef
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * @param resourceRef the resourceRef to set
	 */
	public void setResourceRef(String resourceRef) {
		this.resourceRef = resourceRef;
	}

	/**
	 * @return the currentResource
	 */
	public String getCurrentResource() {
		return currentResource;
	}

	/**
	 * @param currentResource the currentResource to set
	 */
	public void setCurrentResource(String currentResource) {
		this.currentResource = currentResource;
	}

	public SfcInQueueAtAnotherResourceException() {
		super(errorCode);
	}

	/**
	 * Also passes the class name to the parent constructor, which the no-argument form does not.
	 */
	public SfcInQueueAtAnotherResourceException(String sfcRef, String resourceRef, String currentResource) {
		super(errorCode, SfcInQueueAtAnotherResourceException.class.getName());
		this.sfcRef = sfcRef;
		this.resourceRef = resourceRef;
		this.currentResource = currentResource;
	}

}
