/*
 * Supplies the UI field ids and translation-table names that a localized description screen uses;
 * most getters return the fixed key constants below, and subclasses must supply the
 * default-description field, the business-object column and the translation table.
 */
package com.sap.me.system.base;

public abstract class AbstractLocalizedDescriptionContext
{
	/**
	 * These keys serve both as UI field ids and, for DESCRIPTION, as the translation table's
	 * column name.
	 */
	public static final String	DESCRIPTION								= "DESCRIPTION";
	public static final String	DESCRIPTIONS							= "DESCRIPTIONS";
	public static final String	LOCALE									= "LOCALE";
	public static final String	DEFAULT_DESCRIPTION_LANGUAGE			= "DEFAULT_DESCRIPTION_LANGUAGE";
	public static final String	LANGUAGE_SELECTED						= "LANGUAGE_SELECTED";
	public static final String	DESCRIPTIONS_CHANGED					= "DESCRIPTIONS_CHANGED";
	public static final String	HANDLE									= "HANDLE";
	public static final String	ROW_INDEX								= "ROW_INDEX";

	public static final String	TRANSLATION_JSON						= "TRANSLATION_JSON";

	public String getUiDescriptionsFieldId()
	{
		return DESCRIPTIONS;
	}

	/**
	 * Abstract because no shared default exists, so each subclass must name its own field.
	 */
	public abstract String getUiDefaultDescriptionFieldId();

	public String getUiDescriptionFieldId()
	{
		return DESCRIPTION;
	}

	public String getUiDefaultDescriptionLanguageFieldId()
	{
		return DEFAULT_DESCRIPTION_LANGUAGE;
	}

	public String getUiDescriptionsChangedFieldId()
	{
		return DESCRIPTIONS_CHANGED;
	}

	public String getUiLanguageSelectedFieldId()
	{
		return LANGUAGE_SELECTED;
	}

	public abstract String getDbBoObjectColumnName();

	/**
	 * Returns the same key as getUiDescriptionFieldId, so the UI field and the translation column
	 * share a name unless a subclass overrides one of them.
	 */
	public String getDbTranslationColumnName()
	{
		return DESCRIPTION;
	}

	public abstract String getDbTranslationTableName();

	public String getUiTranslationJSONFieldId()
	{
		return TRANSLATION_JSON;
	}

	public String getUiTranslationJSONKeyFieldId()
	{
		return "";
	};

}
