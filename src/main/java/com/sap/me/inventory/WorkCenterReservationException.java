/*
 * Reports a work-center reservation conflict as an InventoryReservationException with code 16673.
 * It hands the inventory id to the parent constructor and keeps two work-center references,
 * reserved-for and passed. These have getters but no setters, so they stay fixed after
 * construction.
 */
package com.sap.me.inventory;

/**
 * Work center reservation exception.
 * 16673
 */
public class WorkCenterReservationException extends InventoryReservationException
{
	private static final long serialVersionUID = 1L;
	
	static final String _classRevision_ = "$Revision$";
	
	private String reservedForWorkCenterRef; 
	
	private String passedWorkCenterRef; 

	public WorkCenterReservationException(String inventoryId, String reservedForWorkCenterRef, String passedWorkCenterRef)
	{
		// The code is fixed here, so callers supply only the inventory id.
		super( 16673, inventoryId );
		this.reservedForWorkCenterRef = reservedForWorkCenterRef;
		this.passedWorkCenterRef = passedWorkCenterRef;
	}

	/**
	 * @return Returns the reservedForWorkCenterRef.
	 */
	public String getReservedForWorkCenterRef()
	{
		return this.reservedForWorkCenterRef;
	}

	/**
	 * @return Returns the passedWorkCenterRef.
	 */
	public String getPassedWorkCenterRef()
	{
		return this.passedWorkCenterRef;
	}

}
