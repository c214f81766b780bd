/*
 * JAXB adapter for time-only values: XML text is parsed into a DateTimeInterface and written back
 * through DataTypeConverter's time methods.
 */
package com.sap.me.uom;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Type adapter for Java type com.zaltero.globalization.util.DateTimeInterface (time)
 * 
 */
public class Adapter5
    extends XmlAdapter<String, DateTimeInterface>
{


    @Override
    public DateTimeInterface unmarshal(String value) {
        return (DataTypeConverter.parseTime(value));
    }

    /**
     * Pairs with parseTime above, so both directions use the time form.
     */
    @Override
    public String marshal(DateTimeInterface value) {
        return (DataTypeConverter.printTime(value));
    }

}
