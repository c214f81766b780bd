package com.sap.me.schedulingstandards;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapts a date string to represent a DateTimeInterface. 
 *
 * This adapter will be used automatically when binding properties whose
 * class is DateTimeInterface.
 */
public class Adapter2 extends XmlAdapter<String,DateTimeInterface> {

  /**
   * Uses the parseDate and printDate pair; changing one side without the other breaks the round
   * trip through XML.
   */
  @Override
  public DateTimeInterface unmarshal(final String dateString) {
    return DataTypeConverter.parseDate(dateString);
  }

  @Override
  public String marshal(final DateTimeInterface d) {
    return DataTypeConverter.printDate(d);
  }

}
