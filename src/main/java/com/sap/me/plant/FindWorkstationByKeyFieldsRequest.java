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
 * <p>Java class for FindWorkstationByKeyFieldsRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindWorkstationByKeyFieldsRequest", propOrder = {"workstationType", "workstation"})
public class FindWorkstationByKeyFieldsRequest implements Serializable {

  // Fixed at 1001. Changing it breaks deserialization of instances written under the old value.
  private static final long serialVersionUID = 1001;

  // Required in the schema. propOrder places the type before the workstation name, and renaming
  // either field means updating propOrder.
  @XmlElement(required = true)
  protected WorkstationTypeEnum workstationType;

  // On unmarshal, whitespace is trimmed and collapsed, so " WS  1 " becomes "WS 1". Declared
  // maximum of 36 characters. The key pattern admits uppercase letters, digits, space and the
  // listed symbols.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String workstation;

  /**
   * Constructor required by JAXB
   */
  public FindWorkstationByKeyFieldsRequest() {
  }

  /**
   * Constructors
   * 
   * @param workstationType the work station type
   * @param workstation the work station
   */
  public FindWorkstationByKeyFieldsRequest(WorkstationTypeEnum workstationType, String workstation) {
    // Both values are stored as given. A null type is not rejected here.
    this.workstationType = workstationType;
    this.workstation = workstation;
  }

  /**
   * <p>Returns property value for <strong>workstationType</strong>.</p>
   * <p>Workstation Type</p>
   * @return value - Value for property 'workstationType'.
   */
  public WorkstationTypeEnum getWorkstationType() {
    return workstationType;
  }

  /**
   * <p>Sets property value for <strong>workstationType</strong>.</p>
   * @param value - Value to set for property 'workstationType'.
   */
  public void setWorkstationType(WorkstationTypeEnum value) {
    this.workstationType = value;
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
