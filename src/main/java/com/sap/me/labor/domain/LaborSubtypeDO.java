package com.sap.me.labor.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *                <p>The LaborSubType object represents a sub type of labors.
 *                 The labor subtype is a user defined value that describes an object that is the subject of labor recording.
 *                 Examples of labor subtypes might be NCR, RTO, SFG, or FGI.
 *     			</p>
 *                 <p>The LaborSubType data object represents the persistent structure in the database.  All functionality is exposed by the corresponding business object.</p>
 * 
 * <p>Java class for LaborSubtypeDO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LaborSubtypeDO">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common/domain}LockableObject">
 *       &lt;sequence>
 *         &lt;element name="laborSubtype" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="site" type="{http://www.sap.com/me/common/domain}Site"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common/domain}Description" minOccurs="0"/>
 *         &lt;element name="laborType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborSubtypeDO", propOrder = {
    "laborSubtype",
    "site",
    "description",
    "laborType"
})
@com.zaltero.frame.metadata.crud.DataObject(
    name = "LaborSubTypeBO", 
    interfaceClass = "com.sap.me.labor.LaborSubTypeBO",
    custom = false,
    dateValidity = false,
    prefix = "LaborSubTypeBO",
    allowNonUnique = false
)
@com.zaltero.frame.metadata.ddl.Table(name = "LABOR_SUBTYPE")
public class LaborSubtypeDO
    extends LockableObject
    implements Serializable
{
    // Fixed so that serialized instances stay compatible across recompiles.
    private static final long serialVersionUID = 1001L;
    // Second key column, up to 128 characters, required in XML.
    @XmlElement(required = true)
    @MaxLength(128)
    @com.zaltero.frame.metadata.ddl.Column(name = "LABOR_SUBTYPE", keyOrder = 2, crudType = "LABOR_SUBTYPE", globalConstraintName = "string")
    protected String laborSubtype;
    // First key column, at most 6 characters, bound in the common domain namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @com.zaltero.frame.metadata.ddl.Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // Optional, up to 40 characters, and not part of the key, equals or hashCode.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @com.zaltero.frame.metadata.ddl.Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // Third key column, at most one character, required in XML.
    @XmlElement(required = true)
    @MaxLength(1)
    @com.zaltero.frame.metadata.ddl.Column(name = "LABOR_TYPE", keyOrder = 3, crudType = "LABOR_TYPE", globalConstraintName = "string")
    protected String laborType;
    /** Default Constructor */
    public LaborSubtypeDO() {
    }

    /** Constructor taking the key fields */
    public LaborSubtypeDO(String laborSubtype, String site, String laborType) {
        // Parameter order is laborSubtype, site, laborType, while keyOrder is site, laborSubtype,
        // laborType. All three are Strings, so a mix-up compiles. description stays null.
        this.laborSubtype = laborSubtype;
        this.site = site;
        this.laborType = laborType;
    }

    /**
     * Gets the value of the laborSubtype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLaborSubtype() {
        return laborSubtype;
    }

    /**
     * Sets the value of the laborSubtype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLaborSubtype(String value) {
        this.laborSubtype = value;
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
     * Gets the value of the laborType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLaborType() {
        return laborType;
    }

    /**
     * Sets the value of the laborType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLaborType(String value) {
        this.laborType = value;
    }

    // Compares the three key columns, site, laborSubtype and laborType, each null-safely, where
    // null matches only null. description and anything from the superclass are ignored, so two
    // subtypes that differ only in description are equal.
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof LaborSubtypeDO))
        {
            return false;
        }
        LaborSubtypeDO compareValue = ((LaborSubtypeDO) value);
        if (laborSubtype!= null) {
            if (!laborSubtype.equals(compareValue.getLaborSubtype())) {
                return false;
            }
        } else {
            if (compareValue.getLaborSubtype()!= null) {
                return false;
            }
        }
        if (site!= null) {
            if (!site.equals(compareValue.getSite())) {
                return false;
            }
        } else {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        if (laborType!= null) {
            if (!laborType.equals(compareValue.getLaborType())) {
                return false;
            }
        } else {
            if (compareValue.getLaborType()!= null) {
                return false;
            }
        }
        return true;
    }

    // Sum of the key fields' hashes, matching equals, with null fields adding 0. Addition ignores
    // which field holds which value. For example, laborSubtype "A" with site "B" and the reverse
    // both give 65 + 66 = 131 before laborType is added. Such objects share a hash, but equals
    // still tells them apart.
    @Override
    public int hashCode()
    {
        int result = 0;
        if (laborSubtype!= null) {
            result += laborSubtype.hashCode();
        }
        if (site!= null) {
            result += site.hashCode();
        }
        if (laborType!= null) {
            result += laborType.hashCode();
        }
        return result;
    }

}
