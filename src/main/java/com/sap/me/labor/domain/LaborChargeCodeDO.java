/*
 * Holds one labor charge code record as a plain data object, mapped to the LABOR_CHARGE_CODE table
 * through the column annotations and to XML in the field order given by propOrder. Site and charge
 * code form the composite key, with site first, and only these two fields take part in equals and
 * hashCode. Two instances with different descriptions, validity strings or labor types therefore
 * still count as the same record. Constructors and setters store values directly with no checks;
 * length limits and required flags are only declared as annotations for the persistence and XML
 * layers to apply.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborChargeCodeDO", propOrder = {
    "laborChargeCode",
    "validFrom",
    "validTo",
    "overrideExpDate",
    "laborSubtypeRef",
    "site",
    "description",
    "laborType"
})
@DataObject(name = "LaborChargeCodeBO", prefix="LaborChargeCodeBO", interfaceClass = "com.sap.me.labor.LaborChargeCodeBO", allowNonUnique = false, dateValidity = false, custom = true)
@Table(name = "LABOR_CHARGE_CODE")
public class LaborChargeCodeDO
    extends LockableObject
    implements Serializable
{

    // Fixed serialization id, so serialized forms stay compatible across changes that keep this
    // value.
    private final static long serialVersionUID = 1001L;
    // Second key part after site, up to 128 characters; in XML it sits in the common domain
    // namespace, unlike the unqualified validity fields.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(128)
    @Column(name = "LABOR_CHARGE_CODE", keyOrder = 2, crudType = "LABOR_CHARGE_CODE", globalConstraintName = "LaborChargeCode")
    protected String laborChargeCode;
    // Required in XML while validTo is not; both are kept as strings of at most 8 characters and
    // are never parsed or compared here.
    @XmlElement(required = true)
    @MaxLength(8)
    @Column(name = "VALID_FROM", crudType = "TIME_BOUNDS", globalConstraintName = "string")
    protected String validFrom;
    @MaxLength(8)
    @Column(name = "VALID_TO", crudType = "TIME_BOUNDS", globalConstraintName = "string")
    protected String validTo;
    // Boxed so it can stay null when unset; isOverrideExpDate and getOverrideExpDate both read
    // this one field.
    @Column(name = "OVERRIDE_EXP_DATE", crudType = "OVERRIDE_EXP_DATE", globalConstraintName = "boolean")
    protected Boolean overrideExpDate;
    // Reference string to a parent LaborSubtypeDO record, up to 412 characters; nothing here
    // checks that the referenced record exists.
    @MaxLength(412)
    @Column(name = "LABOR_SUBTYPE_BO", parent = "LaborSubtypeDO", crudType = "LABOR_SUBTYPE_BO", globalConstraintName = "Handle")
    protected String laborSubtypeRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // Single-character code, required in XML.
    @XmlElement(required = true)
    @MaxLength(1)
    @Column(name = "LABOR_TYPE", crudType = "LABOR_TYPE", globalConstraintName = "string")
    protected String laborType;

    // Leaves every field null; a public no-argument constructor is what JAXB needs to build
    // instances when unmarshalling.
    public LaborChargeCodeDO() {
    }

    // Sets the four fields marked required in XML; validTo, overrideExpDate, laborSubtypeRef and
    // description stay null until set.
    public LaborChargeCodeDO(String laborChargeCode, String validFrom, String site, String laborType) {
        this.laborChargeCode = laborChargeCode;
        this.validFrom = validFrom;
        this.site = site;
        this.laborType = laborType;
    }

    public String getLaborChargeCode() {
        return laborChargeCode;
    }

    public void setLaborChargeCode(String value) {
        this.laborChargeCode = value;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String value) {
        this.validFrom = value;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String value) {
        this.validTo = value;
    }

    // Returns the boxed value, so a caller that unboxes it, as in an if condition, gets a
    // NullPointerException while the flag is unset.
    public Boolean isOverrideExpDate() {
        return overrideExpDate;
    }

    public void setOverrideExpDate(Boolean value) {
        this.overrideExpDate = value;
    }

    public String getLaborSubtypeRef() {
        return laborSubtypeRef;
    }

    public void setLaborSubtypeRef(String value) {
        this.laborSubtypeRef = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getLaborType() {
        return laborType;
    }

    public void setLaborType(String value) {
        this.laborType = value;
    }

    // Reads the same field as isOverrideExpDate, giving a get-prefixed accessor to pair with
    // setOverrideExpDate.
    public Boolean getOverrideExpDate() {
        return overrideExpDate;
    }

    // Compares only the two key fields, each null-safely: a null field matches only null,
    // otherwise String.equals decides. For example, charge code "A" at site "S1" equals another
    // "A" at "S1" even when their descriptions differ.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof LaborChargeCodeDO)) {
            return false;
        }
        final LaborChargeCodeDO compareValue = ((LaborChargeCodeDO) value);
        if (this.laborChargeCode!= null&&(!this.laborChargeCode.equals(compareValue.getLaborChargeCode()))) {
            return false;
        }
        if (this.laborChargeCode== null&&(compareValue.getLaborChargeCode()!= null)) {
            return false;
        }
        if (this.site!= null&&(!this.site.equals(compareValue.getSite()))) {
            return false;
        }
        if (this.site== null&&(compareValue.getSite()!= null)) {
            return false;
        }
        return true;
    }

    // Adds the string hash codes of the key fields, with a null field counting as 0, so objects
    // that are equal always hash alike. The sum ignores which field holds which value: code "X" at
    // site "Y" and code "Y" at site "X" share a hash but are not equal.
    @Override
    public int hashCode() {
        int result = 0;
        if (laborChargeCode!= null) {
            result += laborChargeCode.hashCode();
        }
        if (site!= null) {
            result += site.hashCode();
        }
        return result;
    }

}
