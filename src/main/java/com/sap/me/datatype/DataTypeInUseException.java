/*
 * Business error with a fixed code that keeps the name of the data type it refers to.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class DataTypeInUseException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private String name;

	public DataTypeInUseException(String name) {
		super(14080);
		this.name = name;
	}

	public String getName() {
		return name;
	}	
}
