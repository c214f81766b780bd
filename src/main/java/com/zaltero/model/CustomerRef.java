package com.zaltero.model;

import java.io.Serializable;

/**
 * This class represents a CustomerRef.
 */
public class CustomerRef implements Serializable {
  private static final long serialVersionUID = 4676507484084630626L;
  private String customer;
  private SiteRef siteRef;

  public CustomerRef() {
  }

  public CustomerRef(String customer,
                     SiteRef siteRef) {
    this.customer = customer;
    this.siteRef = siteRef;
  }

  /**
   * Gets the Customer associated with this CustomerRef.
   *
   * @return the value for the Customer property.
   */
  public String getCustomer() {
    return customer;
  }

  /**
   * Sets the Customer associated with this CustomerRef.
   *
   * @param customer the Customer value.
   */
  public void setCustomer(String customer) {
    this.customer = customer;
  }

  /**
   * Gets the SiteRef associated with this CustomerRef.
   *
   * @return the value for the SiteRef property.
   */
  public SiteRef getSiteRef() {
    return siteRef;
  }

  /**
   * Sets the SiteRef associated with this CustomerRef.
   *
   * @param siteRef the SiteRef value.
   */
  public void setSiteRef(SiteRef siteRef) {
    this.siteRef = siteRef;
  }

  /**
   * Equal when the customer strings match and the SiteRefs are equal by SiteRef.equals. A null
   * field equals only a null field.
   */
  public synchronized boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof CustomerRef)) {
      return false;
    }

    CustomerRef other = (CustomerRef) obj;

    if (this == obj) {
      return true;
    }

    return ((this.customer == null && other.getCustomer() == null) ||
        (this.customer != null && this.customer.equals(other.getCustomer()))) &&
        ((this.siteRef == null && other.getSiteRef() == null) ||
         (this.siteRef != null && this.siteRef.equals(other.getSiteRef())));
  }

  /**
   * Sum of the non-null field hashes plus 1. Setters change this value, so do not mutate an
   * instance while it is a key in a hash set or map.
   */
  public synchronized int hashCode() {
    int result = 1;
    if (getCustomer() != null) {
      result += getCustomer().hashCode();
    }
    if (getSiteRef() != null) {
      result += getSiteRef().hashCode();
    }

    return result;
  }
}
