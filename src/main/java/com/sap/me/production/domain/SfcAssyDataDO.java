package com.sap.me.production.domain;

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

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlType(name="SfcAssyDataDO", propOrder={"sequence", "dataAttr", "sfcAssyRef", "dataField"})
@DataObject(name="SFCBOMBO", allowNonUnique=false, interfaceClass="com.sap.me.demand.SFCBOMBO", custom=false, dateValidity=false, prefix="SFCAssyDataBO")
@Table(name="SFC_ASSY_DATA")
public class SfcAssyDataDO
  extends DomainObject
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  @Column(name="SEQUENCE", globalConstraintName="Sequence", crudType="SEQUENCE", keyOrder=2)
  @XmlElement(namespace="http://www.sap.com/me/common/domain", required=true)
  @MaxLength(1215752191)
  @MinLength(0)
  protected BigDecimal sequence;
  @Column(name="DATA_ATTR", globalConstraintName="DataAttr", crudType="DATA_ATTR")
  @XmlElement(namespace="http://www.sap.com/me/common/domain")
  @MaxLength(1024)
  protected String dataAttr;
  @Generated
  @Column(name="SFC_ASSY_BO", globalConstraintName="Handle", crudType="SFC_ASSY_BO", parent="SfcAssyDO", cascade=true, keyOrder=1)
  @XmlElement(required=true)
  @MaxLength(412)
  protected String sfcAssyRef;
  @Column(name="DATA_FIELD", globalConstraintName="DataField", crudType="DATA_FIELD")
  @XmlElement(namespace="http://www.sap.com/me/common/domain", required=true)
  @MaxLength(60)
  protected String dataField;
  
  public SfcAssyDataDO() {}
  
  public SfcAssyDataDO(BigDecimal sequence, String sfcAssyRef, String dataField)
  {
    this.sequence = sequence;
    this.sfcAssyRef = sfcAssyRef;
    this.dataField = dataField;
  }
  
  public BigDecimal getSequence()
  {
    return this.sequence;
  }
  
  public void setSequence(BigDecimal value)
  {
    this.sequence = value;
  }
  
  public String getDataAttr()
  {
    return this.dataAttr;
  }
  
  public void setDataAttr(String value)
  {
    this.dataAttr = value;
  }
  
  public String getSfcAssyRef()
  {
    return this.sfcAssyRef;
  }
  
  public void setSfcAssyRef(String value)
  {
    this.sfcAssyRef = value;
  }
  
  public String getDataField()
  {
    return this.dataField;
  }
  
  public void setDataField(String value)
  {
    this.dataField = value;
  }
  
  // Equality is based on the key columns only.
  public boolean equals(Object value)
  {
    if (value == null) {
      return false;
    }
    if (!(value instanceof SfcAssyDataDO)) {
      return false;
    }
    SfcAssyDataDO compareValue = (SfcAssyDataDO)value;
    if ((this.sequence != null) && (!this.sequence.equals(compareValue.getSequence()))) {
      return false;
    }
    if ((this.sequence == null) && (compareValue.getSequence() != null)) {
      return false;
    }
    if ((this.sfcAssyRef != null) && (!this.sfcAssyRef.equals(compareValue.getSfcAssyRef()))) {
      return false;
    }
    if ((this.sfcAssyRef == null) && (compareValue.getSfcAssyRef() != null)) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    int result = 0;
    if (this.sequence != null) {
      result += this.sequence.hashCode();
    }
    if (this.sfcAssyRef != null) {
      result += this.sfcAssyRef.hashCode();
    }
    return result;
  }
}
