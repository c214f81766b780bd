/*
 * Holds the header of a bill of materials as a mutable bean that JAXB binds by field to XML and
 * the persistence annotations map to the BOM table. Its key is site, bom and bomType (key orders
 * 1, 2 and 3). equals and hashCode combine those three fields with whatever RevisionableObject
 * contributes through super.equals and super.hashCode. Apart from those two overrides the class
 * only stores values: the four-argument constructor fills the key plus statusRef, and every other
 * field is set through its setter.
 */
package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.RevisionableObject;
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
 * Each bound field must appear in propOrder, whose order fixes the element order of the XML, so a
 * new field has to be added to that list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
name = "BomDO",
propOrder = {"prevSite", "copiedFromBomRef", "bomTemplate", "site", "bomType", "bom", "statusRef", "erpBom", "originalTransferKey", "tmpBom", "description", "hasBeenReleased"}
)
@DataObject(
name = "BOMBO",
allowNonUnique = false,
interfaceClass = "com.sap.me.productdefinition.BOMBO",
custom = true,
dateValidity = false,
prefix = "BOMBO"
)
@Table(
name = "BOM"
)
public class BomDO extends RevisionableObject implements Serializable {
    private static final long serialVersionUID = 1001L;
    @XmlElement(
    namespace = "http://www.sap.com/me/common/domain"
    )
    @MaxLength(
    value = 6
    )
    @Column(
    name = "PREV_SITE",
    crudType = "PREV_SITE",
    globalConstraintName = "PrevSite"
    )
    protected String prevSite;
    @MaxLength(
    value = 412
    )
    @Column(
    name = "COPIED_FROM_BOM_BO",
    parent = "BomDO",
    crudType = "BOM_BO",
    globalConstraintName = "Handle"
    )
    protected String copiedFromBomRef;
    // Boolean flag mapped through the BOOLEAN crud type; isBomTemplate and getBomTemplate both
    // return it and may return null.
    @Column(
    name = "BOM_TEMPLATE",
    crudType = "BOOLEAN",
    globalConstraintName = "Boolean"
    )
    protected Boolean bomTemplate;
    @XmlElement(
    namespace = "http://www.sap.com/me/common/domain",
    required = true
    )
    @MaxLength(
    value = 6
    )
    @Column(
    name = "SITE",
    keyOrder = 1,
    crudType = "SITE",
    globalConstraintName = "Site"
    )
    protected String site;
    // Third key column, limited by MaxLength to one character and compared by equals.
    @XmlElement(
    required = true
    )
    @MaxLength(
    value = 1
    )
    @Column(
    name = "BOM_TYPE",
    keyOrder = 3,
    crudType = "BOM_TYPE",
    globalConstraintName = "string"
    )
    protected String bomType;
    // Second key column; together with site and bomType it forms the identity that equals checks.
    @XmlElement(
    namespace = "http://www.sap.com/me/common/domain",
    required = true
    )
    @MaxLength(
    value = 128
    )
    @Column(
    name = "BOM",
    keyOrder = 2,
    crudType = "BOM",
    globalConstraintName = "Bom"
    )
    protected String bom;
    @XmlElement(
    required = true
    )
    @MaxLength(
    value = 412
    )
    @Column(
    name = "STATUS_BO",
    parent = "StatusDO",
    crudType = "STATUS_BO",
    globalConstraintName = "Handle"
    )
    protected String statusRef;
    @MaxLength(
    value = 128
    )
    @Column(
    name = "ERP_BILL_OF_MATERIAL",
    crudType = "BOM",
    globalConstraintName = "Bom"
    )
    protected String erpBom;
    @MaxLength(
    value = 412
    )
    @Column(
    name = "ORIGINAL_TRANSFER_KEY",
    crudType = "HANDLE",
    globalConstraintName = "Handle"
    )
    protected String originalTransferKey;
    @Column(
    name = "TMP_BOM",
    crudType = "TMP_BOM",
    globalConstraintName = "boolean"
    )
    protected Boolean tmpBom;
    @XmlElement(
    namespace = "http://www.sap.com/me/common/domain"
    )
    @MaxLength(
    value = 40
    )
    @Column(
    name = "DESCRIPTION",
    crudType = "DESCRIPTION",
    globalConstraintName = "Description"
    )
    protected String description;
    @Column(
    name = "HAS_BEEN_RELEASED",
    crudType = "HAS_BEEN_RELEASED",
    globalConstraintName = "boolean"
    )
    protected Boolean hasBeenReleased;

    // JAXB creates instances through this no-argument constructor, which leaves every field null.
    public BomDO() {
    }

    // statusRef is set here along with the key fields, but it plays no part in equals or hashCode.
    public BomDO(String site, String bomType, String bom, String statusRef) {
        this.site = site;
        this.bomType = bomType;
        this.bom = bom;
        this.statusRef = statusRef;
    }

    public String getPrevSite() {
        return this.prevSite;
    }

    public void setPrevSite(String value) {
        this.prevSite = value;
    }

    public String getCopiedFromBomRef() {
        return this.copiedFromBomRef;
    }

    public void setCopiedFromBomRef(String value) {
        this.copiedFromBomRef = value;
    }

    public Boolean isBomTemplate() {
        return this.bomTemplate;
    }

    public void setBomTemplate(Boolean value) {
        this.bomTemplate = value;
    }

    public String getSite() {
        return this.site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getBomType() {
        return this.bomType;
    }

    public void setBomType(String value) {
        this.bomType = value;
    }

    public String getBom() {
        return this.bom;
    }

    public void setBom(String value) {
        this.bom = value;
    }

    public String getStatusRef() {
        return this.statusRef;
    }

    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    public String getErpBom() {
        return this.erpBom;
    }

    public void setErpBom(String value) {
        this.erpBom = value;
    }

    public String getOriginalTransferKey() {
        return this.originalTransferKey;
    }

    public void setOriginalTransferKey(String value) {
        this.originalTransferKey = value;
    }

    public Boolean isTmpBom() {
        return this.tmpBom;
    }

    public void setTmpBom(Boolean value) {
        this.tmpBom = value;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public Boolean isHasBeenReleased() {
        return this.hasBeenReleased;
    }

    public void setHasBeenReleased(Boolean value) {
        this.hasBeenReleased = value;
    }

    // Second accessor for the same field that isBomTemplate returns; the pairs for tmpBom and
    // hasBeenReleased follow the same pattern.
    public Boolean getBomTemplate() {
        return this.bomTemplate;
    }

    public Boolean getTmpBom() {
        return this.tmpBom;
    }

    public Boolean getHasBeenReleased() {
        return this.hasBeenReleased;
    }

    // Rejects null and non-BomDO values, then requires super.equals before comparing site, bomType
    // and bom. A difference in any of these, or in whatever the superclass compares, gives false.
    // For example, two BomDO with site S1 and bom B but bomType M and S are unequal even when
    // super.equals holds.
    @Override
    public boolean equals(Object value) {
        if (null == value) {
            return false;
        } else if (!(value instanceof BomDO)) {
            return false;
        } else if (!super.equals(value)) {
            return false;
        } else {
            BomDO compareValue = (BomDO)value;
            // Each key is compared null-safely: two nulls match, and a null against a set value
            // does not.
            if (this.site != null && !this.site.equals(compareValue.getSite())) {
                return false;
            } else if (this.site == null && compareValue.getSite() != null) {
                return false;
            } else if (this.bomType != null && !this.bomType.equals(compareValue.getBomType())) {
                return false;
            } else if (this.bomType == null && compareValue.getBomType() != null) {
                return false;
            } else if (this.bom != null && !this.bom.equals(compareValue.getBom())) {
                return false;
            } else {
                // Reached once site and bomType match and bom is null or equal; returns true
                // unless this bom is null while the other's is set.
                return this.bom != null || compareValue.getBom() == null;
            }
        }
    }

    // Adds super.hashCode to the hashes of the three key fields, with nulls counting as 0. This
    // keeps it consistent with equals as long as the superclass pair is consistent too.
    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if (this.site != null) {
            result += this.site.hashCode();
        }

        if (this.bomType != null) {
            result += this.bomType.hashCode();
        }

        if (this.bom != null) {
            result += this.bom.hashCode();
        }

        return result;
    }
}
