package com.sap.me.plant;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindWorkCenterByErpInternalIDRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindWorkCenterByErpInternalIDRequest", propOrder = {"erpInternalID"})
public class FindWorkCenterByErpInternalIDRequest implements Serializable {

  // Fixed at 1001. Changing it breaks deserialization of instances written under the old value.
  private static final long serialVersionUID = 1001;

  // Has no @XmlElement, so the element is optional and a null value is left out on marshal. JAXB
  // uses the implicit no-arg constructor.
  protected BigDecimal erpInternalID;

  /**
   * <p>Returns property value for <strong>erpInternalID</strong>.</p>
   * <p>Work Center ERP Workcenter Index</p>
   * @return value - Value for property 'erpInternalID'.
   */
  public BigDecimal getErpInternalID() {
    return erpInternalID;
  }

  /**
   * <p>Sets property value for <strong>erpInternalID</strong>.</p>
   * @param value - Value to set for property 'erpInternalID'.
   */
  public void setErpInternalID(BigDecimal value) {
    this.erpInternalID = value;
  }

}
