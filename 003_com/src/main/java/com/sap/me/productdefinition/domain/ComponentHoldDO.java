/*
 * Carries one hold record as persisted columns plus a child list of ComponentHoldAssyDataDO.
 * Identity rests only on site and componentHoldId (key orders 1 and 2): equals and hashCode read
 * just those two, so changing the release state, dates or users never changes equality. The child
 * list is created lazily on first get, so callers can add to it directly. The two permission flags
 * are Boolean wrappers that may be null, while released is a primitive that starts as false.
 */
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
 * Java class for ComponentHoldDO.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentHoldDO",
propOrder = {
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
    interfaceClass = "com.sap.me.productdefinition.ComponentHoldBO",
    custom = false,
    dateValidity = false,
    prefix = "ComponentHoldBO")
@Table(name = "COMPONENT_HOLD")
public class ComponentHoldDO extends LockableObject implements Serializable {
    private static final long serialVersionUID = 1001L;

    // Declares VendorDO as its parent column, with up to 40 characters; it plays no part in
    // identity.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(
    	name = "VENDOR_CODE",
    	parent = "VendorDO",
    	crudType = "VENDOR_CODE",
    	globalConstraintName = "VendorCode")
	protected String vendorCode;
    
   	// A wrapper Boolean, so "not set" (null) is distinct from false; a new object leaves it null.
   	@Column
   		(name = "COMPONENT_CAN_BE_RECEIVED", 
   		crudType = "BOOLEAN", 
   		globalConstraintName = "Boolean")
    protected java.lang.Boolean componentCanBeReceived;
    
    // Free-text comment of up to 2000 characters, mapped to the COMMENTS crud type.
    @MaxLength(2000)
    @Column(
    	name = "COMPONENT_HOLD_COMMENT",
    	crudType = "COMMENTS",
    	globalConstraintName = "Comments")
	protected String componentHoldComment;
    
    // A primitive boolean, so it cannot be unset and defaults to false unless the constructor or
    // setter assigns it.
    @Column(
    	name = "RELEASED",
    	crudType = "BOOLEAN",
    	globalConstraintName = "Boolean")
	protected boolean released;
    
    // Kept as a BigDecimal under the TIME_COMPONENT crud type; no date conversion happens in this
    // class.
    @MinLength(0)
    @Column(
    	name = "COMPONENT_HOLD_DATE",
    	crudType = "TIME_COMPONENT",
    	globalConstraintName = "TimeComponent")
	protected BigDecimal componentHoldDate;
    
    // Required in XML; declares DataTypeDO as its parent column, with a maximum length of 412.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
    	name = "ASSY_DATA_TYPE_BO",
    	parent = "DataTypeDO",
    	crudType = "DATA_TYPE_BO",
    	globalConstraintName = "Handle")
	protected String assyDataTypeRef;
    
    // First key column, up to 6 characters; together with componentHoldId it forms the identity
    // used by equals and hashCode.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(
            name = "SITE",
            keyOrder = 1,
            crudType = "SITE",
            globalConstraintName = "Site")
    protected String site;
    
    @MinLength(0)
    @Column(
    	name = "RELEASE_DATE",
    	crudType = "TIME_COMPONENT",
    	globalConstraintName = "TimeComponent")
	protected BigDecimal releaseDate;
    
    @MaxLength(412)
    @Column(
    	name = "RELEASE_USER_BO",
    	crudType = "USER_BO", 
    	globalConstraintName = "Handle")
	protected String releaseUserRef;
    
    // Second key column, up to 32 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(32)
    @Column(
    	name = "COMPONENT_HOLD_ID",
    	keyOrder = 2,
    	crudType = "COMPONENT_HOLD_ID",
    	globalConstraintName = "ComponentHoldId")
	protected String componentHoldId;
    
   	// Same null-means-unset rule as componentCanBeReceived.
   	@Column
   		(name = "COMPONENT_CAN_BE_CONSUMED",
   		crudType = "BOOLEAN",
   		globalConstraintName = "Boolean")
    protected java.lang.Boolean componentCanBeConsumed;
    
    @MaxLength(412)
    @Column(
    	name = "CREATE_USER_BO",
    	crudType = "USER_BO",
    	globalConstraintName = "Handle")
	protected String createUserRef;
    
    @MaxLength(412)
    @Column(
    	name = "COMPONENT_BO",
    	parent = "ItemDO",
    	crudType = "COMPONENT_BO",
    	globalConstraintName = "Handle")
	protected String componentRef;
    
    // Has no initializer, so it is null until the getter or the setter assigns it.
    @XmlElement(required = true)
    @CollectionElementType(ComponentHoldAssyDataDO.class)
    protected List<ComponentHoldAssyDataDO> componentHoldAssyDataList;
    
    public ComponentHoldDO() {
        super();
    }

    // Sets both key fields plus released and assyDataTypeRef; the other fields stay null and the
    // child list is not created.
    public ComponentHoldDO(boolean released, String assyDataTypeRef, String site, String componentHoldId) {
        this.released = released;
        this.assyDataTypeRef = assyDataTypeRef;
        this.site = site;
        this.componentHoldId = componentHoldId;
    }

    public String getVendorCode() {
        return vendorCode;
    }
    
    public void setVendorCode(String value) {
        this.vendorCode = value;
    }
    
    // Returns the wrapper as is, so unboxing a null result into a boolean throws
    // NullPointerException.
    public java.lang.Boolean isComponentCanBeReceived() {
        return componentCanBeReceived;
    }

    public void setComponentCanBeReceived(java.lang.Boolean value) {
        this.componentCanBeReceived = value;
    }
    
    public String getComponentHoldComment() {
        return componentHoldComment;
    }
    
    public void setComponentHoldComment(String value) {
        this.componentHoldComment = value;
    }
    
    public boolean isReleased() {
        return released;
    }
    
    public void setReleased(boolean value) {
        this.released = value;
    }
    
    public BigDecimal getComponentHoldDate() {
        return componentHoldDate;
    }
    
    public void setComponentHoldDate(BigDecimal value) {
        this.componentHoldDate = value;
    }
    
    public String getAssyDataTypeRef() {
        return assyDataTypeRef;
    }
    
    public void setAssyDataTypeRef(String value) {
        this.assyDataTypeRef = value;
    }
    
    public String getSite() {
        return site;
    }
    
    public void setSite(String value) {
        this.site = value;
    }
    
    public BigDecimal getReleaseDate() {
        return releaseDate;
    }
    
    public void setReleaseDate(BigDecimal value) {
        this.releaseDate = value;
    }
    
    public String getReleaseUserRef() {
        return releaseUserRef;
    }
    
    public void setReleaseUserRef(String value) {
        this.releaseUserRef = value;
    }
    
    public String getComponentHoldId() {
        return componentHoldId;
    }
    
    public void setComponentHoldId(String value) {
        this.componentHoldId = value;
    }
    
    public java.lang.Boolean isComponentCanBeConsumed() {
        return componentCanBeConsumed;
    }

    public void setComponentCanBeConsumed(java.lang.Boolean value) {
        this.componentCanBeConsumed = value;
    }
    
    public String getCreateUserRef() {
        return createUserRef;
    }
    
    public void setCreateUserRef(String value) {
        this.createUserRef = value;
    }
    
    public String getComponentRef() {
        return componentRef;
    }
    
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    // Creates an empty ArrayList on first call and stores it, so the returned list is live: items
    // added through it stay in this object.
    @CollectionElementType(ComponentHoldAssyDataDO.class)
    public List<ComponentHoldAssyDataDO> getComponentHoldAssyDataList() {
        if (componentHoldAssyDataList == null) {
            componentHoldAssyDataList = new ArrayList<ComponentHoldAssyDataDO>();
        }
        return this.componentHoldAssyDataList;
    }
    
    // Returns the same field as isComponentCanBeReceived.
    public java.lang.Boolean getComponentCanBeReceived() {
        return componentCanBeReceived;
    }
    
    // Returns the same field as isComponentCanBeConsumed.
    public java.lang.Boolean getComponentCanBeConsumed() {
        return componentCanBeConsumed;
    }
    
	// Only site and componentHoldId are compared, null-aware. For example, two holds with site
	// "S1" and id "H1" are equal even if one is released and the other is not. Subclass instances
	// pass the instanceof test too.
	public boolean equals(Object value) {
    	if (value == null) {
            return false;
        }
        if (!(value instanceof ComponentHoldDO)) {
            return false;
        }
        ComponentHoldDO compareValue = (ComponentHoldDO) value;
        if ((this.site != null) && (!this.site.equals(compareValue.getSite()))) {
            return false;
        }
        if ((this.site == null) && (compareValue.getSite() != null)) {
            return false;
        }
        if ((this.componentHoldId != null) && (!this.componentHoldId.equals(compareValue.getComponentHoldId()))) {
            return false;
        }
        if ((this.componentHoldId == null) && (compareValue.getComponentHoldId() != null)) {
            return false;
        }
        return true;
    }
    
    // Sums the hash codes of site and componentHoldId, skipping nulls, so it stays consistent with
    // equals.
    public int hashCode() {
        int result = 0;
        if (site != null) {
            result += site.hashCode();
        }
        if (componentHoldId != null) {
            result += componentHoldId.hashCode();
        }
        return result;
    }

	// Stores the given list reference without copying it; passing null makes the next getter call
	// create a fresh empty list.
	public void setComponentHoldAssyDataList(List<ComponentHoldAssyDataDO> componentHoldAssyDataList) {
		this.componentHoldAssyDataList = componentHoldAssyDataList;
	}
}
