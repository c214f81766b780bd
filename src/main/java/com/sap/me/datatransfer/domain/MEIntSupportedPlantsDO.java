package com.sap.me.datatransfer.domain;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A row of SAPMEINT_SUPPORTED_PLANTS, identified by plant alone; equals and hashCode ignore every
 * other field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MEIntSupportedPlantsDO", propOrder =
{ "plant", "erpServer", "mesHostUrl", "mesServerTz", "erpServerTz", "language" })
@Table(name = "SAPMEINT_SUPPORTED_PLANTS")
public class MEIntSupportedPlantsDO extends MEIntObject implements Serializable
{
  // Serializable form is tied to this version number, so changing the fields without changing it
  // can break reading previously serialized instances.
  private static final long serialVersionUID = 1001L;

  // keyOrder 0 still counts as a key for MEIntObjectWrapper, whose test is keyOrder >= 0, so plant
  // is the only key and a plant "P1" gives the id "MEIntSupportedPlantsBO:P1". Values are limited
  // to 6 characters.
  @XmlElement(required = true)
  @MaxLength(6)
  @Column(name = "PLANT", keyOrder = 0, crudType = "String6", globalConstraintName = "String6")
  protected String plant;

  // No keyOrder is set on this or the following columns, so none of them takes part in the wrapper
  // id or in equality. Each is limited to 128 characters.
  @MaxLength(128)
  @Column(name = "ERP_SERVER", crudType = "String128", globalConstraintName = "String128")
  protected String erpServer;

  @MaxLength(128)
  @Column(name = "MES_HOST_URL", crudType = "String128", globalConstraintName = "String128")
  protected String mesHostUrl;

  @MaxLength(128)
  @Column(name = "MES_SERVER_TZ", crudType = "String128", globalConstraintName = "String128")
  protected String mesServerTz;

  @MaxLength(128)
  @Column(name = "ERP_SERVER_TZ", crudType = "String128", globalConstraintName = "String128")
  protected String erpServerTz;

  @MaxLength(128)
  @Column(name = "LANGUAGE", crudType = "String128", globalConstraintName = "String128")
  protected String language;

  /**
   * Creates a new instance of the object with default values.
   */
  public MEIntSupportedPlantsDO ()
  {
    super();
  }

  /**
  * Creates a new instance of the object with initialized key properties
  *
  * @param plant 
  *     Instance of the String class which specifies the plant for management by MEInt.
  */
  public MEIntSupportedPlantsDO (String plant)
  {
    // Only the key is set; the server, URL, time zone and language fields stay null until their
    // setters are called.
    this.plant = plant;
  }

  /**
  * Method for getting the specified value for Plant.
  *
  * @return 
  *     Instance of the String class. Can be null. The Plant specified during object authoring or through the setPlant() method.
  */
  public String getPlant ()
  {
    return plant;
  }

  /**
  * Method for setting the value of Plant.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for Plant.
  */
  public void setPlant (String value)
  {
    this.plant = value;
  }

  /**
  * Method for getting the specified value for ErpServer.
  *
  * @return 
  *     Instance of the String class. Can be null. The ErpServer specified during object authoring or through the setErpServer()
  *     method.
  */
  public String getErpServer ()
  {
    return erpServer;
  }

  /**
  * Method for setting the value of ErpServer.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for ErpServer.
  */
  public void setErpServer (String value)
  {
    this.erpServer = value;
  }

  /**
  * Method for getting the specified value for MesHostUrl.
  *
  * @return 
  *     Instance of the String class. Can be null. The MesHostUrl specified during object authoring or through the setMesHostUrl()
  *     method.
  */
  public String getMesHostUrl ()
  {
    return mesHostUrl;
  }

  /**
  * Method for setting the value of MesHostUrl.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for MesHostUrl.
  */
  public void setMesHostUrl (String value)
  {
    this.mesHostUrl = value;
  }

  /**
  * Method for getting the specified value for MesServerTz.
  *
  * @return 
  *     Instance of the String class. Can be null. The MesServerTz specified during object authoring or through the setMesServerTz()
  *     method.
  */
  public String getMesServerTz ()
  {
    return mesServerTz;
  }

  /**
  * Method for setting the value of MesServerTz.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for MesServerTz.
  */
  public void setMesServerTz (String value)
  {
    this.mesServerTz = value;
  }

  /**
  * Method for getting the specified value for ErpServerTz.
  *
  * @return 
  *     Instance of the String class. Can be null. The ErpServerTz specified during object authoring or through the setErpServerTz()
  *     method.
  */
  public String getErpServerTz ()
  {
    return erpServerTz;
  }

  /**
  * Method for setting the value of ErpServerTz.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for ErpServerTz.
  */
  public void setErpServerTz (String value)
  {
    this.erpServerTz = value;
  }

  /**
  * Method for getting the specified value for Language.
  *
  * @return 
  *     Instance of the String class. Can be null. The Language specified during object authoring or through the setLanguage()
  *     method.
  */
  public String getLanguage ()
  {
    return language;
  }

  /**
  * Method for setting the value of Language.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for Language.
  */
  public void setLanguage (String value)
  {
    this.language = value;
  }

  /**
  * Checks this object instance for equality with the value instance.
  *
  * @param value 
  *     Instance of the Object class. Can be null. The object to be compared for equality to this object instance
  *     Note: This method does not check the reference to an associated BO instance.
  *
  * @return 
  *     Instance of boolean. Is true when equal and false otherwise.
  */
  @Override
  public boolean equals (Object value)
  {
    if (value == null)
    {
      return false;
    }
    if ( !(value instanceof MEIntSupportedPlantsDO))
    {
      return false;
    }
    MEIntSupportedPlantsDO compareValue = (MEIntSupportedPlantsDO) value;
    // Null-safe comparison: two instances with null plants are equal, and two instances that share
    // a plant but differ in erpServer or language are also equal.
    if (this.plant != null && !this.plant.equals(compareValue.getPlant()))
    {
      return false;
    }
    if (this.plant == null && compareValue.getPlant() != null)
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
  public int hashCode ()
  {
    int result = 0;

    // A null plant adds nothing, so the hash is 0, consistent with equals treating two null plants
    // as equal.
    if (this.plant != null)
    {
      result = result + this.plant.hashCode();
    }
    return result;
  }
}
