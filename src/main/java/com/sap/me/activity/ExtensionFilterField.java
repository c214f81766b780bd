package com.sap.me.activity;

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
 * ExtensionFilterField represents a single field of an extension filter
 * including its name, value and context reference
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionFilterField", propOrder = {
		"filterFieldName",
		"filterValue",
		"filterContextRef"
})
public class ExtensionFilterField
		implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Required, whitespace-collapsed on unmarshalling, and limited to 60 characters. It uses the
	// same character pattern as the filter name, so both letter cases are allowed.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(60)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String filterFieldName;
	// Optional and limited to 1024 characters. No key pattern is declared for it, unlike the field
	// name.
	@MaxLength(1024)
	protected String filterValue;
	// Optional; null unless setFilterContextRef is called.
	protected FilterContextReference filterContextRef;

	/**
	 * Creates an empty ExtensionFilterField
	 */
	public ExtensionFilterField() {
		// default constructor
	}

	/**
	 * Constructor for initializing filter field name
	 * 
	 */
	public ExtensionFilterField(String inFilterFieldName) {
		// Only the field name is set; value and context reference stay null.
		filterFieldName = inFilterFieldName;
	}

	/**
	 * Returns filter field name
	 * 
	 * @return String - filter field name
	 */
	public String getFilterFieldName() {
		return filterFieldName;
	}

	/**
	 * Sets a filter field name
	 * 
	 * @param aValue
	 *            FilterField name
	 */
	public void setFilterFieldName(String aValue) {
		filterFieldName = aValue;
	}

	/**
	 * Returns filterValue
	 * 
	 * @return String - Filter value
	 */
	public String getFilterValue() {
		return filterValue;
	}

	/**
	 * Sets a filter value
	 * 
	 * @param aValue
	 *            Filter value
	 */
	public void setFilterValue(String aValue) {
		filterValue = aValue;
	}

	/**
	 * @return the filterContextRef
	 */
	public FilterContextReference getFilterContextRef() {
		return filterContextRef;
	}

	/**
	 * Sets a filter context reference
	 * 
	 * @param filterContextRef
	 *            - the filterContextRef to set
	 */
	public void setFilterContextRef(FilterContextReference filterContextRef) {
		this.filterContextRef = filterContextRef;
	}

}
