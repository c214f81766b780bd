/*
 * JAXB adapter that turns a time string into a DateTimeInterface and back by delegating both
 * directions to DataTypeConverter's time parse and print methods.
 */
package com.sap.me.productdefinition.domain;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter4 extends XmlAdapter< String, DateTimeInterface > {

   @Override
   public DateTimeInterface unmarshal( String timeString ) {
      return DataTypeConverter.parseTime( timeString );
   }

   @Override
   public String marshal( DateTimeInterface dateTime ) {
      return DataTypeConverter.printTime( dateTime );
   }

}
