/*
 * Business exception with fixed error code 15801 that records the template directory and document
 * name; the directory is read through getDir, not a getter named after the field.
 */
package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

/**
 *  Exception for Invalid Template Directory Exception
 */

public class InvalidTemplateDirectoryException extends BusinessException
{

	private final static long serialVersionUID = 1L;

	private final static int errorCode = 15801;

	private String templateDirectory;

	private String document;

	public InvalidTemplateDirectoryException( String dir, String doc )
	{
		super( errorCode );
		templateDirectory = dir;
		document = doc;
	}

	public String getDir()
	{
		return templateDirectory;
	}

	public String getDocument()
	{
		return document;
	}
}
