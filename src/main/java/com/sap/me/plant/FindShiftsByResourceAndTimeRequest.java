package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This transaction returns <c>User Shift Configuration</c> data for a given shift Resource and time.
 * 
 * <p>Java class for FindShiftsByResourceAndTimeRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShiftsByResourceAndTimeRequest", propOrder = {"resourceRef", "dateTime"})
public class FindShiftsByResourceAndTimeRequest implements Serializable {

  // Fixed at 1001. Changing it breaks deserialization of instances written under the old value.
  private static final long serialVersionUID = 1001;

  // Declared maximum of 412 characters, which neither the constructor nor the setter enforces. It
  // has no CollapsedStringAdapter, so whitespace arrives exactly as sent.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String resourceRef;

  // propOrder fixes resourceRef first and dateTime second. Renaming either field means updating
  // propOrder too. The value is carried as a string through Adapter1.
  @XmlElement(type = String.class, required = true)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTimeInterface dateTime;

  /**
   * Constructor required by JAXB
   */
  public FindShiftsByResourceAndTimeRequest() {
  }

  /**
   * Constructors
   * 
   * @param resourceRef the modelling resource
   * @param dateTime the date time
   */
  public FindShiftsByResourceAndTimeRequest(String resourceRef, DateTimeInterface dateTime) {
    this.resourceRef = resourceRef;
    this.dateTime = dateTime;
  }

  /**
   * <p>Returns property value for <strong>resourceRef</strong>.</p>
   * <p>Modeling Resource defined for the requested Shift</p>
   * @return value - Value for property 'resourceRef'.
   */
  public String getResourceRef() {
    return resourceRef;
  }

  /**
   * <p>Sets property value for <strong>resourceRef</strong>.</p>
   * @param value - Value to set for property 'resourceRef'.
   */
  public void setResourceRef(String value) {
    this.resourceRef = value;
  }

  /**
   * <p>Returns property value for <strong>dateTime</strong>.</p>
   * <p>Date and time during which the requested Shift needs to be active</p>
   * @return value - Value for property 'dateTime'.
   */
  public DateTimeInterface getDateTime() {
    return dateTime;
  }

  /**
   * <p>Sets property value for <strong>dateTime</strong>.</p>
   * @param value - Value to set for property 'dateTime'.
   */
  public void setDateTime(DateTimeInterface value) {
    this.dateTime = value;
  }

}
