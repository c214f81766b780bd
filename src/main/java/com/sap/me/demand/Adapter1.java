package com.sap.me.demand;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts date and time objects between the string representation used in the 
 * JAXB object tree and the {@link DateTimeInterface} representation 
 * used in the ME generated classes.
 */

public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#unmarshal(java.lang.Object)
     */
    @Override
    public DateTimeInterface unmarshal(final String dateTime) {
        // Values round-trip only if parseDateTime reads the same text that printDateTime writes in
        // marshal.
        final DateTimeInterface result = DataTypeConverter.parseDateTime(dateTime);
        return result;
    }

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#marshal(java.lang.Object)
     */
    @Override
    public String marshal(final DateTimeInterface dateTime) {
        // The XML text form comes entirely from DataTypeConverter.printDateTime.
        final String result = DataTypeConverter.printDateTime(dateTime);
        return result;
    }

}
