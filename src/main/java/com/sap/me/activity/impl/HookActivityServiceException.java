/*
 * Business exception carrying an error code, with an optional trace message and cause, plus four
 * optional strings naming the activity, hook point, hook class and context reference involved. No
 * constructor takes those four values. They stay null until the matching setters are called on the
 * built exception.
 */
package com.sap.me.activity.impl;

import com.sap.me.frame.domain.BusinessException;

public class HookActivityServiceException extends BusinessException
{
	private String activity = null;
	private String hookPoint = null;
	private String hookClassName = null;
	private String contextRef = null;
	
	public HookActivityServiceException(int errorCode)
	{
		super(errorCode);
	}

	public HookActivityServiceException(int errorCode, String traceMessage, Throwable cause)
	{
		super(errorCode, traceMessage, cause);
	}

	public HookActivityServiceException(int errorCode, String traceMessage)
	{
		super(errorCode, traceMessage);
	}

	public HookActivityServiceException(int errorCode, Throwable cause)
	{
		super(errorCode, cause);
	}

	public String getActivity()
	{
		return activity;
	}

	public void setActivity(String activity)
	{
		this.activity = activity;
	}

	public String getHookPoint()
	{
		return hookPoint;
	}

	public void setHookPoint(String hookPoint)
	{
		this.hookPoint = hookPoint;
	}

	public String getHookClassName()
	{
		return hookClassName;
	}

	public void setHookClassName(String hookClassName)
	{
		this.hookClassName = hookClassName;
	}

	public String getContextRef()
	{
		return contextRef;
	}

	public void setContextRef(String contextRef)
	{
		this.contextRef = contextRef;
	}
}
