/*
 * Converts the XML text of a time-of-day element to and from a DateTimeInterface, the time-only
 * counterpart of the date adapter Adapter2 and the date-time adapter Adapter1.
 */
package com.sap.me.user;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Time adapter for controlling the serialization format
 */
public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTimeInterface unmarshal(String value) {
    return DataTypeConverter.parseTime(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String marshal(DateTimeInterface value) {
    return DataTypeConverter.printTime(value);
  }

}
