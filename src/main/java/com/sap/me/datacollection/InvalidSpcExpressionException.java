package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSpcExpressionException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 19693;
	private String expression;

	public InvalidSpcExpressionException()
	{
		super(errorCode);
	}

	public InvalidSpcExpressionException(String expression)
	{
		super(errorCode);
		this.expression = expression;
	}

	public String getExpression()
	{
		return expression;
	}
}
