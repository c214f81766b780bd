/*
 * Business error with a fixed code that keeps the name of a data type. The name has no setter, so
 * it is fixed at construction.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class DataTypeNotFoundForCategoryException extends BusinessException {
	private static final long serialVersionUID = 4594422098059862693L;
	private String dataTypeName = null;

	public DataTypeNotFoundForCategoryException(String dataTypeName) {
		super(19972);
		this.dataTypeName = dataTypeName;
	}

	public String getDataTypeName() {
		return dataTypeName;
	}
}
