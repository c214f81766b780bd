/*
 * Business error with a fixed code that keeps one name, set once in the constructor and exposed
 * only through a getter.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class EmptyListException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int EMPTY_LIST_ERROR = 19966;

	private String name = null;
	
	public EmptyListException(String name) {
		super(EMPTY_LIST_ERROR);
		this.name = name;
	}
	
	public String getName() {
		return name;
	}

}
