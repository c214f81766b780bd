package com.sap.me.activity;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A named filter with an enabled flag and a list of filter fields, held in the filter list of
 * ExtensionConfiguration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionFilter", propOrder = {
		"extensionFilterFieldList",
		"filterName",
		"enabled"
})
public class ExtensionFilter
		implements Serializable {

	private static final long serialVersionUID = 1001L;

	@CollectionElementType(ExtensionFilterField.class)
	protected List<ExtensionFilterField> extensionFilterFieldList;

	// On unmarshalling, the adapter trims and collapses whitespace before the value is stored. The
	// declared key pattern allows letters of both cases, digits, space and the listed symbols, up
	// to 100 characters. "Line 1" fits; "a,b" does not, because the comma is not listed.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(100)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String filterName;
	// Defaults to true for both constructors; setEnabled still accepts null.
	@XmlElement(defaultValue = "true")
	protected Boolean enabled = Boolean.TRUE;

	/**
	 * Creates an empty ExtensionFilter
	 */
	public ExtensionFilter() {
		// default constructor
	}

	/**
	 * Constructor for initializing filter name
	 * 
	 */
	public ExtensionFilter(String inFilterName) {
		filterName = inFilterName;
	}

	/**
	 * Returns a list of extension filter field
	 * 
	 * @return List of extension filter fields
	 */
	@CollectionElementType(ExtensionFilterField.class)
	public List<ExtensionFilterField> getExtensionFilterFieldList() {
		// Created on first call and returned live, so callers add fields through it.
		if (extensionFilterFieldList == null) {
			extensionFilterFieldList = new ArrayList<ExtensionFilterField>();
		}

		return extensionFilterFieldList;
	}

	/**
	 * Returns filter name
	 * 
	 * @return String - filter name
	 */
	public String getFilterName() {
		return filterName;
	}

	/**
	 * Sets a filter name
	 * 
	 * @param aValue
	 *            Filter name
	 */
	public void setFilterName(String aValue) {
		filterName = aValue;
	}

	/**
	 * Returns the trigger enable status
	 * 
	 * @return Boolean - flag if set enabled
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets the trigger enable status
	 * 
	 * @param inEnabled
	 */
	public void setEnabled(Boolean inEnabled) {
		enabled = inEnabled;
	}

	public Boolean getEnabled() {
		// Same field as isEnabled, exposed under the get prefix so bean introspection sees the
		// Boolean property.
		return enabled;
	}

    public void setExtensionFilterFieldList(List<ExtensionFilterField> extensionFilterFieldList) {
        // Keeps the given list, not a copy; null makes the next getter create an empty list.
        this.extensionFilterFieldList = extensionFilterFieldList;
    }

}
