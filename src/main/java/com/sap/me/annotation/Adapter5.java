/*
 * Converts between XML text and DateTimeInterface for time-only values: JAXB calls unmarshal while
 * reading XML and marshal while writing it, using DataTypeConverter's time parsing and printing.
 */
package com.sap.me.annotation;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {
    @Override
    public DateTimeInterface unmarshal (final String aString) {
        return DataTypeConverter.parseTime(aString);
    }
    @Override
    public String marshal (final DateTimeInterface aTime) {
        return DataTypeConverter.printTime(aTime);
    }
}
