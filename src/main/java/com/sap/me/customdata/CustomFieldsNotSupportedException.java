/*
 * Business exception with the fixed code 10001 that keeps the object alias passed to its
 * constructor, readable through getObjectAlias.
 */
package com.sap.me.customdata;

import com.sap.me.frame.domain.BusinessException;

public class CustomFieldsNotSupportedException extends BusinessException {
	
	private static final long serialVersionUID = 1L;
	private String objectAlias;
	
	public CustomFieldsNotSupportedException( String objectAlias )
	{
		super( 10001 );
		this.objectAlias = objectAlias;
	}
	
	public String getObjectAlias() {
		return objectAlias;
	}

}
