/*
 * Converts between XML text and DateTimeInterface values for JAXB, using the date-only parse and
 * print helpers of DataTypeConverter rather than the date-time ones.
 */
package com.sap.me.messaging;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface>
{

    @Override
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseDate(value);
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printDate(value);
    }
}
