/*
 * Business error with code 15918 that names the rejected work center member; both constructors
 * also pass this class's fully qualified name to the base class.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class InvalidWorkCenterMemberException extends BusinessException{

	private String name;
	private final static int ERR_CODE=15918;
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public InvalidWorkCenterMemberException(String name){
		super(ERR_CODE,InvalidWorkCenterMemberException.class.getName());
		this.name=name;
		
	}
	public InvalidWorkCenterMemberException(){
		super(ERR_CODE,InvalidWorkCenterMemberException.class.getName());		
		
	}

}
