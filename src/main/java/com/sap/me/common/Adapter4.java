package com.sap.me.common;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Specialized adapter for the {@link DateTimeInterface} domain object.
 *
 */
public class Adapter4 extends XmlAdapter<String, DateTimeInterface> {

  /** {@inheritDoc} */
  @Override
  public DateTimeInterface unmarshal(final String value) {
    // reverse of printTime for use with a XmlAdapter
    return DataTypeConverter.parseTime(value);
  }

  /** {@inheritDoc} */
  @Override
  public String marshal(final DateTimeInterface value) {
    // reverse of parseTime for use with a XmlAdapter
    return DataTypeConverter.printTime(value);
  }
}
