package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when an attempt is made to run a router against multiple sfc's but
 * there's an SfcList step in the router and the number sfc's specified doesn't
 * match the number specified for the sfcList step.
 */

public class SfcCountException extends BusinessException
{

	private static final String _classRevision_ = "$Revision$";

	/**
	 * Code 13065 is passed with the class name; this exception carries no further data.
	 */
	private static final int errorCode = 13065;

	public SfcCountException()
	{
		super(errorCode, SfcCountException.class.getName());
	}
}
