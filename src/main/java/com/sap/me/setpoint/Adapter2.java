/*
 * JAXB adapter that converts between XML text and DateTimeInterface as a date only, delegating
 * both directions to DataTypeConverter's date parse and print.
 */
package com.sap.me.setpoint;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {
  public DateTimeInterface unmarshal(String value) {
    return com.sap.me.globalization.DataTypeConverter.parseDate(value);
  }

  public String marshal(DateTimeInterface value) {
    return com.sap.me.globalization.DataTypeConverter.printDate(value);
  }
}
