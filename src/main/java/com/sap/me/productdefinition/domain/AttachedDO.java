package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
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
 * <p>Java class for AttachedDO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttachedDO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="keyId" type="{root.table/domain}decimal"/&gt;
 *         &lt;element name="attachedToGbo" type="{root.table/domain}AttachedToGbo"/&gt;
 *         &lt;element name="attachmentRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="attachmentType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="countTotal" type="{root.table/domain}decimal"/&gt;
 *         &lt;element name="operation" type="{http://www.sap.com/me/common/domain}Operation" minOccurs="0"/&gt;
 *         &lt;element name="attachmentSet" type="{root.table/domain}decimal"/&gt;
 *         &lt;element name="item" type="{http://www.sap.com/me/common/domain}Item" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachedDO", propOrder = {
        "keyId",
        "attachedToGbo",
        "attachmentRef",
        "attachmentType",
        "countTotal",
        "operation",
        "attachmentSet",
        "item"
})
@DataObject(name = "AttachmentBO", allowNonUnique = false, interfaceClass = "com.sap.me.productiondefinition.AttachmentBO", custom = false, dateValidity = false, prefix = "AttachedBO")
@Table(name = "ATTACHED")
public class AttachedDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001l;
    @XmlElement(required = true)
    @Column(name = "KEY_ID", keyOrder = 3, crudType = "KEY_ID", globalConstraintName = "decimal")
    protected BigDecimal keyId;
    @XmlElement(required = true)
    @Column(name = "ATTACHED_TO_GBO", crudType = "ATTACHED_TO_GBO", globalConstraintName = "AttachedToGbo")
    protected AttachedToGbo attachedToGbo;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "ATTACHMENT_BO", parent = "AttachmentDO", cascade = true, keyOrder = 1, crudType = "ATTACHMENT_BO", globalConstraintName = "Handle")
    @Generated
    protected String attachmentRef;
    @MaxLength(1)
    @Column(name = "ATTACHMENT_TYPE", crudType = "ATTACHMENT_TYPE", globalConstraintName = "string")
    protected String attachmentType;
    @XmlElement(required = true)
    @Column(name = "COUNT_TOTAL", crudType = "COUNT_TOTAL", globalConstraintName = "decimal")
    protected BigDecimal countTotal;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(36)
    @Column(name = "OPERATION", crudType = "OPERATION", globalConstraintName = "Operation")
    protected String operation;
    @XmlElement(required = true)
    @Column(name = "ATTACHMENT_SET", keyOrder = 2, crudType = "ATTACHMENT_SET", globalConstraintName = "decimal")
    protected BigDecimal attachmentSet;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(128)
    @Column(name = "ITEM", crudType = "ITEM", globalConstraintName = "Item")
    protected String item;

    /**
     * Default constructor
     */
    public AttachedDO() {
        super();
    }

    /**
     * Value constructor
     */
    public AttachedDO(final BigDecimal keyId, final AttachedToGbo attachedToGbo, final String attachmentRef, final BigDecimal countTotal, final BigDecimal attachmentSet) {
        super();
        this.keyId = keyId;
        this.attachedToGbo = attachedToGbo;
        this.attachmentRef = attachmentRef;
        this.countTotal = countTotal;
        this.attachmentSet = attachmentSet;
    }

    /**
     * Gets the value of the keyId property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKeyId() {
        return keyId;
    }

    /**
     * Sets the value of the keyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKeyId(BigDecimal value) {
        this.keyId = value;
    }

    /**
     * Gets the value of the attachedToGbo property.
     * 
     * @return
     *     possible object is
     *     {@link AttachedToGbo }
     *     
     */
    public AttachedToGbo getAttachedToGbo() {
        return attachedToGbo;
    }

    /**
     * Sets the value of the attachedToGbo property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttachedToGbo }
     *     
     */
    public void setAttachedToGbo(AttachedToGbo value) {
        this.attachedToGbo = value;
    }

    /**
     * Gets the value of the attachmentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttachmentRef() {
        return attachmentRef;
    }

    /**
     * Sets the value of the attachmentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttachmentRef(String value) {
        this.attachmentRef = value;
    }

    /**
     * Gets the value of the attachmentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttachmentType() {
        return attachmentType;
    }

    /**
     * Sets the value of the attachmentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttachmentType(String value) {
        this.attachmentType = value;
    }

    /**
     * Gets the value of the countTotal property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCountTotal() {
        return countTotal;
    }

    /**
     * Sets the value of the countTotal property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCountTotal(BigDecimal value) {
        this.countTotal = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the attachmentSet property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAttachmentSet() {
        return attachmentSet;
    }

    /**
     * Sets the value of the attachmentSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAttachmentSet(BigDecimal value) {
        this.attachmentSet = value;
    }

    /**
     * Gets the value of the item property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItem(String value) {
        this.item = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof AttachedDO)) {
            return false;
        }
        final AttachedDO compareValue = ((AttachedDO) value);
        if ((keyId!= null)&&(!keyId.equals(compareValue.getKeyId()))) {
            return false;
        }
        if ((keyId == null)&&(compareValue.getKeyId()!= null)) {
            return false;
        }
        if ((attachmentRef!= null)&&(!attachmentRef.equals(compareValue.getAttachmentRef()))) {
            return false;
        }
        if ((attachmentRef == null)&&(compareValue.getAttachmentRef()!= null)) {
            return false;
        }
        if ((attachmentSet!= null)&&(!attachmentSet.equals(compareValue.getAttachmentSet()))) {
            return false;
        }
        if ((attachmentSet == null)&&(compareValue.getAttachmentSet()!= null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (keyId!= null) {
            result += keyId.hashCode();
        }
        if (attachmentRef!= null) {
            result += attachmentRef.hashCode();
        }
        if (attachmentSet!= null) {
            result += attachmentSet.hashCode();
        }
        return result;
    }

}
