package com.sap.me.datatransfer.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data object for the config data transfer object filter. It is the related transfer data object entity in database and all its 
 * data properties' filtering info under the data transfer data object's transferring filter function are carried in it directly and 
 * indirectly. 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataTransferObjectFilterDO", propOrder =
{ "configDataTransferRef", "objectName", "groupName", "active", "configDataTransferPropFilters" })
@Table(name = "CONFIG_DATA_TRANS_OBJ_FILTER")
public class ConfigDataTransferObjectFilterDO extends DomainObject implements Serializable
{
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  @Generated
  @Column(name = "CONFIG_DATA_TRANSFER_BO", parent = "ConfigDataTransferDO", cascade = true, keyOrder = 1, crudType = "CONFIG_DATA_TRANSFER_BO", globalConstraintName = "Handle")
  protected String configDataTransferRef;

  @XmlElement(required = true)
  @MaxLength(128)
  @Column(name = "OBJ_NAME", keyOrder = 2, crudType = "CONFIG_DATA_TRANS_OBJ_FILTER", globalConstraintName = "ConfigDataTransferObjectFilter")
  protected String objectName;

  @MaxLength(128)
  @Column(name = "GROUP_NAME", crudType = "CONFIG_DATA_TRANS_OBJ_FILTER", globalConstraintName = "ConfigDataTransferObjectFilter")
  protected String groupName;

  @Column(name = "ACTIVE", crudType = "CONFIG_DATA_TRANS_OBJ_FILTER", globalConstraintName = "boolean")
  protected Boolean active;

  @XmlElement(required = true)
  @CollectionElementType(ConfigDataTransferPropFilterDO.class)
  protected List<ConfigDataTransferPropFilterDO> configDataTransferPropFilters;

  /**
  * Creates a new instance of the object with default values.
  */
  public ConfigDataTransferObjectFilterDO()
  {
    super();
  }

  /**
  * Creates a new instance of the object with initialized key properties
  *
  * @param configDataTransferRef 
  *     Instance of the String class which specifies the data transfer entity handle.
  * @param objectName 
  *     Instance of the String class which specifies data transfer object name.
  */
  public ConfigDataTransferObjectFilterDO(String configDataTransferRef, String objectName)
  {
    this.configDataTransferRef = configDataTransferRef;
    this.objectName = objectName;
  }

  /**
  * Method for getting the specified value for ConfigDataTransferRef.
  *
  * @return 
  *     Instance of the String class. Can be null. The ConfigDataTransferRef specified during object authoring or through the 
  *     setConfigDataTransferRef() method.
  */
  public String getConfigDataTransferRef()
  {
    return configDataTransferRef;
  }

  /**
  * Method for setting the value of ConfigDataTransferRef.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for ConfigDataTransferRef.
  */
  public void setConfigDataTransferRef(String value)
  {
    this.configDataTransferRef = value;
  }

  /**
  * Method for getting the specified value for ObjectName.
  *
  * @return 
  *     Instance of the String class. Can be null. The ObjectName specified during object authoring or through the 
  *     setObjectName() method.
  */
  public String getObjectName()
  {
    return objectName;
  }

  /**
  * Method for setting the value of ObjectName.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for ObjectName.
  */
  public void setObjectName(String value)
  {
    this.objectName = value;
  }

  /**
  * Method for getting the specified value for GroupName.
  *
  * @return 
  *     Instance of the String class. Can be null. The GroupName specified during object authoring or through the 
  *     setGroupName() method.
  */
  public String getGroupName()
  {
    return groupName;
  }

  /**
  * Method for setting the value of GroupName.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for GroupName.
  */
  public void setGroupName(String value)
  {
    this.groupName = value;
  }

  /**
  * Method for checking for boolean value of Active.
  *
  * @return 
  *     Instance of the Boolean class. Can be null. The value of Active, or null if it has not been set yet.
  */
  public Boolean isActive()
  {
    return active;
  }

  /**
  * Method for setting boolean value of Active.
  *
  * @param value 
  *     Instance of the Boolean class. Can be null. A new boolean value for property indicated by Active.
  */
  public void setActive(Boolean value)
  {
    this.active = value;
  }

  /**
  * Method for retrieving the existing or creating the new list of ConfigDataTransferPropFilterDO elements. Can be modified.
  *
  * @return 
  *     Instance of the List class that contains elements of the ConfigDataTransferPropFilterDO class.
  */
  @CollectionElementType(ConfigDataTransferPropFilterDO.class)
  public List<ConfigDataTransferPropFilterDO> getConfigDataTransferPropFilters()
  {
    if (configDataTransferPropFilters == null)
    {
      configDataTransferPropFilters = new ArrayList<ConfigDataTransferPropFilterDO>();
    }
    return this.configDataTransferPropFilters;
  }

  /**
  * Method for getting the specified value for Active.
  *
  * @return 
  *     Instance of the Boolean class. Can be null. The Active specified during object authoring or through the setActive() method.
  */
  public Boolean getActive()
  {
    return active;
  }

  /**
  * Checks this object instance for equality with the value instance.
  *
  * @param value 
  *     Instance of the Object class. Can be null. The object to be compared for equality to this object instance
  *
  * @return 
  *     Instance of boolean. Is true when equal and false otherwise.
  */
  @Override
  public boolean equals(Object value)
  {
    if (value == null)
    {
      return false;
    }
    if ( !(value instanceof ConfigDataTransferObjectFilterDO))
    {
      return false;
    }
    ConfigDataTransferObjectFilterDO compareValue = (ConfigDataTransferObjectFilterDO) value;
    if (this.configDataTransferRef != null && !this.configDataTransferRef.equals(compareValue.getConfigDataTransferRef()))
    {
      return false;
    }
    if (this.configDataTransferRef == null && compareValue.getConfigDataTransferRef() != null)
    {
      return false;
    }
    if (this.objectName != null && !this.objectName.equals(compareValue.getObjectName()))
    {
      return false;
    }
    if (this.objectName == null && compareValue.getObjectName() != null)
    {
      return false;
    }
    return true;
  }

  /**
  * Generates a hash code for this entity.
  *
  * @return 
  *     Instance of int. 
  */
  @Override
  public int hashCode()
  {
    int result = 0;

    if (this.configDataTransferRef != null)
    {
      result = result + this.configDataTransferRef.hashCode();
    }

    if (this.objectName != null)
    {
      result = result + this.objectName.hashCode();
    }
    return result;
  }

  /**
  * Method for setting the instance of the List class of ConfigDataTransferPropFilterDO.
  *
  * @param configDataTransferPropFilters 
  *     Instance of the List class that contains elements of the ConfigDataTransferPropFilterDO class.
  */
  public void setConfigDataTransferPropFilters(List<ConfigDataTransferPropFilterDO> configDataTransferPropFilters)
  {
    this.configDataTransferPropFilters = configDataTransferPropFilters;
  }
}
