/*
 * Converts between XML text and DateTimeInterface by handing both directions to
 * DataTypeConverter's date-time parse and print pair.
 */
package com.sap.me.plant;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String,DateTimeInterface> {

    /**
     * JAXB calls this on read for fields that name this adapter, such as the request dateTime
     * fields.
     */
    public DateTimeInterface unmarshal(String value) {
        return(com.sap.me.globalization.DataTypeConverter.parseDateTime(value));
    }

    public String marshal(DateTimeInterface value) {
        return (com.sap.me.globalization.DataTypeConverter.printDateTime(value));
    }

}
