/*
 * JAXB adapter with the same string binding, but for time-only values: unmarshal goes through
 * DataTypeConverter.parseTime and marshal through printTime, so both directions use the time
 * format.
 */
package com.sap.me.activity.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between time strings and {@link DateTimeInterface}.
 */
public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {
    @Override
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseTime(value);
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printTime(value);
    }
}
