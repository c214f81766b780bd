/*
 * Supplies a single data field's localized description settings as constants from
 * DataFieldDefinitionMaintenanceApplicationInterface: UI field ids for the labels, the default
 * language and the change flag, plus the translation table, BO column and label column. It holds
 * no state and overrides fewer getters than the list context, so the remaining ones keep their
 * inherited behaviour.
 */
package com.sap.me.datatype;

import com.sap.me.system.base.AbstractLocalizedDescriptionContext;

public class DataFieldLocalizedDescriptionContext extends
		AbstractLocalizedDescriptionContext
{

    @Override
    public String getUiDescriptionsFieldId()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.FIELD_LABELS;
    }

    @Override
    public String getUiDefaultDescriptionLanguageFieldId()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.DEFAULT_FIELD_LABEL_LANGUAGE;
    }

    @Override
    public String getUiDescriptionsChangedFieldId()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.FIELD_LABELS_CHANGED;
    }

    @Override
    public String getUiDescriptionFieldId()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.FIELD_LABEL;
    }

    /**
     * FIELD_LABEL names both the UI description field and the translation column.
     */
    @Override
    public String getDbTranslationColumnName()
    {
        return DataFieldDefinitionMaintenanceApplicationInterface.FIELD_LABEL;
    }
    
	/**
	 * The default description comes from DATA_FIELD, not from a label constant.
	 */
	@Override
	public String getUiDefaultDescriptionFieldId()
	{
		return DataFieldDefinitionMaintenanceApplicationInterface.DATA_FIELD;
	}
	
	@Override
	public String getDbBoObjectColumnName()
	{
		return DataFieldDefinitionMaintenanceApplicationInterface.DATA_FIELD_BO;
	}
	
	@Override
	public String getDbTranslationTableName()
	{
		return DataFieldDefinitionMaintenanceApplicationInterface.DATA_FIELD_T;
	}
}
