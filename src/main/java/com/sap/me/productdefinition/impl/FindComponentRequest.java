package com.sap.me.productdefinition.impl;

/**
 * DTO for find component request
 */
public class FindComponentRequest {
	/**
	 * Not set by the four-argument constructor; stays null unless its setter is called.
	 */
	protected String bomComponentRef;
	/**
	 * Fields are protected, so subclasses may read and write them without the accessors.
	 */
	protected String validComponentRef;
	/**
	 * The provided component's handle is expected in validComponentRef of the allowed component.
	 */
	protected String providedComponent;
	protected String providedRevision;
	protected String parentItemRef;

	/**
	 * Constructor
	 */
	public FindComponentRequest() {
	}

	/**
	 * Creates a request for the given component and parent item.
	 * 
	 * @param validComponentRef the Handle of the allowed component
	 * @param providedComponent the provided component
 	 * @param providedRevision the revision of the component
 	 * @param parentItemRef the parent Item Handle
     */
	public FindComponentRequest(String validComponentRef, String providedComponent, String providedRevision,
			String parentItemRef) {
		// Sets every field except bomComponentRef.
		super();
		this.validComponentRef = validComponentRef;
		this.providedComponent = providedComponent;
		this.providedRevision = providedRevision;
		this.parentItemRef = parentItemRef;
	}

	/**
	 * 
	 * @return the Handle of the allowed component.
	 */
	public String getValidComponentRef() {
		return validComponentRef;
	}

	/**
	 * 
	 * @param validComponentRef Set the Handle of the allowed component
	 */
	public void setValidComponentRef(String validComponentRef) {
		this.validComponentRef = validComponentRef;
	}

	/**
	 * 
	 * @return the provided component
	 */
	public String getProvidedComponent() {
		return providedComponent;
	}

	/**
	 * 
	 * @param providedComponent Set the provided component whose handle will be in the validComponentRef of the allowed component
	 */
	public void setProvidedComponent(String providedComponent) {
		this.providedComponent = providedComponent;
	}

	/**
	 * 
	 * @return providedRevision the revision of the component
	 */
	public String getProvidedRevision() {
		return providedRevision;
	}

	/**
	 * 
	 * @param providedRevision Set the revision of the component
	 */
	public void setProvidedRevision(String providedRevision) {
		this.providedRevision = providedRevision;
	}

	/**
	 * 
	 * @return Item Handle
	 */
	public String getParentItemRef() {
		return parentItemRef;
	}

	/**
	 * 
	 * @param parentItemRef set the parent Item Handle
	 */
	public void setParentItemRef(String parentItemRef) {
		this.parentItemRef = parentItemRef;
	}

	/**
	 * Null unless setBomComponentRef was called, since no constructor sets it.
	 */
	public String getBomComponentRef() {
		return bomComponentRef;
	}

	public void setBomComponentRef(String bomComponentRef) {
		this.bomComponentRef = bomComponentRef;
	}
}
