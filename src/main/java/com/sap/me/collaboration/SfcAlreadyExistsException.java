package com.sap.me.collaboration;

import com.sap.me.frame.domain.BusinessException;

/**
 * The exception thrown when the SFC already exists on site
 * 
 */

public class SfcAlreadyExistsException extends BusinessException
{

	private static final long serialVersionUID = 1L;

	private String site = null;

	private String sfc = null;

	public static final int ERR_CODE = 18639;

	/**
	 * default constructor
	 */
	public SfcAlreadyExistsException()
	{
		super(ERR_CODE);
	}

	/**
	 * parameterized constructor
	 */
	public SfcAlreadyExistsException(String sfc, String site)
	{
		// Takes sfc before site; both constructors pass the same ERR_CODE, and the default one
		// leaves sfc and site null until the setters are called.
		super(ERR_CODE);
		this.sfc = sfc;
		this.site = site;
	}

	/**
	 * @return the sfc
	 */
	public String getSfc()
	{
		return sfc;
	}

	/**
	 * @param sfc
	 *            the sfc to set
	 */
	public void setSfc(String sfc)
	{
		this.sfc = sfc;
	}

	/**
	 * @return the site
	 */
	public String getSite()
	{
		return site;
	}

	/**
	 * @param site
	 *            the site to set
	 */
	public void setSite(String site)
	{
		this.site = site;
	}

}
