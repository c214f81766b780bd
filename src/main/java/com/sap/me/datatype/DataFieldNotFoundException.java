/*
 * Business exception that carries a data field name and a data value. Every constructor passes
 * error code 12103 to BusinessException and records both strings. The four constructors differ
 * only in whether a trace message, a cause, or both are forwarded.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class DataFieldNotFoundException extends BusinessException
{

	private static final long serialVersionUID = 1L;
	private String name;
	private String value;
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * All four constructors share this code, so a handler can identify this failure by the code
	 * alone.
	 */
	private static final int ERR_CODE=12103;

	public DataFieldNotFoundException(String dataFieldName,String dataValue) 
	{
		super(ERR_CODE);
		this.name=dataFieldName;
		this.value=dataValue;
	}
	
	public DataFieldNotFoundException(java.lang.String traceMessage, java.lang.Throwable cause,String dataFieldName,String dataValue)
	{
		super(ERR_CODE, traceMessage, cause);
		this.name=dataFieldName;
		this.value=dataValue;	
	}
	public DataFieldNotFoundException(java.lang.String traceMessage, String dataFieldName, String dataValue)
	{
		super(ERR_CODE, traceMessage);
		this.name=dataFieldName;
		this.value=dataValue;
	}

	public DataFieldNotFoundException(java.lang.Throwable cause, String dataFieldName,
			String dataValue)
	{
		super(ERR_CODE, cause);
		this.name=dataFieldName;
		this.value=dataValue;
	}

}
