/*
 * Supplies item-specific names (UI field id, business-object column and translation table) to the
 * inherited localized description handling.
 */
package com.sap.me.productdefinition;

import com.sap.me.system.base.AbstractLocalizedDescriptionContext;

public class ItemLocalizedDescriptionContext extends AbstractLocalizedDescriptionContext
{
	public String getUiDefaultDescriptionFieldId() {
		return "ITEM";
	}
	
	public String getDbBoObjectColumnName()
	{
		return "ITEM_BO";	
	}

	public String getDbTranslationTableName()
	{
		return "ITEM_T";
	}
}
