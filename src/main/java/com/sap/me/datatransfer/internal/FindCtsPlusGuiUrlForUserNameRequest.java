package com.sap.me.datatransfer.internal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for findCtsPlusGuiUrlForUserNameRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findCtsPlusGuiUrlForUserNameRequest", propOrder = { "ctsPlusUserName" })
public class FindCtsPlusGuiUrlForUserNameRequest implements Serializable {
	// The XML type name starts lowercase, unlike the class name, and must match the schema
	// exactly.
	private static final long serialVersionUID = 1001L;
	// Optional element. When it is absent, the user name stays null.
	protected String ctsPlusUserName;

	/**
	 * Gets the value of the ctsPlusUserName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCtsPlusUserName() {
		return ctsPlusUserName;
	}

	/**
	 * Sets the value of the ctsPlusUserName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCtsPlusUserName(String value) {
		this.ctsPlusUserName = value;
	}

}
