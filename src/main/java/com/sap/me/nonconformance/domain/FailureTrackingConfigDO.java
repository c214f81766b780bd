/*
 * Holds one FAILURE_TRACKING_CONFIG row, keyed by site then name, that points to a list-config row
 * through listConfigRef. It owns two child collections: FailureTrackingConfigValuesDO rows, whose
 * parent column refers back here with cascade, and FailureTrackingWorkInstrDO rows. The list
 * getters create an empty ArrayList on first use, so callers can add to the result without a null
 * check. equals and hashCode use only name and site.
 */
package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailureTrackingConfigDO", propOrder = { "listConfigRef", "name", "site", "description", "failureTrackingConfigValuesList", 
"failureTrackingWorkInstrList" })
@DataObject(name = "FailureTrackingConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.FailureTrackingConfigBO", custom = false, dateValidity = false, prefix = "FailureTrackingConfigBO")
@Table(name = "FAILURE_TRACKING_CONFIG")
public class FailureTrackingConfigDO extends LockableObject implements Serializable {

  private static final long serialVersionUID = 1001L;

  // Handle of the parent list-config row, up to 412 characters. It takes no part in the key or in
  // equals.
  @XmlElement(required = true)
  @MaxLength(412)
  @Column(name = "LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
  protected String listConfigRef;
  @XmlElement(required = true)
  @MaxLength(36)
  @Column(name = "NAME", keyOrder = 2, crudType = "NAME", globalConstraintName = "string")
  protected String name;
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(6)
  @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
  protected String site;
  @XmlElement(namespace = "http://www.sap.com/me/common/domain")
  @MaxLength(40)
  @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
  protected String description;
  // This list and the next have no @Column, so they are children stored in their own tables, not
  // columns of this one. With FIELD access, JAXB reads the field itself and bypasses the lazy
  // creation in the getter.
  @XmlElement(required = true)
  @CollectionElementType(com.sap.me.nonconformance.domain.FailureTrackingConfigValuesDO.class)
  protected List<FailureTrackingConfigValuesDO> failureTrackingConfigValuesList;
  @XmlElement(required = true)
  @CollectionElementType(com.sap.me.nonconformance.domain.FailureTrackingWorkInstrDO.class)
  protected List<FailureTrackingWorkInstrDO> failureTrackingWorkInstrList;

  public FailureTrackingConfigDO() {
  }

  // Sets the reference and the key. Both child lists stay null until a getter or setter touches
  // them.
  public FailureTrackingConfigDO(String listConfigRef, String name, String site) {
    this.listConfigRef = listConfigRef;
    this.name = name;
    this.site = site;
  }

  public String getListConfigRef() {
    return listConfigRef;
  }

  public void setListConfigRef(String value) {
    this.listConfigRef = value;
  }

  public String getName() {
    return name;
  }

  public void setName(String value) {
    this.name = value;
  }

  public String getSite() {
    return site;
  }

  public void setSite(String value) {
    this.site = value;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String value) {
    this.description = value;
  }

  // Returns the live field, so adding to the returned list changes this object. The first call on
  // a null field stores a new empty list, and every later call returns that same list.
  @CollectionElementType(FailureTrackingConfigValuesDO.class)
  public List<FailureTrackingConfigValuesDO> getFailureTrackingConfigValuesList() {
    if (failureTrackingConfigValuesList == null) {
      failureTrackingConfigValuesList = new ArrayList<FailureTrackingConfigValuesDO>();
    }
    return failureTrackingConfigValuesList;
  }

  @CollectionElementType(FailureTrackingWorkInstrDO.class)
  public List<FailureTrackingWorkInstrDO> getFailureTrackingWorkInstrList() {
    if (failureTrackingWorkInstrList == null) {
      failureTrackingWorkInstrList = new ArrayList<FailureTrackingWorkInstrDO>();
    }
    return failureTrackingWorkInstrList;
  }

  // Compares name, then site, with null-aware equality. ("S1","CFG") equals ("S1","CFG") whatever
  // their descriptions, references or child lists hold.
  @Override
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }
    if ((value instanceof FailureTrackingConfigDO) == false) {
      return false;
    }
    FailureTrackingConfigDO compareValue = (FailureTrackingConfigDO) value;
    if ((this.name != null) && (!this.name.equals(compareValue.getName()))) {
      return false;
    }
    if ((this.name == null) && (compareValue.getName() != null)) {
      return false;
    }
    if ((this.site != null) && (!this.site.equals(compareValue.getSite()))) {
      return false;
    }
    if ((this.site == null) && (compareValue.getSite() != null)) {
      return false;
    }
    return true;
  }

  // Adds the name and site hashes, with nulls adding 0, which keeps it consistent with equals.
  @Override
  public int hashCode() {
    int result = 0;
    if (this.name != null) {
      result = (result + this.name.hashCode());
    }
    if (this.site != null) {
      result = (result + this.site.hashCode());
    }
    return result;
  }

  // Stores the caller's list reference without copying it, so later changes to that list show
  // through here. Passing null is allowed, and the next getter call replaces it with a new empty
  // list.
  public void setFailureTrackingConfigValuesList(List<FailureTrackingConfigValuesDO> failureTrackingConfigValuesList) {
    this.failureTrackingConfigValuesList = failureTrackingConfigValuesList;
  }

  public void setFailureTrackingWorkInstrList(List<FailureTrackingWorkInstrDO> failureTrackingWorkInstrList) {
    this.failureTrackingWorkInstrList = failureTrackingWorkInstrList;
  }

}
