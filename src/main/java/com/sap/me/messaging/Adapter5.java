/*
 * Converts between XML text and DateTimeInterface values for JAXB, using the time-only parse and
 * print helpers of DataTypeConverter, with no date part.
 */
package com.sap.me.messaging;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter<String, DateTimeInterface>
{

    @Override
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseTime(value);
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printTime(value);
    }
}
