/*
 * Lets JAXB turn an XML time string into a DateTimeInterface value and back, handing both
 * directions to DataTypeConverter's time parse and print methods.
 */
package com.sap.me.common.domain;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between the XML time string and a DateTimeInterface value.
 */
public class Adapter4 extends XmlAdapter<String, DateTimeInterface>
{
    @Override
    public DateTimeInterface unmarshal(String value)
    {
        // JAXB calls this when reading a bound field and calls marshal when writing one.
        return DataTypeConverter.parseTime(value);
    }

    @Override
    public String marshal(DateTimeInterface value)
    {
        return DataTypeConverter.printTime(value);
    }
}
