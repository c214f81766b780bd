/*
 * Carries one record keyed by site and logId. The record holds the acting user reference, a
 * timestamp and a resource, plus an optional item, operation, substep, group reference and error
 * code with parameters. JAXB maps it to XML by field access, and the column annotations map it to
 * a table. equals and hashCode read only site and logId, the two fields given key orders, so
 * changes to the other fields never affect identity.
 */
package com.sap.me.setpoint.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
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
 * propOrder must name every mapped field and sets the XML child order, so it changes whenever a
 * field is added or renamed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "SetPointGroupLogDO",
    propOrder = {"site", "logId", "userRef", "dateTime", "resource", "identifier", "item", "operation", "substep", "setPointGroupRef", "errorCode", "errorParams"}
)
@DataObject(
    name = "SetPointGroupLogBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.setpoint.SetPointGroupLogBO",
    custom = false,
    dateValidity = false,
    prefix = "SetPointGroupLogBO"
)
@Table(
    name = "SET_POINT_GROUP_LOG"
)
public class SetPointGroupLogDO extends DomainObject implements Serializable {
  private static final long serialVersionUID = 1001L;
  @XmlElement(
      namespace = "http://www.sap.com/me/common/domain",
      required = true
  )
  @MaxLength(6)
  @Column(
      name = "SITE",
      keyOrder = 1,
      crudType = "SITE",
      globalConstraintName = "Site"
  )
  protected String site;
  // Second key part, typed as Object, so equality uses the runtime class's equals. An Integer 5
  // and a Long 5 therefore compare unequal and make two records with the same site distinct.
  @XmlElement(
      required = true
  )
  @Column(
      name = "LOG_ID",
      keyOrder = 2,
      crudType = "LOG_ID",
      globalConstraintName = "anyType"
  )
  protected Object logId;
  @XmlElement(
      required = true
  )
  @MaxLength(412)
  @Column(
      name = "USER_BO",
      parent = "UserDO",
      crudType = "USER_BO",
      globalConstraintName = "Handle"
  )
  protected String userRef;
  // Required, and written to XML as a string through Adapter1, which converts to and from
  // DateTimeInterface.
  @XmlElement(
      required = true,
      type = String.class
  )
  @XmlJavaTypeAdapter(Adapter1.class)
  @Column(
      name = "DATE_TIME",
      crudType = "DATE_TIME",
      globalConstraintName = "DateTimeType"
  )
  protected DateTimeInterface dateTime;
  @XmlElement(
      namespace = "http://www.sap.com/me/common/domain",
      required = true
  )
  @MaxLength(36)
  @Column(
      name = "RESRCE",
      crudType = "RESRCE",
      globalConstraintName = "Resrce"
  )
  protected String resource;
  // Has no @XmlElement, so field access maps it under its field name and as an optional element.
  @MaxLength(128)
  @Column(
      name = "IDENTIFIER",
      crudType = "IDENTIFIER",
      globalConstraintName = "Identifier"
  )
  protected String identifier;
  @XmlElement(
      namespace = "http://www.sap.com/me/common/domain"
  )
  @MaxLength(128)
  @Column(
      name = "ITEM",
      crudType = "ITEM",
      globalConstraintName = "Item"
  )
  protected String item;
  @XmlElement(
      namespace = "http://www.sap.com/me/common/domain"
  )
  @MaxLength(36)
  @Column(
      name = "OPERATION",
      crudType = "OPERATION",
      globalConstraintName = "Operation"
  )
  protected String operation;
  @XmlElement(
      namespace = "http://www.sap.com/me/common/domain"
  )
  @MaxLength(36)
  @Column(
      name = "SUBSTEP",
      crudType = "SUBSTEP",
      globalConstraintName = "Substep"
  )
  protected String substep;
  @MaxLength(412)
  @Column(
      name = "SET_POINT_GROUP_BO",
      parent = "SetPointGroupDO",
      crudType = "SET_POINT_GROUP_BO",
      globalConstraintName = "Handle"
  )
  protected String setPointGroupRef;
  // Held as BigDecimal and nullable; like identifier, it maps by field access without an explicit
  // element annotation.
  @MaxLength(1410065407)
  @MinLength(1)
  @Column(
      name = "ERROR_CODE",
      crudType = "ERROR_CODE",
      globalConstraintName = "ErrorCode"
  )
  protected BigDecimal errorCode;
  // A single string of at most 2000 characters for all parameters of the error.
  @MaxLength(2000)
  @Column(
      name = "ERROR_PARAMS",
      crudType = "ERROR_PARAMS",
      globalConstraintName = "ErrorParams"
  )
  protected String errorParams;

  public SetPointGroupLogDO() {
  }

  // Fills the two key fields plus the required userRef, dateTime and resource; every optional
  // field stays null.
  public SetPointGroupLogDO(String site, Object logId, String userRef, DateTimeInterface dateTime, String resource) {
    this.site = site;
    this.logId = logId;
    this.userRef = userRef;
    this.dateTime = dateTime;
    this.resource = resource;
  }

  public String getSite() {
    return this.site;
  }

  public void setSite(String value) {
    this.site = value;
  }

  public Object getLogId() {
    return this.logId;
  }

  public void setLogId(Object value) {
    this.logId = value;
  }

  public String getUserRef() {
    return this.userRef;
  }

  public void setUserRef(String value) {
    this.userRef = value;
  }

  public DateTimeInterface getDateTime() {
    return this.dateTime;
  }

  public void setDateTime(DateTimeInterface value) {
    this.dateTime = value;
  }

  public String getResource() {
    return this.resource;
  }

  public void setResource(String value) {
    this.resource = value;
  }

  public String getIdentifier() {
    return this.identifier;
  }

  public void setIdentifier(String value) {
    this.identifier = value;
  }

  public String getItem() {
    return this.item;
  }

  public void setItem(String value) {
    this.item = value;
  }

  public String getOperation() {
    return this.operation;
  }

  public void setOperation(String value) {
    this.operation = value;
  }

  public String getSubstep() {
    return this.substep;
  }

  public void setSubstep(String value) {
    this.substep = value;
  }

  public String getSetPointGroupRef() {
    return this.setPointGroupRef;
  }

  public void setSetPointGroupRef(String value) {
    this.setPointGroupRef = value;
  }

  public BigDecimal getErrorCode() {
    return this.errorCode;
  }

  public void setErrorCode(BigDecimal value) {
    this.errorCode = value;
  }

  public String getErrorParams() {
    return this.errorParams;
  }

  public void setErrorParams(String value) {
    this.errorParams = value;
  }

  // Matches on site and logId only, null-safely: two nulls match, and a null against a value does
  // not. Example: site "S1" with logId null on both sides gives true, whatever the other fields
  // hold.
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    } else if (!(value instanceof SetPointGroupLogDO)) {
      return false;
    } else {
      SetPointGroupLogDO compareValue = (SetPointGroupLogDO)value;
      if (this.site != null && !this.site.equals(compareValue.getSite())) {
        return false;
      } else if (this.site == null && compareValue.getSite() != null) {
        return false;
      } else if (this.logId != null && !this.logId.equals(compareValue.getLogId())) {
        return false;
      } else {
        // Reached once logId did not differ by equals; it is false only when this logId is null
        // and the other is set.
        return this.logId != null || compareValue.getLogId() == null;
      }
    }
  }

  // Adds the two key hash codes, with a null field adding 0, which keeps it consistent with
  // equals. Example: site null and logId null yield 0, and int addition wraps on overflow.
  public int hashCode() {
    int result = 0;
    if (this.site != null) {
      result += this.site.hashCode();
    }

    if (this.logId != null) {
      result += this.logId.hashCode();
    }

    return result;
  }
}
