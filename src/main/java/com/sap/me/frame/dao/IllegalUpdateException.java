/*
 * Reports an update that would change key fields, naming the class and the key field names.
 */
package com.sap.me.frame.dao;

import java.util.Collection;
import java.util.LinkedList;

public class IllegalUpdateException extends DataAccessException {
	private static final String ERROR_MESSAGE = "Illegal attempt to modify non-modifiable (key) fields %s in class %s";
	private static final long serialVersionUID = 1L;
	
	private String className;
	private Collection<String> fieldNames = new LinkedList<String>();

	public IllegalUpdateException(String className, Collection<String> fieldNames) {
		this.className = className;
		// The names are copied, so later changes to the caller's collection do not alter the
		// message; addAll rejects a null collection.
		this.fieldNames.addAll(fieldNames);
	}

	public String getClassName() {
		return className;
	}

	public Collection<String> getFieldNames() {
		return fieldNames;
	}

	@Override
	public String getMessage() {
		return String.format(ERROR_MESSAGE, this.fieldNames.toString(), this.className);
	}

	
}
