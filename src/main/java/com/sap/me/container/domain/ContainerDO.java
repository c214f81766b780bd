/*
 * Describes a container type stored in table CONTAINER and bound to XML through its fields. Site
 * and name form the key. The other columns hold optional dimensions, limits and handle strings to
 * status and data type records, and two child lists carry attached documents and packing levels.
 * Child lists are created empty on first read, so callers can add to them without null checks.
 * Equality and hashing use only the key pair, so two instances with the same site and name count
 * as the same container whatever their other fields hold.
 */
package com.sap.me.container.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerDO", propOrder =
        { "site", "maxFillWeight", "maxQty", "depth", "sfcDataTypeRef", "weight", "statusRef", "sfcPackOrder", "containerDataTypeRef", "minQty", "height", "name", "description",
          "width", "containerCategory", "huManaged", "generateHu", "containerDocumentList", "containerPackingLevelList" })
@DataObject(name = "ContainerBO", allowNonUnique = false, prefix = "ContainerBO", interfaceClass = "com.sap.me.container.ContainerBO", custom = true, dateValidity = false)
@Table(name = "CONTAINER")
public class ContainerDO extends LockableObject implements Serializable
{
  private static final long serialVersionUID = 1001L;

  // First key column (keyOrder 1); together with name it identifies the container and is what
  // equals and hashCode compare.
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(6)
  @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site", keyOrder = 1)
  protected String site;

  // The decimal limits and dimensions below carry no range or unit checks here; each may be null
  // when not set.
  @Column(name = "MAX_FILL_WEIGHT", crudType = "MAX_FILL_WEIGHT", globalConstraintName = "decimal")
  protected BigDecimal maxFillWeight;

  @Column(name = "MAX_QTY", crudType = "MAX_QTY", globalConstraintName = "decimal")
  protected BigDecimal maxQty;

  @Column(name = "DEPTH", crudType = "DEPTH", globalConstraintName = "decimal")
  protected BigDecimal depth;

  // Handle string to a DataTypeDO record, at most 412 characters like the other handles;
  // containerDataTypeRef points to the same parent type.
  @MaxLength(412)
  @Column(name = "SFC_DATA_TYPE_BO", parent = "DataTypeDO", crudType = "DATA_TYPE_BO", globalConstraintName = "Handle")
  protected String sfcDataTypeRef;

  @Column(name = "WEIGHT", crudType = "WEIGHT", globalConstraintName = "decimal")
  protected BigDecimal weight;

  @MaxLength(412)
  @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
  protected String statusRef;

  @MaxLength(19)
  @Column(name = "SFC_PACK_ORDER", crudType = "SFC_PACK_ORDER", globalConstraintName = "string")
  protected String sfcPackOrder;

  @MaxLength(412)
  @Column(name = "CONTAINER_DATA_TYPE_BO", parent = "DataTypeDO", crudType = "DATA_TYPE_BO", globalConstraintName = "Handle")
  protected String containerDataTypeRef;

  @Column(name = "MIN_QTY", crudType = "MIN_QTY", globalConstraintName = "decimal")
  protected BigDecimal minQty;

  @Column(name = "HEIGHT", crudType = "HEIGHT", globalConstraintName = "decimal")
  protected BigDecimal height;

  // Second key column (keyOrder 2); required in XML and at most 40 characters.
  @XmlElement(required = true)
  @MaxLength(40)
  @Column(name = "NAME", crudType = "NAME", globalConstraintName = "string", keyOrder = 2)
  protected String name;

  @XmlElement(namespace = "http://www.sap.com/me/common/domain")
  @MaxLength(40)
  @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
  protected String description;

  @Column(name = "WIDTH", crudType = "WIDTH", globalConstraintName = "decimal")
  protected BigDecimal width;

  // Typed as the ContainerCategory enum, so it can hold only N, P or null.
  @Column(name = "CONTAINER_CATEGORY", crudType = "CONTAINER_CATEGORY", globalConstraintName = "ContainerCategory")
  protected ContainerCategory containerCategory;

  // Boxed Boolean, so null means unset; callers that unbox the result of isHuManaged or
  // getHuManaged must handle null.
  @Column(name = "HU_MANAGED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
  protected Boolean huManaged;

  @Column(name = "GENERATE_HU", crudType = "BOOLEAN", globalConstraintName = "Boolean")
  protected Boolean generateHu;

  // Child rows whose containerRef points back to this container with cascade set; a
  // ContainerDocumentDO's equality uses its container, document and hook point handles.
  @XmlElement(required = true)
  @CollectionElementType(ContainerDocumentDO.class)
  protected List<ContainerDocumentDO> containerDocumentList;

  @XmlElement(required = true)
  @CollectionElementType(ContainerPackingLevelDO.class)
  protected List<ContainerPackingLevelDO> containerPackingLevelList;

  // JAXB needs a no-argument constructor; all fields start null.
  public ContainerDO()
  {
    super();
  }

  // Sets only the two key fields, leaving every other column and both lists null.
  public ContainerDO(String site, String name)
  {
    super();
    this.site = site;
    this.name = name;
  }

  public String getSite()
  {
    return site;
  }

  public void setSite(String value)
  {
    site = value;
  }

  public BigDecimal getMaxFillWeight()
  {
    return maxFillWeight;
  }

  public void setMaxFillWeight(BigDecimal value)
  {
    maxFillWeight = value;
  }

  public BigDecimal getMaxQty()
  {
    return maxQty;
  }

  public void setMaxQty(BigDecimal value)
  {
    maxQty = value;
  }

  public BigDecimal getDepth()
  {
    return depth;
  }

  public void setDepth(BigDecimal value)
  {
    depth = value;
  }

  public String getSfcDataTypeRef()
  {
    return sfcDataTypeRef;
  }

  public void setSfcDataTypeRef(String value)
  {
    sfcDataTypeRef = value;
  }

  public BigDecimal getWeight()
  {
    return weight;
  }

  public void setWeight(BigDecimal value)
  {
    weight = value;
  }

  public String getStatusRef()
  {
    return statusRef;
  }

  public void setStatusRef(String value)
  {
    statusRef = value;
  }

  public String getSfcPackOrder()
  {
    return sfcPackOrder;
  }

  public void setSfcPackOrder(String value)
  {
    sfcPackOrder = value;
  }

  public String getContainerDataTypeRef()
  {
    return containerDataTypeRef;
  }

  public void setContainerDataTypeRef(String value)
  {
    containerDataTypeRef = value;
  }

  public BigDecimal getMinQty()
  {
    return minQty;
  }

  public void setMinQty(BigDecimal value)
  {
    minQty = value;
  }

  public BigDecimal getHeight()
  {
    return height;
  }

  public void setHeight(BigDecimal value)
  {
    height = value;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String value)
  {
    name = value;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String value)
  {
    description = value;
  }

  public BigDecimal getWidth()
  {
    return width;
  }

  public void setWidth(BigDecimal value)
  {
    width = value;
  }

  public ContainerCategory getContainerCategory()
  {
    return containerCategory;
  }

  public void setContainerCategory(ContainerCategory value)
  {
    containerCategory = value;
  }

  // isHuManaged and getHuManaged return the same field; XML binding reads fields directly, so
  // neither getter affects the marshalled form.
  public Boolean isHuManaged()
  {
    return huManaged;
  }

  public void setHuManaged(Boolean value)
  {
    huManaged = value;
  }

  public Boolean isGenerateHu()
  {
    return generateHu;
  }

  public void setGenerateHu(Boolean value)
  {
    generateHu = value;
  }

  @CollectionElementType(ContainerDocumentDO.class)
  public List<ContainerDocumentDO> getContainerDocumentList()
  {
    // Replaces a null list with an empty ArrayList and returns the field itself, so additions made
    // through the result change this object.
    if (this.containerDocumentList == null)
    {
      this.containerDocumentList = new ArrayList<ContainerDocumentDO>();
    }
    return this.containerDocumentList;
  }

  @CollectionElementType(ContainerPackingLevelDO.class)
  public List<ContainerPackingLevelDO> getContainerPackingLevelList()
  {
    if (this.containerPackingLevelList == null)
    {
      this.containerPackingLevelList = new ArrayList<ContainerPackingLevelDO>();
    }
    return this.containerPackingLevelList;
  }

  public Boolean getHuManaged()
  {
    return huManaged;
  }

  public Boolean getGenerateHu()
  {
    return generateHu;
  }

  @Override
  public boolean equals(Object value)
  {
    if (value == null)
    {
      return false;
    }
    // The instanceof test, rather than a class check, lets a subclass instance compare equal when
    // its site and name match.
    if (!(value instanceof ContainerDO))
    {
      return false; // Must be not null, same class
    }

    ContainerDO compareValue = (ContainerDO)value;
    // Null-safe comparison: a null site matches only a null site, and a non-null one must match
    // the other side by String.equals.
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
    if (this.name != null)
    {
      if (!this.name.equals(compareValue.getName()))
        return false;
    }
    else
    {
      if (compareValue.getName() != null)
        return false;
    }
    // Only site and name are compared; weight, status, the lists and every other field are
    // ignored.
    return true;
  }

  @Override
  public int hashCode()
  {
    // Sums the key hashes so equal objects hash alike. For example, both fields null gives 0, and
    // swapping the site and name values gives the same sum even though equals is false. The int
    // addition wraps on overflow without error.
    int result = 0;
    if (site != null)
    {
      result += site.hashCode();
    }
    if (name != null)
    {
      result += name.hashCode();
    }
    return result;
  }

  // Stores the given list reference as is; passing null makes the next getter call create a fresh
  // empty list.
  public void setContainerDocumentList(List<ContainerDocumentDO> containerDocumentList)
  {
    this.containerDocumentList = containerDocumentList;
  }

  public void setContainerPackingLevelList(List<ContainerPackingLevelDO> containerPackingLevelList)
  {
    this.containerPackingLevelList = containerPackingLevelList;
  }

}
