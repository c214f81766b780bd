/*
 * Narrows the data field list description context to GLOBAL UI field ids for the label, the labels
 * on details and the label language; every other id comes from the parent class.
 */
package com.sap.me.datatype;

public class DataFieldListLocalizedDescriptionCommandsContext extends
		DataFieldListLocalizedDescriptionContext
{
	@Override
	public String getUiDescriptionFieldId()
	{
		return DataFieldDefinitionMaintenanceApplicationInterface.VALUE_LABEL_GLOBAL;
	}
	
	/**
	 * Returns the same id as the parent's override.
	 */
	@Override
	public String getUiDescriptionsFieldId()
	{
		return DataFieldDefinitionMaintenanceApplicationInterface.VALUE_LABELS_ON_DETAILS;
	}
	
	@Override
	public String getUiDefaultDescriptionLanguageFieldId()
	{
		return DataFieldDefinitionMaintenanceApplicationInterface.VALUE_LABEL_LANGUAGE_GLOBAL;
	}
	
}
