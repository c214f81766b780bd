/*
 * Converts between XML text and DateTimeInterface for JAXB in the full date-and-time form, handing
 * each direction to DataTypeConverter.parseDateTime or printDateTime.
 */
package com.sap.me.certification;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface>
{

    public Adapter1()
    {
    }

    public DateTimeInterface unmarshal(String value)
    {
        return DataTypeConverter.parseDateTime(value);
    }

    public String marshal(DateTimeInterface value)
    {
        return DataTypeConverter.printDateTime(value);
    }
}
