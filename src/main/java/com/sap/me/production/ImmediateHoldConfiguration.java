package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class models an immediate hold configuration.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImmediateHoldConfiguration", propOrder = {
  "sfcRef", "itemRef", "routerRef", "shopOrderRef", "reasonCodeRef" })
public class ImmediateHoldConfiguration extends HoldConfiguration implements Serializable
{
  // Separate from the superclass value; both must stay fixed for previously serialized instances
  // to deserialize.
  private static final long serialVersionUID = 1001L;

  // None of the five references is required. Each is limited to 412 characters, like the reference
  // fields of HoldConfiguration. In XML, JAXB writes the inherited HoldConfiguration elements
  // before these.
  @MaxLength(412)
  protected String sfcRef;
  @MaxLength(412)
  protected String itemRef;
  @MaxLength(412)
  protected String routerRef;
  @MaxLength(412)
  protected String shopOrderRef;
  @MaxLength(412)
  protected String reasonCodeRef;


  // No-arg constructor used by JAXB; inherited and own fields stay null.
  public ImmediateHoldConfiguration()
  {
  }

  // Fills only the required base fields; the SFC, item, router, shop order and reason code
  // references stay null.
  public ImmediateHoldConfiguration(final String holdLogRef, final BigDecimal holdId, final DateTimeInterface holdDateTime, final String userRef)
  {
      super(holdLogRef, holdId, holdDateTime, userRef);
  }

  /**
   * Gets the value of the sfcRef property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSfcRef()
  {
    return sfcRef;
  }

  /**
   * Sets the value of the sfcRef property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSfcRef(String value)
  {
    this.sfcRef = value;
  }

  /**
   * Gets the value of the itemRef property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getItemRef()
  {
    return itemRef;
  }

  /**
   * Sets the value of the itemRef property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setItemRef(String value)
  {
    this.itemRef = value;
  }

  /**
   * Gets the value of the routerRef property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getRouterRef()
  {
    return routerRef;
  }

  /**
   * Sets the value of the routerRef property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setRouterRef(String value)
  {
    this.routerRef = value;
  }

  /**
   * Gets the value of the shopOrderRef property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getShopOrderRef()
  {
    return shopOrderRef;
  }

  /**
   * Sets the value of the shopOrderRef property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setShopOrderRef(String value)
  {
    this.shopOrderRef = value;
  }

  /**
   * Gets the value of the reasonCodeRef property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getReasonCodeRef()
  {
    return reasonCodeRef;
  }

  /**
   * Sets the value of the reasonCodeRef property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setReasonCodeRef(String value)
  {
    this.reasonCodeRef = value;
  }

}
