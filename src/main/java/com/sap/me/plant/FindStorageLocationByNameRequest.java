package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindStorageLocationByNameRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindStorageLocationByNameRequest", propOrder = {"storageLocation"})
public class FindStorageLocationByNameRequest implements Serializable {

  // Fixed at 1001. Changing it breaks deserialization of instances written under the old value.
  private static final long serialVersionUID = 1001;

  // Required, with a declared maximum of 4 characters. It has no whitespace adapter and no key
  // pattern, so padding and case pass through unchanged.
  @XmlElement(required = true)
  @MaxLength(4)
  protected String storageLocation;

  /**
   * Constructor required by JAXB
   */
  public FindStorageLocationByNameRequest() {
  }

  /**
   * Constructors
   * 
   * @param storageLocation the storage location to search for
   */
  public FindStorageLocationByNameRequest(String storageLocation) {
    // Stored as given. The length limit is a declaration only and is not checked here.
    this.storageLocation = storageLocation;
  }

  /**
   * <p>Returns property value for <strong>storageLocation</strong>.</p>
   * <p>Storage Location</p>
   * @return value - Value for property 'storageLocation'.
   */
  public String getStorageLocation() {
    return storageLocation;
  }

  /**
   * <p>Sets property value for <strong>storageLocation</strong>.</p>
   * @param value - Value to set for property 'storageLocation'.
   */
  public void setStorageLocation(String value) {
    this.storageLocation = value;
  }

}
