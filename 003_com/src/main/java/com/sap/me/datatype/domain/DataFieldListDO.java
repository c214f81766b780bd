package com.sap.me.datatype.domain;

import com.sap.me.common.domain.LockableObject;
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

/**
 * DataObject for DataValueListBO
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldListDO", propOrder = {
  "sequence",
  "dataTag",
  "dataValue",
  "isDefault",
  "dataFieldRef"
})
@DataObject(name = "DataValueListBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.datatype.DataValueListBO",
    custom = false,
    dateValidity = false,
    prefix = "DataValueListBO")
@Table(name="DATA_FIELD_LIST")
public class DataFieldListDO extends LockableObject implements Serializable {


  private static final long serialVersionUID = 1001L;

  @XmlElement(namespace = "http://www.sap.com/me/common/domain")
  @MaxLength(999999999)
  @MinLength(0)
  @Column(name="SEQUENCE", crudType="SEQUENCE", globalConstraintName="Sequence")
  protected BigDecimal sequence;

  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(80)
  @Column(name="DATA_TAG", crudType="DATA_TAG", globalConstraintName="DataTag")
  protected String dataTag;

  @MaxLength(1024)
  @Column(name="DATA_VALUE", keyOrder=2, crudType="DATA_VALUE", globalConstraintName="string")
  protected String dataValue;

  @Column(name="IS_DEFAULT", crudType="BOOLEAN", globalConstraintName="Boolean")
  protected Boolean isDefault;

  @XmlElement(required = true)
  @MaxLength(412)
  @Generated
  @Column(name="DATA_FIELD_BO", parent="DataFieldDO", cascade=true, keyOrder=1, crudType="DATA_FIELD_BO", globalConstraintName="Handle")
  protected String dataFieldRef;



public DataFieldListDO() {
  }

  public DataFieldListDO(String dataTag, String dataFieldRef) {
    this.dataTag = dataTag;
    this.dataFieldRef = dataFieldRef;
  }

  public BigDecimal getSequence() {
    return sequence;
  }

  public void setSequence(BigDecimal value) {
    this.sequence = value;
  }

  public String getDataTag() {
    return dataTag;
  }

  public void setDataTag(String value) {
    this.dataTag = value;
  }

  public String getDataValue() {
    return dataValue;
  }

  public void setDataValue(String value) {
    this.dataValue = value;
  }

  public Boolean isIsDefault() {
    return isDefault;
  }

  public void setIsDefault(Boolean value) {
    this.isDefault = value;
  }

  public String getDataFieldRef() {
    return dataFieldRef;
  }

  public void setDataFieldRef(String value) {
    this.dataFieldRef = value;
  }

  /**
   * Alternative getter for the isDefault property.
   * @return the value of isDefault
   */
  public Boolean getIsDefault() {
    return isDefault;
  }

  /**
   * Equals based upon the combination of columns: [DATA_VALUE,DATA_FIELD_BO]
   * 
   * @return true if the key fields match, false otherwise
   */
  @Override
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }
    if (!(value instanceof DataFieldListDO)) {
      return false;
    }
    DataFieldListDO compareValue = (DataFieldListDO)value;
    if (dataValue != null) {
      if (!dataValue.equals(compareValue.getDataValue())) {
        return false;
      }
    } else {
      if (compareValue.getDataValue() != null) {
        return false;
      }
    }
    if (dataFieldRef != null) {
      if (!dataFieldRef.equals(compareValue.getDataFieldRef())) {
        return false;
      }
    } else {
      if (compareValue.getDataFieldRef() != null) {
        return false;
      }
    }
    return true;
  }

  /**
   * Hash code based upon the combination of columns: [DATA_VALUE,DATA_FIELD_BO]
   * 
   * @return hash code for the key fields combination
   */
  @Override
  public int hashCode() {
    int result = 0;
    if (dataValue != null) {
      result += dataValue.hashCode();
    }
    if (dataFieldRef != null) {
      result += dataFieldRef.hashCode();
    }
    return result;
  }

}
