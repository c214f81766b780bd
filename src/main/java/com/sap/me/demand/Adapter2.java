/*
 * JAXB adapter between date-only XML text and DateTimeInterface values, handing both directions to
 * DataTypeConverter's date parse and print methods.
 */
package com.sap.me.demand;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts date-only objects between their string representation and
 * {@link DateTimeInterface}.
 */
@SuppressWarnings("unused")
public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#unmarshal(java.lang.Object)
     */
    @Override
    public DateTimeInterface unmarshal(final String date) {
        // Any exception from DataTypeConverter.parseDate on malformed text is not caught here and
        // reaches the JAXB unmarshaller unchanged.
        final DateTimeInterface result = DataTypeConverter.parseDate(date);
        return result;
    }

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#marshal(java.lang.Object)
     */
    @Override
    public String marshal(final DateTimeInterface date) {
        // Inverse of unmarshal, using the date-only printer where Adapter1 uses printDateTime for
        // full date-time values.
        final String result = DataTypeConverter.printDate(date);
        return result;
    }

}
