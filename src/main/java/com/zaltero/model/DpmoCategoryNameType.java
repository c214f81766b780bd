/*
 * Typesafe enumeration of four fixed category strings. Each constant's constructor registers it in
 * a shared static map keyed by its string, and fromValue and fromString look it up there. Because
 * equals compares identity, readResolve swaps each deserialized copy for the registered instance.
 */
package com.zaltero.model;

import java.io.Serializable;

/**
 * This type represents a DpmoCategoryNameType.
 */

public class DpmoCategoryNameType implements Serializable {
  private static final long serialVersionUID = -7929414998118065849L;
  private String value;
  /**
   * Must stay declared above the constants: static initializers run in textual order, so otherwise
   * the constructors would put into a null map.
   */
  private static java.util.HashMap table = new java.util.HashMap();
  public static final java.lang.String _ASSEMBLY = "ASSEMBLY";
  public static final java.lang.String _COMPONENT = "COMPONENT";
  public static final java.lang.String _PLACEMENT = "PLACEMENT";
  public static final java.lang.String _TERMINATION = "TERMINATION";
  public static final DpmoCategoryNameType ASSEMBLY =
      new DpmoCategoryNameType(_ASSEMBLY);
  public static final DpmoCategoryNameType COMPONENT =
      new DpmoCategoryNameType(_COMPONENT);
  public static final DpmoCategoryNameType PLACEMENT =
      new DpmoCategoryNameType(_PLACEMENT);
  public static final DpmoCategoryNameType TERMINATION =
      new DpmoCategoryNameType(_TERMINATION);

  protected DpmoCategoryNameType(java.lang.String value) {
    this.value = value;
    table.put(this.value, this);
  }

  public java.lang.String getValue() {
    return value;
  }

  public static DpmoCategoryNameType fromValue(java.lang.String value) throws
      java.lang.IllegalArgumentException {
    // Matching is exact, so a null or unregistered string such as "assembly" in lower case finds
    // no entry and throws.
    DpmoCategoryNameType result = (DpmoCategoryNameType) table.get(value);
    if (result == null) {
      throw new java.lang.IllegalArgumentException();
    }
    return result;
  }

  public static DpmoCategoryNameType fromString(java.lang.String value) throws
      java.lang.
      IllegalArgumentException {
    return fromValue(value);
  }

  /**
   * Identity works only while each value has a single instance per string.
   */
  public boolean equals(java.lang.Object obj) {
    return (obj == this);
  }

  public int hashCode() {
    return toString().hashCode();
  }

  public java.lang.String toString() {
    return value;
  }

  public java.lang.Object readResolve() throws java.io.ObjectStreamException {
    return fromValue(value);
  }
}
