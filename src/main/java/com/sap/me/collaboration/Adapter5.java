/*
 * Lets JAXB bind a DateTimeInterface to a time string, sending reading through
 * DataTypeConverter.parseTime and writing through printTime.
 */
package com.sap.me.collaboration;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * XML adapter. Converts String to Time in defined format.
 */
public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {
    @Override
    public DateTimeInterface unmarshal(String timeString) {
        // Only the converter pair differs from Adapter1 and Adapter2; the Java type stays
        // DateTimeInterface throughout.
        return DataTypeConverter.parseTime(timeString);
    }

    @Override
    public String marshal(DateTimeInterface time) {
        return DataTypeConverter.printTime(time);
    }
}
