/*
 * Converts xs:time text to DateTimeInterface and back for JAXB, using DataTypeConverter's time
 * parse and print rather than the date or dateTime pairs.
 */
package com.sap.me.script;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * 
 * <p>Adapter between xs:time text and {@link DateTimeInterface}.
 * 
 */
public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

    public DateTimeInterface unmarshal(String value) {
        return (DataTypeConverter.parseTime(value));
    }

    /**
     * Mirrors unmarshal so a value read through this adapter can be written back.
     */
    public String marshal(DateTimeInterface value) {
        return (DataTypeConverter.printTime(value));
    }

}
