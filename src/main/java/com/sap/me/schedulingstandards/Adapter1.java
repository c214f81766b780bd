package com.sap.me.schedulingstandards;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapts a dateTime string to represent a DateTimeInterface. 
 *
 * This adapter will be used automatically when binding properties whose class
 * is DateTimeInterface.
 */
public class Adapter1 extends XmlAdapter<String,DateTimeInterface> {

  /**
   * Uses the parseDateTime and printDateTime pair; both sides must change together or written
   * values no longer read back.
   */
  @Override
  public DateTimeInterface unmarshal(final String dateTimeString) {
    return DataTypeConverter.parseDateTime(dateTimeString);
  }

  @Override
  public String marshal(final DateTimeInterface d) {
    return DataTypeConverter.printDateTime(d);
  }

}
