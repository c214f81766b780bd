package com.sap.me.collaboration;

import com.sap.me.frame.domain.BusinessException;

/**
 * The exception thrown when the export template of a transfer is not defined at the site.
 */
public class InvalidTemplateException extends BusinessException
{
	private static final long serialVersionUID = 1L;
	public static final int ERR_CODE = 18601;
	private String template = null;

	public InvalidTemplateException()
	{
		super(ERR_CODE);
	}

	public InvalidTemplateException(String template)
	{
		super(ERR_CODE);
		this.template = template;
	}

	public String getTemplate()
	{
		return template;
	}

	public void setTemplate(String template)
	{
		this.template = template;
	}
}
