package com.sap.me.system.common;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.io.Serializable;

/**
 ErrorMessage is used to store the details of errors and warnings which occured within a page, delegate or data access implementation.
 
 The ErrorMessage class is used to provide additional information for a BasicBOBeanException.
 
 ErrorMessage is created by an object (Page, Delegate, DataAccess) reacting to a error detection.
 This information is then either pass to a greater error handler (Delegate, Page, etc) or presented to a end user.
 
 ErrorMessage may be represented in logs, HTML etc.
 <p>
 The message text is looked up with the property key <code>&lt;number&gt;.simple</code>,
 followed by the <code>error.label.prefix</code> property with the NUMBER parameter.
 </p>
 */
public class ErrorMessage extends ApplicationMessage implements Serializable
{
    /** This field contains the value of the Revision number in the version control system. */
	public static String _classRevision_ = "$Revision: #1 $";


    private MessageComponent msgId = null;
    private int errNumber = -1;
    private Data messageParameters = null;
    private Exception ex = null;

    /**
     * Creates an error message using the message.properties error definitions.
     * The expected definition in the properties will start with the errorNumber parameter
     * 
     * @param errorNumber identifies the property file error entry to use.
     */
	public ErrorMessage(int errorNumber)
	{
		this(errorNumber, (Data) null, (Exception) null);
	}
	
	public ErrorMessage(int errorNumber, Data params)
	{
		this(errorNumber, params, null);
	}
	
	public ErrorMessage(int errorNumber, Exception e)
	{
		this(errorNumber, null, e);
	}
	
    /**
     * Creates an error message using the message.properties error definitions.
     * The expected definition in the properties will start with the errorNumber parameter
     * 
     * @param errorNumber identifies the property file error entry to use.
     * @param params A data object containing right hand replacement values for the key/reference in the property file
	 * @param e a exception object which will be included in the message parameters
     */	
	public ErrorMessage(int errorNumber, Data params, Exception e)
	{
		buildErrorMessage(errorNumber, params, e);
	}
	
	public ErrorMessage(BasicBOBeanException bbe)
	{
		// An exception that already carries an ErrorMessage reuses that message's number,
		// parameters and exception, so the same components are built again.
		if (bbe.getErrorMessage() == null)
		{
			buildErrorMessage(bbe.getError(), bbe.getData(), bbe.getOrigException());
		}
		else 
		{
			ErrorMessage errMsg =  bbe.getErrorMessage();
			buildErrorMessage(errMsg.errNumber, errMsg.messageParameters, errMsg.ex);
		}
	}
	
	private void buildErrorMessage(int errorNumber, Data params, Exception e)
	{
		// messageParameters keeps params exactly as passed, so it stays null even when a Data is
		// created below to hold the exception text.
		errNumber = errorNumber;
		messageParameters = params;
		ex = e;
		if (e != null)
		{
			if ( params == null)
			{
				params = new Data();
				
			}
			String exceptionMsg = e.getMessage();
			if (exceptionMsg == null)
            {
                // With no exception message the EXCEPTION entry starts with the line break,
                // followed by the stack trace.
                params.put("EXCEPTION", "<br>" + Utils.getStackTrace(e));
            } else
            {
                params.put("EXCEPTION", exceptionMsg + "<br>" + Utils.getStackTrace(e));
            }
		}
		// The error text component always comes first, then the prefix label, e.g. error 15 adds
		// the keys "15.simple" and "error.label.prefix".
		if (params != null)
			addComponent(errorNumber + ".simple", params);
		else
			addComponent(errorNumber + ".simple");
		// The number is also passed as the NUMBER parameter so the prefix label can show it.
		addComponent("error.label.prefix", new Data("NUMBER", new Integer(errorNumber)));
	}
	
    public MessageComponent getMessageId()
    {
        return msgId;
    }
}
