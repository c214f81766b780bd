package com.sap.me.plant;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindShiftBreaksByResourceAndIntervalResponse complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShiftBreaksByResourceAndIntervalResponse", propOrder = {"startDateTime", "endDateTime"})
public class FindShiftBreaksByResourceAndIntervalResponse implements Serializable {

  // Fixed at 1001. Changing it makes instances serialized under the old value fail to deserialize
  // with an InvalidClassException.
  private static final long serialVersionUID = 1001;

  // Written as an XML string through Adapter1. With field access JAXB reads the field directly, so
  // the getter and setter play no part in binding. The schema marks it required, but null is still
  // accepted here.
  @XmlElement(type = String.class, required = true)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTimeInterface startDateTime;

  // Bound the same way as startDateTime. propOrder makes this the second element.
  @XmlElement(type = String.class, required = true)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTimeInterface endDateTime;

  /**
   * Constructor required by JAXB
   */
  public FindShiftBreaksByResourceAndIntervalResponse() {
  }

  /**
   * Constructors
   * 
   * @param startDateTime start dt
   * @param endDateTime end dt
   */
  public FindShiftBreaksByResourceAndIntervalResponse(DateTimeInterface startDateTime, DateTimeInterface endDateTime) {
    // Both values are stored as given. Nothing checks that the end comes after the start.
    this.startDateTime = startDateTime;
    this.endDateTime = endDateTime;
  }

  /**
   * <p>Returns property value for <strong>startDateTime</strong>.</p>
   * <p>Start Date and Time of requested Shift Break</p>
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
   * <p>End Date and Time of requested Shift Break</p>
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

}
