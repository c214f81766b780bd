package com.sap.me.collaboration;

import com.sap.me.frame.domain.BusinessException;

/**
 * The exception thrown when the export template of a material group's transfer is no template for material groups.
 */
public class InvalidTemplateForMaterialGroupException extends BusinessException
{
	private static final long serialVersionUID = 1L;
	public static final int ERR_CODE = 18658;
	private String template = null;

	public InvalidTemplateForMaterialGroupException()
	{
		super(ERR_CODE);
	}

	public InvalidTemplateForMaterialGroupException(String template)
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
