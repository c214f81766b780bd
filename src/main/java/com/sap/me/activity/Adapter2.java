/*
 * JAXB adapter that converts XML text to DateTimeInterface with DataTypeConverter.parseDate, and
 * back again with printDate.
 */
package com.sap.me.activity;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

    @Override
    public DateTimeInterface unmarshal(String value) {

        return DataTypeConverter.parseDate(value);
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printDate(value);
    }

}
