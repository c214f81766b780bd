package com.sap.me.production.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListConfigDO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListConfigDO">
 *   &lt;complexContent>
 *     &lt;extension base="{}LockableObject">
 *       &lt;sequence>
 *         &lt;element name="type" type="{http://www.sap.com/me/common/domain}Type" minOccurs="0"/>
 *         &lt;element name="listType" type="{}string"/>
 *         &lt;element name="name" type="{}string"/>
 *         &lt;element name="site" type="{http://www.sap.com/me/common/domain}Site"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common/domain}Description" minOccurs="0"/>
 *         &lt;element name="listConfigValuesList" type="{}ListConfigValuesDO" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="listColumnList" type="{}ListColumnDO" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListConfigDO", propOrder = {
    "type",
    "listType",
    "name",
    "site",
    "description",
    "listConfigValuesList",
    "listColumnList"
})
@DataObject(name="ListConfigBO",
    allowNonUnique=false,
    interfaceClass="com.sap.me.production.ListConfigBO",
    custom=false,
    dateValidity=false,
    prefix="ListConfigBO")
@Table(name="LIST_CONFIG")
public class ListConfigDO extends LockableObject implements Serializable
{

    /**
	 * The Long serial version UID unique for each class version
	 */
	private static final long serialVersionUID = 1001L;
	// Optional one-character column. It is not part of the key, so it never affects equality.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(value = 1)
	@Column (name="TYPE",
	        crudType="TYPE",
	        globalConstraintName="Type")
	protected String type;
	// Third key column, at most 16 characters. Together with site and name it identifies a row,
	// and equals and hashCode use exactly these three fields.
	@XmlElement(required = true)
	@MaxLength(value = 16)
	@Column (name="LIST_TYPE",
	        keyOrder=3,
	        crudType="LIST_TYPE",
	        globalConstraintName="string")
	protected String listType;
	// Second key column, at most 36 characters.
	@XmlElement(required = true)
	@MaxLength(value = 36)
	@Column (name="NAME",
	        keyOrder=2,
	        crudType="NAME",
	        globalConstraintName="string")
	protected String name;
	// First key column, at most 6 characters.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 6)
	@Column (name="SITE",
	        keyOrder=1,
	        crudType="SITE",
	        globalConstraintName="Site")
	protected String site;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(value = 40)
	@Column (name="DESCRIPTION",
	        crudType="DESCRIPTION",
	        globalConstraintName="Description")
	protected String description;
	// Child rows of this configuration. The field stays null until the getter or setter touches
	// it, so read it through getListConfigValuesList rather than directly.
	@XmlElement(required = true)
	@CollectionElementType(ListConfigValuesDO.class)
	protected List<ListConfigValuesDO> listConfigValuesList;
	@XmlElement(required = true)
	@CollectionElementType(ListColumnDO.class)
	protected List<ListColumnDO> listColumnList;

	// JAXB needs this no-argument constructor. It leaves every field null.
	public ListConfigDO()
    {
    }

    // Sets exactly the three key fields, so the new object already has its final equals and
    // hashCode identity.
    public ListConfigDO(String listType,String name,String site)
    {
        this.listType = listType;
        this.name=name;
        this.site=site;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the listType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListType() {
        return listType;
    }

    /**
     * Sets the value of the listType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListType(String value) {
        this.listType = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the listConfigValuesList property.
     * Objects of the following type(s): ListConfigValuesDO
     * 
     */
    @CollectionElementType(ListConfigValuesDO.class)
    public List<ListConfigValuesDO> getListConfigValuesList() {
        // Creates an empty list on first access so callers never see null. The returned list is
        // the live field, so adding to it changes this object.
        if (listConfigValuesList == null) {
        	listConfigValuesList = new ArrayList<ListConfigValuesDO>();
        }
        return this.listConfigValuesList;
    }

    /**
     * Gets the value of the listColumnList property.
     * Objects of the following type(s): ListColumnDO
     * 
     */
    @CollectionElementType(ListColumnDO.class)
    public List<ListColumnDO> getListColumnList() {
        if (listColumnList == null) {
        	listColumnList = new ArrayList<ListColumnDO>();
        }
        return this.listColumnList;
    }

    // Only listType, name and site are compared. Objects that differ in type, description or child
    // lists are still equal when these match, and a null field equals only a null field.
    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof ListConfigDO)) return false;
        ListConfigDO compareValue = (ListConfigDO)value;
        if (null != this.listType) {
			if (!this.listType.equals(compareValue.getListType())) return false;
		} else {
			if (null != compareValue.getListType()) return false;
		}
		if (null != this.name) {
			if (!this.name.equals(compareValue.getName())) return false;
		} else {
			if (null != compareValue.getName()) return false;
		}
		if (null != this.site) {
			if (!this.site.equals(compareValue.getSite())) return false;
		} else {
			if (null != compareValue.getSite()) return false;
		}
        return true;
    }
    
    public int hashCode() {
    	// Sums the key hashes, with null counting as 0, and int overflow wraps. The sum ignores
    	// which field holds a value, so swapped values hash alike but still differ under equals.
    	int result = 0;
    		if (null != listType) result += listType.hashCode();
		if (null != name) result += name.hashCode();
		if (null != site) result += site.hashCode();
        return result;
    }

	// Stores the given reference as is. After null is passed, the next getter call starts a fresh
	// empty list.
	public void setListConfigValuesList(List<ListConfigValuesDO> listConfigValuesList) {
		this.listConfigValuesList = listConfigValuesList;
	}

	public void setListColumnList(List<ListColumnDO> listColumnList) {
		this.listColumnList = listColumnList;
	}

}
