package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.Data;

/**
 * Data type business object: CRUD on DATA_TYPE (a data type of a category, such as the NC data
 * type an NC code definition names).
 */
public class DataTypeBO extends BasicBOBean implements DataTypeBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "DATA_TYPE";
	}

	public Data getDataTypes(String site, String userInput) {
		throw new UnsupportedOperationException("DataTypeBO.getDataTypes");
	}

	public Data getPredefinedFields(String site) {
		throw new UnsupportedOperationException("DataTypeBO.getPredefinedFields");
	}

	public Data getCustomFields(String site, String userInput) {
		throw new UnsupportedOperationException("DataTypeBO.getCustomFields");
	}

	public Data getDataFields(String site, String sfcNumber, String userInput) {
		throw new UnsupportedOperationException("DataTypeBO.getDataFields");
	}

	public Data getAssignedDataField(String site, String sfcNumber, String operationNumber) {
		throw new UnsupportedOperationException("DataTypeBO.getAssignedDataField");
	}
}
