/*
 * Lets JAXB turn XML text into a DateTimeInterface and back for date-only fields, with unmarshal
 * parsing and marshal printing through DataTypeConverter's date methods.
 */
package com.sap.me.report;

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
