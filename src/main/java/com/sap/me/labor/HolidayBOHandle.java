package com.sap.me.labor;

import com.sap.me.frame.BOHandle;

/**
 * <B>Description:</B><BR>
 * A type-safe wrapper object for a handle to a instance of HolidayBO.
 * <B>Logic/MetaObject:</B><BR>
 * Constructor method creates a new instance using the specified
 * component values.
 */
public class HolidayBOHandle extends BOHandle
{

	/**
	 * Constructor for objects of class HolidayBOHandle from site and holiday date.
	 * 
	 */
	public HolidayBOHandle(String site, String holidayDate)
	{
		StringBuffer sb = new StringBuffer();
		// Layout is HolidayBO:site,holidayDate. The date goes in as the caller's string, and
		// getHolidayDate reads it back as component 2.
		sb.append("HolidayBO:").append(site).append(",").append(holidayDate);
		setValue(sb.toString());
	}

	/**
	 * Constructor for a generic handle string.
	 */
	public HolidayBOHandle(String handleString)
	{
		super(handleString);
	}

	// Returns site component if set
	public String getSite()
	{
		return getComponent(1);
	}

	// Returns Holiday Date component if set
	public String getHolidayDate()
	{
		return getComponent(2);
	}

	/**
	 * Null gives null, and a HolidayBOHandle comes back as the same object. Other handles are
	 * rewrapped only when their value starts with HolidayBO. Otherwise a ClassCastException holds
	 * the value.
	 */
	public static HolidayBOHandle convert(BOHandle handle)
	{
		HolidayBOHandle retHandle = null;

		if (handle != null)
		{
			if (handle instanceof HolidayBOHandle)
			{
				retHandle = (HolidayBOHandle) handle;
			} else
			{
				String handleValue = handle.getValue();
				if (!handleValue.startsWith("HolidayBO"))
					throw new ClassCastException(handleValue);

				retHandle = new HolidayBOHandle(handleValue);
			}
		}

		return retHandle;
	}

} // HolidayBOHandle
