/*
 * Supplies the fixed field, column and table names that the abstract localized-description context
 * needs for custom field definitions. Most methods return a constant from
 * CustomDataMaintenanceApplicationInterface. The class keeps no state, so every call gives the
 * same answer.
 */
package com.sap.me.customdata;

import com.sap.me.system.base.AbstractLocalizedDescriptionContext;

/**
 * <p> LocalizedDescriptionContext for custom data. </p>
 */
public class CustomDataLocalizedDescriptionContext 
    extends AbstractLocalizedDescriptionContext {

    /* (non-Javadoc)
     * @see com.sap.me.system.base.AbstractLocalizedDescriptionContext#getUiDefaultDescriptionFieldId()
     */
    public String getUiDefaultDescriptionFieldId() {
        return CustomDataMaintenanceApplicationInterface.CUSTOM_FIELD_DEF;
    }

    public String getDbBoObjectColumnName() {
        return CustomDataMaintenanceApplicationInterface.CUSTOM_FIELD_DEF_BO;
    }

    /**
     * The translation table name is built by appending "_T" to CustomFieldDefBOInterface._TABLE,
     * so renaming that table also renames the translation table.
     */
    public String getDbTranslationTableName() {
        return CustomFieldDefBOInterface._TABLE + "_T";
    }

    /**
     * FIELD_LABEL serves both as this database column name and as the UI description field id
     * below, so changing it moves both.
     */
    public String getDbTranslationColumnName() {
        return CustomDataMaintenanceApplicationInterface.FIELD_LABEL;
    }

	@Override
	public String getUiDescriptionFieldId() {
		return CustomDataMaintenanceApplicationInterface.FIELD_LABEL;
	}

	@Override
	public String getUiDefaultDescriptionLanguageFieldId() {
		return CustomDataMaintenanceApplicationInterface.FIELD_LABEL_LANGUAGE;
	}

	@Override
	public String getUiDescriptionsChangedFieldId() {
		return CustomDataMaintenanceApplicationInterface.FIELD_LABELS_CHANGED;
	}

	@Override
	public String getUiDescriptionsFieldId() {
		return CustomDataMaintenanceApplicationInterface.FIELD_LABELS_ON_DETAILS;
	}

	@Override
	public String getUiTranslationJSONFieldId() {
		return CustomDataMaintenanceApplicationInterface.CUSTOM_FIELD_DEF_JSON;
	}

	@Override
	public String getUiTranslationJSONKeyFieldId() {
		return CustomDataMaintenanceApplicationInterface.CUSTOM_FIELD_DEF_BO_GLOBAL;
	}
}
