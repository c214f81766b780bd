package com.sap.me.schedulingstandards;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapts a time string to represent a DateTimeInterface. 
 *
 * This adapter will be used automatically when binding properties whose class
 * is DateTimeInterface.
 */
public class Adapter5 extends XmlAdapter<String,DateTimeInterface> {

  /**
   * Uses the parseTime and printTime pair; changing one side without the other breaks the round
   * trip through XML.
   */
  @Override
  public DateTimeInterface unmarshal(final String timeString) {
    return DataTypeConverter.parseTime(timeString);
  }

  @Override
  public String marshal(final DateTimeInterface d) {
    return DataTypeConverter.printTime(d);
  }

}
