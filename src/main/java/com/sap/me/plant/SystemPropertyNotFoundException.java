package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception class should be used when a system property cannot be found.
 * 
 */
@Deprecated
public class SystemPropertyNotFoundException extends BusinessException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Error Code: 10031
	 */
	private final static int errorCode = 10031;

	private String propertyName;

	/**
	 * Constructor for SystemPropertyNotFoundException class - sets the error
	 * code and user input parameters.
	 * 
	 * @param propertyName
	 *            -- name of the property not found
	 */
	public SystemPropertyNotFoundException(String propertyName)
	{
		// The base class receives only the fixed code 10031; the missing property name is kept
		// here and returned by getPropertyName.
		super(errorCode);

		this.propertyName = propertyName;
	}

	/**
	 * Returns the name of the property not found.
	 * 
	 * @return propertyName - name of the system property not found
	 */
	public String getPropertyName()
	{
		return propertyName;
	}
}
