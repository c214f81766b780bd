/*
 * Converts between XML text and DateTimeInterface for JAXB in time-only form, handing each
 * direction to DataTypeConverter.parseTime or printTime.
 */
package com.sap.me.certification;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter<String, DateTimeInterface>
{

    public Adapter5()
    {
    }

    public DateTimeInterface unmarshal(String value)
    {
        return DataTypeConverter.parseTime(value);
    }

    public String marshal(DateTimeInterface value)
    {
        return DataTypeConverter.printTime(value);
    }
}
