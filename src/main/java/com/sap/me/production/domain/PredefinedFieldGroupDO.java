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
 * <p>Java class for PredefinedFieldGroupDO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PredefinedFieldGroupDO">
 *   &lt;complexContent>
 *     &lt;extension base="{}LockableObject">
 *       &lt;sequence>
 *         &lt;element name="fieldGroup" type="{}string"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common/domain}Description" minOccurs="0"/>
 *         &lt;element name="predefinedFieldList" type="{}PredefinedFieldDO" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PredefinedFieldGroupDO", propOrder = {
    "fieldGroup",
    "description",
    "predefinedFieldList"
})
@DataObject(name="PredefinedFieldGroupBO",
    allowNonUnique=false,
    interfaceClass="com.sap.me.production.PredefinedFieldGroupBO",
    custom=false,
    dateValidity=false,
    prefix="PredefinedFieldGroupBO")
@Table(name="PREDEFINED_FIELD_GROUP")
public class PredefinedFieldGroupDO extends LockableObject implements Serializable
{

    /**
	 * The Long serial version UID unique for each class version
	 */
	private static final long serialVersionUID = 1001L;
	// Sole key column, at most 16 characters. equals and hashCode depend on it alone.
	@XmlElement(required = true)
	@MaxLength(value = 16)
	@Column (name="FIELD_GROUP",
	        keyOrder=1,
	        crudType="NAME",
	        globalConstraintName="string")
	protected String fieldGroup;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(value = 40)
	@Column (name="DESCRIPTION",
	        crudType="DESCRIPTION",
	        globalConstraintName="Description")
	protected String description;
	// Null until first read through the getter or set through setPredefinedFieldList.
	@XmlElement(required = true)
	@CollectionElementType(PredefinedFieldDO.class)
	protected List<PredefinedFieldDO> predefinedFieldList;

	public PredefinedFieldGroupDO()
    {
    }

    // Sets only the key, which is enough to fix the object's equality.
    public PredefinedFieldGroupDO(String fieldGroup)
    {
        this.fieldGroup = fieldGroup;
    }

    /**
     * Gets the value of the fieldGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldGroup() {
        return fieldGroup;
    }

    /**
     * Sets the value of the fieldGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldGroup(String value) {
        this.fieldGroup = value;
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
     * Gets the value of the predefinedFieldList property.
     * Objects of the following type(s): PredefinedFieldDO
     * 
     */
    @CollectionElementType(PredefinedFieldDO.class)
    public List<PredefinedFieldDO> getPredefinedFieldList() {
        // Creates an empty list on first access so callers never get null. The returned list is
        // the live field, not a copy.
        if (predefinedFieldList == null) {
        	predefinedFieldList = new ArrayList<PredefinedFieldDO>();
        }
        return this.predefinedFieldList;
    }

    // Description and child fields are ignored, so groups with the same fieldGroup are equal. A
    // null fieldGroup equals only another null one.
    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof PredefinedFieldGroupDO)) return false;
        PredefinedFieldGroupDO compareValue = (PredefinedFieldGroupDO)value;
        if (null != this.fieldGroup) {
			if (!this.fieldGroup.equals(compareValue.getFieldGroup())) return false;
		} else {
			if (null != compareValue.getFieldGroup()) return false;
		}
        return true;
    }
    
    // 0 when fieldGroup is null, otherwise its String hash.
    public int hashCode() {
    	int result = 0;
    	if (null != fieldGroup) result += fieldGroup.hashCode();
        return result;
    }

	// Keeps the caller's list reference. A null is replaced by an empty list on the next getter
	// call.
	public void setPredefinedFieldList(List<PredefinedFieldDO> predefinedFieldList) {
		this.predefinedFieldList = predefinedFieldList;
	}

}
