package com.sap.me.wpmf;

/**
 * Each constant pairs an attribute key with its default. BrowseRequestData.getBrowseAttribute
 * falls back to that default when a component lacks the attribute. Constants with a null default
 * can therefore still yield null.
 */
public enum BrowseAttribute {

    BROWSEABLE("browseable", "false"),
    
    BROWSE_CLASS_NAME("browseClassName", ""),
    
    BROWSE_FILTER_CLASS_NAME("browseFilterClassName", ""),
    
    BROWSE_COMMAND("browseCommand", ""),
    
    BROWSE_CUSTOM("browseCustom", ""),
    
    BROWSE_ID("browseId", ""),
    
    /**
     * Defaults are CSS em strings. BrowseOpenEvent falls back to the numbers 30 and 44 when the
     * localized size text cannot be parsed.
     */
    BROWSE_DIALOG_HEIGHT("browseDialogHeight", "30em"),
    
    BROWSE_DIALOG_WIDTH("browseDialogWidth", "44em"),
    
    BROWSE_FUNCTION("browseFunc", ""),
    
    BROWSE_PLUGIN("browsePlugin", ""),

    BROWSE_QUERY_NAME("browseQueryName", ""),
    
    BROWSE_SELECTION_MODEL("browseSelectionModel", "single"),
    
    CUSTOM_BROWSE_FUNCTION("customBrowseFunc", ""),
    
    LEGACY_BROWSE("legacyBrowse", "true"),
    
    NON_SQL_BROWSE("nonSqlBrowse", "false"),
    
    REVISION_FIELD_ID("revisionFieldId", ""),

    BROWSE_VALID_VALUES_FIELD("browseValidValuesField", null),

    /**
     * search value shown in the browse search field
     */
    BROWSE_SEARCH_VALUE("browseSearchValue", null),

    /**
     * primary column of the browse result
     */
    BROWSE_RESULT_PRIMARY_COLUMN("browseResultPrimaryColumn", null),

    /**
     * We have to set the callback which will be called at the end of
     * processing the browse popup action. Could be null if we don't
     * want to do any further processing (e.g. when the message box is shown).
     */
    BROWSE_CALLBACK_KEY("browseCallBack", null),
    
    /**
     * callback for closing the browse dialog
     */
	BROWSE_DIALOG_CLOSE_CALLBACK_KEY("dialogCloseCallBack", null),
	
	/**
	 * indicates which pod should be used as the browse pod.
	 */
	BROWSE_PLUGIN_URL("browsePluginUrl", null),
	
	/**
	 * indicates title of the browse result.
	 */
	BROWSE_TITLE("browseTitle", "browse.default.LABEL"),
	
	/**
	 * indicates the Activity Id if the browse is triggered inside an activity stream.
	 */	    
    BROWSE_ACTIVITY_ID("browseActivityId", null),
	
    /**
     * indicates whether exceptions in browse service should be suppressed
     */
    BROWSE_SUPPRESS_EXCEPTIONS("browseSuppressExceptions", "false"),
	
	/**
	 * SITE and USER_ID are never read from the component. loadBrowseParameters fills them from
	 * CommonMethods under these upper-case keys.
	 */
	SITE("SITE", null),
	
	USER_ID("USER_ID", null),
	
	COLUMN_WIDTHS("columnWidths", null);
	
	

    private final String attribute;
    private final String defaultValue;

    BrowseAttribute(String attribute, String defaultValue) {
        this.attribute = attribute;
        this.defaultValue = defaultValue;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

}
