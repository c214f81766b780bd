package com.sap.me.common.domain;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * The base class of persistent domain objects.
 * 
 * <p>
 * Java class for DomainObject complex type.
 * 
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "DomainObject", propOrder = { "id", "customFieldList" })
public class DomainObject implements java.io.Serializable {
	// Any change to this class could result in incompatibility with existing serialized data.
	private static final long serialVersionUID = 1001L;

	@javax.xml.bind.annotation.XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "HANDLE", crudType = "HANDLE", globalConstraintName = "Handle", primary = true)
	protected String id;
	@javax.xml.bind.annotation.XmlElement(required = true)
	@CollectionElementType(CustomFieldDO.class)
	protected List<CustomFieldDO> customFieldList;

	/**
	 * Gets the value of the id property.
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the customFieldList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCustomFieldList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link CustomFieldDO }
	 * 
	 * 
	 */
	@CollectionElementType(CustomFieldDO.class)
	public List<CustomFieldDO> getCustomFieldList() {
		if (customFieldList == null) {
			customFieldList = new ArrayList<CustomFieldDO>();
		}
		return this.customFieldList;
	}

	public void setCustomFieldList(List<CustomFieldDO> customFieldList) {
		this.customFieldList = customFieldList;
	}

}
