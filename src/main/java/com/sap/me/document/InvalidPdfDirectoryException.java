/*
 * Business exception with fixed error code 15802 that records the rejected PDF directory and its
 * document; both are stored as given, null included, and returned by the getters.
 */
package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

/**
 *  Exception for Invalid PDF Directory Exception
 */

public class InvalidPdfDirectoryException extends BusinessException
{

	private final static long serialVersionUID = 1L;

	private final static int errorCode = 15802;

	private String pdfDirectory;

	private String document;

	public InvalidPdfDirectoryException( String pdfDir, String doc )
	{
		super( errorCode );
		pdfDirectory = pdfDir;
		document = doc;
	}

	public String getPdfDirectory()
	{
		return pdfDirectory;
	}

	public String getDocument()
	{
		return document;
	}
}
