package com.sap.me.plant;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This transaction returns all Workstations which matches the provided wildcard.
 * 
 * <p>Java class for FindWorkstationsByNameAndTypeRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindWorkstationsByNameAndTypeRequest", propOrder = {"workstationFilter", "workstationType"})
public class FindWorkstationsByNameAndTypeRequest implements Serializable {

  // Fixed at 1001. Changing it breaks deserialization of instances written under the old value.
  private static final long serialVersionUID = 1001;

  // Has no @XmlElement, so the element is optional and a null filter is left out on marshal.
  // Declared length is 0 to 36 characters. On unmarshal, whitespace is trimmed and collapsed, so "
  // WS  1 " becomes "WS 1".
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @MinLength(0)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String workstationFilter;

  // Required in the schema, whereas the filter is optional. propOrder writes the filter first and
  // the type second.
  @XmlElement(required = true)
  protected WorkstationTypeEnum workstationType;

  /**
   * Constructor required by JAXB
   */
  public FindWorkstationsByNameAndTypeRequest() {
  }

  /**
   * Constructors
   * 
   * @param workstationType the work station type
   */
  public FindWorkstationsByNameAndTypeRequest(WorkstationTypeEnum workstationType) {
    // Only the type is set. The filter stays null until setWorkstationFilter is called.
    this.workstationType = workstationType;
  }

  /**
   * <p>Returns property value for <strong>workstationFilter</strong>.</p>
   * <p>Workstation Filter</p>
   * @return value - Value for property 'workstationFilter'.
   */
  public String getWorkstationFilter() {
    return workstationFilter;
  }

  /**
   * <p>Sets property value for <strong>workstationFilter</strong>.</p>
   * @param value - Value to set for property 'workstationFilter'.
   */
  public void setWorkstationFilter(String value) {
    this.workstationFilter = value;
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

}
