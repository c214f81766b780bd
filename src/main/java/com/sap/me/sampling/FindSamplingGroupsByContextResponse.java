/*
 * Carries the result of a context-based sampling group search as a JAXB-bound list of reference
 * strings. The getter creates the list on demand, and the setter replaces it as a whole.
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
 * <p>Java class for FindSamplingGroupsByContextResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSamplingGroupsByContextResponse", propOrder = {"sampleCreatedGroupList"})
public class FindSamplingGroupsByContextResponse implements Serializable {
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  @CollectionElementType(String.class)
  protected List<String> sampleCreatedGroupList;

  /** Gets the value of the sampleCreatedGroupList property. */
  @CollectionElementType(String.class)
  public List<String> getSampleCreatedGroupList() {
    // Creates an empty ArrayList when the field is null, so callers can add to the result without
    // a null check. The same list object is returned on later calls.
    if (sampleCreatedGroupList == null) {
      sampleCreatedGroupList = new ArrayList<String>();
    }
    return this.sampleCreatedGroupList;
  }

  /** Sets the value of the sampleCreatedGroupList property. */
  public void setSampleCreatedGroupList(List<String> sampleCreatedGroupList) {
    // Stores the given reference without copying it; passing null makes the next getter call
    // install a fresh empty list.
    this.sampleCreatedGroupList = sampleCreatedGroupList;
  }
}
