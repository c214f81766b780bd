package com.sap.me.productdefinition.domain;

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
 * Data object for the ATTACHMENT table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentDO", propOrder = {
    "qtyReq",
    "keyId",
    "attachedFromGbo",
    "site",
    "sequence",
    "attachedList"
})
@DataObject(
    name = "AttachmentBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.productiondefinition.AttachmentBO",
    custom = false,
    dateValidity = false,
    prefix = "AttachmentBO"
)
@Table(name = "ATTACHMENT")
public class AttachmentDO extends LockableObject implements Serializable {

  // Changing this value breaks deserialization of instances written under the current value.
  private static final long serialVersionUID = 1001L;

  @Column(name = "QTY_REQ",crudType = "QTY_REQ",globalConstraintName = "decimal")
  protected BigDecimal qtyReq;
  // KEY_ID, ATTACHED_FROM_GBO and SITE carry keyOrder 3, 2 and 1 and together form the key. equals
  // and hashCode use exactly these three fields.
  @XmlElement(required = true)
  @Column(name = "KEY_ID",keyOrder = 3,crudType = "KEY_ID",globalConstraintName = "decimal")
  protected BigDecimal keyId;
  /**
  * Field that holds the GBO id of the attachment source.
  */
  @XmlElement(required = true)
  @Column(name = "ATTACHED_FROM_GBO",keyOrder = 2,crudType = "ATTACHED_FROM_GBO",globalConstraintName = "AttachedFromGbo")
  protected AttachedFromGbo attachedFromGbo;
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(6)
  @Column(name = "SITE",keyOrder = 1,crudType = "SITE",globalConstraintName = "Site")
  protected String site;
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(1215752191)
  @MinLength(0)
  @Column(name = "SEQUENCE",crudType = "SEQUENCE",globalConstraintName = "Sequence")
  protected BigDecimal sequence;
  /**
  * The link to AttachedDO to show all the GBOs this attachment is linked to.
  */
  @XmlElement(required = true)
  @CollectionElementType(AttachedDO.class)
  protected List<AttachedDO> attachedList;

  public AttachmentDO() {
      super();
  }

  // Sets the three key fields and sequence; qtyReq and attachedList stay null until set.
  public AttachmentDO(BigDecimal keyId, AttachedFromGbo attachedFromGbo, String site, BigDecimal sequence) {
    super();
    this.keyId = keyId;
    this.attachedFromGbo = attachedFromGbo;
    this.site = site;
    this.sequence = sequence;
  }

  /**
   * Gets the value of the qtyReq property.
   * 
   * @return
   *     possible object is
   *     {@link BigDecimal }
   *     
   */
  public BigDecimal getQtyReq() {
      return qtyReq;
  }

  /**
   * Sets the value of the qtyReq property.
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setQtyReq(BigDecimal value) {
      this.qtyReq = value;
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
   * Gets the value of the sequence property.
   * 
   * @return
   *     possible object is
   *     {@link BigDecimal }
   *     
   */
  public BigDecimal getSequence() {
      return sequence;
  }

  /**
   * Sets the value of the sequence property.
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setSequence(BigDecimal value) {
      this.sequence = value;
  }


  // Never returns null. A missing list, including one cleared by setAttachedList(null), is
  // replaced by a new empty ArrayList and kept. The stored list itself is returned, so adding to
  // it changes this object.
  @CollectionElementType(AttachedDO.class)
  public List<AttachedDO> getAttachedList() {
      if (attachedList == null) {
                  attachedList = new ArrayList<AttachedDO>();
          }
      return attachedList;

  }

  // Equality covers only the key fields keyId, attachedFromGbo and site. qtyReq, sequence and
  // attachedList are ignored, so two rows with the same key but different quantities are equal.
  // keyId uses BigDecimal.equals, which also compares scale, so 5 and 5.0 are not equal.
  @Override
  public boolean equals(Object value) {

      if (value == null) {
          return false;
      }

      if (!(value instanceof AttachmentDO)) {
          return false;
      }

      AttachmentDO compareValue = (AttachmentDO) value;

      if (this.keyId != null) {
          if (!this.keyId.equals(compareValue.getKeyId())) {
              return false;
          }
      } else {
          if (compareValue.getKeyId() != null) {
              return false;
          }
      }
      if (this.attachedFromGbo != null) {
          if (!this.attachedFromGbo.equals(compareValue.getAttachedFromGbo())) {
              return false;
          }
      } else {
          if (compareValue.getAttachedFromGbo() != null) {
              return false;
          }
      }
      if (this.site != null) {
          if (!this.site.equals(compareValue.getSite())) {
              return false;
          }
      } else {
          if (compareValue.getSite() != null) {
              return false;
          }
      }

      return true;

  }

  // Sums the hash codes of the same three fields that equals uses, wrapping on overflow; unset
  // fields add nothing. BigDecimal hash codes depend on scale, which matches the scale-sensitive
  // equals.
  @Override
  public int hashCode() {

      int result = 0;

      if (this.keyId != null) {
          result += this.keyId.hashCode();
      }
      if (this.attachedFromGbo != null) {
          result += this.attachedFromGbo.hashCode();
      }
      if (this.site != null) {
          result += this.site.hashCode();
      }

      return result;

  }

  // Stores the given list itself, not a copy, so later changes by the caller show through
  // getAttachedList.
  public void setAttachedList(List<AttachedDO> attachedList) {
    this.attachedList = attachedList;
  }
}
