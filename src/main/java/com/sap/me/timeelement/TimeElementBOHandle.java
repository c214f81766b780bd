/*
 * Handle for a time element that hands its prefix to BOHandle and reads site and time element as
 * base-class components.
 */
package com.sap.me.timeelement;

import com.sap.me.frame.BOHandle;

public class TimeElementBOHandle extends BOHandle {

	/**
	 * Component positions passed to getComponent: site first, time element second.
	 */
	public static final int _SITE_ELEMENT = 1;
	public static final int _TIME_ELEMENT = 2;
	public static final String _PREFIX = "TimeElementBO:";


	public TimeElementBOHandle(String value)
	{
		super(value, _PREFIX);
	}

	@Override
	public String getSite()
	{
		return this.getComponent(_SITE_ELEMENT);
	}

	public String getTimeElement()
	{
		return this.getComponent(_TIME_ELEMENT);
	}

}
