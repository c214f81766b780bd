package com.sap.me.setpoint;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between the XML string form and DateTimeInterface using DataTypeConverter's combined
 * date-and-time parse and print.
 */
public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {
  public DateTimeInterface unmarshal(String value) {
    return (com.zaltero.globalization.util.DateTimeInterface) com.sap.me.globalization.DataTypeConverter.parseDateTime(value);
  }

  public String marshal(DateTimeInterface value) {
    return (java.lang.String) com.sap.me.globalization.DataTypeConverter.printDateTime(value);
  }
}
