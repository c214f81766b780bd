/*
 * Converts XML text to DateTimeInterface values and back for JAXB binding. It uses
 * DataTypeConverter's date-only routines, where the other adapters use date-time or time-only.
 */
package com.sap.me.datacollection;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface>
{
    @Override
    public DateTimeInterface unmarshal(final String value)
    {
        return DataTypeConverter.parseDate(value);
    }

    @Override
    public String marshal(final DateTimeInterface value)
    {
        // Only the date part is printed, through DataTypeConverter.printDate.
        return DataTypeConverter.printDate(value);
    }
}
