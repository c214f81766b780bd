package com.zaltero.model;

import java.io.Serializable;

/**
 * This class represents a CustomerOrderRef.
 */
public class CustomerOrderRef implements Serializable {
  private static final long serialVersionUID = -4712817434039403958L;
  private String customerOrder;
  private SiteRef siteRef;

  public CustomerOrderRef() {
  }

  public CustomerOrderRef(String customerOrder,
                          SiteRef siteRef) {
    this.customerOrder = customerOrder;
    this.siteRef = siteRef;
  }

  /**
   * Gets the CustomerOrder associated with this CustomerOrderRef.
   *
   * @return the value for the CustomerOrder property.
   */
  public String getCustomerOrder() {
    return customerOrder;
  }

  /**
   * Sets the CustomerOrder associated with this CustomerOrderRef.
   *
   * @param customerOrder the CustomerOrder value.
   */
  public void setCustomerOrder(String customerOrder) {
    this.customerOrder = customerOrder;
  }

  /**
   * Gets the SiteRef associated with this CustomerOrderRef.
   *
   * @return the value for the SiteRef property.
   */
  public SiteRef getSiteRef() {
    return siteRef;
  }

  /**
   * Sets the SiteRef associated with this CustomerOrderRef.
   *
   * @param siteRef the SiteRef value.
   */
  public void setSiteRef(SiteRef siteRef) {
    this.siteRef = siteRef;
  }

  /**
   * Equal when the order strings match and the SiteRefs are equal by SiteRef.equals. On each side,
   * null matches only null.
   */
  public synchronized boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof CustomerOrderRef)) {
      return false;
    }

    CustomerOrderRef other = (CustomerOrderRef) obj;

    if (this == obj) {
      return true;
    }

    return ((this.customerOrder == null && other.getCustomerOrder() == null) ||
        (this.customerOrder != null &&
         this.customerOrder.equals(other.getCustomerOrder()))) &&
        ((this.siteRef == null && other.getSiteRef() == null) ||
         (this.siteRef != null && this.siteRef.equals(other.getSiteRef())));
  }

  /**
   * A ref with both fields null hashes to 1. This must stay in step with equals, so a field added
   * to one must be added to the other.
   */
  public synchronized int hashCode() {
    int result = 1;
    if (getCustomerOrder() != null) {
      result += getCustomerOrder().hashCode();
    }
    if (getSiteRef() != null) {
      result += getSiteRef().hashCode();
    }

    return result;
  }
}
