package com.sap.me.browse;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SelectControlParserResponse complex type.
 * <p>
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="SelectControlParserResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ListKey" type="{http://www.sap.com/me/common}MENAME"/>
 *         &lt;element name="ListMethod" type="{http://www.sap.com/me/common}MENAME" minOccurs="0"/>
 *         &lt;element name="ListItems" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectControlParserResponse", propOrder = { "listKey",
		"listMethod", "listItems" })
public class SelectControlParserResponse implements Serializable {

	// Needed by JAXB. All three fields start as null.
	public SelectControlParserResponse() {

	}

	// Sets only the required ListKey. ListMethod and ListItems stay null until they are set.
	public SelectControlParserResponse(String listKey) {

		this.listKey = listKey;

	}

	/** Serial Version UID */
	private static final long serialVersionUID = 1001L;

	@XmlElement(name = "ListKey", required = true)
	@MaxLength(64)
	@MinLength(0)
	protected String listKey;
	// Optional element with minOccurs 0. When the value is null, the element is left out of the
	// XML.
	@XmlElement(name = "ListMethod")
	@MaxLength(64)
	@MinLength(0)
	protected String listMethod;
	// There is no wrapper element: each list entry becomes its own repeated ListItems element.
	@XmlElement(name = "ListItems")
	@CollectionElementType(com.sap.me.common.CustomValue.class)
	protected List<com.sap.me.common.CustomValue> listItems;

	/**
	 * Gets the value of the listKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getListKey() {
		return listKey;
	}

	/**
	 * Sets the value of the listKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setListKey(String value) {
		this.listKey = value;
	}

	/**
	 * Gets the value of the listMethod property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getListMethod() {
		return listMethod;
	}

	/**
	 * Sets the value of the listMethod property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setListMethod(String value) {
		this.listMethod = value;
	}

	/**
	 * Gets the value of the listItems property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getListItems().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link com.sap.me.common.CustomValue }
	 * 
	 * 
	 */
	@CollectionElementType(com.sap.me.common.CustomValue.class)
	public List<com.sap.me.common.CustomValue> getListItems() {
		// Creating the list on first use means this getter never returns null, so callers can add
		// to the result directly.
		if (listItems == null) {
			listItems = new ArrayList<com.sap.me.common.CustomValue>();
		}
		return this.listItems;
	}

	// Keeps the passed list itself, so later changes to that list show through this object. A null
	// is accepted, and the next getListItems call then creates a new empty list.
	public void setListItems(List<CustomValue> listItems) {
		this.listItems = listItems;
	}

}
