/*
 * Extends the basic field configuration with a loadToGlobalSite flag and a list of per-locale
 * labels, both written after the inherited elements in XML order. Equality is inherited unchanged,
 * so it still depends only on ref.
 */
package com.sap.me.customdata;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class adds the languages and the locale specific labels
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldConfiguration", propOrder = {
	    "loadToGlobalSite",
	    "customFieldTranslationList"
	})
public class CustomFieldConfiguration extends CustomFieldBasicConfiguration implements Serializable  {

	private static final long serialVersionUID = 1001L;
	// Stays null unless set; isLoadToGlobalSite and getLoadToGlobalSite both return it as stored,
	// so null is possible.
	protected Boolean loadToGlobalSite;
	@CollectionElementType(CustomFieldTranslation.class)
	protected List<CustomFieldTranslation> customFieldTranslationList;
	
	public CustomFieldConfiguration() {}
	
	public CustomFieldConfiguration( String fieldName, String objectAlias ) {
		super( fieldName, objectAlias );
	}
	
	public Boolean isLoadToGlobalSite()
	{
		return loadToGlobalSite;
	}

	public void setLoadToGlobalSite( Boolean value )
	{
		this.loadToGlobalSite = value;
	}

	@CollectionElementType(CustomFieldTranslation.class)
	public List<CustomFieldTranslation> getCustomFieldTranslationList() {
		// Creates an empty list on first access so callers can add translations straight to the
		// returned list; a list given to setCustomFieldTranslationList is kept as that reference
		// and returned by this getter.
		if (customFieldTranslationList == null) customFieldTranslationList = new ArrayList<CustomFieldTranslation>();
		return customFieldTranslationList;
	}
	
	public Boolean getLoadToGlobalSite() {
		return loadToGlobalSite;
	}

	public void setCustomFieldTranslationList(
			List<CustomFieldTranslation> customFieldTranslationList) {
		this.customFieldTranslationList = customFieldTranslationList;
	}
}
