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
 * <p>Java class for FindWorkstationByNameRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindWorkstationByNameRequest", propOrder = {"workstation"})
public class FindWorkstationByNameRequest implements Serializable {

  // Fixed at 1001. Changing it breaks deserialization of instances written under the old value.
  private static final long serialVersionUID = 1001;

  // Required element. On unmarshal, whitespace is trimmed and collapsed, so " WS  A " becomes "WS
  // A". Declared maximum of 36 characters. The key pattern admits only uppercase letters, digits,
  // space and the listed symbols.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String workstation;

  /**
   * Constructor required by JAXB
   */
  public FindWorkstationByNameRequest() {
  }

  /**
   * Constructors
   * 
   * @param workstation string workstation name
   */
  public FindWorkstationByNameRequest(String workstation) {
    // Stored as given. Length and pattern are not checked here.
    this.workstation = workstation;
  }

  /**
   * <p>Returns property value for <strong>workstation</strong>.</p>
   * <p>Workstation</p>
   * @return value - Value for property 'workstation'.
   */
  public String getWorkstation() {
    return workstation;
  }

  /**
   * <p>Sets property value for <strong>workstation</strong>.</p>
   * @param value - Value to set for property 'workstation'.
   */
  public void setWorkstation(String value) {
    this.workstation = value;
  }

}
