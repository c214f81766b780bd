/*
 * Supplies the names that tie work-center descriptions to their UI default field, their
 * business-object key column and their translation table.
 */
package com.sap.me.plant;

import com.sap.me.system.base.AbstractLocalizedDescriptionContext;

public class WorkCenterLocalizedDescriptionContext extends AbstractLocalizedDescriptionContext {
	@Override
    public String getUiDefaultDescriptionFieldId() {
		return "WORK_CENTER";
	}
	@Override
    public String getDbBoObjectColumnName() {
		return "WORK_CENTER_BO";
	}
	@Override
    public String getDbTranslationTableName() {
		return "WORK_CENTER_T";
	}
}
