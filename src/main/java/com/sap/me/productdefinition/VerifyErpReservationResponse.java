/*
 * Carries a single yes/no answer on whether a reservation exists. JAXB uses field access, so the
 * field itself, not the getter, is what gets written and read. The field starts false, so a
 * response built with the no-argument constructor reports no reservation until set.
 */
package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="VerifyErpReservationResponse", propOrder={"reservationExists"})
public class VerifyErpReservationResponse
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  @XmlElement(defaultValue="false")
  protected boolean reservationExists = false;
  
  public VerifyErpReservationResponse() {}
  
  public VerifyErpReservationResponse(boolean reservationExists)
  {
    this.reservationExists = reservationExists;
  }
  
  public boolean isReservationExists()
  {
    return this.reservationExists;
  }
  
  public void setReservationExists(boolean value)
  {
    this.reservationExists = value;
  }
}
