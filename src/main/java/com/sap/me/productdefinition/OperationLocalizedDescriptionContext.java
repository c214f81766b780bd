/*
 * Supplies the fixed names that AbstractLocalizedDescriptionContext asks for in the operation
 * case: a UI description field id, a business-object column and a translation table, each returned
 * as a constant string from an override.
 */
package com.sap.me.productdefinition;

import com.sap.me.system.base.AbstractLocalizedDescriptionContext;

public class OperationLocalizedDescriptionContext  
    extends AbstractLocalizedDescriptionContext {

	public OperationLocalizedDescriptionContext() {
		super();
	}
	/**
	 * @see com.sap.me.system.base.AbstractLocalizedDescriptionContext#getUiDefaultDescriptionFieldId()
	 */
	public String getUiDefaultDescriptionFieldId() {
		return "OPERATION";
	}

	/**
	 * Get the OPERATION object column
	 * @see com.sap.me.system.base.AbstractLocalizedDescriptionContext#getDbBoObjectColumnName()
	 */
	public String getDbBoObjectColumnName() {
		// The column name joins the UI field id "OPERATION" with "_BO", and the table name joins
		// it with "_T".
		return "OPERATION_BO";
	}

	/**
	 * Get the OPERATION_T table.
	 * @see com.sap.me.system.base.AbstractLocalizedDescriptionContext#getDbTranslationTableName()
	 */
	public String getDbTranslationTableName() {
		return "OPERATION_T";
	}

}
