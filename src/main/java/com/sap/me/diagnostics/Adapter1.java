/*
 * Converts JAXB XML text to and from a DateTimeInterface holding a full date-time, delegating both
 * directions to DataTypeConverter.
 */
package com.sap.me.diagnostics;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * FindTransactionLogByDetailsRequest binds its startDateTime field through this adapter.
 */
public class Adapter1
    extends XmlAdapter<String, DateTimeInterface>
{


    public DateTimeInterface unmarshal(String value) {
        return (com.sap.me.globalization.DataTypeConverter.parseDateTime(value));
    }

    public String marshal(DateTimeInterface value) {
        return (com.sap.me.globalization.DataTypeConverter.printDateTime(value));
    }

}
