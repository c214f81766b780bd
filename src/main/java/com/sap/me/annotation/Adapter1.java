/*
 * Converts between XML text and DateTimeInterface for full date-time values: JAXB calls unmarshal
 * while reading XML and marshal while writing it, and both directions go through
 * DataTypeConverter.
 */
package com.sap.me.annotation;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {
    @Override
    public DateTimeInterface unmarshal (final String aString) {
        return DataTypeConverter.parseDateTime(aString);
    }
    @Override
    public String marshal (final DateTimeInterface aDateTime) {
        return DataTypeConverter.printDateTime(aDateTime);
    }
}
