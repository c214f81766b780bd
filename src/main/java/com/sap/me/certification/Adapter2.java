/*
 * Converts between XML text and DateTimeInterface for JAXB in date-only form, handing each
 * direction to DataTypeConverter.parseDate or printDate.
 */
package com.sap.me.certification;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface>
{

    public Adapter2()
    {
    }

    public DateTimeInterface unmarshal(String value)
    {
        return DataTypeConverter.parseDate(value);
    }

    public String marshal(DateTimeInterface value)
    {
        return DataTypeConverter.printDate(value);
    }
}
