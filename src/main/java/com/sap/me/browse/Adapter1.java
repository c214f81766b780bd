/*
 * Lets JAXB bind the modifiedDateTime fields of the full engine-rule configurations, declared as
 * schema dateTime, by handing both directions to DataTypeConverter's date-time parser and printer.
 */
package com.sap.me.browse;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between the XML dateTime representation and DateTimeInterface.
 */
@SuppressWarnings("squid:S1844")
public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

    /**
     * JAXB calls this while reading XML into a bound field.
     */
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseDateTime(value);
    }

    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printDateTime(value);
    }

}
