package com.sap.me.reasoncode.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The key is site plus keyId. propOrder fixes the XML element order and must name every serialized
 * field, including the translation list. Adding a field without listing it here makes the JAXB
 * context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceReasonCodeDO", propOrder = { "site", "keyId", "statusRef", "timeElementRef",
        "reasonCode1", "reasonCode2", "reasonCode3", "reasonCode4", "reasonCode5", "reasonCode6", "reasonCode7",
        "reasonCode8", "reasonCode9", "reasonCode10", "sequence", "targetInMinutes", "fixed",
        "resourceReasonCodeTranslationList" })
@DataObject(name = "ResourceReasonCodeBO", allowNonUnique = false,
        interfaceClass = "com.sap.me.reasoncode.ResourceReasonCodeBO", custom = false, dateValidity = false,
        prefix = "ResourceReasonCodeBO")
@Table(name = "RESOURCE_REASON_CODE")
public class ResourceReasonCodeDO
        extends LockableObject
        implements Serializable {
    // Serialized instances written with a different value cannot be read back.
    private static final long serialVersionUID = 1001L;
    // site is at most 6 characters and comes first in the key.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // keyId is compared with BigDecimal.equals, which also compares scale: 1 and 1.0 are unequal
    // and hash differently. The same key read back with a different scale therefore gives a
    // distinct object.
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "KEY_ID", keyOrder = 2, globalConstraintName = "Integer0Plus")
    protected BigDecimal keyId;
    // statusRef and timeElementRef are required handles of up to 412 characters to parent rows.
    // They play no part in equality.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "TIME_ELEMENT_BO", parent = "TimeElementDO", globalConstraintName = "Handle")
    protected String timeElementRef;
    // Only the first of the ten reason code slots is required; slots 2 to 10 may be null.
    @XmlElement(required = true)
    @MaxLength(36)
    @Column(name = "REASON_CODE1", globalConstraintName = "ResourceReasonCode")
    protected String reasonCode1;
    @MaxLength(36)
    @Column(name = "REASON_CODE2", globalConstraintName = "ResourceReasonCode")
    protected String reasonCode2;
    @MaxLength(36)
    @Column(name = "REASON_CODE3", globalConstraintName = "ResourceReasonCode")
    protected String reasonCode3;
    @MaxLength(36)
    @Column(name = "REASON_CODE4", globalConstraintName = "ResourceReasonCode")
    protected String reasonCode4;
    @MaxLength(36)
    @Column(name = "REASON_CODE5", globalConstraintName = "ResourceReasonCode")
    protected String reasonCode5;
    @MaxLength(36)
    @Column(name = "REASON_CODE6", globalConstraintName = "ResourceReasonCode")
    protected String reasonCode6;
    @MaxLength(36)
    @Column(name = "REASON_CODE7", globalConstraintName = "ResourceReasonCode")
    protected String reasonCode7;
    @MaxLength(36)
    @Column(name = "REASON_CODE8", globalConstraintName = "ResourceReasonCode")
    protected String reasonCode8;
    @MaxLength(36)
    @Column(name = "REASON_CODE9", globalConstraintName = "ResourceReasonCode")
    protected String reasonCode9;
    @MaxLength(36)
    @Column(name = "REASON_CODE10", globalConstraintName = "ResourceReasonCode")
    protected String reasonCode10;
    // Unlike the other numeric fields, sequence is serialized in the common domain namespace. It
    // is optional and not part of the key.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    // Without @XmlElement this field is written as element targetInMinutes in the package
    // namespace and may be omitted.
    @MinLength(0)
    @Column(name = "TARGET_IN_MIN", globalConstraintName = "Integer0Plus")
    protected BigDecimal targetInMinutes;
    // A Boolean, so null is distinct from false. Callers that unbox it must handle null.
    @Column(name = "IS_FIXED", globalConstraintName = "Boolean")
    protected Boolean fixed;
    // Required in XML, yet the field starts null. @CollectionElementType names the element type,
    // which the List declaration loses at runtime.
    @XmlElement(required = true)
    @CollectionElementType(ResourceReasonCodeTDO.class)
    protected List<ResourceReasonCodeTDO> resourceReasonCodeTranslationList;

    public ResourceReasonCodeDO() {
    }

    // Sets the key and the required scalar fields. The other reason codes, sequence, target, fixed
    // and translations stay null.
    public ResourceReasonCodeDO(String site, BigDecimal keyId, String statusRef, String timeElementRef,
            String reasonCode1) {
        this.site = site;
        this.keyId = keyId;
        this.statusRef = statusRef;
        this.timeElementRef = timeElementRef;
        this.reasonCode1 = reasonCode1;
    }

    /**
     * Gets the value of the site property.
     *
     * @return possible object is {@link String }
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the keyId property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getKeyId() {
        return keyId;
    }

    /**
     * Sets the value of the keyId property.
     *
     * @param value
     *            allowed object is {@link BigDecimal }
     */
    public void setKeyId(BigDecimal value) {
        this.keyId = value;
    }

    /**
     * Gets the value of the statusRef property.
     *
     * @return possible object is {@link String }
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the timeElementRef property.
     *
     * @return possible object is {@link String }
     */
    public String getTimeElementRef() {
        return timeElementRef;
    }

    /**
     * Sets the value of the timeElementRef property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setTimeElementRef(String value) {
        this.timeElementRef = value;
    }

    /**
     * Gets the value of the reasonCode1 property.
     *
     * @return possible object is {@link String }
     */
    public String getReasonCode1() {
        return reasonCode1;
    }

    /**
     * Sets the value of the reasonCode1 property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setReasonCode1(String value) {
        this.reasonCode1 = value;
    }

    /**
     * Gets the value of the reasonCode2 property.
     *
     * @return possible object is {@link String }
     */
    public String getReasonCode2() {
        return reasonCode2;
    }

    /**
     * Sets the value of the reasonCode2 property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setReasonCode2(String value) {
        this.reasonCode2 = value;
    }

    /**
     * Gets the value of the reasonCode3 property.
     *
     * @return possible object is {@link String }
     */
    public String getReasonCode3() {
        return reasonCode3;
    }

    /**
     * Sets the value of the reasonCode3 property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setReasonCode3(String value) {
        this.reasonCode3 = value;
    }

    /**
     * Gets the value of the reasonCode4 property.
     *
     * @return possible object is {@link String }
     */
    public String getReasonCode4() {
        return reasonCode4;
    }

    /**
     * Sets the value of the reasonCode4 property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setReasonCode4(String value) {
        this.reasonCode4 = value;
    }

    /**
     * Gets the value of the reasonCode5 property.
     *
     * @return possible object is {@link String }
     */
    public String getReasonCode5() {
        return reasonCode5;
    }

    /**
     * Sets the value of the reasonCode5 property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setReasonCode5(String value) {
        this.reasonCode5 = value;
    }

    /**
     * Gets the value of the reasonCode6 property.
     *
     * @return possible object is {@link String }
     */
    public String getReasonCode6() {
        return reasonCode6;
    }

    /**
     * Sets the value of the reasonCode6 property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setReasonCode6(String value) {
        this.reasonCode6 = value;
    }

    /**
     * Gets the value of the reasonCode7 property.
     *
     * @return possible object is {@link String }
     */
    public String getReasonCode7() {
        return reasonCode7;
    }

    /**
     * Sets the value of the reasonCode7 property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setReasonCode7(String value) {
        this.reasonCode7 = value;
    }

    /**
     * Gets the value of the reasonCode8 property.
     *
     * @return possible object is {@link String }
     */
    public String getReasonCode8() {
        return reasonCode8;
    }

    /**
     * Sets the value of the reasonCode8 property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setReasonCode8(String value) {
        this.reasonCode8 = value;
    }

    /**
     * Gets the value of the reasonCode9 property.
     *
     * @return possible object is {@link String }
     */
    public String getReasonCode9() {
        return reasonCode9;
    }

    /**
     * Sets the value of the reasonCode9 property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setReasonCode9(String value) {
        this.reasonCode9 = value;
    }

    /**
     * Gets the value of the reasonCode10 property.
     *
     * @return possible object is {@link String }
     */
    public String getReasonCode10() {
        return reasonCode10;
    }

    /**
     * Sets the value of the reasonCode10 property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setReasonCode10(String value) {
        this.reasonCode10 = value;
    }

    /**
     * Gets the value of the sequence property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     *
     * @param value
     *            allowed object is {@link BigDecimal }
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the targetInMinutes property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTargetInMinutes() {
        return targetInMinutes;
    }

    /**
     * Sets the value of the targetInMinutes property.
     *
     * @param value
     *            allowed object is {@link BigDecimal }
     */
    public void setTargetInMinutes(BigDecimal value) {
        this.targetInMinutes = value;
    }

    /**
     * Gets the value of the fixed property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isFixed() {
        // Returns a Boolean, not a primitive boolean. getFixed below returns the same field.
        return fixed;
    }

    /**
     * Sets the value of the fixed property.
     *
     * @param value
     *            allowed object is {@link Boolean }
     */
    public void setFixed(Boolean value) {
        this.fixed = value;
    }

    /**
     * Gets the value of the resourceReasonCodeTranslationList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside this object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getResourceReasonCodeTranslationList().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ResourceReasonCodeTDO }
     */
    @CollectionElementType(ResourceReasonCodeTDO.class)
    public List<ResourceReasonCodeTDO> getResourceReasonCodeTranslationList() {
        // Creates the list on first access, so this getter never returns null, even after the
        // setter has stored null.
        if (resourceReasonCodeTranslationList == null) {
            resourceReasonCodeTranslationList = new ArrayList<ResourceReasonCodeTDO>();
        }
        return this.resourceReasonCodeTranslationList;
    }

    /**
     * Gets the value of the fixed property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getFixed() {
        return fixed;
    }

    // Equality is by key only. Status, time element, the ten reason codes, sequence, target, fixed
    // and translations are ignored, and null matches null.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ResourceReasonCodeDO)) {
            return false;
        }
        ResourceReasonCodeDO compareValue = ((ResourceReasonCodeDO)value);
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
        if (this.keyId!= null) {
            if (!this.keyId.equals(compareValue.getKeyId())) {
                return false;
            }
        }
        if (this.keyId == null) {
            if (compareValue.getKeyId()!= null) {
                return false;
            }
        }
        return true;
    }

    // The site and keyId hashes are added, with null adding 0. keyId's hash depends on its scale,
    // as in equals.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.site!= null) {
            result += this.site.hashCode();
        }
        if (this.keyId!= null) {
            result += this.keyId.hashCode();
        }
        return result;
    }

    public void setResourceReasonCodeTranslationList(List<ResourceReasonCodeTDO> resourceReasonCodeTranslationList) {
        // Stores the caller's list itself, so later changes to it show here. Null is allowed and
        // is replaced by an empty list on the next getter call.
        this.resourceReasonCodeTranslationList = resourceReasonCodeTranslationList;
    }
}
