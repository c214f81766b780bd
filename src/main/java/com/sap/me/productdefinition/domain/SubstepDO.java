package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.RevisionableObject;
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
 * <p>Java class for SubstepDO.
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubstepDO", propOrder = {
    "site",
    "substep",
    "statusRef",
    "type",
    "group",
    "description",
    "timer",
    "text",
    "substepCategory",
    "ncCodeRef"
})
@DataObject(name = "SubstepBO",
allowNonUnique = false, dateValidity = false, interfaceClass = "com.sap.me.productdefinition.SubstepBO",
custom = false,
prefix = "SubstepBO")
@Table(name = "SUBSTEP")

public class SubstepDO
    extends RevisionableObject
    implements Serializable
{

    // Changing this breaks deserialization of instances serialized under the current value.
    private final static long serialVersionUID = 1001L;
    // site and substep form the key (keyOrder 1 and 2). They are the only fields of this class
    // that equals and hashCode use.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1,
    	crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 36)
    @Column(name = "SUBSTEP", keyOrder = 2,
    	crudType = "SUBSTEP", globalConstraintName = "Substep")
    protected String substep;
    // Up to 412 characters, referring to a StatusDO as its parent.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "STATUS_BO", parent = "StatusDO",
    	crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    @XmlElement(required = true)
    @Column(name = "SUBSTEP_TYPE",
    	crudType = "SUBSTEP_TYPE", globalConstraintName = "SubstepType")
    protected SubstepType type;
    @MaxLength(value = 30)
    @Column(name = "SUBSTEP_GROUP",
    	crudType = "SUBSTEP_GROUP", globalConstraintName = "SubstepGroup")
    protected String group;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
    @Column(name = "DESCRIPTION",
    	crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    @MinLength(value = 0)
    @Column(name = "TIMER",
    	crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal timer;
    @MaxLength(value = 1024)
    @Column(name = "LONG_DESCRIPTION",
    	crudType = "TEXT", globalConstraintName = "SubstepText")
    protected String text;
    @Column(name = "SUBSTEP_CATEGORY",
    	crudType = "SUBSTEP_CATEGORY", globalConstraintName = "SubstepCategory")
    protected SubstepCategory substepCategory;
    @MaxLength(value = 412)
    @Column(name = "NC_CODE_BO",
    	crudType = "NC_CODE_BO", globalConstraintName = "Handle")
    protected String ncCodeRef;

    public SubstepDO() {
        super();
    }

    // Sets the four fields marked required for XML. Every other field stays null until its setter
    // runs.
    public SubstepDO(String site, String substep, String statusRef, SubstepType type) {
        super();
        this.site = site;
        this.substep = substep;
        this.statusRef = statusRef;
        this.type = type;
    }

    /**
     * Gets the value of the site property.
     *
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the substep property.
     *
     */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     *
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

    /**
     * Gets the value of the statusRef property.
     *
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     *
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the type property.
     *
     */
    public SubstepType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     */
    public void setType(SubstepType value) {
        this.type = value;
    }

    /**
     * Gets the value of the group property.
     *
     */
    public String getGroup() {
        return group;
    }

    /**
     * Sets the value of the group property.
     *
     */
    public void setGroup(String value) {
        this.group = value;
    }

    /**
     * Gets the value of the description property.
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the timer property.
     *
     */
    public BigDecimal getTimer() {
        return timer;
    }

    /**
     * Sets the value of the timer property.
     *
     */
    public void setTimer(BigDecimal value) {
        this.timer = value;
    }

    /**
     * Gets the value of the text property.
     *
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     *
     */
    public void setText(String value) {
        this.text = value;
    }

    /**
     * Gets the value of the substepCategory property.
     *
     */
    public SubstepCategory getSubstepCategory() {
        return substepCategory;
    }

    /**
     * Sets the value of the substepCategory property.
     *
     */
    public void setSubstepCategory(SubstepCategory value) {
        this.substepCategory = value;
    }

    /**
     * Gets the value of the ncCodeRef property.
     *
     */
    public String getNcCodeRef() {
        return ncCodeRef;
    }

    /**
     * Sets the value of the ncCodeRef property.
     *
     */
    public void setNcCodeRef(String value) {
        this.ncCodeRef = value;
    }

    /**
     * <p>Determines if two <code>SubstepDO</code> objects are equal
     *
     * @return true if the superclass values and the key values are equal
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) { return false; }
        if (!(value instanceof SubstepDO)) { return false; }
        // The superclass state must also match, so two objects with the same site and substep can
        // still be unequal.
        if (!super.equals(value)) { return false;}

        SubstepDO compareValue = (SubstepDO) value;

        // This is a null-safe comparison. A non-null site must equal the other's, and a null site
        // matches only a null one.
        if ((site != null) && (!site.equals(compareValue.getSite()))) {
            return false;
        }
        if ((site == null) && (compareValue.getSite() != null)) {
            return false;
        }

        // substep follows the same null rule as site.
        if ((substep != null) && (!substep.equals(compareValue.getSubstep()))) {
            return false;
        }
        if ((substep == null) && (compareValue.getSubstep() != null)) {
            return false;
        }

        return true;
    }

    /**
     * <p>Gets the hashCode value from the superclass and the key values
     *
     */
    @Override
    public int hashCode() {
        // Adds the superclass hash and the key hashes, with a null key adding 0. It uses the same
        // fields as equals, so keep the two methods in step if the key changes.
        int result = 0;

        // int overflow wraps around, which keeps the sum deterministic. Addition is order-free, so
        // site "A" with substep "B" hashes like site "B" with substep "A", even though equals
        // tells them apart.
        result += super.hashCode();
        if (site != null) { result += site.hashCode(); }
        if (substep != null) { result += substep.hashCode(); }

        return result;
    }
}
