package com.sap.me.production;

import com.sap.me.productdefinition.IRiskEvent;

import java.io.Serializable;

/**
 * Simple implementation of the GUI risk event.
 *
 */
public class WorkQueueRiskEventDTO implements IRiskEvent, Serializable {

	private static final long serialVersionUID = -1462225911953459543L;
	private IWorkQueue workQueue = null;
	private java.lang.String[] icons = null;
	
	/**
	 * Creates a risk event for the work queue.
	 * @param _workQueue
	 */
	public WorkQueueRiskEventDTO(IWorkQueue _workQueue) {
		// The constructor only keeps the work queue reference. The icons stay null until
		// setRiskEventIcons is called.
		this.workQueue = _workQueue;
	}
	

	/**
	 * Returns the risk icons for the work queue.
	 */
	public java.lang.String[] getRiskEventIcons() {
		// This returns the stored array itself, so changes made by the caller show up in this
		// object.
		return this.icons;
	}
	
	/**
	 * Sets the risk event icons.
	 */
	public void setRiskEventIcons(java.lang.String[] _icons) {
		this.icons = _icons;
	}
}
