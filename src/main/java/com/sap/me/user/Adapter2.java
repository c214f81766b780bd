/*
 * Converts the XML text of a date-only element to and from a DateTimeInterface;
 * FindUserCertificationRequest binds its expiration, certification and extension expiration dates
 * through this adapter.
 */
package com.sap.me.user;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Date adapter for controlling the serialization format
 */
public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {
  /**
   * {@inheritDoc}
   */
  @Override
  public DateTimeInterface unmarshal(String value) {
    return DataTypeConverter.parseDate(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String marshal(DateTimeInterface value) {
    return DataTypeConverter.printDate(value);
  }
}
