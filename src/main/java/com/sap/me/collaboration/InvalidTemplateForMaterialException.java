package com.sap.me.collaboration;

import com.sap.me.frame.domain.BusinessException;

/**
 * The exception thrown when the export template of a material's transfer is no template for materials.
 */
public class InvalidTemplateForMaterialException extends BusinessException
{
	private static final long serialVersionUID = 1L;
	public static final int ERR_CODE = 18657;
	private String template = null;

	public InvalidTemplateForMaterialException()
	{
		super(ERR_CODE);
	}

	public InvalidTemplateForMaterialException(String template)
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
