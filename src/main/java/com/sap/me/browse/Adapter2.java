/*
 * Lets JAXB convert between a string and a DateTimeInterface using DataTypeConverter's date parser
 * and printer rather than the date-time pair Adapter1 uses.
 */
package com.sap.me.browse;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between the XML date representation and DateTimeInterface.
 */
@SuppressWarnings("squid:S1844")
public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseDate(value);
    }

    /**
     * JAXB calls this when writing a bound field out to XML.
     */
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printDate(value);
    }

}
