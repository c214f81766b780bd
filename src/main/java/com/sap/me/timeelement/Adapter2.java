/*
 * Converts between XML text and DateTimeInterface values for JAXB, using only the date form.
 */
package com.sap.me.timeelement;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

@SuppressWarnings("PMD.ClassNamingConventions")
public class Adapter2 extends XmlAdapter<String,DateTimeInterface>{
  public DateTimeInterface unmarshal(String value){
    // Date-only parse, unlike Adapter1, which parses date and time together.
    return DataTypeConverter.parseDate(value);
  }
  
  public String marshal(DateTimeInterface value){
    return DataTypeConverter.printDate(value);         
  }  
}
