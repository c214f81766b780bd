package com.sap.me.labor.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One row of COST_CENTER, keyed by SITE then COST_CENTER. equals and hashCode use only those two
 * fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostCenterDO", propOrder = {
    "statusRef",
    "costCenter",
    "lccRef",
    "site",
    "description",
    "rollupCcRef"
})
@DataObject(name = "CostCenterBO", interfaceClass = "com.sap.me.labor.CostCenterBO", prefix = "CostCenterBO", dateValidity = false, allowNonUnique = false, custom = true)
@Table(name = "COST_CENTER")
public class CostCenterDO
    extends LockableObject
    implements Serializable
{

    // Changing this value stops earlier serialized instances from being read back.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "STATUS_BO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    @XmlElement(required = true)
    @MaxLength(128)
    @Column(name = "COST_CENTER", crudType = "COST_CENTER", globalConstraintName = "string", keyOrder = 2)
    protected String costCenter;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "LCC_BO", crudType = "LCC_BO", globalConstraintName = "Handle", parent = "LaborChargeCodeDO")
    protected String lccRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site", keyOrder = 1)
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // This points to another CostCenterDO row, so cost centers can form a rollup chain. It is
    // optional and not part of the key.
    @MaxLength(412)
    @Column(name = "ROLLUP_CC_BO", crudType = "ROLLUP_CC_BO", globalConstraintName = "Handle", parent = "CostCenterDO")
    protected String rollupCcRef;

    // JAXB needs a no-argument constructor to build instances while reading XML.
    public CostCenterDO() {
        super();
    }

    /**
     * Instantiates a new instance of costcenter do.
     *
     * @param statusRef
     * @param costCenter
     * @param lccRef
     * @param site
     */
    public CostCenterDO(final String statusRef, final String costCenter, final String lccRef, final String site) {
        this.statusRef = statusRef;
        this.costCenter = costCenter;
        this.lccRef = lccRef;
        this.site = site;
    }

    /**
     * Gets the value of statusRef property.
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of statusRef property.
     *
     * @param value the status ref
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of costCenter property.
     */
    public String getCostCenter() {
        return costCenter;
    }

    /**
     * Sets the value of costCenter property.
     *
     * @param value the cost center
     */
    public void setCostCenter(String value) {
        this.costCenter = value;
    }

    /**
     * Gets the value of lccRef property.
     */
    public String getLccRef() {
        return lccRef;
    }

    /**
     * Sets the value of lccRef property.
     *
     * @param value the lcc ref
     */
    public void setLccRef(String value) {
        this.lccRef = value;
    }

    /**
     * Gets the value of site property.
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of site property.
     *
     * @param value the site
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of description property.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of description property.
     *
     * @param value the description
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of rollupCcRef property.
     */
    public String getRollupCcRef() {
        return rollupCcRef;
    }

    /**
     * Sets the value of rollupCcRef property.
     *
     * @param value the rollup cc ref
     */
    public void setRollupCcRef(String value) {
        this.rollupCcRef = value;
    }

    // Only costCenter and site are compared; statusRef, lccRef, description and rollupCcRef are
    // ignored. A null field equals only a null field on the other object.
    public boolean equals(Object value) {
        if (value == null) {
            return (false);
        }
        if (!(value instanceof CostCenterDO)) {
            return (false);
        }
        CostCenterDO compareValue = ((CostCenterDO) value);
        if (costCenter!= null && costCenter.equals(compareValue.getCostCenter()) == false) {
            return (false);
        }
        if ((costCenter == null)&(compareValue.getCostCenter()!= null)) {
            return (false);
        }
        if (site!= null && site.equals(compareValue.getSite()) == false) {
            return (false);
        }
        if ((site == null)& (compareValue.getSite()!= null)) {
            return (false);
        }
        return (true);
    }

    // Built from the same two fields as equals, with null counting as 0, so equal objects share a
    // hash. The sum is order-free, so swapped site and costCenter values collide.
    public int hashCode() {
        int result = 0;
        if (costCenter!= null) {
            result += costCenter.hashCode();
        }
        if (site!= null) {
            result += site.hashCode();
        }
        return (result);
    }

}
