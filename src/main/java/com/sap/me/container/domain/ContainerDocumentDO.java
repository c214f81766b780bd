package com.sap.me.container.domain;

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
@XmlType(name = "ContainerDocumentDO", propOrder =
        { "containerRef", "documentRef", "sequence", "hookPointRef" })
@DataObject(name = "ContainerBO", allowNonUnique = false, prefix = "ContainerDocumentBO", interfaceClass = "com.sap.me.container.ContainerBO", custom = false, dateValidity = false)
@Table(name = "CONTAINER_DOCUMENT")
public class ContainerDocumentDO extends DomainObject implements Serializable
{
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  @Generated
  @Column(name = "CONTAINER_BO", parent = "ContainerDO", crudType = "CONTAINER_BO", cascade = true, globalConstraintName = "Handle", keyOrder = 1)
  protected String containerRef;

  @XmlElement(required = true)
  @MaxLength(412)
  @Column(name = "DOCUMENT_BO", parent = "DocumentDO", crudType = "DOCUMENT_BO", globalConstraintName = "Handle", keyOrder = 2)
  protected String documentRef;

  @XmlElement(namespace = "http://www.sap.com/me/common/domain")
  @MaxLength(1215752191)
  @MinLength(0)
  @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
  protected BigDecimal sequence;

  @XmlElement(required = true)
  @MaxLength(412)
  @Column(name = "HOOK_POINT_BO", parent = "HookPointDO", crudType = "HOOK_POINT_BO", globalConstraintName = "Handle", keyOrder = 3)
  protected String hookPointRef;

  public ContainerDocumentDO()
  {
    super();
  }

  public ContainerDocumentDO(String containerRef, String documentRef, String hookPointRef)
  {
    super();
    this.containerRef = containerRef;
    this.documentRef = documentRef;
    this.hookPointRef = hookPointRef;
  }

  public String getContainerRef()
  {
    return containerRef;
  }

  public void setContainerRef(String value)
  {
    containerRef = value;
  }

  public String getDocumentRef()
  {
    return documentRef;
  }

  public void setDocumentRef(String value)
  {
    documentRef = value;
  }

  public BigDecimal getSequence()
  {
    return sequence;
  }

  public void setSequence(BigDecimal value)
  {
    sequence = value;
  }

  public String getHookPointRef()
  {
    return hookPointRef;
  }

  public void setHookPointRef(String value)
  {
    hookPointRef = value;
  }

  @Override
  public boolean equals(Object value)
  {
    if (value == null)
    {
      return false;
    }
    if (!(value instanceof ContainerDocumentDO))
    {
      return false; // Must be not null, same class
    }

    ContainerDocumentDO compareValue = (ContainerDocumentDO)value;
    if (this.containerRef != null)
    {
      if (!this.containerRef.equals(compareValue.getContainerRef()))
        return false;
    }
    else
    {
      if (compareValue.getContainerRef() != null)
        return false;
    }
    if (this.documentRef != null)
    {
      if (!this.documentRef.equals(compareValue.getDocumentRef()))
        return false;
    }
    else
    {
      if (compareValue.getDocumentRef() != null)
        return false;
    }
    if (this.hookPointRef != null)
    {
      if (!this.hookPointRef.equals(compareValue.getHookPointRef()))
        return false;
    }
    else
    {
      if (compareValue.getHookPointRef() != null)
        return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    int result = 0;
    if (containerRef != null)
    {
      result += containerRef.hashCode();
    }
    if (documentRef != null)
    {
      result += documentRef.hashCode();
    }
    if (hookPointRef != null)
    {
      result += hookPointRef.hashCode();
    }
    return result;
  }

}
