package com.sap.me.datatransfer.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The data object for the config data transfer property filter. It is the related transfer data property entity in database and the 
 * filtering info under the data transfer data property's transferring filter function are carried in it directly.  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataTransferPropFilterDO", propOrder =
{ "configDataTransferObjRef", "propertyName", "mask", "dateOne", "dateTwo" })
@Table(name = "CONFIG_DATA_TRANS_PROP_FILTER")
public class ConfigDataTransferPropFilterDO extends DomainObject implements Serializable
{
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  @Generated
  @Column(name = "CFG_DATA_TRANS_OBJ_FILTER_BO", parent = "ConfigDataTransferObjectFilterDO", cascade = true, keyOrder = 1, crudType = "CONFIG_DATA_TRANSFER_OBJECT_FILTER_BO", globalConstraintName = "Handle")
  protected String configDataTransferObjRef;

  @XmlElement(required = true)
  @MaxLength(128)
  @Column(name = "PROP_NAME", keyOrder = 2, crudType = "CONFIG_DATA_TRANS_PROP_FILTER", globalConstraintName = "ConfigDataTransferPropFilter")
  protected String propertyName;

  @MaxLength(2000)
  @Column(name = "MASK_VALUE", crudType = "CONFIG_DATA_TRANS_PROP_FILTER", globalConstraintName = "maskType")
  protected String mask;

  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @Column(name = "DATE_1", crudType = "DateTimeType", globalConstraintName = "DateTimeType")
  protected DateTimeInterface dateOne;

  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @Column(name = "DATE_2", crudType = "DateTimeType", globalConstraintName = "DateTimeType")
  protected DateTimeInterface dateTwo;

  /**
   * Creates a new instance of the object with default values.
   */
  public ConfigDataTransferPropFilterDO()
  {
    super();
  }

  /**
  * Creates a new instance of the object with initialized key properties
  *
  * @param configDataTransferObjRef 
  *     Instance of the String class which specifies the transfer data object filter entity handle.
  * @param propertyName 
  *     Instance of the String class which specifies data transfer data property name.
  */
  public ConfigDataTransferPropFilterDO(String configDataTransferObjRef, String propertyName)
  {
    this.configDataTransferObjRef = configDataTransferObjRef;
    this.propertyName = propertyName;
  }

  /**
  * Method for getting the specified value for ConfigDataTransferObjRef.
  *
  * @return 
  *     Instance of the String class. Can be null. The ConfigDataTransferObjRef specified during object authoring or through the 
  *     setConfigDataTransferObjRef() method.
  */
  public String getConfigDataTransferObjRef()
  {
    return configDataTransferObjRef;
  }

  /**
  * Method for setting the value of ConfigDataTransferObjRef.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for ConfigDataTransferObjRef.
  */
  public void setConfigDataTransferObjRef(String value)
  {
    this.configDataTransferObjRef = value;
  }

  /**
  * Method for getting the specified value for PropertyName.
  *
  * @return 
  *     Instance of the String class. Can be null. The PropertyName specified during object authoring or through the 
  *     setPropertyName() method.
  */
  public String getPropertyName()
  {
    return propertyName;
  }

  /**
  * Method for setting the value of PropertyName.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for PropertyName.
  */
  public void setPropertyName(String value)
  {
    this.propertyName = value;
  }

  /**
  * Method for getting the specified value for Mask.
  *
  * @return 
  *     Instance of the String class. Can be null. The Mask specified during object authoring or through the setMask() method.
  */
  public String getMask()
  {
    return mask;
  }

  /**
  * Method for setting the value of Mask.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for Mask.
  */
  public void setMask(String value)
  {
    this.mask = value;
  }

  /**
  * Method for getting the specified value for DateOne.
  *
  * @return 
  *     Instance of the DateTimeInterface class. Can be null. The DateOne specified during object authoring or through the 
  *     setDateOne() method.
  */
  public DateTimeInterface getDateOne()
  {
    return dateOne;
  }

  /**
  * Method for setting the value of DateOne.
  *
  * @param value 
  *     Instance of the DateTimeInterface class. Can be null. A value for DateOne.
  */
  public void setDateOne(DateTimeInterface value)
  {
    this.dateOne = value;
  }

  /**
  * Method for getting the specified value for DateTwo.
  *
  * @return 
  *     Instance of the DateTimeInterface class. Can be null. The DateTwo specified during object authoring or through the 
  *     setDateTwo() method.
  */
  public DateTimeInterface getDateTwo()
  {
    return dateTwo;
  }

  /**
  * Method for setting the value of DateTwo.
  *
  * @param value 
  *     Instance of the DateTimeInterface class. Can be null. A value for DateTwo.
  */
  public void setDateTwo(DateTimeInterface value)
  {
    this.dateTwo = value;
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
    if ( !(value instanceof ConfigDataTransferPropFilterDO))
    {
      return false;
    }
    ConfigDataTransferPropFilterDO compareValue = (ConfigDataTransferPropFilterDO) value;
    if (this.configDataTransferObjRef != null && !this.configDataTransferObjRef.equals(compareValue.getConfigDataTransferObjRef()))
    {
      return false;
    }
    if (this.configDataTransferObjRef == null && compareValue.getConfigDataTransferObjRef() != null)
    {
      return false;
    }
    if (this.propertyName != null && !this.propertyName.equals(compareValue.getPropertyName()))
    {
      return false;
    }
    if (this.propertyName == null && compareValue.getPropertyName() != null)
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

    if (this.configDataTransferObjRef != null)
    {
      result = result + this.configDataTransferObjRef.hashCode();
    }

    if (this.propertyName != null)
    {
      result = result + this.propertyName.hashCode();
    }
    return result;
  }

}
