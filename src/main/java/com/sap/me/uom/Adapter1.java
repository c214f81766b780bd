/*
 * JAXB adapter that converts XML text to DateTimeInterface values carrying both date and time, and
 * back again, passing each direction to DataTypeConverter.
 */
package com.sap.me.uom;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Type adapter for Java type com.zaltero.globalization.util.DateTimeInterface (date and time)
 * 
 */
public class Adapter1
    extends XmlAdapter<String, DateTimeInterface>
{


    /**
     * JAXB calls this while reading XML into objects.
     */
    @Override
    public DateTimeInterface unmarshal(String value) {
        return (DataTypeConverter.parseDateTime(value));
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return (DataTypeConverter.printDateTime(value));
    }

}
