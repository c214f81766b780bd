/*
 * Maps the data field list's localized description handling onto fixed names: each override
 * returns a constant from DataFieldDefinitionMaintenanceApplicationInterface, either a UI field id
 * or a database table or column name, for the inherited AbstractLocalizedDescriptionContext logic.
 * No state is held, so every instance gives the same answers.
 */
package com.sap.me.datatype;

import com.sap.me.system.base.AbstractLocalizedDescriptionContext;

public class DataFieldListLocalizedDescriptionContext extends AbstractLocalizedDescriptionContext
{

	@Override
    public String getUiDescriptionsFieldId()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.VALUE_LABELS_ON_DETAILS;
    }

    /**
     * VALUE_LABEL serves as the description field here and also as the default description field
     * further down.
     */
    @Override
    public String getUiDescriptionFieldId()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.VALUE_LABEL;
    }

    @Override
    public String getUiDefaultDescriptionLanguageFieldId()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.VALUE_LABEL_LANGUAGE;
    }

    @Override
    public String getUiDescriptionsChangedFieldId()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.VALUE_LABELS_CHANGED;
    }
	
    @Override
    public String getUiLanguageSelectedFieldId()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.VALUE_LABEL_LANGUAGE_SELECTED;
    }

    /**
     * The translation column is DATA_TAG, not one of the label constants used for the UI ids
     * above.
     */
    @Override
    public String getDbTranslationColumnName()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.DATA_TAG;
    }
    
    
    @Override
    public String getUiTranslationJSONFieldId()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.DATA_FIELD_LIST_JSON;
    }
    
    @Override
    public String getUiTranslationJSONKeyFieldId()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.DATA_FIELD_LIST_BO_GLOBAL;
    }
    
	@Override
	public String getUiDefaultDescriptionFieldId()
	{
		return DataFieldDefinitionMaintenanceApplicationInterface.VALUE_LABEL;
	}
	
	/**
	 * Together with the translation column DATA_TAG, this BO column and the table
	 * DATA_FIELD_LIST_T give the database names for list translations.
	 */
	@Override
	public String getDbBoObjectColumnName()
	{
		return DataFieldDefinitionMaintenanceApplicationInterface.DATA_FIELD_LIST_BO;
	}
	
	@Override
	public String getDbTranslationTableName()
	{
		return DataFieldDefinitionMaintenanceApplicationInterface.DATA_FIELD_LIST_T;
	}
}
