/*
 * Business exception with the code 12407 that keeps the object alias and field name it was raised
 * for; the constructor takes the alias first and then the name.
 */
package com.sap.me.customdata;

import com.sap.me.frame.domain.BusinessException;

public class InvalidCustomFieldNameException extends BusinessException
{	
	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 12407;
	
	private String fieldName;
	private String objectAlias;
	
	public InvalidCustomFieldNameException ( String objectAlias, String fieldName  )
	{
		super(ERR_CODE);
		this.objectAlias = objectAlias;
		this.fieldName = fieldName;
	}
	
	public String getFieldName() {
		return fieldName;
	}
	

	public String getObjectAlias() {
		return objectAlias;
	}
}
