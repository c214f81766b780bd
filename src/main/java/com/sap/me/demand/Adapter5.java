/*
 * JAXB adapter between time-only XML text and DateTimeInterface values, handing both directions to
 * DataTypeConverter's time parse and print methods.
 */
package com.sap.me.demand;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts time-only objects between their string representation and
 * {@link DateTimeInterface}.
 */
@SuppressWarnings("unused")
public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#unmarshal(java.lang.Object)
     */
    @Override
    public DateTimeInterface unmarshal(final String time) {
        // Any exception from DataTypeConverter.parseTime on malformed text is not caught here and
        // reaches the JAXB unmarshaller unchanged.
        final DateTimeInterface result = DataTypeConverter.parseTime(time);
        return result;
    }

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#marshal(java.lang.Object)
     */
    @Override
    public String marshal(final DateTimeInterface time) {
        // Inverse of unmarshal, using the time-only printer where Adapter1 uses printDateTime for
        // full date-time values.
        final String result = DataTypeConverter.printTime(time);
        return result;
    }

}
