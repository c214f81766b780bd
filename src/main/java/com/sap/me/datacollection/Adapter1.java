/*
 * Converts XML text to DateTimeInterface values and back for JAXB binding. Both directions go to
 * DataTypeConverter's full date-time parse and print routines.
 */
package com.sap.me.datacollection;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface>
{
    @Override
    public DateTimeInterface unmarshal(final String value)
    {
        // No null or format check is made here, so DataTypeConverter alone decides what happens on
        // bad input.
        return DataTypeConverter.parseDateTime(value);
    }

    @Override
    public String marshal(final DateTimeInterface value)
    {
        return DataTypeConverter.printDateTime(value);
    }
}
