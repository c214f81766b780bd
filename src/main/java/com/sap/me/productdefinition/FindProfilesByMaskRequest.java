package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindProfilesByMaskRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindProfilesByMaskRequest", propOrder = { "profile" })
public class FindProfilesByMaskRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Optional, unlike the item in FindProfileByItemRequest. When set, the text is
	// whitespace-collapsed, limited to 30 characters by declaration, and expected to match the
	// uppercase pattern, which has no colon.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(30)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String profile;

	/**
	 * Gets the value of the profile property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProfile() {
		return profile;
	}

	/**
	 * Sets the value of the profile property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProfile(String value) {
		this.profile = value;
	}

}
