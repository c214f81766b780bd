/*
 * JAXB adapter that converts between XML text and DateTimeInterface as a full date-time,
 * delegating both directions to DataTypeConverter's date-time parse and print.
 */
package com.sap.me.setpoint;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {
  public DateTimeInterface unmarshal(String value) {
    return com.sap.me.globalization.DataTypeConverter.parseDateTime(value);
  }

  public String marshal(DateTimeInterface value) {
    return com.sap.me.globalization.DataTypeConverter.printDateTime(value);
  }
}
