package com.sap.me.production;

import java.io.Serializable;

/**
 * Simple implementation of the GUI status for the work queue.
 *
 */
public class WorkQueueStatusDTO implements com.sap.me.productdefinition.IInformationStatus, Serializable {

	private static final long serialVersionUID = -3448442241232631396L;
	private IWorkQueue workQueue = null;
	private java.lang.String[] icons = null;
	
	/**
	 * Creates a status for the work queue.
	 * @param _workQueue
	 */
	public WorkQueueStatusDTO(IWorkQueue _workQueue) {
		// The constructor only keeps the work queue reference. The icons stay null until
		// setInformationIcons is called.
		this.workQueue = _workQueue;
	}

	/**
	 * Returns the status icons for the work queue.
	 */
	public java.lang.String[] getInformationIcons() {
		// This returns the stored array itself, so changes made by the caller show up in this
		// object.
		return this.icons;
	}

	/**
	 * Sets the status icons.
	 */
	public void setInformationIcons(java.lang.String[] _icons) {
		this.icons = _icons;
	}
}
