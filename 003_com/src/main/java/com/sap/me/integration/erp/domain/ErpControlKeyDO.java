/*
 * Data object for one ERP control key record, mapped to XML by field in the fixed order site,
 * controlKey, description. The framework's annotations map it to the ERP_CONTROL_KEY table. Site
 * and controlKey form the key (keyOrder 1 and 2) and are required in XML, while description is a
 * plain attribute. Identity follows the key alone: equals and hashCode read only site and
 * controlKey, so two instances that differ only in description compare equal.
 */
package com.sap.me.integration.erp.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpControlKeyDO", propOrder = {
    "site",
    "controlKey",
    "description"
})
@DataObject(name = "ErpControlKeyBO", dateValidity = false, 
    interfaceClass = "com.sap.me.integration.erp.ErpControlKeyBO",
    allowNonUnique = false, custom = false, prefix = "ErpControlKeyBO")
@Table(name = "ERP_CONTROL_KEY")
public class ErpControlKeyDO extends LockableObject implements Serializable {

    // A fixed serialVersionUID keeps serialized forms compatible while the field layout stays the
    // same.
    private static final long serialVersionUID = 1001L;
    // Site is typed Object, so its own equals decides whether two keys match.
    @XmlElement(required = true)
    @Column(name = "SITE", crudType = "SITE", globalConstraintName = "anyType", keyOrder = 1)
    protected Object site;
    @XmlElement(required = true)
    @Column(name = "CONTROL_KEY", crudType = "CONTROL_KEY", globalConstraintName = "string", keyOrder = 2)
    protected String controlKey;
    // Description is not part of the key and not required in XML, so it may stay null; equals and
    // hashCode ignore it.
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "string")
    protected String description;

    public ErpControlKeyDO() {
        super();
    }

    // Key-only constructor; description stays null until setDescription is called.
    public ErpControlKeyDO( Object site, String controlKey ) {
        super();
        this.site = site;
        this.controlKey = controlKey;
    }

    /**
     * Gets the value of the site property.
     *     
     *     
     */
    public Object getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *     
     *     
     */
    public void setSite(Object value) {
        this.site = value;
    }

    /**
     * Gets the value of the controlKey property.
     *     
     *     
     */
    public String getControlKey() {
        return controlKey;
    }

    /**
     * Sets the value of the controlKey property.
     *     
     *     
     */
    public void setControlKey(String value) {
        this.controlKey = value;
    }

    /**
     * Gets the value of the description property.
     *     
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *     
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    // Null-safe comparison of the two key fields, where a null field matches only a null field.
    // The instanceof test means subclass instances can compare equal to this type. The other
    // object's values are read through its getters.
    public boolean equals( java.lang.Object value ) {
        if (value == null) {
            return false;
        }

        if (!(value instanceof ErpControlKeyDO)) {
            return false;
        } else {
            ErpControlKeyDO compareValue = (ErpControlKeyDO) value;
            // Example: this site is null and the other's is "S1", so this check passes and the
            // next one returns false. When both are null, the comparison falls through to
            // controlKey.
            if ((this.site != null) && (!this.site.equals(compareValue.getSite()))) {
                return false;
            }
            if (this.site == null && compareValue.getSite() != null) {
                return false;
            }
            if ((this.controlKey != null) && (!this.controlKey.equals(compareValue.getControlKey()))) {
                return false;
            }
            if (this.controlKey == null && compareValue.getControlKey() != null) {
                return false;
            }
        }
        return true;
    }

    // Sums the key fields' hash codes, with a null field adding 0. Equal keys therefore give equal
    // sums, which keeps hashCode consistent with equals. For example, both fields null gives 0.
    public int hashCode() {
        int result = 0;
        if (this.site != null) {
            result += this.site.hashCode();
        }
        if (this.controlKey != null) {
            result += this.controlKey.hashCode();
        }
        return result;
    }
}
