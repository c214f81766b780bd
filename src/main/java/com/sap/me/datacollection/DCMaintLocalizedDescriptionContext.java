/*
 * Binds the data collection maintenance parameter prompt to the localized description logic of the
 * base class. Each override returns a fixed name defined in DCMaintApplicationInterface, and the
 * class holds no state, so every call returns the same value.
 */
package com.sap.me.datacollection;

import com.sap.me.system.base.AbstractLocalizedDescriptionContext;

/**
 * Localized Description utility context for DC Maintenance parameter prompt field.
 */
public class DCMaintLocalizedDescriptionContext extends AbstractLocalizedDescriptionContext {
	
	/**
	 * @see AbstractLocalizedDescriptionContext#getUiDefaultDescriptionFieldId()
	 */
	@Override
	public String getUiDefaultDescriptionFieldId() {
		return DCMaintApplicationInterface.DC_PARAMETER_NAME_COLUMN;
	}
	
	/**
	 * @see AbstractLocalizedDescriptionContext#getDbBoObjectColumnName()
	 */
	@Override
	public String getDbBoObjectColumnName() {
		// The same constant is also returned as the translation JSON key field id below, so
		// changing it changes both the database column and the UI key.
		return DCMaintApplicationInterface.DC_PARAMETER_BO;
	}
	
	/**
	 * @see AbstractLocalizedDescriptionContext#getDbTranslationTableName()
	 */
	@Override
	public String getDbTranslationTableName() {
		return DCMaintApplicationInterface.DC_PARAMETER_T;
	}
	
	/**
	 * @see AbstractLocalizedDescriptionContext#getDbTranslationColumnName()
	 */
	@Override
	public String getDbTranslationColumnName() {
		// Pairs with the translation table name above: this names the prompt column within that
		// table.
		return DCMaintApplicationInterface.PROMPT;
	}
	
	/**
	 * @see AbstractLocalizedDescriptionContext#getUiDescriptionFieldId()
	 */
	@Override
	public String getUiDescriptionFieldId() {
		return DCMaintApplicationInterface.PARAMETER_DATA_COLLECTION_PROMPT_FIELD;
	}
	
	/**
	 * @see AbstractLocalizedDescriptionContext#getUiDescriptionsFieldId()
	 */
	@Override
	public String getUiDescriptionsFieldId() {
		return DCMaintApplicationInterface.PROMPTS;
	}
	
	/**
	 * @see AbstractLocalizedDescriptionContext#getUiDefaultDescriptionLanguageFieldId()
	 */
	@Override
	public String getUiDefaultDescriptionLanguageFieldId() {
		return DCMaintApplicationInterface.DEFAULT_PROMPT_LANGUAGE;
	}
	
	/**
	 * @see AbstractLocalizedDescriptionContext#getUiTranslationJSONKeyFieldId()
	 */
	@Override
	public String getUiTranslationJSONKeyFieldId() {
		return DCMaintApplicationInterface.DC_PARAMETER_BO;
	}
	
	/**
	 * @see AbstractLocalizedDescriptionContext#getUiTranslationJSONFieldId()
	 */
	@Override
	public String getUiTranslationJSONFieldId() {
		// Pairs with the JSON key field id above, which reuses the business object column
		// constant.
		return DCMaintApplicationInterface.DC_PARAMETER_T_JSON;
	}
}
