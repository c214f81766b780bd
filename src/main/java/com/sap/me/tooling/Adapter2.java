/*
 * JAXB adapter for date-only values: XML text is read into a DateTimeInterface, and written back
 * out, through DataTypeConverter's date parse and print routines.
 */
package com.sap.me.tooling;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2
    extends XmlAdapter<String, DateTimeInterface>
{


    @Override
    public DateTimeInterface unmarshal(String value) {
        return (com.sap.me.globalization.DataTypeConverter.parseDate(value));
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return (com.sap.me.globalization.DataTypeConverter.printDate(value));
    }

}
