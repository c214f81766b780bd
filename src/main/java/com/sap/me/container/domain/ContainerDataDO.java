/*
 * Holds one physical container instance in table CONTAINER_DATA, keyed by site and
 * containerNumber. It carries a lifecycle state, a required handle to its ContainerDO definition,
 * optional handles to the user, operation and resource, and HU and packaging item strings. Two
 * child lists carry custom data rows and printed documents; ContainerCustomDataDO rows point back
 * through containerDataRef with cascade set. Child lists are created empty on first read. Equality
 * and hashing use only the key pair, so a change of state does not alter an instance's identity in
 * sets or maps.
 */
package com.sap.me.container.domain;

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
@XmlType(name = "ContainerDataDO", propOrder =
        { "state", "userRef", "operationRef", "containerRef", "resourceRef", "site", "containerNumber", "huNumber", "packagingItem", "containerCustomDataList",
          "containerPrintedDocList" })
@DataObject(name = "ContainerDataBO", allowNonUnique = false, prefix = "ContainerDataBO", interfaceClass = "com.sap.me.container.ContainerDataBO", custom = false, dateValidity = false)
@Table(name = "CONTAINER_DATA")
public class ContainerDataDO extends LockableObject implements Serializable
{
  private static final long serialVersionUID = 1001L;

  // Required in XML and limited to the ContainerDataState values OPEN, CLOSED and REOPEN; this
  // class enforces no transition rules between them.
  @XmlElement(required = true)
  @Column(name = "STATE", crudType = "CONTAINER_DATA_STATE", globalConstraintName = "ContainerDataState")
  protected ContainerDataState state;

  @MaxLength(412)
  @Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
  protected String userRef;

  @MaxLength(412)
  @Column(name = "OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
  protected String operationRef;

  // Required handle to the ContainerDO this instance is built from; it is not part of the key or
  // of equals.
  @XmlElement(required = true)
  @MaxLength(412)
  @Column(name = "CONTAINER_BO", parent = "ContainerDO", crudType = "CONTAINER_BO", globalConstraintName = "Handle")
  protected String containerRef;

  @MaxLength(412)
  @Column(name = "RESOURCE_BO", parent = "ResourceDO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
  protected String resourceRef;

  // Key column 1; together with containerNumber (key column 2) it forms the identity used by
  // equals and hashCode.
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(6)
  @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site", keyOrder = 1)
  protected String site;

  @XmlElement(required = true)
  @MaxLength(128)
  @Column(name = "CONTAINER_NUMBER", crudType = "CONTAINER_NUMBER", globalConstraintName = "string", keyOrder = 2)
  protected String containerNumber;

  // Optional string of at most 20 characters; null when unset.
  @MaxLength(20)
  @Column(name = "HU_NUMBER", crudType = "HU_NUMBER", globalConstraintName = "string")
  protected String huNumber;

  @MaxLength(128)
  @Column(name = "PACKAGING_ITEM", crudType = "PACKAGING_ITEM", globalConstraintName = "string")
  protected String packagingItem;

  // Each ContainerCustomDataDO is identified by containerDataRef and dataField, so two rows for
  // the same field under one container compare equal.
  @XmlElement(required = true)
  @CollectionElementType(ContainerCustomDataDO.class)
  protected List<ContainerCustomDataDO> containerCustomDataList;

  @XmlElement(required = true)
  @CollectionElementType(ContainerPrintedDocDO.class)
  protected List<ContainerPrintedDocDO> containerPrintedDocList;

  // JAXB needs a no-argument constructor; every field, including state, starts null.
  public ContainerDataDO()
  {
    super();
  }

  // Fills the four values the XML binding marks required, apart from the lists; all other
  // references stay null.
  public ContainerDataDO(ContainerDataState state, String containerRef, String site, String containerNumber)
  {
    super();
    this.state = state;
    this.containerRef = containerRef;
    this.site = site;
    this.containerNumber = containerNumber;
  }

  public ContainerDataState getState()
  {
    return state;
  }

  public void setState(ContainerDataState value)
  {
    state = value;
  }

  public String getUserRef()
  {
    return userRef;
  }

  public void setUserRef(String value)
  {
    userRef = value;
  }

  public String getOperationRef()
  {
    return operationRef;
  }

  public void setOperationRef(String value)
  {
    operationRef = value;
  }

  public String getContainerRef()
  {
    return containerRef;
  }

  public void setContainerRef(String value)
  {
    containerRef = value;
  }

  public String getResourceRef()
  {
    return resourceRef;
  }

  public void setResourceRef(String value)
  {
    resourceRef = value;
  }

  public String getSite()
  {
    return site;
  }

  public void setSite(String value)
  {
    site = value;
  }

  public String getContainerNumber()
  {
    return containerNumber;
  }

  public void setContainerNumber(String value)
  {
    containerNumber = value;
  }

  public String getHuNumber()
  {
    return huNumber;
  }

  public void setHuNumber(String value)
  {
    huNumber = value;
  }

  public String getPackagingItem()
  {
    return packagingItem;
  }

  public void setPackagingItem(String value)
  {
    packagingItem = value;
  }

  @CollectionElementType(ContainerCustomDataDO.class)
  public List<ContainerCustomDataDO> getContainerCustomDataList()
  {
    // Returns the list held in the field, creating an empty ArrayList if it is null, so callers
    // may add custom data directly.
    if (this.containerCustomDataList == null)
    {
      this.containerCustomDataList = new ArrayList<ContainerCustomDataDO>();
    }
    return this.containerCustomDataList;
  }

  @CollectionElementType(ContainerPrintedDocDO.class)
  public List<ContainerPrintedDocDO> getContainerPrintedDocList()
  {
    if (this.containerPrintedDocList == null)
    {
      this.containerPrintedDocList = new ArrayList<ContainerPrintedDocDO>();
    }
    return this.containerPrintedDocList;
  }

  @Override
  public boolean equals(Object value)
  {
    if (value == null)
    {
      return false;
    }
    // The instanceof test allows subclass instances to compare equal when site and containerNumber
    // match.
    if (!(value instanceof ContainerDataDO))
    {
      return false; // Must be not null, same class
    }

    ContainerDataDO compareValue = (ContainerDataDO)value;
    // Null-safe: a null field equals only a null field on the other object.
    if (this.site != null)
    {
      if (!this.site.equals(compareValue.getSite()))
        return false;
    }
    else
    {
      if (compareValue.getSite() != null)
        return false;
    }
    if (this.containerNumber != null)
    {
      if (!this.containerNumber.equals(compareValue.getContainerNumber()))
        return false;
    }
    else
    {
      if (compareValue.getContainerNumber() != null)
        return false;
    }
    // Reached only when both site and containerNumber match; for example, two objects with site S1
    // and number C100 but different states compare equal.
    return true;
  }

  @Override
  public int hashCode()
  {
    // Adds the two key hashes, so objects that are equal have equal sums; null fields add nothing,
    // so an all-null key hashes to 0.
    int result = 0;
    if (site != null)
    {
      result += site.hashCode();
    }
    if (containerNumber != null)
    {
      result += containerNumber.hashCode();
    }
    return result;
  }

  // Keeps the caller's list reference; a null here is replaced by an empty list on the next getter
  // call.
  public void setContainerCustomDataList(List<ContainerCustomDataDO> containerCustomDataList)
  {
    this.containerCustomDataList = containerCustomDataList;
  }

  public void setContainerPrintedDocList(List<ContainerPrintedDocDO> containerPrintedDocList)
  {
    this.containerPrintedDocList = containerPrintedDocList;
  }

}
