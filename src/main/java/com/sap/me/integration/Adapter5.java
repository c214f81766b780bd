/*
 * Adapts an XML time string to DateTimeInterface and back for JAXB, using DataTypeConverter's
 * time-specific parse and print methods rather than the dateTime ones Adapter1 calls.
 */
package com.sap.me.integration;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapts XML time
 * 
 */
public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

    @Override
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseTime(value);
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printTime(value);
    }

}
