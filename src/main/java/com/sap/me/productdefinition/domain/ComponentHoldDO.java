package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Component Hold objects capture Component issues that might occur on the processing floor.
 * 
 * <p>Java class for ComponentHoldDO complex type.
 * 
 */@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentHoldDO", propOrder = {
    "vendorCode",
    "componentCanBeReceived",
    "componentHoldComment",
    "released",
    "componentHoldDate",
    "assyDataTypeRef",
    "site",
    "releaseDate",
    "releaseUserRef",
    "componentHoldId",
    "componentCanBeConsumed",
    "createUserRef",
    "componentRef",
    "componentHoldAssyDataList"
})
@DataObject(
		name = "ComponentHoldBO",
		allowNonUnique = false,
		interfaceClass="com.sap.me.productdefinition.ComponentHoldBO",
		custom = false,
		dateValidity = false,
		prefix = "ComponentHoldBO")
@Table(name = "COMPONENT_HOLD")
public class ComponentHoldDO
    extends LockableObject implements Serializable
{

    // Changing this value makes instances serialized with 1001L fail to deserialize.
    private final static long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "VENDOR_CODE", crudType = "VENDOR_CODE", globalConstraintName = "VendorCode")
    protected String vendorCode;
    // This is a wrapper Boolean, so it may be null. Unboxing the result of
    // isComponentCanBeReceived into a boolean throws NullPointerException in that case; the same
    // holds for componentCanBeConsumed.
    @Column(name = "COMPONENT_CAN_BE_RECEIVED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean componentCanBeReceived;
    @MaxLength(2000)
    @Column(name = "COMPONENT_HOLD_COMMENT", crudType = "COMMENTS", globalConstraintName = "Comments")
    protected String componentHoldComment;
    // Unlike the two Boolean flags, this is a primitive: it starts as false and can never be null.
    @Column(name = "RELEASED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean released;
    // Hold and release times are stored as BigDecimal in TIME_COMPONENT form, not as a date type,
    // and either may be null.
    @MinLength(0)
    @Column(name = "COMPONENT_HOLD_DATE", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal componentHoldDate;
    // Required in XML and in the required-field constructor, yet it is not part of the key, so
    // equals and hashCode ignore it.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "ASSY_DATA_TYPE_BO", parent = "DataTypeDO", crudType = "DATA_TYPE_BO", globalConstraintName = "Handle")
    protected String assyDataTypeRef;
    // Site and componentHoldId are key columns 1 and 2. They identify a hold, and equals and
    // hashCode use only these two.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @MinLength(0)
    @Column(name = "RELEASE_DATE", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal releaseDate;
    // The release user, create user and component are held as handle strings of up to 412
    // characters referring to UserDO and ItemDO rows, not as objects.
    @MaxLength(412)
    @Column(name = "RELEASE_USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String releaseUserRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(32)
    @Column(name = "COMPONENT_HOLD_ID", keyOrder = 2, crudType = "COMPONENT_HOLD_ID", globalConstraintName = "ComponentHoldId")
    protected String componentHoldId;
    @Column(name = "COMPONENT_CAN_BE_CONSUMED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean componentCanBeConsumed;
    @MaxLength(412)
    @Column(name = "CREATE_USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String createUserRef;
    @MaxLength(412)
    @Column(name = "COMPONENT_BO", parent = "ItemDO", crudType = "COMPONENT_BO", globalConstraintName = "Handle")
    protected String componentRef;
    // Although marked required for XML, the field stays null until the getter creates the list,
    // and it is null again after setting null.
    @XmlElement(required = true)
    @CollectionElementType(ComponentHoldAssyDataDO.class)
    protected List<ComponentHoldAssyDataDO> componentHoldAssyDataList;

    /**
     * Default constructor
     * 
     */
    public ComponentHoldDO() {

    }

    /**
     * Value constructor for the required fields
     * 
     */
    public ComponentHoldDO(final boolean released, final String assyDataTypeRef, final String site, final String componentHoldId) {

        // Sets the four required fields; all others, including the assembly data list, stay null.
        this.released = released;
        this.assyDataTypeRef = assyDataTypeRef;
        this.site = site;
        this.componentHoldId = componentHoldId;
    }

    /**
     * Gets the value of the vendorCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorCode() {
        return vendorCode;
    }

    /**
     * Sets the value of the vendorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorCode(String value) {
        this.vendorCode = value;
    }

    /**
     * Gets the value of the componentCanBeReceived property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isComponentCanBeReceived() {
        return componentCanBeReceived;
    }

    /**
     * Sets the value of the componentCanBeReceived property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setComponentCanBeReceived(Boolean value) {
        this.componentCanBeReceived = value;
    }

    /**
     * Gets the value of the componentHoldComment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentHoldComment() {
        return componentHoldComment;
    }

    /**
     * Sets the value of the componentHoldComment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentHoldComment(String value) {
        this.componentHoldComment = value;
    }

    /**
     * Gets the value of the released property.
     * 
     */
    public boolean isReleased() {
        return released;
    }

    /**
     * Sets the value of the released property.
     * 
     */
    public void setReleased(boolean value) {
        this.released = value;
    }

    /**
     * Gets the value of the componentHoldDate property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getComponentHoldDate() {
        return componentHoldDate;
    }

    /**
     * Sets the value of the componentHoldDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setComponentHoldDate(BigDecimal value) {
        this.componentHoldDate = value;
    }

    /**
     * Gets the value of the assyDataTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssyDataTypeRef() {
        return assyDataTypeRef;
    }

    /**
     * Sets the value of the assyDataTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssyDataTypeRef(String value) {
        this.assyDataTypeRef = value;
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
     * Gets the value of the releaseDate property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getReleaseDate() {
        return releaseDate;
    }

    /**
     * Sets the value of the releaseDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setReleaseDate(BigDecimal value) {
        this.releaseDate = value;
    }

    /**
     * Gets the value of the releaseUserRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReleaseUserRef() {
        return releaseUserRef;
    }

    /**
     * Sets the value of the releaseUserRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReleaseUserRef(String value) {
        this.releaseUserRef = value;
    }

    /**
     * Gets the value of the componentHoldId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentHoldId() {
        return componentHoldId;
    }

    /**
     * Sets the value of the componentHoldId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentHoldId(String value) {
        this.componentHoldId = value;
    }

    /**
     * Gets the value of the componentCanBeConsumed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isComponentCanBeConsumed() {
        return componentCanBeConsumed;
    }

    /**
     * Sets the value of the componentCanBeConsumed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setComponentCanBeConsumed(Boolean value) {
        this.componentCanBeConsumed = value;
    }

    /**
     * Gets the value of the createUserRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreateUserRef() {
        return createUserRef;
    }

    /**
     * Sets the value of the createUserRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreateUserRef(String value) {
        this.createUserRef = value;
    }

    /**
     * Gets the value of the componentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Gets the value of the componentHoldAssyDataList property.
     * 
     * @return
     *     possible object is
     *     {@link List<ComponentHoldAssyDataDO> }
     *     
     */
    @CollectionElementType(ComponentHoldAssyDataDO.class)
    public List<ComponentHoldAssyDataDO> getComponentHoldAssyDataList() {
        // The list is created on first read, so this getter never returns null. The list returned
        // is the live field.
        if (componentHoldAssyDataList == null) {
            componentHoldAssyDataList = new ArrayList<ComponentHoldAssyDataDO> ();
        }
        return componentHoldAssyDataList;
    }

    /**
     * @return the componentCanBeReceived
     */
    public Boolean getComponentCanBeReceived() {
        // Returns the same field as isComponentCanBeReceived, so either name gives the same value,
        // null included.
        return componentCanBeReceived;
    }

    /**
     * @return the componentCanBeConsumed
     */
    public Boolean getComponentCanBeConsumed() {
        // Returns the same field as isComponentCanBeConsumed, so either name gives the same value,
        // null included.
        return componentCanBeConsumed;
    }

    // Equality uses site and componentHoldId only. Vendor, flags, dates, users and assembly data
    // are ignored, and a null key field matches only null.
    @Override
    public boolean equals(final Object value) {

        if (value == null) {
            return (false);
        } 
        if (!(value instanceof ComponentHoldDO)) {
            return (false);
        }
        final ComponentHoldDO compareValue = ((ComponentHoldDO) value);
        if ((site!= null) &&(!site.equals(compareValue.getSite()))) {
            return (false);
        } 
        if ((site== null) &&(compareValue.getSite()!= null)) {
            return (false);
        } 
        if ((componentHoldId!= null) &&(!componentHoldId.equals(compareValue.getComponentHoldId()))) {
            return (false);
        } 
        if ((componentHoldId== null) &&(compareValue.getComponentHoldId()!= null)) {
            return (false);
        } 
        return true;
    }

    /**
     * Returns a hash code built from the key fields.
     * 
     * @return the hash code of this object.
     */
    @Override
    public int hashCode() {

        // Sums the two key hashes, consistent with equals. Swapped values collide: site "A" with
        // id "B" and site "B" with id "A" both give 65 + 66 = 131.
        int result = 0;
        if (site!= null) {
            result += site.hashCode();
        } 
        if (componentHoldId!= null) {
            result += componentHoldId.hashCode();
        } 
        return result;
    }

    // Keeps the caller's list reference rather than a copy. Null is accepted, and the next getter
    // call turns it back into an empty list.
    public void setComponentHoldAssyDataList(List<ComponentHoldAssyDataDO> componentHoldAssyDataList) {
        this.componentHoldAssyDataList = componentHoldAssyDataList;
    }

}
