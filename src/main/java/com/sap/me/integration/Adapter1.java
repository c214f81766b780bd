/*
 * Converts between the XML dateTime string form and DateTimeInterface for JAXB, with both
 * directions delegated to DataTypeConverter; the dateTime fields of MessageDeliveryRequest and
 * MessageBasicConfiguration are bound through it.
 */
package com.sap.me.integration;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapts XML dateTime
 * 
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
