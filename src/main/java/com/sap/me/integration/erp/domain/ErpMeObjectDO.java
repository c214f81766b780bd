/*
 * Holds one record of the ERP_ME_OBJECT table, identified by site and table name, with a source
 * class name, a version-relevance flag and a list of ErpFieldsDetailDO children. Each child's
 * erpMeObjectRef column names this class as its parent with cascade set. equals and hashCode read
 * only the two key fields, so the flag, the class name and the child list never affect identity.
 * The child list is created on first read, so callers can add to it without a null check.
 */
package com.sap.me.integration.erp.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the implementation of ERP_ME_OBJECT.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpMeObjectDO", propOrder = { "site", "tableName",
    "sourceDtoClassName", "isVersionRelevant", "erpFieldsDetailList", })
@DataObject(name = "ErpMeObjectBO", allowNonUnique = false,
    interfaceClass = "com.sap.me.integration.erp.ErpMeObjectBO", custom = false, dateValidity = false, prefix = "ErpMeObjectBO")
@Table(name = "ERP_ME_OBJECT")
public class ErpMeObjectDO extends LockableObject implements Serializable {
  // Changing this value makes instances serialized under the old value fail to deserialize.
  private static final long serialVersionUID = 1001L;

  // First key column; typed as Object, so equality rests on the stored value's own equals.
  @XmlElement(required = true)
  @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "anyType")
  protected Object site;

  // Second key column; the XML binding requires it.
  @XmlElement(required = true)
  @Column(name = "TABLE_NAME", keyOrder = 2, crudType = "TABLE_NAME", globalConstraintName = "string")
  protected String tableName;

  // Not part of the key, so changing it leaves equals and hashCode unchanged.
  @Column(name = "SOURCE_DTO_CLASS_NAME", crudType = "SOURCE_DTO_CLASS_NAME", globalConstraintName = "string")
  protected String sourceDtoClassName;

  // Boolean keeps three states, so null means unset; a caller that unboxes it to boolean gets a
  // NullPointerException when it is null.
  @Column(name = "IS_VERSION_RELEVANT", crudType = "IS_VERSION_RELEVANT", globalConstraintName = "Boolean")
  protected Boolean isVersionRelevant;

  // Has no @Column, so it is not one of this table's columns; the element type is declared for the
  // metadata layer because generics are erased at runtime.
  @XmlElement(required = true)
  @CollectionElementType(ErpFieldsDetailDO.class)
  protected List<ErpFieldsDetailDO> erpFieldsDetailList;

  /** Constructor */
  public ErpMeObjectDO() {
  }

  /**
   * Constructor
   *
   * @param site
   * @param tableName
   */
  public ErpMeObjectDO(Object site, String tableName) {
    // Sets only the key; the other fields and the child list stay null until set or read.
    this.site = site;
    this.tableName = tableName;
  }

  public Object getSite() {
    return site;
  }

  public void setSite(Object value) {
    this.site = value;
  }

  public String getTableName() {
    return tableName;
  }

  public void setTableName(String value) {
    this.tableName = value;
  }

  public String getSourceDtoClassName() {
    return sourceDtoClassName;
  }

  public void setSourceDtoClassName(String value) {
    this.sourceDtoClassName = value;
  }

  // Returns the same field as getIsVersionRelevant, so the two getters always agree.
  public Boolean isIsVersionRelevant() {
    return isVersionRelevant;
  }

  public void setIsVersionRelevant(Boolean value) {
    this.isVersionRelevant = value;
  }

  @CollectionElementType(ErpFieldsDetailDO.class)
  public List<ErpFieldsDetailDO> getErpFieldsDetailList() {
    // The getter never returns null, and later calls return the same list, so additions made by
    // callers stay on this record.
    if (erpFieldsDetailList == null) {
      erpFieldsDetailList = new ArrayList<ErpFieldsDetailDO>();
    }
    return erpFieldsDetailList;
  }

  /**
   * Compares to another ErpMeObjectDO by site and tableName. A null field is equal only to a null field.
   */
  @Override
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }
    if (!(value instanceof ErpMeObjectDO)) {
      return false;
    }
    ErpMeObjectDO compareValue = (ErpMeObjectDO) value;
    // A non-null site delegates to its own equals, which also rejects a null on the other side.
    if (this.site != null) {
      if (!this.site.equals(compareValue.getSite())) {
        return false;
      }
    }
    // Covers the remaining null case, so two null sites match and a null never matches a non-null
    // value.
    if ((this.site == null) && (compareValue.getSite() != null)) {
      return false;
    }
    if (this.tableName != null) {
      if (!this.tableName.equals(compareValue.getTableName())) {
        return false;
      }
    }
    if ((this.tableName == null) && (compareValue.getTableName() != null)) {
      return false;
    }
    return true;
  }

  /**
   * The returned hash code is the sum of the hash codes of site and tableName; null fields add nothing.
   */
  @Override
  public int hashCode() {
    // Sums the two key hashes with null adding 0; for example, site "A" (65) plus table name "B"
    // (66) gives 131, and overflow wraps.
    int result = 0;

    if (site != null) {
      result += site.hashCode();
    }
    if (tableName != null) {
      result += tableName.hashCode();
    }
    return result;
  }

  // Replaces the list reference itself; passing null is allowed, and the next getter call then
  // installs a fresh empty list.
  public void setErpFieldsDetailList(List<ErpFieldsDetailDO> erpFieldsDetailList) {
    this.erpFieldsDetailList = erpFieldsDetailList;
  }

  public Boolean getIsVersionRelevant() {
    return isVersionRelevant;
  }


}
