/*
 * JAXB adapter that maps XML text to DateTimeInterface and back. It delegates both directions to
 * DataTypeConverter's parseDateTime and printDateTime.
 */
package com.sap.me.activity;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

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
