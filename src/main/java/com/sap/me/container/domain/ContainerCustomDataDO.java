package com.sap.me.container.domain;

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
@XmlType(name = "ContainerCustomDataDO", propOrder =
        { "containerDataRef", "dataAttr", "dataField" })
@DataObject(name = "ContainerDataBO", allowNonUnique = false, prefix = "ContainerCustomDataBO", interfaceClass = "com.sap.me.container.ContainerDataBO", custom = false, dateValidity = false)
@Table(name = "CONTAINER_CUSTOM_DATA")
public class ContainerCustomDataDO extends DomainObject implements Serializable
{
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  @Generated
  @Column(name = "CONTAINER_DATA_BO", parent = "ContainerDataDO", crudType = "CONTAINER_DATA_BO", cascade = true, globalConstraintName = "Handle", keyOrder = 1)
  protected String containerDataRef;

  @XmlElement(namespace = "http://www.sap.com/me/common/domain")
  @MaxLength(1024)
  @Column(name = "DATA_ATTR", crudType = "DATA_ATTR", globalConstraintName = "DataAttr")
  protected String dataAttr;

  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(60)
  @Column(name = "DATA_FIELD", crudType = "DATA_FIELD", globalConstraintName = "DataField", keyOrder = 2)
  protected String dataField;

  public ContainerCustomDataDO()
  {
    super();
  }

  public ContainerCustomDataDO(String containerDataRef, String dataField)
  {
    super();
    this.containerDataRef = containerDataRef;
    this.dataField = dataField;
  }

  public String getContainerDataRef()
  {
    return containerDataRef;
  }

  public void setContainerDataRef(String value)
  {
    containerDataRef = value;
  }

  public String getDataAttr()
  {
    return dataAttr;
  }

  public void setDataAttr(String value)
  {
    dataAttr = value;
  }

  public String getDataField()
  {
    return dataField;
  }

  public void setDataField(String value)
  {
    dataField = value;
  }

  @Override
  public boolean equals(Object value)
  {
    if (value == null)
    {
      return false;
    }
    if (!(value instanceof ContainerCustomDataDO))
    {
      return false; // Must be not null, same class
    }

    ContainerCustomDataDO compareValue = (ContainerCustomDataDO)value;
    if (this.containerDataRef != null)
    {
      if (!this.containerDataRef.equals(compareValue.getContainerDataRef()))
        return false;
    }
    else
    {
      if (compareValue.getContainerDataRef() != null)
        return false;
    }
    if (this.dataField != null)
    {
      if (!this.dataField.equals(compareValue.getDataField()))
        return false;
    }
    else
    {
      if (compareValue.getDataField() != null)
        return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    int result = 0;
    if (containerDataRef != null)
    {
      result += containerDataRef.hashCode();
    }
    if (dataField != null)
    {
      result += dataField.hashCode();
    }
    return result;
  }

}
