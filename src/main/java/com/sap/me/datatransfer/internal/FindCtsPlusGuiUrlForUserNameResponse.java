package com.sap.me.datatransfer.internal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for findCtsPlusGuiUrlForUserNameResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findCtsPlusGuiUrlForUserNameResponse", propOrder = { "ctsPlusGuiUrl" })
public class FindCtsPlusGuiUrlForUserNameResponse implements Serializable {
	// The XML type name starts lowercase, unlike the class name.
	private static final long serialVersionUID = 1001L;
	// Required in the schema, but the no-argument constructor leaves it null until set. JAXB uses
	// that constructor when reading XML.
	@XmlElement(required = true)
	protected String ctsPlusGuiUrl;

	/**
	 * Default constructor
	 */
	public FindCtsPlusGuiUrlForUserNameResponse() {
	}

	/**
	 * Constructor with arguments
	 * 
	 * @param ctsPlusGuiUrl
	 */
	public FindCtsPlusGuiUrlForUserNameResponse(String ctsPlusGuiUrl) {
		this.ctsPlusGuiUrl = ctsPlusGuiUrl;
	}

	/**
	 * Gets the value of the ctsPlusGuiUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCtsPlusGuiUrl() {
		return ctsPlusGuiUrl;
	}

	/**
	 * Sets the value of the ctsPlusGuiUrl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCtsPlusGuiUrl(String value) {
		this.ctsPlusGuiUrl = value;
	}

}
