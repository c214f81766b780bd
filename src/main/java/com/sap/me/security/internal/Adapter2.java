/*
 * Lets JAXB bind a schema string to a DateTimeInterface through DataTypeConverter's date routines
 * rather than the date-and-time pair Adapter1 uses.
 */
package com.sap.me.security.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * XmlAdapter adapting {@link DateTimeInterface} to String in the XmlType.
 */
public class Adapter2 extends XmlAdapter<String, DateTimeInterface>
{
    /**
     * {@inheritDoc}
     */
    @Override
    public DateTimeInterface unmarshal(String value)
    {
        // JAXB calls this while reading XML into the bound field.
        return DataTypeConverter.parseDate(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String marshal(DateTimeInterface value)
    {
        // JAXB calls this while writing the field back out.
        return DataTypeConverter.printDate(value);
    }
}
