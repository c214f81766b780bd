/*
 * JAXB adapter for date-only values: XML text is parsed into a DateTimeInterface and written back
 * through DataTypeConverter's date methods.
 */
package com.sap.me.uom;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Type adapter for Java type com.zaltero.globalization.util.DateTimeInterface (date)
 * 
 */
public class Adapter2
    extends XmlAdapter<String, DateTimeInterface>
{


    @Override
    public DateTimeInterface unmarshal(String value) {
        return (DataTypeConverter.parseDate(value));
    }

    /**
     * Pairs with parseDate above, so both directions use the date form.
     */
    @Override
    public String marshal(DateTimeInterface value) {
        return (DataTypeConverter.printDate(value));
    }

}
