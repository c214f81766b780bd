/*
 * JAXB adapter between XML text and DateTimeInterface; it matches the date-time adapter except
 * that it calls DataTypeConverter.parseDate and printDate.
 */
package com.sap.me.productdefinition.domain;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {
    @Override
    public DateTimeInterface unmarshal(String value) {
        return (com.sap.me.globalization.DataTypeConverter.parseDate(value));
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return (com.sap.me.globalization.DataTypeConverter.printDate(value));
    }
}
