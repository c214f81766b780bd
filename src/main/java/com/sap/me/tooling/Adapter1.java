/*
 * JAXB adapter that turns XML text into a DateTimeInterface and back, passing both directions to
 * DataTypeConverter's combined date-and-time parse and print routines.
 */
package com.sap.me.tooling;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1
    extends XmlAdapter<String, DateTimeInterface>
{


    @Override
    public DateTimeInterface unmarshal(String value) {
        return (com.sap.me.globalization.DataTypeConverter.parseDateTime(value));
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return (com.sap.me.globalization.DataTypeConverter.printDateTime(value));
    }

}
