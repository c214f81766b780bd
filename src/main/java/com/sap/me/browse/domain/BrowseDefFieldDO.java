package com.sap.me.browse.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB binds the fields directly, so every name in propOrder must match a field
 * name; renaming a field means updating propOrder as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseDefFieldDO", propOrder = { "browseDefRef", "fieldName",
		"label", "rawName", "tableName", "dataType", "controlType",
		"isSearchField", "searchOrder", "sortValue", "valuePattern",
		"isPrimary", "dbType", "customized", "defaultValue" })
@DataObject(name = "BrowseDefFieldBO", allowNonUnique = false, interfaceClass = "com.sap.me.browse.BrowseDefFieldBO", custom = false, dateValidity = false, prefix = "BrowseDefFieldBO")
@Table(name = "BROWSE_DEF_FIELD")
public class BrowseDefFieldDO extends DomainObject implements Serializable {
	// Changing this value makes previously serialized instances of this class fail to deserialize.
	private static final long serialVersionUID = 1001L;
	
	// Key columns are browseDefRef, fieldName, tableName and dbType (keyOrder 1 to 4); equals and
	// hashCode use exactly these four.
	@XmlElement(required=true)
	@MaxLength(412)
	@Column(name = "BROWSE_DEF_BO", parent = "BrowseDefDO", keyOrder = 1, crudType = "BROWSE_DEF_BO", globalConstraintName = "Handle")	
	protected String browseDefRef;

	@XmlElement(required=true)
	@MaxLength(64)
	@Column(name = "FIELD_NAME", keyOrder = 2, crudType = "FIELD_NAME", globalConstraintName = "TableField")	
	protected String fieldName;

	@MaxLength(80)
	@Column(name = "LABEL", crudType = "LABEL_NAME", globalConstraintName = "string")	
	protected String label;

	@MaxLength(412)
	@Column(name = "RAW_NAME", crudType = "RAW_NAME", globalConstraintName = "Handle")	
	protected String rawName;

	// Part of the key, so two rows for the same field name on different tables are distinct
	// objects.
	@XmlElement(required=true)
	@MaxLength(64)
	@Column(name = "TABLE_NAME", keyOrder = 3, crudType = "TABLE_NAME", globalConstraintName = "TableField")	
	protected String tableName;

	@MaxLength(20)
	@Column(name = "DATA_TYPE", crudType = "DATA_TYPE", globalConstraintName = "string")	
	protected String dataType;

	@Column(name = "CONTROL_TYPE", crudType = "CONTROL_TYPE", globalConstraintName = "ControlType")	
	protected ControlType controlType;

	@Column(name = "IS_SEARCH_FIELD", crudType = "BOOLEAN", globalConstraintName = "Boolean")	
	protected Boolean isSearchField;

	@MaxLength(1215752191)
	@MinLength(0)
	@Column(name = "SEARCH_ORDER", crudType = "SEARCH_ORDER", globalConstraintName = "Sequence")	
	protected BigDecimal searchOrder;

	@Column(name = "SORT_VALUE", crudType = "SORT_VALUE", globalConstraintName = "SortValueEnum")	
	protected SortValueEnum sortValue;

	@MaxLength(2048)
	@Column(name = "VALUE_PATTERN", crudType = "VALUE_PATTERN", globalConstraintName = "ValuePattern")	
	protected String valuePattern;

	@Column(name = "IS_PRIMARY", crudType = "BOOLEAN", globalConstraintName = "Boolean")	
	protected Boolean isPrimary;

	// Last key column; it is compared in equals and hashed in hashCode like the string keys.
	@XmlElement(required=true)
	@Column(name = "DB_TYPE", keyOrder = 4, crudType = "DB_TYPE", globalConstraintName = "DBTypeEnum")	
	protected DBTypeEnum dbType;

	@Column(name = "CUSTOMIZED", crudType = "BOOLEAN", globalConstraintName = "Boolean")	
	protected Boolean customized;

	@MaxLength(512)
	@Column(name = "DEFAULT_VALUE", crudType = "DEFAULT_VALUE", globalConstraintName = "DefaultValue")	
	protected String defaultValue;

	
	/** Default constructor
	 *
	 */
	public BrowseDefFieldDO() {
	}	
	
	
	/** Constructor with list of required parameters
	 *
	 * @param browseDefRef
	 * @param fieldName
	 * @param tableName
	 * @param dbType
	 */
	public BrowseDefFieldDO(String browseDefRef, String fieldName,
							String tableName, DBTypeEnum dbType) {
		// Fills only the four key columns; every other field stays null until set.
		this.browseDefRef = browseDefRef;
		this.fieldName = fieldName;
		this.tableName = tableName;
		this.dbType = dbType;
	}


	/** Gets browseDefRef value 
	 *
	 * @return browseDefRef
	 */
	public String getBrowseDefRef() {
		return browseDefRef;
	}


	/** Sets browseDefRef value
	 *
	 * @param value
	 */
	public void setBrowseDefRef(String value) {
		this.browseDefRef = value;
	}


	/** Gets fieldName value 
	 *
	 * @return fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}


	/** Sets fieldName value
	 *
	 * @param value
	 */
	public void setFieldName(String value) {
		this.fieldName = value;
	}


	/** Gets label value 
	 *
	 * @return label
	 */
	public String getLabel() {
		return label;
	}


	/** Sets label value
	 *
	 * @param value
	 */
	public void setLabel(String value) {
		this.label = value;
	}


	/** Gets rawName value 
	 *
	 * @return rawName
	 */
	public String getRawName() {
		return rawName;
	}


	/** Sets rawName value
	 *
	 * @param value
	 */
	public void setRawName(String value) {
		this.rawName = value;
	}


	/** Gets tableName value 
	 *
	 * @return tableName
	 */
	public String getTableName() {
		return tableName;
	}


	/** Sets tableName value
	 *
	 * @param value
	 */
	public void setTableName(String value) {
		this.tableName = value;
	}


	/** Gets dataType value 
	 *
	 * @return dataType
	 */
	public String getDataType() {
		return dataType;
	}


	/** Sets dataType value
	 *
	 * @param value
	 */
	public void setDataType(String value) {
		this.dataType = value;
	}


	/** Gets controlType value 
	 *
	 * @return controlType
	 */
	public ControlType getControlType() {
		return controlType;
	}


	/** Sets controlType value
	 *
	 * @param value
	 */
	public void setControlType(ControlType value) {
		this.controlType = value;
	}


	/** Gets isSearchField value 
	 *
	 * @return isSearchField
	 */
	public Boolean isIsSearchField() {
		// Returns the wrapper type, so callers must handle null when the column was never set.
		return isSearchField;
	}


	/** Sets isSearchField value
	 *
	 * @param value
	 */
	public void setIsSearchField(Boolean value) {
		this.isSearchField = value;
	}


	/** Gets searchOrder value 
	 *
	 * @return searchOrder
	 */
	public BigDecimal getSearchOrder() {
		return searchOrder;
	}


	/** Sets searchOrder value
	 *
	 * @param value
	 */
	public void setSearchOrder(BigDecimal value) {
		this.searchOrder = value;
	}


	/** Gets sortValue value 
	 *
	 * @return sortValue
	 */
	public SortValueEnum getSortValue() {
		return sortValue;
	}


	/** Sets sortValue value
	 *
	 * @param value
	 */
	public void setSortValue(SortValueEnum value) {
		this.sortValue = value;
	}


	/** Gets valuePattern value 
	 *
	 * @return valuePattern
	 */
	public String getValuePattern() {
		return valuePattern;
	}


	/** Sets valuePattern value
	 *
	 * @param value
	 */
	public void setValuePattern(String value) {
		this.valuePattern = value;
	}


	/** Gets isPrimary value 
	 *
	 * @return isPrimary
	 */
	public Boolean isIsPrimary() {
		return isPrimary;
	}


	/** Sets isPrimary value
	 *
	 * @param value
	 */
	public void setIsPrimary(Boolean value) {
		this.isPrimary = value;
	}


	/** Gets dbType value 
	 *
	 * @return dbType
	 */
	public DBTypeEnum getDbType() {
		return dbType;
	}


	/** Sets dbType value
	 *
	 * @param value
	 */
	public void setDbType(DBTypeEnum value) {
		this.dbType = value;
	}


	/** Gets customized value 
	 *
	 * @return customized
	 */
	public Boolean isCustomized() {
		return customized;
	}


	/** Sets customized value
	 *
	 * @param value
	 */
	public void setCustomized(Boolean value) {
		this.customized = value;
	}


	/** Gets defaultValue value 
	 *
	 * @return defaultValue
	 */
	public String getDefaultValue() {
		return defaultValue;
	}


	/** Sets defaultValue value
	 *
	 * @param value
	 */
	public void setDefaultValue(String value) {
		this.defaultValue = value;
	}


	/** Gets boolean value 
	 *
	 * @return isSearchField
	 */
	public Boolean getIsSearchField() {
		// Reads the same field as isIsSearchField; both accessors must stay in step.
		return isSearchField;
	}


	/** Gets boolean value 
	 *
	 * @return isPrimary
	 */
	public Boolean getIsPrimary() {
		return isPrimary;
	}


	/** Gets boolean value 
	 *
	 * @return customized
	 */
	public Boolean getCustomized() {
		return customized;
	}


	/** {@inheritDoc}
	 */
	@Override
	public boolean equals(Object value) {
		// Identity rests on the four key columns only; label, pattern, flags and other non-key
		// fields do not affect equality.
		if (value == null) {
			return false;
		}

		// Subclass instances also pass this check.
		if (!(value instanceof BrowseDefFieldDO)) {
			return false;
		}

		BrowseDefFieldDO compareValue = (BrowseDefFieldDO) value;
		
		// Each key uses the same null-safe rule: null matches only null, and a non-null value uses
		// its own equals.
		if (browseDefRef != null && !browseDefRef.equals(compareValue.getBrowseDefRef())) {
			return false;
		} else if (browseDefRef == null && compareValue.getBrowseDefRef() != null) {
			return false;
 		}

		if (fieldName != null && !fieldName.equals(compareValue.getFieldName())) {
			return false;
		} else if (fieldName == null && compareValue.getFieldName() != null) {
			return false;
 		}

		if (tableName != null && !tableName.equals(compareValue.getTableName())) {
			return false;
		} else if (tableName == null && compareValue.getTableName() != null) {
			return false;
 		}

		if (dbType != null && !dbType.equals(compareValue.getDbType())) {
			return false;
		} else if (dbType == null && compareValue.getDbType() != null) {
			return false;
 		}

		return true;
	}


	/** {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Keep these four fields in step with equals, or equal objects could hash differently.
		int result = 0;
		
		if (browseDefRef != null) {
			// Key hashes are summed and a null key adds 0. The sum ignores order: fieldName "A"
			// with tableName "B" hashes the same as fieldName "B" with tableName "A", although
			// equals tells them apart.
			result += browseDefRef.hashCode();
		}

		if (fieldName != null) {
			result += fieldName.hashCode();
		}

		if (tableName != null) {
			result += tableName.hashCode();
		}

		if (dbType != null) {
			// int addition wraps silently on overflow, which is acceptable for a hash code.
			result += dbType.hashCode();
		}

		return result;
	}
}
