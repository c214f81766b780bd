package com.sap.me.setpoint.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "SetPointParameterDO",
    propOrder = {"setPointGroupRef", "setPointParameter", "sequence", "dataType", "description", "setPointStringValue", "setPointNumericValue", "setPointTargetAddress", "lowerLimitValue", "lowerLimitTargetAddress", "upperLimitValue", "upperLimitTargetAddress"}
)
@DataObject(
    name = "SetPointGroupBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.setpoint.SetPointGroupBO",
    custom = false,
    dateValidity = false,
    prefix = "SetPointParameterBO"
)
@Table(
    name = "SET_POINT_PARAMETER"
)
public class SetPointParameterDO extends DomainObject implements Serializable {
  private static final long serialVersionUID = 1001L;
  @XmlElement(
      required = true
  )
  @MaxLength(412)
  @Generated
  @Column(
      name = "SET_POINT_GROUP_BO",
      parent = "SetPointGroupDO",
      cascade = true,
      keyOrder = 1,
      crudType = "SET_POINT_GROUP_BO",
      globalConstraintName = "Handle"
  )
  protected String setPointGroupRef;
  @XmlElement(
      required = true
  )
  @MaxLength(30)
  @Column(
      name = "SET_POINT_PARAMETER",
      keyOrder = 2,
      crudType = "SET_POINT_PARAMETER_NAME",
      globalConstraintName = "SetPointParameterName"
  )
  protected String setPointParameter;
  @XmlElement(
      namespace = "http://www.sap.com/me/common/domain",
      required = true
  )
  @MaxLength(1215752191)
  @MinLength(0)
  @Column(
      name = "SEQUENCE",
      crudType = "SEQUENCE",
      globalConstraintName = "Sequence"
  )
  protected BigDecimal sequence;
  @XmlElement(
      required = true
  )
  @Column(
      name = "DATA_TYPE",
      crudType = "SET_POINT_PARAMETER_DATA_TYPE",
      globalConstraintName = "SetPointParameterDataType"
  )
  protected SetPointParameterDataType dataType;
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
  @MaxLength(256)
  @Column(
      name = "SET_POINT_STRING_VALUE",
      crudType = "SET_POINT_STRING_VALUE",
      globalConstraintName = "SetPointParameterValue"
  )
  protected String setPointStringValue;
  @Column(
      name = "SET_POINT_NUMERIC_VALUE",
      crudType = "SET_POINT_NUMERIC_VALUE",
      globalConstraintName = "LimitValue"
  )
  protected BigDecimal setPointNumericValue;
  @MaxLength(128)
  @Column(
      name = "SET_POINT_TARGET_ADDRESS",
      crudType = "TARGET_ADDRESS",
      globalConstraintName = "TargetAddress"
  )
  protected String setPointTargetAddress;
  @Column(
      name = "LOWER_LIMIT_VALUE",
      crudType = "LIMIT_VALUE",
      globalConstraintName = "LimitValue"
  )
  protected BigDecimal lowerLimitValue;
  @MaxLength(128)
  @Column(
      name = "LOWER_LIMIT_TARGET_ADDRESS",
      crudType = "TARGET_ADDRESS",
      globalConstraintName = "TargetAddress"
  )
  protected String lowerLimitTargetAddress;
  @Column(
      name = "UPPER_LIMIT_VALUE",
      crudType = "LIMIT_VALUE",
      globalConstraintName = "LimitValue"
  )
  protected BigDecimal upperLimitValue;
  @MaxLength(128)
  @Column(
      name = "UPPER_LIMIT_TARGET_ADDRESS",
      crudType = "TARGET_ADDRESS",
      globalConstraintName = "TargetAddress"
  )
  protected String upperLimitTargetAddress;

  public SetPointParameterDO() {
  }

  public SetPointParameterDO(String setPointGroupRef, String setPointParameter, BigDecimal sequence, SetPointParameterDataType dataType) {
    this.setPointGroupRef = setPointGroupRef;
    this.setPointParameter = setPointParameter;
    this.sequence = sequence;
    this.dataType = dataType;
  }

  public String getSetPointGroupRef() {
    return this.setPointGroupRef;
  }

  public void setSetPointGroupRef(String value) {
    this.setPointGroupRef = value;
  }

  public String getSetPointParameter() {
    return this.setPointParameter;
  }

  public void setSetPointParameter(String value) {
    this.setPointParameter = value;
  }

  public BigDecimal getSequence() {
    return this.sequence;
  }

  public void setSequence(BigDecimal value) {
    this.sequence = value;
  }

  public SetPointParameterDataType getDataType() {
    return this.dataType;
  }

  public void setDataType(SetPointParameterDataType value) {
    this.dataType = value;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String value) {
    this.description = value;
  }

  public String getSetPointStringValue() {
    return this.setPointStringValue;
  }

  public void setSetPointStringValue(String value) {
    this.setPointStringValue = value;
  }

  public BigDecimal getSetPointNumericValue() {
    return this.setPointNumericValue;
  }

  public void setSetPointNumericValue(BigDecimal value) {
    this.setPointNumericValue = value;
  }

  public String getSetPointTargetAddress() {
    return this.setPointTargetAddress;
  }

  public void setSetPointTargetAddress(String value) {
    this.setPointTargetAddress = value;
  }

  public BigDecimal getLowerLimitValue() {
    return this.lowerLimitValue;
  }

  public void setLowerLimitValue(BigDecimal value) {
    this.lowerLimitValue = value;
  }

  public String getLowerLimitTargetAddress() {
    return this.lowerLimitTargetAddress;
  }

  public void setLowerLimitTargetAddress(String value) {
    this.lowerLimitTargetAddress = value;
  }

  public BigDecimal getUpperLimitValue() {
    return this.upperLimitValue;
  }

  public void setUpperLimitValue(BigDecimal value) {
    this.upperLimitValue = value;
  }

  public String getUpperLimitTargetAddress() {
    return this.upperLimitTargetAddress;
  }

  public void setUpperLimitTargetAddress(String value) {
    this.upperLimitTargetAddress = value;
  }

  public boolean equals(Object value) {
    if (value == null) {
      return false;
    } else if (!(value instanceof SetPointParameterDO)) {
      return false;
    } else {
      SetPointParameterDO compareValue = (SetPointParameterDO)value;
      if (this.setPointGroupRef != null && !this.setPointGroupRef.equals(compareValue.getSetPointGroupRef())) {
        return false;
      } else if (this.setPointGroupRef == null && compareValue.getSetPointGroupRef() != null) {
        return false;
      } else if (this.setPointParameter != null && !this.setPointParameter.equals(compareValue.getSetPointParameter())) {
        return false;
      } else {
        return this.setPointParameter != null || compareValue.getSetPointParameter() == null;
      }
    }
  }

  public int hashCode() {
    int result = 0;
    if (this.setPointGroupRef != null) {
      result += this.setPointGroupRef.hashCode();
    }

    if (this.setPointParameter != null) {
      result += this.setPointParameter.hashCode();
    }

    return result;
  }
}
