/*
 * Holds one record of the ERP_CONTROL_KEY table, identified by site and then control key, with a
 * description and a confirmation value, and binds the same fields to XML by field access. The lock
 * handling comes from LockableObject. equals and hashCode read only the two key fields, so records
 * that differ only in description or confirmation count as the same object in sets and maps.
 */
package com.sap.me.integration.erp.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the implementation of ERP_CONTROL_KEY.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpControlKeyDO", propOrder = { "site", "controlKey",
    "description", "confirmation", })
@DataObject(name = "ErpControlKeyBO", allowNonUnique = false,
    interfaceClass = "com.sap.me.integration.erp.ErpControlKeyBO",
    custom = false, dateValidity = false, prefix = "ErpControlKeyBO")
@Table(name = "ERP_CONTROL_KEY")
public class ErpControlKeyDO extends LockableObject implements Serializable {
  // Changing this value makes instances serialized under the old value fail to deserialize.
  private static final long serialVersionUID = 1001L;

  // First key column; typed as Object, so equality rests on the equals of whatever runtime type is
  // stored here.
  @XmlElement(required = true)
  @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "anyType")
  protected Object site;

  // Second key column; the XML binding requires it.
  @XmlElement(required = true)
  @Column(name = "CONTROL_KEY", keyOrder = 2, crudType = "CONTROL_KEY", globalConstraintName = "string")
  protected String controlKey;

  @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "string")
  protected String description;

  @Column(name = "CONFIRMATION", crudType = "CONFIRMATION", globalConstraintName = "string")
  protected String confirmation;

  /** Constructor */
  public ErpControlKeyDO() {
  }

  /**
   * Constructor
   *
   * @param site
   * @param controlKey
   */
  public ErpControlKeyDO(Object site, String controlKey) {
    // Only the key is set here; description and confirmation stay null until their setters run.
    this.site = site;
    this.controlKey = controlKey;
  }

  public Object getSite() {
    return site;
  }

  public void setSite(Object value) {
    this.site = value;
  }

  public String getControlKey() {
    return controlKey;
  }

  public void setControlKey(String value) {
    this.controlKey = value;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String value) {
    this.description = value;
  }

  public String getConfirmation() {
    return confirmation;
  }

  public void setConfirmation(String value) {
    this.confirmation = value;
  }

  /**
   * Compares to another ErpControlKeyDO by site and controlKey. A null field is equal only to a null field.
   */
  @Override
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }
    if (!(value instanceof ErpControlKeyDO)) {
      return false;
    }
    ErpControlKeyDO compareValue = (ErpControlKeyDO) value;
    // A non-null site delegates to its own equals, which also rejects a null site on the other
    // side.
    if (this.site != null) {
      if (!this.site.equals(compareValue.getSite())) {
        return false;
      }
    }
    // Covers the null case left over from the check above, so two null sites match and a null
    // never matches a non-null value.
    if ((this.site == null) && (compareValue.getSite() != null)) {
      return false;
    }
    if (this.controlKey != null) {
      if (!this.controlKey.equals(compareValue.getControlKey())) {
        return false;
      }
    }
    if ((this.controlKey == null) && (compareValue.getControlKey() != null)) {
      return false;
    }
    return true;
  }

  /**
   * The returned hash code is the sum of the hash codes of site and controlKey; null fields add nothing.
   */
  @Override
  public int hashCode() {
    // Both key fields feed the sum and a null field adds 0, so equal records always hash alike;
    // for example, site "A" (65) plus control key "B" (66) gives 131, and int overflow simply
    // wraps.
    int result = 0;

    if (site != null) {
      result += site.hashCode();
    }
    if (controlKey != null) {
      result += controlKey.hashCode();
    }
    return result;
  }
}
