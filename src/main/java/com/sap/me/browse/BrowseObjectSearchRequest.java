/*
 * Carries the single browse object name a search asks for, as a required XML element with one
 * getter and setter.
 */
package com.sap.me.browse;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseObjectSearchRequest", propOrder = {"browseObject"})
public class BrowseObjectSearchRequest implements Serializable {

	private final static long serialVersionUID = 1001L;
	// Incoming names are trimmed and whitespace-collapsed, so " PART  LIST " becomes "PART LIST";
	// the 36-character limit and key pattern match those on
	// BrowseObjectBasicConfiguration.browseObject.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String browseObject;

	public BrowseObjectSearchRequest() {
		super();
	}

	public BrowseObjectSearchRequest(String browseObject) {
		this.browseObject = browseObject;
	}

	public String getBrowseObject() {
		return browseObject;
	}

	public void setBrowseObject(String value) {
		this.browseObject = value;
	}

}
