package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.DomainObject;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailureTrackingConfigValuesDO", propOrder = { "failureTrackingConfigRef", "name", "value" })
@DataObject(name = "FailureTrackingConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.FailureTrackingConfigBO", custom = false, dateValidity = false, prefix = "FailureTrackingConfigValueBO")
@Table(name = "FAILURE_TRACKING_CONFIG_VALUES")
public class FailureTrackingConfigValuesDO extends DomainObject implements Serializable {

  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  @Generated
  @Column(name = "FAILURE_TRACKING_CONFIG_BO", parent = "FailureTrackingConfigDO", cascade = true, keyOrder = 1, crudType = "FAILURE_TRACKING_CONFIG_BO", globalConstraintName = "Handle")
  protected String failureTrackingConfigRef;
  @XmlElement(required = true)
  @MaxLength(40)
  @Column(name = "NAME", keyOrder = 2, crudType = "NAME", globalConstraintName = "string")
  protected String name;
  @XmlElement(required = true)
  @MaxLength(1024)
  @Column(name = "VALUE", crudType = "VALUE", globalConstraintName = "string")
  protected String value;

  public FailureTrackingConfigValuesDO() {
  }

  public FailureTrackingConfigValuesDO(String failureTrackingConfigRef, String name, String value) {
    this.failureTrackingConfigRef = failureTrackingConfigRef;
    this.name = name;
    this.value = value;
  }

  public String getFailureTrackingConfigRef() {
    return failureTrackingConfigRef;
  }

  public void setFailureTrackingConfigRef(String value) {
    this.failureTrackingConfigRef = value;
  }

  public String getName() {
    return name;
  }

  public void setName(String value) {
    this.name = value;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }
    if ((value instanceof FailureTrackingConfigValuesDO) == false) {
      return false;
    }
    FailureTrackingConfigValuesDO compareValue = (FailureTrackingConfigValuesDO) value;
    if ((this.failureTrackingConfigRef != null) && (!this.failureTrackingConfigRef.equals(compareValue.getFailureTrackingConfigRef()))) {
      return false;
    }
    if ((this.failureTrackingConfigRef == null) && (compareValue.getFailureTrackingConfigRef() != null)) {
      return false;
    }
    if ((this.name != null) && (!this.name.equals(compareValue.getName()))) {
      return false;
    }
    if ((this.name == null) && (compareValue.getName() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    if (this.failureTrackingConfigRef != null) {
      result = (result + this.failureTrackingConfigRef.hashCode());
    }
    if (this.name != null) {
      result = (result + this.name.hashCode());
    }
    return result;
  }

}
