/*
 * Business error with the fixed code 15828 that carries a field name and a browse definition,
 * which the constructor also passes on as message details in that order.
 */
package com.sap.me.browse;

import com.sap.me.frame.domain.BusinessException;

public class InvalidBrowseFieldConfiguration extends BusinessException{
	private final static int errorCode = 15828;
	private String fieldName;
	private String browseDef;

	

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getBrowseDef() {
		return browseDef;
	}

	public void setBrowseDef(String browseDef) {
		this.browseDef = browseDef;
	}

	public InvalidBrowseFieldConfiguration(String fieldName, String browseDef) {
		super(errorCode);
		this.fieldName = fieldName;
		this.browseDef = browseDef;
		// The details array is filled from the constructor arguments, so the setters above do not
		// change it.
		this.setDetails(new Object[] {fieldName, browseDef });

	}

}
