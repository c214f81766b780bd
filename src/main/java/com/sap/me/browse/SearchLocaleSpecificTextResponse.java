package com.sap.me.browse;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer of ConfigurationBasedBrowseService.searchTextLocaleSpecificText: the localized text
 * found for the request's key, or the key itself when the bundles hold no text for it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchLocaleSpecificTextResponse", propOrder = { "value" })
public class SearchLocaleSpecificTextResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	protected String value;

	public SearchLocaleSpecificTextResponse() {
	}

	public SearchLocaleSpecificTextResponse(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
