package com.sap.me.customdata;

import com.sap.me.system.base.ApplicationInterface;

/**
 * CustomDataMaintenanceApplicationInterface is an interface containing all Error NumberList and Data Fields
 */
public interface CustomDataMaintenanceApplicationInterface extends ApplicationInterface {

	/**
	 * ERROR_VALUE_IS_MISSING and ERROR_NO_SUCH_OBJECT have the same numbers as in
	 * CorrectiveActionApplicationInterface. CustomDataValidator throws the missing, length, gap
	 * and sequence-format errors, each with a NAME entry. COMPONENT_COMPONENT maps to "COMPONENT"
	 * without the COMPONENT_ prefix the other component keys carry.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * TAG:Site -Custom Data Site
	 */
	public static final String SITE = "SITE";
	/**
	 * TAG:Category - Custom data master category
	 */
	public static final String CATEGORY = "CATEGORY";
	/**
	 * TAG:Component - Custom data master component
	 */
	public static final String COMPONENT_COMPONENT = "COMPONENT";
	/**
	 * TAG:Sequence - Custom data master data attribute sub item form sequence
	 */
	public static final String COMPONENT_SEQUENCE = "COMPONENT_SEQUENCE";
	/**
	 * TAG:Data Attribute - Custom data master data attribute sub item form data attribute
	 */
	public static final String COMPONENT_DATA_ATTRIBUTE = "COMPONENT_DATA_ATTRIBUTE";
	/**
	 * TAG:Attribute Label - Custom data master data attribute sub item form attribute label
	 */
	public static final String COMPONENT_ATTRIBUTE_LABEL = "COMPONENT_ATTRIBUTE_LABEL";
	/**
	 * TAG:Edit - Custom data master data attribute sub item form edit flag
	 */
	public static final String COMPONENT_EDIT = "COMPONENT_EDIT";
	/**
	 * TAG:Required - Custom data master data attribute sub item form required flag
	 */
	public static final String COMPONENT_REQUIRED = "COMPONENT_REQUIRED";
	/**
	 * TAG:In Use - Custom data master data attribute sub item form in-use flag
	 */
	public static final String COMPONENT_IN_USE = "COMPONENT_IN_USE";
	/**
	 * TAG:Row Id - Custom data master data attribute sub item form row id
	 */
	public static final String COMPONENT_ROW_ID = "COMPONENT_ROW_ID";
	/**
	 * TAG:CUSTOM_TABLE_LIST - Custom data table master input field
	 */
	public static final String CUSTOM_TABLE_LIST = "CUSTOM_TABLE_LIST";
	/**
	 * TAG:COMPONENT_FORM_PREFIX - This is used to perform validation on master detail page
	 */
	public static final String COMPONENT_FORM_PREFIX = "COMPONENT_TABLE_";

	/**
	 * TAG:CUSTOM_FIELD_DEF - Custom field definition field, its handle column and the translated
	 * label column (CUSTOM_FIELD_DEF_T.FIELD_LABEL)
	 */
	public static final String CUSTOM_FIELD_DEF = "CUSTOM_FIELD_DEF";
	public static final String CUSTOM_FIELD_DEF_BO = "CUSTOM_FIELD_DEF_BO";
	public static final String FIELD_LABEL = "FIELD_LABEL";
	/**
	 * TAG:Field label translation - UI field ids of the field-label translation editor
	 */
	public static final String FIELD_LABEL_LANGUAGE = "FIELD_LABEL_LANGUAGE";
	public static final String FIELD_LABELS_CHANGED = "FIELD_LABELS_CHANGED";
	public static final String FIELD_LABELS_ON_DETAILS = "FIELD_LABELS_ON_DETAILS";
	public static final String CUSTOM_FIELD_DEF_JSON = "CUSTOM_FIELD_DEF_JSON";
	public static final String CUSTOM_FIELD_DEF_BO_GLOBAL = "CUSTOM_FIELD_DEF_BO_GLOBAL";

	/**
	 * TAG:errMsg_valueMissing -Error message when required value is missing
	 */
	public static final int ERROR_VALUE_IS_MISSING = 12001;

	/**
	 * TAG:errMsg_noSuchObject -Error message when no such objects are found in DB
	 */
	public static final int ERROR_NO_SUCH_OBJECT = 12101;

	/**
	 * TAG:errMsg_InSequenceFormat -Error message when the sequence value is not valid, i.e. not a digit
	 */
	public static final int ERROR_SEQUENCE_FORMAT = 12201;

	/**
	 * TAG:errMsg_InLengthExceeding -Error message when a field value exceeded defined length
	 */
	public static final int ERROR_LENGTH_EXCEEDING = 12301;

	/**
	 * TAG:errMsg_InNoGaps -Error message when a field contains white spaces
	 */
	public static final int ERROR_CANT_HAVE_GAP = 12401;

	/**
	 * TAG:errMsg_InValueCantDuplicated -Error message when multiple values are entered for field where it expects only one value
	 */
	public static final int ERROR_VALUES_CANT_DUPLICATED = 12402;


	/**
	 * TAG:errMsg_InSequenceCantDuplicated -Error message when the duplicate sequence is entered
	 */
	public static final int ERROR_SEQUENCE_CANT_DUPLICATED = 12403;
}
