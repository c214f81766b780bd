package com.sap.me.browse.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseDefSearchFieldDO", propOrder = { "browseDefRef",
		"browseObjectFieldRef" })
@DataObject(name = "browseDefSearchFieldDO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.BrowseDefSearchFieldBO", custom = false, dateValidity = false, prefix = "BrowseDefSearchFieldBO")
@Table(name = "BROWSE_DEF_SEARCH_FIELD")
public class BrowseDefSearchFieldDO extends DomainObject implements
		Serializable {
	private static final long serialVersionUID = 1001L;
	
	@XmlElement(required=true)
	@MaxLength(412)
	@Column(name = "BROWSE_DEF_BO", parent = "BrowseDefDO", cascade = true, keyOrder = 1, crudType = "BROWSE_DEF_BO", globalConstraintName = "Handle")	
    @Generated
	protected String browseDefRef;
	
	@MaxLength(412)
	@Column(name = "BROWSE_OBJECT_FIELD_BO", crudType = "BROWSE_OBJECT_FIELD_BO", globalConstraintName = "Handle")	
	protected String browseObjectFieldRef;
	
	
	/** Default constructor
	 *
	 */
	public BrowseDefSearchFieldDO() {
	}
	
	
	/** Constructor with the required value
	 *
	 * @param browseDefRef
	 */
	public BrowseDefSearchFieldDO(String browseDefRef) {
		this.browseDefRef = browseDefRef;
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


	/** Gets browseObjectFieldRef value 
	 *
	 * @return browseObjectFieldRef
	 */
	public String getBrowseObjectFieldRef() {
		return browseObjectFieldRef;
	}


	/** Sets browseObjectFieldRef value
	 *
	 * @param value
	 */
	public void setBrowseObjectFieldRef(String value) {
		this.browseObjectFieldRef = value;
	}


	/** {@inheritDoc}
	 */
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}

		if (!(value instanceof BrowseDefSearchFieldDO)) {
			return false;
		}

		BrowseDefSearchFieldDO compareValue = (BrowseDefSearchFieldDO) value;
		
		if (browseDefRef != null && !browseDefRef.equals(compareValue.getBrowseDefRef())) {
			return false;
		} else if (browseDefRef == null && compareValue.getBrowseDefRef() != null) {
			return false;
 		}

		return true;
	}


	/** {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		int result = 0;
		
		if (browseDefRef != null) {
			result += browseDefRef.hashCode();
		}

		return result;
	}
}
