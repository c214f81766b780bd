/*
 * Converts XML dateTime text to and from DateTimeInterface through DataTypeConverter;
 * BaseDispositionRequest binds ncBeginDate and ncEndDate with it.
 */
package com.sap.me.nonconformance;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Class that provides Adapter for a DateTime.
 * 
 */

public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

  public DateTimeInterface unmarshal(final String value) {
    // JAXB calls this when reading a message element.
    return DataTypeConverter.parseDateTime(value);
  }

  public String marshal(final DateTimeInterface value) {
    // JAXB calls this when writing the element.
    return DataTypeConverter.printDateTime(value);
  }

}
