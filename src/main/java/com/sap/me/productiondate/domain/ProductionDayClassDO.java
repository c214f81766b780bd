package com.sap.me.productiondate.domain;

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
 * Stores Day Class (Production Day) related information
 * 
 * <p>Java class for ProductionDayClassDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDayClassDO", propOrder = {
    "defaultVal",
    "site",
    "dayClass",
    "description"
})
@DataObject(name = "ProductionDayClassBO", allowNonUnique = false, interfaceClass = "com.sap.me.labor.ProductionDayClassBO", custom = false, dateValidity = false, prefix = "ProductionDayClassBO")
@Table(name = "PRODUCTION_DAY_CLASS")
public class ProductionDayClassDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Without @XmlElement this field is still marshalled, because access is by field. Being
    // primitive, it reads false when absent and never null.
    @Column(name = "DEFAULT_VAL", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean defaultVal;
    // site and dayClass form the key (keyOrder 1 and 2), and equals and hashCode use exactly these
    // two. site sits in the common namespace, not this package's.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(required = true)
    @MaxLength(value = 40)
    @Column(name = "DAY_CLASS", keyOrder = 2, crudType = "DAY_CLASS_NAME", globalConstraintName = "DayClassName")
    protected String dayClass;
    // description is optional and plays no part in identity.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    /**
     * Constructor without any required fields
     */
    public ProductionDayClassDO() {
    }

    /**
     * Constructor with required fields
     */
    public ProductionDayClassDO(boolean defaultVal, String site, String dayClass) {
        // description is left null here.
        this.defaultVal = defaultVal;
        this.site = site;
        this.dayClass = dayClass;
    }

    /**
     * Gets the value of the defaultVal property.
     * 
     */
    public boolean isDefaultVal() {
        return defaultVal;
    }

    /**
     * Sets the value of the defaultVal property.
     * 
     */
    public void setDefaultVal(boolean value) {
        this.defaultVal = value;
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
     * Gets the value of the dayClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDayClass() {
        return dayClass;
    }

    /**
     * Sets the value of the dayClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDayClass(String value) {
        this.dayClass = value;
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

    // Equality covers only the key fields site and dayClass, so objects differing only in
    // description or defaultVal are equal. Two null fields count as a match. The instanceof test
    // lets subclass instances compare equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ProductionDayClassDO)) {
            return false;
        }
        ProductionDayClassDO compareValue = ((ProductionDayClassDO) value);
        if (site!= null) {
            if (!site.equals(compareValue.getSite())) {
                return false;
            }
        } else {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        if (dayClass!= null) {
            if (!dayClass.equals(compareValue.getDayClass())) {
                return false;
            }
        } else {
            if (compareValue.getDayClass()!= null) {
                return false;
            }
        }
        return true;
    }

    // The key hashes are summed, which matches equals; a null field adds 0. The sum ignores order:
    // site "A" with dayClass "B" and the swap both give 65 + 66 = 131. Such collisions slow
    // hashing but are still correct.
    @Override
    public int hashCode() {
        int result  = 0;
        if (site!= null) {
            result += site.hashCode();
        }
        if (dayClass!= null) {
            result += dayClass.hashCode();
        }
        return result;
    }

}
