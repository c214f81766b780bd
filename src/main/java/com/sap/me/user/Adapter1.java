/*
 * Converts between the XML text of an element and a DateTimeInterface holding both date and time;
 * JAXB calls unmarshal when reading XML and marshal when writing it.
 */
package com.sap.me.user;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * DateTime adapter for controlling the serialization format
 */
public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {
  /**
   * {@inheritDoc}
   */
  @Override
  public DateTimeInterface unmarshal(String value) {
    return DataTypeConverter.parseDateTime(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String marshal(DateTimeInterface value) {
    return DataTypeConverter.printDateTime(value);
  }
}
