/*
 * Lets JAXB bind an XML string to a DateTimeInterface using DataTypeConverter's time-only parse
 * and print, unlike the date-time and date-only adapters beside it.
 */
package com.sap.me.user.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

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
