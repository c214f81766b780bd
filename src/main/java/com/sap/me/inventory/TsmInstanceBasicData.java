package com.sap.me.inventory;

import com.sap.me.common.ObjectReference;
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
 * Java class for TsmInstanceBasicData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmInstanceBasicData", propOrder = {"itemRef", "item", "itemRevision"})
public class TsmInstanceBasicData extends ObjectReference implements Serializable {
	// Adds item identity to the fields inherited from ObjectReference. propOrder lists only the
	// three fields declared here, and JAXB writes the superclass properties before them. The fixed
	// serial version keeps earlier serialized forms readable.
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;
	// Same key rule as the item in TsmDataResponse: ':' is allowed and '#' is not. Whitespace is
	// collapsed on unmarshal.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String item;
	// The revision pattern admits neither ':' nor '#', and the value is limited to 20 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String itemRevision;

	public TsmInstanceBasicData() {
	}

	// Sets the three item fields. Inherited fields are left as the superclass's no-argument
	// constructor leaves them.
	public TsmInstanceBasicData(String itemRef, String item, String itemRevision) {
		super();
		this.itemRef = itemRef;
		this.item = item;
		this.itemRevision = itemRevision;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the item property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItem() {
		return item;
	}

	/**
	 * Sets the value of the item property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setItem(String value) {
		this.item = value;
	}

	/**
	 * Gets the value of the itemRevision property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRevision() {
		return itemRevision;
	}

	/**
	 * Sets the value of the itemRevision property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setItemRevision(String value) {
		this.itemRevision = value;
	}

}
