/*
 * Business error with the fixed code 15829 that carries a browse object and a name, which the
 * constructor also passes on as message details in that order.
 */
package com.sap.me.browse;

import com.sap.me.frame.domain.BusinessException;

public class InvalidBrowseEngineRuleValueException  extends BusinessException{
	private final static int errorCode = 15829;

	private String browseObject;
	private String name;

	

	public String getBrowseObject() {
		return browseObject;
	}

	public void setBrowseObject(String browseObject) {
		this.browseObject = browseObject;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public InvalidBrowseEngineRuleValueException(String browseObject, String name) {
		super(errorCode);
		
		this.browseObject = browseObject;
		this.name = name;

		// The details array is filled from the constructor arguments, so the setters above do not
		// change it.
		this.setDetails(new Object[] {browseObject, name });	
	}
	
}
