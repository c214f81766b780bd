/*
 * Converts between time text in a web-service message and DateTimeInterface through
 * DataTypeConverter's time methods; a field selects it with XmlJavaTypeAdapter, as
 * BaseDispositionRequest does with Adapter1.
 */
package com.sap.me.nonconformance;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Class to adapt Time to string representation in WebServices.
 * 
 */

public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

  public DateTimeInterface unmarshal(final String value) {
    return DataTypeConverter.parseTime(value);
  }

  public String marshal(final DateTimeInterface value) {
    return DataTypeConverter.printTime(value);
  }

}
