/*
 * JAXB adapter with the same string binding, but for date-only values: unmarshal goes through
 * DataTypeConverter.parseDate and marshal through printDate, so both directions use the date
 * format.
 */
package com.sap.me.activity.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between date strings and {@link DateTimeInterface}.
 */
public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {
    @Override
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseDate(value);
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printDate(value);
    }
}
