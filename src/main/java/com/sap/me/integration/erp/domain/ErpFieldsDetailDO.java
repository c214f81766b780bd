package com.sap.me.integration.erp.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.Generated;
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
 * This is the implementation of ERP_FIELDS_DETAIL.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpFieldsDetailDO", propOrder = { "erpMeObjectRef",
    "fieldName", "significance", "isEditable", })
@DataObject(name = "ErpFieldsDetailBO", allowNonUnique = false,
    interfaceClass = "com.sap.me.integration.erp.ErpFieldsDetailBO",
    custom = false, dateValidity = false, prefix = "ErpFieldsDetailBO")
@Table(name = "ERP_FIELDS_DETAIL")
public class ErpFieldsDetailDO extends LockableObject implements Serializable {
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  @Generated
  @Column(name = "ERP_ME_OBJECT_BO", parent = "ErpMeObjectDO", cascade = true, keyOrder = 1, crudType = "ERP_ME_OBJECT_BO", globalConstraintName = "Handle")
  protected String erpMeObjectRef;

  @XmlElement(required = true)
  @Column(name = "FIELD_NAME", keyOrder = 2, crudType = "FIELD_NAME", globalConstraintName = "string")
  protected String fieldName;

  @Column(name = "SIGNIFICANCE", crudType = "SIGNIFICANCE", globalConstraintName = "SignificanceEnum")
  protected SignificanceEnum significance;

  @Column(name = "IS_EDITABLE", crudType = "IS_EDITABLE", globalConstraintName = "Boolean")
  protected Boolean isEditable;

  /** Constructor */
  public ErpFieldsDetailDO() {
  }

  /**
   * Constructor
   *
   * @param erpMeObjectRef
   * @param fieldName
   */
  public ErpFieldsDetailDO(String erpMeObjectRef, String fieldName) {
    this.erpMeObjectRef = erpMeObjectRef;
    this.fieldName = fieldName;
  }

  public String getErpMeObjectRef() {
    return erpMeObjectRef;
  }

  public void setErpMeObjectRef(String value) {
    this.erpMeObjectRef = value;
  }

  public String getFieldName() {
    return fieldName;
  }

  public void setFieldName(String value) {
    this.fieldName = value;
  }

  public SignificanceEnum getSignificance() {
    return significance;
  }

  public void setSignificance(SignificanceEnum value) {
    this.significance = value;
  }

  public Boolean isIsEditable() {
    return isEditable;
  }

  public void setIsEditable(Boolean value) {
    this.isEditable = value;
  }

  /**
   * Compares to another ErpFieldsDetailDO by erpMeObjectRef and fieldName. A null field is equal only to a null
   * field.
   */
  @Override
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }
    if (!(value instanceof ErpFieldsDetailDO)) {
      return false;
    }
    ErpFieldsDetailDO compareValue = (ErpFieldsDetailDO) value;
    if (this.erpMeObjectRef != null) {
      if (!this.erpMeObjectRef.equals(compareValue.getErpMeObjectRef())) {
        return false;
      }
    }
    if ((this.erpMeObjectRef == null) && (compareValue.getErpMeObjectRef() != null)) {
      return false;
    }
    if (this.fieldName != null) {
      if (!this.fieldName.equals(compareValue.getFieldName())) {
        return false;
      }
    }
    if ((this.fieldName == null) && (compareValue.getFieldName() != null)) {
      return false;
    }
    return true;
  }

  /**
   * The returned hash code is the sum of the hash codes of erpMeObjectRef and fieldName; null fields add nothing.
   */
  @Override
  public int hashCode() {
    int result = 0;

    if (erpMeObjectRef != null) {
      result += erpMeObjectRef.hashCode();
    }
    if (fieldName != null) {
      result += fieldName.hashCode();
    }
    return result;
  }

  public Boolean getIsEditable() {
    return isEditable;
  }


}
