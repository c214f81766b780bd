/*
 * Converts between XML text and DateTimeInterface values for JAXB in full date-and-time form;
 * TimeElementFullConfiguration binds its modifiedDateTime field through this adapter.
 */
package com.sap.me.timeelement;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

@SuppressWarnings("PMD.ClassNamingConventions")
public class Adapter1 extends XmlAdapter<String,DateTimeInterface>{
  /**
   * Parsing and printing both go to DataTypeConverter, so format rules live there.
   */
  public DateTimeInterface unmarshal(String value){
     return DataTypeConverter.parseDateTime(value);
  }
  
  public String marshal(DateTimeInterface value){
    return DataTypeConverter.printDateTime(value);         
  }  
}
