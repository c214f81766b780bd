/*
 * Lets JAXB bind a DateTimeInterface to a date string by sending reading through
 * DataTypeConverter.parseDate and writing through printDate.
 */
package com.sap.me.collaboration;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * XML adapter. Converts String to DateTimeInterface in defined date format.
 */
public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {
    @Override
    public DateTimeInterface unmarshal(String dateString) {
        // Same Java type as Adapter1, but the date converter pair is chosen, so the XML text
        // follows a different format.
        return DataTypeConverter.parseDate(dateString);
    }

    @Override
    public String marshal(DateTimeInterface date) {
        return DataTypeConverter.printDate(date);
    }
}
