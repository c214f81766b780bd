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
 * DO ShiftBreakType defined by: ShiftBreakTypeBO
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShiftBreakTypeDO", propOrder = {
    "breakType",
    "site",
    "description"
})
@DataObject(
    name = "ShiftBreakTypeBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.labor.ShiftBreakTypeBO",
    custom = false,
    dateValidity = false,
    prefix = "ShiftBreakTypeBO"
)
@Table(
    name = "SHIFT_BREAK_TYPE"
)
public class ShiftBreakTypeDO
    extends LockableObject
    implements Serializable {

    // Changing this value makes instances serialized with the current value fail to deserialize.
    private final static long serialVersionUID = 1001;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(
        name = "BREAK_TYPE",
        keyOrder = 2,
        crudType = "BREAK_TYPE",
        globalConstraintName = "BreakType"
    )
    protected String breakType;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(
        name = "SITE",
        keyOrder = 1,
        crudType = "SITE",
        globalConstraintName = "Site"
    )
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(
        name = "DESCRIPTION",
        crudType = "DESCRIPTION",
        globalConstraintName = "Description"
    )
    protected String description;

    /**
     * Default Constructor
     */
    public ShiftBreakTypeDO() {
        super();
    }

    /**
     * Constructor for the key attributes
     * 
     * @param breakType
     * @param site
     */
    public ShiftBreakTypeDO(String breakType, String site) {
        // Only the key is set here; description stays null.
        super();
        this.breakType = breakType;
        this.site = site;
    }

    /**
     * Getter for breakType
     * 
     * @return String breakType
     */
    public String getBreakType() {
        return breakType;
    }

    /**
     * Setter for breakType
     * 
     * @param value breakType to set
     */
    public void setBreakType(String value) {
        // Changing a key field changes hashCode, so do not call this while the object is held in a
        // hash-based set or used as a map key.
        this.breakType = value;
    }

    /**
     * Getter for site
     * 
     * @return String site
     */
    public String getSite() {
        return site;
    }

    /**
     * Setter for site
     * 
     * @param value site to set
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Getter for description
     * 
     * @return String description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter for description
     * 
     * @param value description to set
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Equals implementation based on the key attributes
     * 
     * @param value the object to compare
     * @return boolean
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ShiftBreakTypeDO)) {
            return false;
        }
        ShiftBreakTypeDO compareValue = ((ShiftBreakTypeDO) value);
        // Only the key fields, breakType and site, decide equality. Description is ignored, so two
        // objects that differ only in description are equal. The comparison is case-sensitive.
        if ((breakType!= null)&&(!breakType.equals(compareValue.getBreakType()))) {
            return false;
        }
        // A null key field matches only a null field on the other object, so two objects with both
        // keys unset are equal.
        if ((breakType == null)&&(compareValue.getBreakType()!= null)) {
            return false;
        }
        if ((site!= null)&&(!site.equals(compareValue.getSite()))) {
            return false;
        }
        if ((site == null)&&(compareValue.getSite()!= null)) {
            return false;
        }
        return true;
    }

    /**
     * Hash Code implementation based on the key attributes
     * 
     * @return int
     */
    @Override
    public int hashCode() {
        // Null key fields add nothing, which keeps this consistent with equals. The hashes are
        // summed, so swapped values collide: breakType "A" with site "B" and the reverse both give
        // 65 + 66 = 131.
        int result = 0;
        if (breakType!= null) {
            result += breakType.hashCode();
        }
        if (site!= null) {
            result += site.hashCode();
        }
        return result;
    }

}
