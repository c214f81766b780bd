/*
 * Converts between XML text and DateTimeInterface using DataTypeConverter's date parse and print
 * pair, not the date-time pair Adapter1 uses.
 */
package com.sap.me.plant;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String,DateTimeInterface> {

    /**
     * JAXB calls unmarshal when reading and marshal when writing any field annotated with this
     * adapter.
     */
    public DateTimeInterface unmarshal(String value) {
        return(com.sap.me.globalization.DataTypeConverter.parseDate(value));
    }

    public String marshal(DateTimeInterface value) {
        return (com.sap.me.globalization.DataTypeConverter.printDate(value));
    }

}
