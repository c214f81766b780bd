/*
 * Lets JAXB bind DateTimeInterface fields to date-time strings by handing both directions to
 * DataTypeConverter; the modifiedDateTime fields of both full configuration classes bind through
 * this adapter.
 */
package com.sap.me.collaboration;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * XML adapter. Converts String to DateTime in defined format.
 */
public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {
    @Override
    public DateTimeInterface unmarshal(String dateTimeString) {
        return DataTypeConverter.parseDateTime(dateTimeString);
    }

    @Override
    public String marshal(DateTimeInterface dateTime) {
        // JAXB calls this when writing XML, and the text format comes entirely from printDateTime.
        return DataTypeConverter.printDateTime(dateTime);
    }
}
