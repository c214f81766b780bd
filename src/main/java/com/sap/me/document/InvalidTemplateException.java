/*
 * Business exception with fixed error code 15804 that records the template and document names as
 * passed, null included, for retrieval by getTemplate and getDocument.
 */
package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

/**
 *  Exception for Invalid Template Exception
 */

public class InvalidTemplateException extends BusinessException
{

	private final static long serialVersionUID = 1L;

	private final static int errorCode = 15804;

	private String template;

	private String document;

	public InvalidTemplateException( String temp, String doc )
	{
		super( errorCode );
		template = temp;
		document = doc;
	}

	public String getTemplate()
	{
		return template;
	}

	public String getDocument()
	{
		return document;
	}
}
