/*
 * JAXB adapter that binds date-time fields as XML strings: unmarshal parses the text into a
 * DateTimeInterface and marshal prints it back, both through DataTypeConverter's date-time
 * routines.
 */
package com.sap.me.activity.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between date-time strings and {@link DateTimeInterface}.
 */
public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {
    @Override
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseDateTime(value);
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printDateTime(value);
    }
}
