/*
 * Builds and reads handles for incident number objects, encoded as
 * "IncidentNumberBO:<site>,<number>". The getters read site and number as components 1 and 2,
 * while component 0 is the type text that convert and isIncidentNumberBOHandle test.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;

public class IncidentNumberBOHandle extends BOHandle
{
	/**
	 * Constructor for IncidentNumberBOHandle.
	 * @param site
	 * @param IncidentNumber
	 */
	public IncidentNumberBOHandle(String site, String IncidentNumber)
	{
		StringBuffer sb = new StringBuffer();
		// For example, site "S1" and number "42" give "IncidentNumberBO:S1,42".
		sb.append("IncidentNumberBO").append(':').append(site).append(',');
		sb.append(IncidentNumber);
		setValue (sb.toString());
	}

	/**
	 * Constructor for IncidentNumberBOHandle.
	 * @param handleString
	 */
	public IncidentNumberBOHandle(String handleString)
	{
		super (handleString);
	}

	public String getSite()
	{  
		return getComponent (1);
	};

	public String getIncidentNumber()
	{
		return getComponent(2);
	}

	/**
	 * @param handle
	 * @return IncidentNumberBOHandle, if argument is a handle
	 */
	public static IncidentNumberBOHandle convert (BOHandle handle)
	{
		// A null input returns null, and an existing IncidentNumberBOHandle is returned as is
		// without a check.
		if (handle == null)
			return null;
		if (handle instanceof IncidentNumberBOHandle)
			return (IncidentNumberBOHandle)handle;
		IncidentNumberBOHandle newHandle = new IncidentNumberBOHandle(handle.getValue());
		// Only an exact "IncidentNumberBO" type passes; any other type throws ClassCastException
		// carrying the original value.
		if (!"IncidentNumberBO".equals(newHandle.getComponent(0)))
			throw new ClassCastException(handle.getValue());
		return newHandle;

	}
  
	public static boolean isIncidentNumberBOHandle(BOHandle aHandle) {
		if(aHandle  == null) {
			return false;
		}
    
		String type = aHandle.getComponent(0);
		
		// This is a substring test with no instanceof shortcut, so any type text that contains
		// "IncidentNumberBO" passes, which is looser than the exact match in convert.
		if ( type.indexOf("IncidentNumberBO") >= 0 ) {
			return true;
		} else {
			return false;
		}
	}

}
