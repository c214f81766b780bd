/*
 * Business exception carrying error code 15256. The code field is public and not final, so the
 * constructor passes whatever value it holds at that moment.
 */
package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

public class AllSelectedSfcMustBelongToSameSfcGroup extends BusinessException
{
	private static final long serialVersionUID = 1L;
	public static int errorCode = 15256;

	public AllSelectedSfcMustBelongToSameSfcGroup()
	{
		super(errorCode);
	}
}
