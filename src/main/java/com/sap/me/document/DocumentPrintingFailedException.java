/*
 * Business exception carrying DP_FAILED_ERRORCODE (15945) from DocumentPrintServiceInterface, plus
 * a free-text message kept locally and returned by getError.
 */
package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

public class DocumentPrintingFailedException extends BusinessException
{
	private static final long serialVersionUID = 1L;

	// ME Error Code
	private static final int errorCode = DocumentPrintServiceInterface.DP_FAILED_ERRORCODE;

	private String errorMessage;

	public DocumentPrintingFailedException( String errorMessage )
	{
		super( errorCode );
		this.errorMessage = errorMessage;
	}

	public String getError()
	{
		return errorMessage;
	}

}
