package com.sap.me.reasoncode.domain;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.ReasonCodeCategory;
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
 * Persisted to REASON_CODE with a key of site, reasonCode and category (keyOrder 1 to 3). equals
 * and hashCode use the same three fields, so a key change must be made in all three places.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReasonCodeDO", propOrder = { "statusRef", "messageTypeRef", "reasonCode", "site", "description",
        "category" })
@DataObject(name = "ReasonCodeBO", allowNonUnique = false, interfaceClass = "com.sap.me.reasoncode.ReasonCodeBO",
        custom = true, dateValidity = false, prefix = "ReasonCodeBO")
@Table(name = "REASON_CODE")
public class ReasonCodeDO
        extends LockableObject
        implements Serializable {
    private static final long serialVersionUID = 1001L;
    // statusRef and messageTypeRef hold handle strings of up to 412 characters. They are optional
    // in XML and not part of the key.
    @MaxLength(412)
    @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    @MaxLength(412)
    @Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO", crudType = "MESSAGE_TYPE_BO",
            globalConstraintName = "Handle")
    protected String messageTypeRef;
    // Serialized in the common domain namespace rather than this package's default namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(128)
    @Column(name = "REASON_CODE", keyOrder = 2, crudType = "REASON_CODE", globalConstraintName = "ReasonCode")
    protected String reasonCode;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // No namespace is given here, so category takes the package default namespace, unlike the
    // other two key fields.
    @XmlElement(required = true)
    @Column(name = "CATEGORY", keyOrder = 3, crudType = "REASON_CODE_CATEGORY",
            globalConstraintName = "ReasonCodeCategory")
    protected ReasonCodeCategory category;

    public ReasonCodeDO() {
    }

    // Sets only the key fields; statusRef, messageTypeRef and description stay null.
    public ReasonCodeDO(String reasonCode, String site, ReasonCodeCategory category) {
        this.reasonCode = reasonCode;
        this.site = site;
        this.category = category;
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
     * Gets the value of the messageTypeRef property.
     *
     * @return possible object is {@link String }
     */
    public String getMessageTypeRef() {
        return messageTypeRef;
    }

    /**
     * Sets the value of the messageTypeRef property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setMessageTypeRef(String value) {
        this.messageTypeRef = value;
    }

    /**
     * Gets the value of the reasonCode property.
     *
     * @return possible object is {@link String }
     */
    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Sets the value of the reasonCode property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setReasonCode(String value) {
        this.reasonCode = value;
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
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the category property.
     *
     * @return possible object is {@link ReasonCodeCategory }
     */
    public ReasonCodeCategory getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     *
     * @param value
     *            allowed object is {@link ReasonCodeCategory }
     */
    public void setCategory(ReasonCodeCategory value) {
        this.category = value;
    }

    // Equality is by key only. statusRef, messageTypeRef and description are ignored, and null on
    // both sides counts as equal. Because the check is instanceof, an instance of a subclass can
    // compare equal to this one.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ReasonCodeDO)) {
            return false;
        }
        ReasonCodeDO compareValue = ((ReasonCodeDO)value);
        if (this.reasonCode != null) {
            if (!this.reasonCode.equals(compareValue.getReasonCode())) {
                return false;
            }
        }
        if (this.reasonCode == null) {
            if (compareValue.getReasonCode()!= null) {
                return false;
            }
        }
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
        if (this.category!= null) {
            if (!this.category.equals(compareValue.getCategory())) {
                return false;
            }
        }
        if (this.category == null) {
            if (compareValue.getCategory()!= null) {
                return false;
            }
        }
        return true;
    }

    // Sums the key field hashes, with null adding 0, so it agrees with equals. The sum ignores
    // which field a value sits in: site "A" with reasonCode "B" and site "B" with reasonCode "A"
    // both give 65 + 66 = 131 before category is added.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.reasonCode!= null) {
            result += this.reasonCode.hashCode();
        }
        if (this.site!= null) {
            result += this.site.hashCode();
        }
        if (this.category!= null) {
            result += this.category.hashCode();
        }
        return result;
    }
}
