package com.sap.me.plant;

import com.sap.me.labor.UserShiftFullConfiguration;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindShiftsByResourceAndTimeResponse complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShiftsByResourceAndTimeResponse", propOrder = {"userShiftFullConfiguration", "startDateTime", "endDateTime", "isCurrent"})
public class FindShiftsByResourceAndTimeResponse implements Serializable {

  // Fixed at 1001. Changing it breaks deserialization of instances written under the old value.
  private static final long serialVersionUID = 1001;

  // Required in the schema, but a null passed to the constructor or setter is not rejected here.
  @XmlElement(required = true)
  protected UserShiftFullConfiguration userShiftFullConfiguration;

  // Carried as an XML string through Adapter1. propOrder makes it the second element, after the
  // configuration.
  @XmlElement(type = String.class, required = true)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTimeInterface startDateTime;

  // Same binding as startDateTime. Nothing here checks that the end follows the start.
  @XmlElement(type = String.class, required = true)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTimeInterface endDateTime;

  // A primitive, so it reads as false when the element is absent on unmarshal and is always
  // written on marshal. It cannot express an unset value.
  protected boolean isCurrent;

  /**
   * Constructor required by JAXB
   */
  public FindShiftsByResourceAndTimeResponse() {
  }

  /**
   * Constructors
   * 
   * @param userShiftFullConfiguration the user shift full config
   * @param startDateTime the start dt
   * @param endDateTime the end dt
   * @param isCurrent the current flag
   */
  public FindShiftsByResourceAndTimeResponse(UserShiftFullConfiguration userShiftFullConfiguration, DateTimeInterface startDateTime,
      DateTimeInterface endDateTime, boolean isCurrent) {
    // All four values are stored as given, without null or range checks.
    this.userShiftFullConfiguration = userShiftFullConfiguration;
    this.startDateTime = startDateTime;
    this.endDateTime = endDateTime;
    this.isCurrent = isCurrent;
  }

  /**
   * <p>Returns property value for <strong>userShiftFullConfiguration</strong>.</p>
   * <p>User Shift Configuration object with the requested Shift details</p>
   * @return value - Value for property 'userShiftFullConfiguration'.
   */
  public UserShiftFullConfiguration getUserShiftFullConfiguration() {
    return userShiftFullConfiguration;
  }

  /**
   * <p>Sets property value for <strong>userShiftFullConfiguration</strong>.</p>
   * @param value - Value to set for property 'userShiftFullConfiguration'.
   */
  public void setUserShiftFullConfiguration(UserShiftFullConfiguration value) {
    this.userShiftFullConfiguration = value;
  }

  /**
   * <p>Returns property value for <strong>startDateTime</strong>.</p>
   * <p>Date and Time of Shift effective for the requested date and time</p>
   * @return value - Value for property 'startDateTime'.
   */
  public DateTimeInterface getStartDateTime() {
    return startDateTime;
  }

  /**
   * <p>Sets property value for <strong>startDateTime</strong>.</p>
   * @param value - Value to set for property 'startDateTime'.
   */
  public void setStartDateTime(DateTimeInterface value) {
    this.startDateTime = value;
  }

  /**
   * <p>Returns property value for <strong>endDateTime</strong>.</p>
   * <p>End Date and Time for requested Shift</p>
   * @return value - Value for property 'endDateTime'.
   */
  public DateTimeInterface getEndDateTime() {
    return endDateTime;
  }

  /**
   * <p>Sets property value for <strong>endDateTime</strong>.</p>
   * @param value - Value to set for property 'endDateTime'.
   */
  public void setEndDateTime(DateTimeInterface value) {
    this.endDateTime = value;
  }

  /**
   * <p>Returns property value for <strong>isCurrent</strong>.</p>
   * <p>Current Effective flag</p>
   * @return value - Value for property 'isCurrent'.
   */
  public boolean isIsCurrent() {
    // The accessor is named isIsCurrent because the field itself is isCurrent. With field access
    // the XML element stays isCurrent whatever this method is called.
    return isCurrent;
  }

  /**
   * <p>Sets property value for <strong>isCurrent</strong>.</p>
   * @param value - Value to set for property 'isCurrent'.
   */
  public void setIsCurrent(boolean value) {
    this.isCurrent = value;
  }

}
