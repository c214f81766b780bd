/*
 * Lets JAXB convert between a string and a DateTimeInterface using DataTypeConverter's time parser
 * and printer, the time counterpart of Adapter1 and Adapter2.
 */
package com.sap.me.browse;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between the XML time representation and DateTimeInterface.
 */
@SuppressWarnings("squid:S1844")
public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

    /**
     * JAXB calls this while reading XML into a bound field.
     */
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseTime(value);
    }

    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printTime(value);
    }

}
