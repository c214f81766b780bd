/*
 * Holds one bill-of-material record that is both a database row (table BOM) and an XML element,
 * keyed by site, BOM name and BOM type in that key order (keyOrder 1, 2, 3). Callers fill it
 * either through the four-argument constructor, which sets the required values, or field by field
 * through the setters; every accessor reads or writes its field directly with no checks or
 * defaults. Each Boolean flag has two readers, an is- form and a get- form, that return the same
 * field. Equality and hashing use the superclass result plus the three key fields only, so status,
 * description, flags and dates never affect identity.
 */
package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Bill of Material (BOM).
 * Each BOM is unique by Site, Bom and BomType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomDO", propOrder = {
    "prevSite",
    "copiedFromBomRef",
    "bomTemplate",
    "site",
    "bomType",
    "bom",
    "statusRef",
    "erpBom",
    "originalTransferKey",
    "tmpBom",
    "description",
    "hasBeenReleased",
    "validFromDate"
})
@DataObject(name = "BOMBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.BOMBO", custom = true, dateValidity = false, prefix = "BOMBO")
@Table(name = "BOM")
public class BomDO
    extends RevisionableObject
    implements Serializable
{

    // Fixed serial version; changing it makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Same 6-character limit and constraint family as site, and bound in the common domain
    // namespace rather than the default one.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "PREV_SITE", crudType = "PREV_SITE", globalConstraintName = "PrevSite")
    @MaxLength(6)
    protected java.lang.String prevSite;
    // Handle string of up to 412 characters; the column's parent attribute points back to BomDO,
    // so it refers to another row of this same table.
    @Column(name = "COPIED_FROM_BOM_BO", parent = "BomDO", crudType = "BOM_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected java.lang.String copiedFromBomRef;
    // Boxed Boolean, so null (never set) stays distinct from false; the constructors leave it
    // null.
    @Column(name = "BOM_TEMPLATE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected java.lang.Boolean bomTemplate;
    // First key column and required in XML; it also takes part in equals and hashCode.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    @MaxLength(6)
    protected java.lang.String site;
    // Third key column, limited to a single character, so any type code must be one character
    // long.
    @XmlElement(required = true)
    @Column(name = "BOM_TYPE", keyOrder = 3, crudType = "BOM_TYPE", globalConstraintName = "string")
    @MaxLength(1)
    protected java.lang.String bomType;
    // Second key column, up to 128 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name = "BOM", keyOrder = 2, crudType = "BOM", globalConstraintName = "Bom")
    @MaxLength(128)
    protected java.lang.String bom;
    // Required handle to a StatusDO row; it is set by the full constructor but is not part of
    // equality.
    @XmlElement(required = true)
    @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected java.lang.String statusRef;
    // Uses the same crud type, constraint and 128-character limit as bom, so it accepts the same
    // values as the BOM name.
    @Column(name = "ERP_BILL_OF_MATERIAL", crudType = "BOM", globalConstraintName = "Bom")
    @MaxLength(128)
    protected java.lang.String erpBom;
    @Column(name = "ORIGINAL_TRANSFER_KEY", crudType = "HANDLE", globalConstraintName = "Handle")
    @MaxLength(412)
    protected java.lang.String originalTransferKey;
    // Boxed flag; null means unset and is returned as-is by both readers.
    @Column(name = "TMP_BOM", crudType = "TMP_BOM", globalConstraintName = "boolean")
    protected java.lang.Boolean tmpBom;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    @MaxLength(40)
    protected java.lang.String description;
    @Column(name = "HAS_BEEN_RELEASED", crudType = "HAS_BEEN_RELEASED", globalConstraintName = "boolean")
    protected java.lang.Boolean hasBeenReleased;
    // Written to XML as a string through Adapter1 and stored in the EFF_START_DATE column; it
    // stays null unless the setter is called.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "EFF_START_DATE", crudType = "EFF_START_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface validFromDate;

    /**
     * Default constructor
     * 
     */
    public BomDO() {
        // The no-argument form is needed by XML binding and persistence, which create the object
        // first and then fill its fields.
        super();
    }

    /**
     * Constructor that takes all required values
     * 
     */
    public BomDO(java.lang.String site, java.lang.String bomType, java.lang.String bom, java.lang.String statusRef) {
        // Only site, bomType, bom and statusRef are set here; every other field stays null until
        // its setter runs.
        super();
        this.site = site;
        this.bomType = bomType;
        this.bom = bom;
        this.statusRef = statusRef;
    }

    /**
     * Previous site
     * 
     */
    public java.lang.String getPrevSite() {
        return prevSite;
    }

    /**
     * Setter for prevSite
     * 
     */
    public void setPrevSite(java.lang.String value) {
        this.prevSite = value;
    }

    /**
     * Reference to the BOM this one was copied from
     * 
     */
    public java.lang.String getCopiedFromBomRef() {
        return copiedFromBomRef;
    }

    /**
     * Setter for copiedFromBomRef
     * 
     */
    public void setCopiedFromBomRef(java.lang.String value) {
        this.copiedFromBomRef = value;
    }

    /**
     * Flag indicates if this is a BOM template
     * 
     */
    public java.lang.Boolean isBomTemplate() {
        return bomTemplate;
    }

    /**
     * Setter for bomTemplate
     * 
     */
    public void setBomTemplate(java.lang.Boolean value) {
        this.bomTemplate = value;
    }

    /**
     * Site
     * 
     */
    public java.lang.String getSite() {
        return site;
    }

    /**
     * Setter for site
     * 
     */
    public void setSite(java.lang.String value) {
        this.site = value;
    }

    /**
     * type of BOM
     * 
     */
    public java.lang.String getBomType() {
        return bomType;
    }

    /**
     * Setter for bomType
     * 
     */
    public void setBomType(java.lang.String value) {
        this.bomType = value;
    }

    /**
     * The name of the Bill of Material
     * 
     */
    public java.lang.String getBom() {
        return bom;
    }

    /**
     * Setter for bom
     * 
     */
    public void setBom(java.lang.String value) {
        this.bom = value;
    }

    /**
     * Status Object Reference
     * 
     */
    public java.lang.String getStatusRef() {
        return statusRef;
    }

    /**
     * Setter for statusRef
     * 
     */
    public void setStatusRef(java.lang.String value) {
        this.statusRef = value;
    }

    /**
     * Original ERP BOM
     * 
     */
    public java.lang.String getErpBom() {
        return erpBom;
    }

    /**
     * Setter for erpBom
     * 
     */
    public void setErpBom(java.lang.String value) {
        this.erpBom = value;
    }

    /**
     * Original Transfer Key
     * 
     */
    public java.lang.String getOriginalTransferKey() {
        return originalTransferKey;
    }

    /**
     * Setter for originalTransferKey
     * 
     */
    public void setOriginalTransferKey(java.lang.String value) {
        this.originalTransferKey = value;
    }

    /**
     * tmpBom
     * 
     */
    public java.lang.Boolean isTmpBom() {
        return tmpBom;
    }

    /**
     * Setter for tmpBom
     * 
     */
    public void setTmpBom(java.lang.Boolean value) {
        this.tmpBom = value;
    }

    /**
     * BOM description
     * 
     */
    public java.lang.String getDescription() {
        return description;
    }

    /**
     * Setter for description
     * 
     */
    public void setDescription(java.lang.String value) {
        this.description = value;
    }

    /**
     * Flag indicates if the BOM has been released
     * 
     */
    public java.lang.Boolean isHasBeenReleased() {
        return hasBeenReleased;
    }

    /**
     * Setter for hasBeenReleased
     * 
     */
    public void setHasBeenReleased(java.lang.Boolean value) {
        this.hasBeenReleased = value;
    }

    /**
     * Effective Start Date
     * 
     */
    public DateTimeInterface getValidFromDate() {
        return validFromDate;
    }

    /**
     * Setter for validFromDate
     * 
     */
    public void setValidFromDate(DateTimeInterface value) {
        this.validFromDate = value;
    }

    // Returns the same field as isBomTemplate, so both readers always agree and both may return
    // null.
    public java.lang.Boolean getBomTemplate() {
        return bomTemplate;
    }

    // Same field as isTmpBom; both readers must stay in step if the field changes.
    public java.lang.Boolean getTmpBom() {
        return tmpBom;
    }

    // Same field as isHasBeenReleased, and it may also return null.
    public java.lang.Boolean getHasBeenReleased() {
        return hasBeenReleased;
    }

    /**
     * Evaluates the 'value' parameter against 'this' instance, the implementation is a value comparison
     * to check if the given instance value is the same.  This implementation is specific to
     * the current object.
     * 
     * @param value instance of {@link java.lang.Object} to check
     * @return {@code true} if the value passed in is equal {@code false} otherwise
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof BomDO)) {
            return false;
        }
        // Superclass equality is checked first; any difference there returns false before the key
        // fields are looked at.
        if (!super.equals(value)) {
            return false;
        }
        // The cast is safe because the instanceof check above has already returned false for other
        // types.
        com.sap.me.productdefinition.domain.BomDO compareValue = ((com.sap.me.productdefinition.domain.BomDO) value);
        // Each key field is compared null-safely: two nulls count as equal, and null against a
        // value counts as unequal. For example, site "1000"/"1000" with bomType "M" on this side
        // and null on the other returns false at the bomType check.
        if (this.site!= null) {
            if (!this.site.equals(compareValue.getSite())) {
                return false;
            }
        }
        if (this.site == null) {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        if (this.bomType!= null) {
            if (!this.bomType.equals(compareValue.getBomType())) {
                return false;
            }
        }
        if (this.bomType == null) {
            if (compareValue.getBomType()!= null) {
                return false;
            }
        }
        if (this.bom!= null) {
            if (!this.bom.equals(compareValue.getBom())) {
                return false;
            }
        }
        if (this.bom == null) {
            if (compareValue.getBom()!= null) {
                return false;
            }
        }
        // Reached only when the superclass state and all three key fields match.
        return true;
    }

    /**
     * Computes the {@code hashCode} for the instance, this implementation is specific to 
     * the current object.
     * 
     * @return instance hashCode
     */
    @Override
    public int hashCode() {
        // Adds the superclass hash to the hashes of the non-null key fields, using the same fields
        // as equals so that equal objects get equal hashes; a null field adds 0, and int addition
        // wraps on overflow.
        int result = 0;
        result += super.hashCode();
        if (this.site!= null) {
            result += this.site.hashCode();
        }
        if (this.bomType!= null) {
            result += this.bomType.hashCode();
        }
        if (this.bom!= null) {
            result += this.bom.hashCode();
        }
        // Addition does not depend on order, so swapping the values of site and bom gives the same
        // hash; equals still tells the two objects apart.
        return result;
    }

}
