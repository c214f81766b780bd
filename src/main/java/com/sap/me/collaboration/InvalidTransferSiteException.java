package com.sap.me.collaboration;

import com.sap.me.frame.domain.BusinessException;

/**
 * The exception thrown when the site an SFC is transferred to is not a transfer site.
 */
public class InvalidTransferSiteException extends BusinessException
{
	private static final long serialVersionUID = 1L;
	public static final int ERR_CODE = 18626;
	private String transferSite = null;

	public InvalidTransferSiteException()
	{
		super(ERR_CODE);
	}

	public InvalidTransferSiteException(String transferSite)
	{
		super(ERR_CODE);
		this.transferSite = transferSite;
	}

	public String getTransferSite()
	{
		return transferSite;
	}

	public void setTransferSite(String transferSite)
	{
		this.transferSite = transferSite;
	}
}
