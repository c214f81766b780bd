package com.sap.me.datatransfer.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *  The general business object for the config data transfer record. The entity handle of its related data transfer 
 *  entity is carried in it directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataTransferRecordGbo", propOrder =
{ "configDataTransferRef" })
public class ConfigDataTransferRecordGbo implements Serializable, FactoryServiceInterface
{
  // Serializable form is tied to this version number, so changing the fields without changing it
  // can break reading previously serialized instances.
  private static final long serialVersionUID = 1001L;

  // Same 412-character limit as the data transfer handle held by ConfigDataTransferObjectFilterDO.
  @MaxLength(412)
  protected String configDataTransferRef;

  /**
   * Creates a new instance of the object with default values.
   */
  public ConfigDataTransferRecordGbo()
  {
    super();
  }

  /**
  * Creates a new instance of the object with initialized key properties
  *
  * @param configDataTransferRef 
  *     Instance of the String class which specifies the data transfer data transaction entity handle.
  */
  public ConfigDataTransferRecordGbo(String configDataTransferRef)
  {
    this.configDataTransferRef = configDataTransferRef;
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
    if ( !(value instanceof ConfigDataTransferRecordGbo))
    {
      return false;
    }
    ConfigDataTransferRecordGbo compareValue = (ConfigDataTransferRecordGbo) value;
    // Equality rests only on configDataTransferRef: two instances match when both refs are null or
    // the refs are equal strings.
    if (this.configDataTransferRef != null && !this.configDataTransferRef.equals(compareValue.getConfigDataTransferRef()))
    {
      return false;
    }
    if (this.configDataTransferRef == null && compareValue.getConfigDataTransferRef() != null)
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

    // A null ref adds nothing, so every instance without a ref hashes to 0, which agrees with
    // equals treating two null refs as equal.
    if (this.configDataTransferRef != null)
    {
      result = result + this.configDataTransferRef.hashCode();
    }
    return result;
  }

  /**
  * Service for the ConfigDataTransferRecordGbo object.
  *
  * @return 
  *     Instance of Object. The ConfigDataTransferRef, or null if it is not set.
  *
  * @throws ServiceConfigurationException 
  *     Declared by the FactoryServiceInterface.
  */
  public Object getService() throws ServiceConfigurationException
  {
    // The service object handed out is the ref string itself, not a looked-up service; an unset
    // ref yields null.
    if (null != this.configDataTransferRef)
    {
      return this.configDataTransferRef;
    }
    return null;
  }
}
