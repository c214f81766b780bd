package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindWorkCenterByErpWorkCenterNameRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindWorkCenterByErpWorkCenterNameRequest", propOrder = {"erpWorkCenterName"})
public class FindWorkCenterByErpWorkCenterNameRequest implements Serializable {

  // Fixed at 1001. Changing it breaks deserialization of instances written under the old value.
  private static final long serialVersionUID = 1001;

  // Optional element with a declared maximum of 8 characters. It has no whitespace adapter, so the
  // value arrives exactly as sent. It can only be filled through the setter.
  @MaxLength(8)
  protected String erpWorkCenterName;

  /**
   * <p>Returns property value for <strong>erpWorkCenterName</strong>.</p>
   * <p>Work Center ERP Workcenter Name</p>
   * @return value - Value for property 'erpWorkCenterName'.
   */
  public String getErpWorkCenterName() {
    return erpWorkCenterName;
  }

  /**
   * <p>Sets property value for <strong>erpWorkCenterName</strong>.</p>
   * @param value - Value to set for property 'erpWorkCenterName'.
   */
  public void setErpWorkCenterName(String value) {
    this.erpWorkCenterName = value;
  }

}
