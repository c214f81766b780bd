/*
 * Describes how one browse field is shown and sorted: label, raw name, data type, control type,
 * sort order and direction, value pattern, primary flag, sequence and default value, plus a list
 * of CustomValue entries. These sit on top of the browse, field and table key held by
 * BrowseFieldKeyData. Getters and setters store values as given. Only the custom value list is
 * created lazily, and the primary flag can be read through two getters.
 */
package com.sap.me.browse;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly and writes these elements in propOrder after the three key
 * elements of the superclass; a field left null is omitted from the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseFieldBasicConfiguration", propOrder = {"label",
	"rawName", "dataType", "controlType", "sortOrder", "sortValue",
	"valuePattern", "isPrimary", "sequence", "defaultValue",
	"customValueList"})
public class BrowseFieldBasicConfiguration extends BrowseFieldKeyData
	implements Serializable {

	private final static long serialVersionUID = 1001L;
	@XmlElement(name = "Label")
	@MaxLength(80)
	@MinLength(0)
	protected String label;
	@XmlElement(name = "RawName")
	@MaxLength(412)
	@MinLength(0)
	protected String rawName;
	@XmlElement(name = "DataType")
	@MaxLength(20)
	protected String dataType;
	@XmlElement(name = "ControlType")
	protected ControlType controlType;
	@XmlElement(name = "SortOrder")
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sortOrder;
	@XmlElement(name = "SortValue")
	protected SortValue sortValue;
	@XmlElement(name = "ValuePattern")
	@MaxLength(2048)
	@MinLength(0)
	protected String valuePattern;
	@XmlElement(name = "IsPrimary")
	protected Boolean isPrimary;
	@XmlElement(name = "Sequence")
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;
	@XmlElement(name = "DefaultValue")
	@MaxLength(128)
	@MinLength(0)
	protected String defaultValue;
	@XmlElement(name = "CustomValueList")
	@CollectionElementType(CustomValue.class)
	protected List<CustomValue> customValueList;

	public BrowseFieldBasicConfiguration() {
		super();
	}

	// Sets only the key through the superclass, so every configuration field, including the custom
	// value list, starts null.
	public BrowseFieldBasicConfiguration(String browseDefRef, String fieldName,
		String tableName) {
		super(browseDefRef, fieldName, tableName);
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String value) {
		this.label = value;
	}

	public String getRawName() {
		return rawName;
	}

	public void setRawName(String value) {
		this.rawName = value;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String value) {
		this.dataType = value;
	}

	public ControlType getControlType() {
		return controlType;
	}

	public void setControlType(ControlType value) {
		this.controlType = value;
	}

	public BigDecimal getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(BigDecimal value) {
		this.sortOrder = value;
	}

	public SortValue getSortValue() {
		return sortValue;
	}

	public void setSortValue(SortValue value) {
		this.sortValue = value;
	}

	public String getValuePattern() {
		return valuePattern;
	}

	public void setValuePattern(String value) {
		this.valuePattern = value;
	}

	public Boolean isIsPrimary() {
		return isPrimary;
	}

	public void setIsPrimary(Boolean value) {
		this.isPrimary = value;
	}

	public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String value) {
		this.defaultValue = value;
	}

	// Creates and stores an empty ArrayList on the first call when the field is null, so callers
	// can add to the returned list directly; the list returned is the stored one, so changes made
	// to it show up in this object.
	@CollectionElementType(CustomValue.class)
	public List<CustomValue> getCustomValueList() {
		if (customValueList == null) {
			customValueList = new ArrayList<CustomValue>();
		}
		return this.customValueList;
	}

	// Returns the same field as isIsPrimary; both return null when the flag was never set.
	public Boolean getIsPrimary() {
		return isPrimary;
	}

	// Stores the list reference as given; passing null makes the next getCustomValueList call
	// replace it with a new empty list.
	public void setCustomValueList(List<CustomValue> customValueList) {
		this.customValueList = customValueList;
	}

}
