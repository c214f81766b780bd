package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ArchivedAttachmentDO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArchivedAttachmentDO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="attachedFromGbo" type="{root.table/domain}AttachedFromGbo"/&gt;
 *         &lt;element name="keyId" type="{root.table/domain}decimal"/&gt;
 *         &lt;element name="createdDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchivedAttachmentDO", propOrder = {
        "attachedFromGbo",
        "keyId",
        "createdDateTime"
})
@DataObject(name = "ArchivedAttachmentBO", allowNonUnique = false, interfaceClass = "com.sap.me.productiondefinition.ArchivedAttachmentBO", custom = false, dateValidity = false, prefix = "ArchivedAttachmentBO")
@Table(name = "ARCHIVED_ATTACHMENT")
public class ArchivedAttachmentDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // keyOrder 1 and 2 make attachedFromGbo and keyId together the row key.
    @XmlElement(required = true)
    @Column(name = "ATTACHED_FROM_GBO", keyOrder = 1, crudType = "ATTACHED_FROM_GBO", globalConstraintName = "AttachedFromGbo")
    protected AttachedFromGbo attachedFromGbo;
    @XmlElement(required = true)
    @Column(name = "KEY_ID", keyOrder = 2, crudType = "KEY_ID", globalConstraintName = "decimal")
    protected BigDecimal keyId;
    // This field is optional, unlike the two key fields, and is written through Adapter1 as a full
    // date-time.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "CREATED_DATE_TIME", crudType = "CREATED_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface createdDateTime;

    /**
     * Default constructor
     */
    public ArchivedAttachmentDO() {
        super();
    }

    /**
     * Value constructor
     */
    public ArchivedAttachmentDO(final AttachedFromGbo attachedFromGbo, final BigDecimal keyId) {
        // Only the key fields are set here, so createdDateTime stays null until its setter is
        // called.
        super();
        this.attachedFromGbo = attachedFromGbo;
        this.keyId = keyId;
    }

    /**
     * Gets the value of the attachedFromGbo property.
     * 
     * @return
     *     possible object is
     *     {@link AttachedFromGbo }
     *     
     */
    public AttachedFromGbo getAttachedFromGbo() {
        return attachedFromGbo;
    }

    /**
     * Sets the value of the attachedFromGbo property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttachedFromGbo }
     *     
     */
    public void setAttachedFromGbo(AttachedFromGbo value) {
        this.attachedFromGbo = value;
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
     * Gets the value of the createdDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the value of the createdDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setCreatedDateTime(DateTimeInterface value) {
        this.createdDateTime = value;
    }

    // Identity rests only on attachedFromGbo and keyId, the two keyOrder columns, and
    // createdDateTime is ignored. Two nulls in the same field count as equal. Because the check
    // uses instanceof, a subclass instance can compare equal to this class.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ArchivedAttachmentDO)) {
            return false;
        }
        final ArchivedAttachmentDO compareValue = ((ArchivedAttachmentDO) value);
        // Delegates to AttachedFromGbo.equals, which compares all six of its references, so every
        // one of them is part of this key.
        if ((attachedFromGbo!= null)&&(!attachedFromGbo.equals(compareValue.getAttachedFromGbo()))) {
            return false;
        }
        if ((attachedFromGbo == null)&&(compareValue.getAttachedFromGbo()!= null)) {
            return false;
        }
        // BigDecimal.equals is scale-sensitive, so a keyId of 1.0 does not equal 1.00 even though
        // both hold the same number.
        if ((keyId!= null)&&(!keyId.equals(compareValue.getKeyId()))) {
            return false;
        }
        if ((keyId == null)&&(compareValue.getKeyId()!= null)) {
            return false;
        }
        return true;
    }

    // Sums the hashes of exactly the fields equals compares, so equal objects hash alike, and a
    // null field adds 0. A field added to equals must also be added here.
    @Override
    public int hashCode() {
        int result = 0;
        if (attachedFromGbo!= null) {
            result += attachedFromGbo.hashCode();
        }
        if (keyId!= null) {
            result += keyId.hashCode();
        }
        return result;
    }

}
