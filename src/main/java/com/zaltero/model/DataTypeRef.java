package com.zaltero.model;

import java.io.Serializable;

/**
 * This class represents a DataTypeRef.
 */
public class DataTypeRef implements Serializable {
  private static final long serialVersionUID = 1033314786988870642L;
  private SiteRef siteRef;
  private String category;
  private String dataTypeName;

  public DataTypeRef() {
  }

  public DataTypeRef(SiteRef siteRef,
                     String category,
                     String dataTypeName) {
    this.siteRef = siteRef;
    this.category = category;
    this.dataTypeName = dataTypeName;
  }

  /**
   * Gets the SiteRef associated with this DataTypeRef.
   *
   * @return the value for the SiteRef property.
   */
  public SiteRef getSiteRef() {
    return siteRef;
  }

  /**
   * Sets the SiteRef associated with this DataTypeRef.
   *
   * @param siteRef the SiteRef value.
   */
  public void setSiteRef(SiteRef siteRef) {
    this.siteRef = siteRef;
  }

  /**
   * Gets the Category associated with this DataTypeRef.
   *
   * @return the value for the Category property.
   */
  public String getCategory() {
    return category;
  }

  /**
   * Sets the Category associated with this DataTypeRef.
   *
   * @param category the Category value.
   */
  public void setCategory(String category) {
    this.category = category;
  }

  /**
   * Gets the DataTypeName associated with this DataTypeRef.
   *
   * @return the value for the DataTypeName property.
   */
  public String getDataTypeName() {
    return dataTypeName;
  }

  /**
   * Sets the DataTypeName associated with this DataTypeRef.
   *
   * @param dataTypeName the DataTypeName value.
   */
  public void setDataTypeName(String dataTypeName) {
    this.dataTypeName = dataTypeName;
  }

  /**
   * All three parts must match: site, category and type name. The same name under another category
   * or site is a different ref.
   */
  public synchronized boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof DataTypeRef)) {
      return false;
    }

    DataTypeRef other = (DataTypeRef) obj;

    if (this == obj) {
      return true;
    }

    return ((this.siteRef == null && other.getSiteRef() == null) ||
        (this.siteRef != null && this.siteRef.equals(other.getSiteRef()))) &&
        ((this.category == null && other.getCategory() == null) ||
         (this.category != null &&
          this.category.equals(other.getCategory()))) &&
        ((this.dataTypeName == null && other.getDataTypeName() == null) ||
         (this.dataTypeName != null &&
          this.dataTypeName.equals(other.getDataTypeName())));
  }

  /**
   * Adding the hashes makes the field order irrelevant. With only category "a" set (hash 97), the
   * result is 98. A setter call changes the hash, so an instance already stored in a hash
   * collection must not be mutated.
   */
  public synchronized int hashCode() {
    int result = 1;
    if (getSiteRef() != null) {
      result += getSiteRef().hashCode();
    }
    if (getCategory() != null) {
      result += getCategory().hashCode();
    }
    if (getDataTypeName() != null) {
      result += getDataTypeName().hashCode();
    }

    return result;
  }
}
