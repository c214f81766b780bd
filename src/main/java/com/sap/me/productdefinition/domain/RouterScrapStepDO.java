package com.sap.me.productdefinition.domain;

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
@XmlType(name = "RouterScrapStepDO", propOrder = {
    "routerStepRef",
    "sfcStatusRef",
    "scrapAll",
    "scrapParent",
    "scrapAndReturnComp"
})
@DataObject(name = "RouterBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterBO", dateValidity = false, prefix = "RouterScrapStepBO", custom = false)
@Table(name = "ROUTER_SCRAP_STEP")
public class RouterScrapStepDO
    extends DomainObject
    implements Serializable
{
    private static final long serialVersionUID = 1001L;
    @Column(name = "ROUTER_STEP_BO", parent = "RouterStepDO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle", cascade = true, keyOrder = 1)
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    protected String routerStepRef;
    @Column(name = "SFC_STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcStatusRef;
    @Column(name = "SCRAP_ALL", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean scrapAll;
    @Column(name = "SCRAP_PARENT", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean scrapParent;
    @Column(name = "SCRAP_AND_RETURN_COMP", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean scrapAndReturnComp;

    /**
     * Default no-arg constructor
     * 
     */
    public RouterScrapStepDO() {
    }

    /**
     * Value constructor for the required fields
     * 
     */
    public RouterScrapStepDO(final String routerStepRef, final String sfcStatusRef) {
        this.routerStepRef = routerStepRef;
        this.sfcStatusRef = sfcStatusRef;
    }

    /**
     * Gets the value of routerStepRef
     * 
     */
    public String getRouterStepRef() {
        return this.routerStepRef;
    }

    /**
     * Sets the value of routerStepRef
     * 
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of sfcStatusRef
     * 
     */
    public String getSfcStatusRef() {
        return this.sfcStatusRef;
    }

    /**
     * Sets the value of sfcStatusRef
     * 
     */
    public void setSfcStatusRef(String value) {
        this.sfcStatusRef = value;
    }

    /**
     * Query method for scrapAll. Inspection of the returned Boolean object is usually required as it may take a null value
     * 
     */
    public Boolean isScrapAll() {
        return this.scrapAll;
    }

    /**
     * Sets the value of scrapAll
     * 
     */
    public void setScrapAll(Boolean value) {
        this.scrapAll = value;
    }

    /**
     * Query method for scrapParent. Inspection of the returned Boolean object is usually required as it may take a null value
     * 
     */
    public Boolean isScrapParent() {
        return this.scrapParent;
    }

    /**
     * Sets the value of scrapParent
     * 
     */
    public void setScrapParent(Boolean value) {
        this.scrapParent = value;
    }

    /**
     * Query method for scrapAndReturnComp. Inspection of the returned Boolean object is usually required as it may take a null value
     * 
     */
    public Boolean isScrapAndReturnComp() {
        return this.scrapAndReturnComp;
    }

    /**
     * Sets the value of scrapAndReturnComp
     * 
     */
    public void setScrapAndReturnComp(Boolean value) {
        this.scrapAndReturnComp = value;
    }

    /**
     * Getter for scrapAll.
     * @see <a href="#isScrapAll()">RouterScrapStepDO.isScrapAll()</a>
     */
    public Boolean getScrapAll() {
        return this.scrapAll;
    }

    /**
     * Getter for scrapParent.
     * @see <a href="#isScrapParent()">RouterScrapStepDO.isScrapParent()</a>
     */
    public Boolean getScrapParent() {
        return this.scrapParent;
    }

    /**
     * Getter for scrapAndReturnComp.
     * @see <a href="#isScrapAndReturnComp()">RouterScrapStepDO.isScrapAndReturnComp()</a>
     */
    public Boolean getScrapAndReturnComp() {
        return this.scrapAndReturnComp;
    }

    /** 
     * Compare the values of class business key attributes
     * to determine whether two instances are equivalent.
     */
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof RouterScrapStepDO)) {
            return false;
        }
        final RouterScrapStepDO compareValue = ((RouterScrapStepDO) value);
        if ((this.routerStepRef!= null)&&(!this.routerStepRef.equals(compareValue.getRouterStepRef()))) {
            return false;
        }
        if ((this.routerStepRef == null)&&(compareValue.getRouterStepRef()!= null)) {
            return false;
        }
        return true;
    }

    /** 
     * Calculate an integer based on the hash code of the class business
     * key attributes to represent a simple default hash code for the instance.
     */
    public int hashCode() {
        int result = 0;
        if (this.routerStepRef!= null) {
            result += this.routerStepRef.hashCode();
        }
        return result;
    }

}
