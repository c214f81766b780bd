package com.zaltero.model;

import java.io.Serializable;

/**
 * This class represents a CustomField.
 */
public class CustomField implements Serializable {
  private static final long serialVersionUID = -7658672722595117821L;
  private String attribute;
  private String value;
  private String description;

  public CustomField() {
  }

  public CustomField(String attribute,
                     String value,
                     String description) {
    this.attribute = attribute;
    this.value = value;
    this.description = description;
  }

  /**
   * Gets the Attribute associated with this CustomField.
   *
   * @return the value for the Attribute property.
   */
  public String getAttribute() {
    return attribute;
  }

  /**
   * Sets the Attribute associated with this CustomField.
   *
   * @param attribute the Attribute value.
   */
  public void setAttribute(String attribute) {
    this.attribute = attribute;
  }

  /**
   * Gets the Value associated with this CustomField.
   *
   * @return the value for the Value property.
   */
  public String getValue() {
    return value;
  }

  /**
   * Sets the Value associated with this CustomField.
   *
   * @param value the Value value.
   */
  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Gets the Description associated with this CustomField.
   *
   * @return the value for the Description property.
   */
  public String getDescription() {
    return description;
  }

  /**
   * Sets the Description associated with this CustomField.
   *
   * @param description the Description value.
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Equal only when attribute, value and description all match. A null field matches only a null
   * field. Subclass instances pass the instanceof test.
   */
  public synchronized boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof CustomField)) {
      return false;
    }

    CustomField other = (CustomField) obj;

    if (this == obj) {
      return true;
    }

    return ((this.attribute == null && other.getAttribute() == null) ||
        (this.attribute != null &&
         this.attribute.equals(other.getAttribute()))) &&
        ((this.value == null && other.getValue() == null) ||
         (this.value != null && this.value.equals(other.getValue()))) &&
        ((this.description == null && other.getDescription() == null) ||
         (this.description != null &&
          this.description.equals(other.getDescription())));
  }

  /**
   * Starts at 1 and adds the hash of each non-null field, so a null field adds nothing. For
   * attribute "a" (hash 97) with the rest null, the result is 98. Values swapped between fields
   * give the same sum, but equals still tells them apart. A large sum wraps silently.
   */
  public synchronized int hashCode() {
    int result = 1;
    if (getAttribute() != null) {
      result += getAttribute().hashCode();
    }
    if (getValue() != null) {
      result += getValue().hashCode();
    }
    if (getDescription() != null) {
      result += getDescription().hashCode();
    }

    return result;
  }
}
