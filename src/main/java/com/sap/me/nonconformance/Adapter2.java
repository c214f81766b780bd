/*
 * Converts between date text in a web-service message and DateTimeInterface through
 * DataTypeConverter's date methods, unlike the sibling adapters, which use its dateTime or time
 * forms.
 */
package com.sap.me.nonconformance;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Class to adapt Date to string representation in WebServices.
 * 
 */

public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

  public DateTimeInterface unmarshal(final String value) {
    return DataTypeConverter.parseDate(value);
  }

  public String marshal(final DateTimeInterface value) {
    return DataTypeConverter.printDate(value);
  }

}
