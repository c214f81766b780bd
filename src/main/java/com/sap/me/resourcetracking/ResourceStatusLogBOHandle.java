/*
 * Builds and reads a resource status log key: the two-argument constructor validates a resource
 * reference and a date-time, then stores them behind a fixed prefix, and the getters rebuild both
 * parts from numbered components.
 */
package com.sap.me.resourcetracking;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;

public class ResourceStatusLogBOHandle extends BOHandle
{
	private static final long serialVersionUID = 1L;
	public static final int RESOURCE_BO = 1;
	public static final int DATE_TIME = 2;
	public static final String PREFIX = "ResourceStatusLogBO:";

	public ResourceStatusLogBOHandle(String resourceBO, String dateTime)
			throws BasicBOBeanException 
	{
		super(PREFIX);
		setKeyValues(resourceBO, dateTime);
	}

	public ResourceStatusLogBOHandle(String value)
	{
		super(value, PREFIX);
	}

	/**
	 * Emptiness is checked first, so empty input throws IllegalArgumentException before reaching
	 * checkIllegalCharacters.
	 */
	private void setKeyValues(String resourceBO, String dateTime)
			throws BasicBOBeanException 
	{
		if (Utils.isEmpty(resourceBO)) 
		{
			throw new IllegalArgumentException("The resource ref is empty or missing");
		}

		if (Utils.isEmpty(dateTime)) 
		{
			throw new IllegalArgumentException("Date time is required");
		}

		checkIllegalCharacters(resourceBO);

		checkIllegalCharacters(dateTime);

		StringBuffer sb = new StringBuffer(PREFIX);
		sb.append(resourceBO).append(',').append(dateTime);
		setValue(sb.toString());
	}

	/**
	 * @return Returns the date time.
	 */
	public String getDateTime()
	{
		// Rejoins components four to six with colons, so the date-time is expected to span three
		// components.
		return getComponent(4) + ":"+getComponent(5)+":"+getComponent(6);
	}

	/**
	 * @return Returns the resource reference.
	 */
	public String getResourceBO()
	{
		// Rejoins components one to three with a colon and a comma, so the resource reference is
		// expected to contain both separators.
		return getComponent(1) + ":"+getComponent(2)+","+getComponent(3);
	}
	
}
