package com.sap.me.plant;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindStorageLocationsByAssignedWorkCenterRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindStorageLocationsByAssignedWorkCenterRequest", propOrder = {"storageLocation", "workCenter"})
public class FindStorageLocationsByAssignedWorkCenterRequest implements Serializable {

  // Fixed at 1001. Changing it breaks deserialization of instances written under the old value.
  private static final long serialVersionUID = 1001;

  // Required, with a declared maximum of 4 characters. It has no whitespace adapter, so padding is
  // kept as sent.
  @XmlElement(required = true)
  @MaxLength(4)
  protected String storageLocation;

  // On unmarshal, whitespace is trimmed and collapsed, so "  WC   1 " becomes "WC 1". Declared
  // maximum of 36 characters. The key pattern admits only uppercase letters, digits, space and the
  // listed symbols.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String workCenter;

  /**
   * Constructor required by JAXB
   */
  public FindStorageLocationsByAssignedWorkCenterRequest() {
  }

  /**
   * Constructors
   * 
   * @param storageLocation the storage location
   * @param workCenter the work center
   */
  public FindStorageLocationsByAssignedWorkCenterRequest(String storageLocation, String workCenter) {
    // Neither value is checked here. As far as this class goes, the length and pattern limits are
    // declarations only.
    this.storageLocation = storageLocation;
    this.workCenter = workCenter;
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

  /**
   * <p>Returns property value for <strong>workCenter</strong>.</p>
   * <p>Work Center</p>
   * @return value - Value for property 'workCenter'.
   */
  public String getWorkCenter() {
    return workCenter;
  }

  /**
   * <p>Sets property value for <strong>workCenter</strong>.</p>
   * @param value - Value to set for property 'workCenter'.
   */
  public void setWorkCenter(String value) {
    this.workCenter = value;
  }

}
