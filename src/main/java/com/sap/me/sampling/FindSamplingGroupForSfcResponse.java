/*
 * Carries the result of a sampling group lookup for an SFC as a JAXB-bound list of reference
 * strings. JAXB reads and writes the field directly under the element name samplingGroupList.
 */
package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindSamplingGroupForSfcResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSamplingGroupForSfcResponse", propOrder = {"samplingGroupList"})
public class FindSamplingGroupForSfcResponse implements Serializable {
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  @CollectionElementType(String.class)
  protected List<String> samplingGroupList;

  /** Gets the value of the samplingGroupList property. */
  @CollectionElementType(String.class)
  public List<String> getSamplingGroupList() {
    // A null list, whether after construction or after setSamplingGroupList(null), is replaced by
    // an empty ArrayList. Callers therefore never get null and can add to the returned list, which
    // is the live field rather than a copy.
    if (samplingGroupList == null) {
      samplingGroupList = new ArrayList<String>();
    }
    return this.samplingGroupList;
  }

  /** Sets the value of the samplingGroupList property. */
  public void setSamplingGroupList(List<String> samplingGroupList) {
    // Replaces the stored list reference without copying it.
    this.samplingGroupList = samplingGroupList;
  }
}
