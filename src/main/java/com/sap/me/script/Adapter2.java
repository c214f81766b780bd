/*
 * Converts xs:date text to DateTimeInterface and back for JAXB, using DataTypeConverter's date
 * parse and print rather than the dateTime pair that Adapter1 uses.
 */
package com.sap.me.script;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * <p>Adapter between xs:date text and {@link DateTimeInterface}.
 * 
 */
public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

    public DateTimeInterface unmarshal(String value) {
        return (DataTypeConverter.parseDate(value));
    }

    /**
     * Mirrors unmarshal so a value read through this adapter can be written back.
     */
    public String marshal(DateTimeInterface value) {
        return (DataTypeConverter.printDate(value));
    }

}
