/*
 * Business error carrying only fixed code 19059, so that code alone tells callers that no
 * container was supplied.
 */
package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

/**
 * Container must be specified
 */
public class MissingContainerException extends BusinessException
{

	private static final long serialVersionUID = -4634922298886008772L;
	private static final int ERR_CODE = 19059;

	public MissingContainerException()
	{
		super(ERR_CODE);
	}
}
