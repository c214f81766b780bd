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
 * <p>Java class for FindWorkCenterRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindWorkCenterRequest", propOrder = {"workCenter"})
public class FindWorkCenterRequest implements Serializable {

  // Fixed at 1001. Changing it breaks deserialization of instances written under the old value.
  private static final long serialVersionUID = 1001;

  // Bound in the common namespace from the annotation, so an unqualified element leaves the field
  // null. On unmarshal, " WC  01 " becomes "WC 01". Declared maximum of 36 characters. The key
  // pattern admits only uppercase letters, digits, space and the listed symbols.
  @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String workCenter;

  /**
   * Constructor required by JAXB
   */
  public FindWorkCenterRequest() {
  }

  /**
   * Constructors
   * 
   * @param workCenter the work center
   */
  public FindWorkCenterRequest(String workCenter) {
    this.workCenter = workCenter;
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
