/*
 * Holds a pair of references, a resource and a tool number, each at most 412 characters, that
 * MeasurementPointDO uses as the second part of its key. equals and hashCode compare both
 * references, with null matching only null. As a FactoryServiceInterface it hands out a single
 * reference, choosing the resource before the tool number.
 */
package com.sap.me.integration.erp.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the definition of MeasurementPointAttachedToGbo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasurementPointAttachedToGbo", propOrder = { "resourceRef",
    "toolNumberRef", })
public class MeasurementPointAttachedToGbo implements Serializable,
    FactoryServiceInterface {
  // Changing this value makes instances serialized under the old value fail to deserialize.
  private static final long serialVersionUID = 1001L;

  // Limits the value to 412 characters; the same limit applies to toolNumberRef below.
  @MaxLength(412)
  protected String resourceRef;

  @MaxLength(412)
  protected String toolNumberRef;

  /** Constructor */
  public MeasurementPointAttachedToGbo() {
  }

  /**
   * Constructor
   *
   * @param resourceRef
   * @param toolNumberRef
   */
  public MeasurementPointAttachedToGbo(String resourceRef, String toolNumberRef) {
    // Either argument may be null; getService decides which one is exposed.
    this.resourceRef = resourceRef;
    this.toolNumberRef = toolNumberRef;
  }

  public String getResourceRef() {
    return resourceRef;
  }

  public void setResourceRef(String value) {
    this.resourceRef = value;
  }

  public String getToolNumberRef() {
    return toolNumberRef;
  }

  public void setToolNumberRef(String value) {
    this.toolNumberRef = value;
  }

  /**
   * Compares to another MeasurementPointAttachedToGbo by resourceRef and toolNumberRef. A null field is equal only
   * to a null field.
   */
  @Override
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }
    if (!(value instanceof MeasurementPointAttachedToGbo)) {
      return false;
    }
    MeasurementPointAttachedToGbo compareValue = (MeasurementPointAttachedToGbo) value;
    // A non-null resourceRef uses String.equals, which also rejects a null on the other side.
    if (this.resourceRef != null) {
      if (!this.resourceRef.equals(compareValue.getResourceRef())) {
        return false;
      }
    }
    // Two null references count as equal.
    if ((this.resourceRef == null) && (compareValue.getResourceRef() != null)) {
      return false;
    }
    if (this.toolNumberRef != null) {
      if (!this.toolNumberRef.equals(compareValue.getToolNumberRef())) {
        return false;
      }
    }
    // Same null rule for the tool number, so an object with both references null equals only
    // another with both null.
    if ((this.toolNumberRef == null)
        && (compareValue.getToolNumberRef() != null)) {
      return false;
    }
    return true;
  }

  /**
   * The returned hash code is the sum of the hash codes of resourceRef and toolNumberRef; null fields add nothing.
   */
  @Override
  public int hashCode() {
    // Sums the two string hashes with null adding 0; for example, "A" (65) and "B" (66) give 131,
    // the same as for the swapped pair, which equals still tells apart.
    int result = 0;

    if (resourceRef != null) {
      result += resourceRef.hashCode();
    }
    if (toolNumberRef != null) {
      result += toolNumberRef.hashCode();
    }
    return result;
  }

  // When both references are set, the resource wins and the tool number is ignored; with only the
  // tool number set, that value is returned; with neither set, the result is null. The declared
  // exception is never thrown here.
  @Override
  public Object getService() throws ServiceConfigurationException {
    if(null !=  resourceRef
        ) {
      return resourceRef;
    } else if(null !=  toolNumberRef
        ) {
      return toolNumberRef;
    }
    return null;
  }


}
