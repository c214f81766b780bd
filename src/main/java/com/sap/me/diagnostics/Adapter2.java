/*
 * Converts JAXB XML text to and from a DateTimeInterface using DataTypeConverter's date-only parse
 * and print methods, unlike the date-time and time adapters beside it.
 */
package com.sap.me.diagnostics;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2
    extends XmlAdapter<String, DateTimeInterface>
{


    public DateTimeInterface unmarshal(String value) {
        return (com.sap.me.globalization.DataTypeConverter.parseDate(value));
    }

    public String marshal(DateTimeInterface value) {
        return (com.sap.me.globalization.DataTypeConverter.printDate(value));
    }

}
