/*
 * Carries one set point group row: site, group name, effective start as text and as dates, status,
 * copy source, description and its child SetPointParameterDO list. JAXB maps it to XML by field
 * access, and the column annotations map it to a table. Identity rests only on site, setPointGroup
 * and effectiveStartDateStr, the three fields given key orders 1 to 3. equals and hashCode read
 * just these, so changing other fields never moves an instance within a hash set or map. The
 * parameter list is created lazily by its getter and handed to callers by reference.
 */
package com.sap.me.setpoint.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB requires every mapped field to appear in propOrder, so adding or renaming a field means
 * editing this list too; the order here is the XML child order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "SetPointGroupDO",
    propOrder = {"site", "setPointGroup", "effectiveStartDateStr", "effectiveStartDate", "effectiveEndDate", "statusRef", "usedInProduction", "copiedFromSetPointGroupRef", "description", "setPointParameterList"}
)
@DataObject(
    name = "SetPointGroupBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.setpoint.SetPointGroupBO",
    custom = false,
    dateValidity = false,
    prefix = "SetPointGroupBO"
)
@Table(
    name = "SET_POINT_GROUP"
)
public class SetPointGroupDO extends LockableObject implements Serializable {
  // Changing this value makes instances serialized under the old value fail to deserialize with
  // InvalidClassException.
  private static final long serialVersionUID = 1001L;
  // First key part; unlike most fields here, its element sits in the common domain namespace.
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
  @XmlElement(
      required = true
  )
  @MaxLength(25)
  @Column(
      name = "SET_POINT_GROUP",
      keyOrder = 2,
      crudType = "SET_POINT_GROUP",
      globalConstraintName = "string"
  )
  protected String setPointGroup;
  // Third key part, kept as text of at most 20 characters beside the typed effectiveStartDate.
  // Only this text form feeds equals and hashCode, so two groups with the same text but different
  // effectiveStartDate values compare equal.
  @XmlElement(
      required = true
  )
  @MaxLength(20)
  @Column(
      name = "EFF_START_DATE_STR",
      keyOrder = 3,
      crudType = "EFF_START_DATE_STR",
      globalConstraintName = "string"
  )
  protected String effectiveStartDateStr;
  // Appears in XML as a string; Adapter1 converts between that text and the DateTimeInterface held
  // here.
  @XmlElement(
      type = String.class
  )
  @XmlJavaTypeAdapter(Adapter1.class)
  @Column(
      name = "EFF_START_DATE",
      crudType = "EFF_START_DATE",
      globalConstraintName = "DateTimeType"
  )
  protected DateTimeInterface effectiveStartDate;
  @XmlElement(
      type = String.class
  )
  @XmlJavaTypeAdapter(Adapter1.class)
  @Column(
      name = "EFF_END_DATE",
      crudType = "EFF_END_DATE",
      globalConstraintName = "DateTimeType"
  )
  protected DateTimeInterface effectiveEndDate;
  @XmlElement(
      required = true
  )
  @MaxLength(412)
  @Column(
      name = "STATUS_BO",
      parent = "StatusDO",
      crudType = "STATUS_BO",
      globalConstraintName = "Handle"
  )
  protected String statusRef;
  // A nullable Boolean with no @XmlElement; field access still maps it as an element under its
  // field name.
  @Column(
      name = "USED_IN_PRODUCTION",
      crudType = "USED_IN_PRODUCTION",
      globalConstraintName = "Boolean"
  )
  protected Boolean usedInProduction;
  @MaxLength(412)
  @Column(
      name = "COPIED_FROM",
      parent = "SetPointGroupDO",
      crudType = "SET_POINT_GROUP_BO",
      globalConstraintName = "Handle"
  )
  protected String copiedFromSetPointGroupRef;
  @XmlElement(
      namespace = "http://www.sap.com/me/common/domain"
  )
  @MaxLength(40)
  @Column(
      name = "DESCRIPTION",
      crudType = "DESCRIPTION",
      globalConstraintName = "Description"
  )
  protected String description;
  // Starts out null, so read it through getSetPointParameterList rather than the field.
  @XmlElement(
      required = true
  )
  @CollectionElementType(SetPointParameterDO.class)
  protected List<SetPointParameterDO> setPointParameterList;

  public SetPointGroupDO() {
  }

  // Fills the three key fields and statusRef only; every other field, the parameter list included,
  // stays null.
  public SetPointGroupDO(String site, String setPointGroup, String effectiveStartDateStr, String statusRef) {
    this.site = site;
    this.setPointGroup = setPointGroup;
    this.effectiveStartDateStr = effectiveStartDateStr;
    this.statusRef = statusRef;
  }

  public String getSite() {
    return this.site;
  }

  public void setSite(String value) {
    this.site = value;
  }

  public String getSetPointGroup() {
    return this.setPointGroup;
  }

  public void setSetPointGroup(String value) {
    this.setPointGroup = value;
  }

  public String getEffectiveStartDateStr() {
    return this.effectiveStartDateStr;
  }

  public void setEffectiveStartDateStr(String value) {
    this.effectiveStartDateStr = value;
  }

  public DateTimeInterface getEffectiveStartDate() {
    return this.effectiveStartDate;
  }

  public void setEffectiveStartDate(DateTimeInterface value) {
    this.effectiveStartDate = value;
  }

  public DateTimeInterface getEffectiveEndDate() {
    return this.effectiveEndDate;
  }

  public void setEffectiveEndDate(DateTimeInterface value) {
    this.effectiveEndDate = value;
  }

  public String getStatusRef() {
    return this.statusRef;
  }

  public void setStatusRef(String value) {
    this.statusRef = value;
  }

  public Boolean isUsedInProduction() {
    return this.usedInProduction;
  }

  public void setUsedInProduction(Boolean value) {
    this.usedInProduction = value;
  }

  public String getCopiedFromSetPointGroupRef() {
    return this.copiedFromSetPointGroupRef;
  }

  public void setCopiedFromSetPointGroupRef(String value) {
    this.copiedFromSetPointGroupRef = value;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String value) {
    this.description = value;
  }

  @CollectionElementType(SetPointParameterDO.class)
  public List<SetPointParameterDO> getSetPointParameterList() {
    // Lazily creates an empty list on first call, so this getter never returns null. The same list
    // is returned each time, and additions made by callers land directly in this object.
    if (this.setPointParameterList == null) {
      this.setPointParameterList = new ArrayList();
    }

    return this.setPointParameterList;
  }

  // Reads the same field as isUsedInProduction, so both return identical values, including null.
  public Boolean getUsedInProduction() {
    return this.usedInProduction;
  }

  // Compares the three key fields null-safely: two nulls match, and a null against a value does
  // not. Example: both sites "S1", both groups "G", both start strings null gives true. Subclass
  // instances pass the instanceof test.
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    } else if (!(value instanceof SetPointGroupDO)) {
      return false;
    } else {
      SetPointGroupDO compareValue = (SetPointGroupDO)value;
      if (this.site != null && !this.site.equals(compareValue.getSite())) {
        return false;
      } else if (this.site == null && compareValue.getSite() != null) {
        return false;
      } else if (this.setPointGroup != null && !this.setPointGroup.equals(compareValue.getSetPointGroup())) {
        return false;
      } else if (this.setPointGroup == null && compareValue.getSetPointGroup() != null) {
        return false;
      } else if (this.effectiveStartDateStr != null && !this.effectiveStartDateStr.equals(compareValue.getEffectiveStartDateStr())) {
        return false;
      } else {
        // Reached once the start strings did not differ by equals; it is false only when this side
        // is null and the other is not.
        return this.effectiveStartDateStr != null || compareValue.getEffectiveStartDateStr() == null;
      }
    }
  }

  // Sums the hash codes of the three key fields, with a null field adding 0, so an instance with
  // all three null hashes to 0. Int addition wraps silently on overflow. Swapping values between
  // fields leaves the sum unchanged: site "A" with group "B" hashes the same as site "B" with
  // group "A".
  public int hashCode() {
    int result = 0;
    if (this.site != null) {
      result += this.site.hashCode();
    }

    if (this.setPointGroup != null) {
      result += this.setPointGroup.hashCode();
    }

    if (this.effectiveStartDateStr != null) {
      result += this.effectiveStartDateStr.hashCode();
    }

    return result;
  }

  // Stores the caller's list by reference; passing null makes the next getSetPointParameterList
  // call create a fresh empty list.
  public void setSetPointParameterList(List<SetPointParameterDO> setPointParameterList) {
    this.setPointParameterList = setPointParameterList;
  }
}
