package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

public class InvalidGroupStatusException extends BusinessException
{
	private static final long serialVersionUID = 1L;
	/**
	 * Every instance carries this fixed error number. The three strings below only add detail.
	 */
	private static final int ERROR_NUMBER = 10001;

	private String groupRef = null;
	private String currentStatus = null;
	private String requiredStatus = null;

	/**
	 * Constructs a new instance of <code>InvalidGroupStatusException</code> class.
	 * @param groupRef the inspection group ref which is used to construct the exception message
	 * @param currentStatus the current inspection group status which is used to construct the exception message
	 * @param requiredStatus the required inspection group status which is used to construct the exception message
	 */
	public InvalidGroupStatusException(String groupRef, String currentStatus, String requiredStatus)
	{
		super(ERROR_NUMBER);

		// The values are stored as given. Null is allowed, and the getters then return null.
		this.groupRef = groupRef;
		this.currentStatus = currentStatus;
		this.requiredStatus = requiredStatus;
	}

	/**
	 * Gets the inspection group ref.
	 * @return the group
	 */
	public String getGroupRef()
	{
		return this.groupRef;
	}
	/**
	 * Gets the current inspection group status.
	 * @return the current status code
	 */
	public String getCurrentStatus()
	{
		return this.currentStatus;
	}
	/**
	 * Gets the required inspection group status.
	 * @return the required status code
	 */
	public String getRequiredStatus()
	{
		return this.requiredStatus;
	}
}
