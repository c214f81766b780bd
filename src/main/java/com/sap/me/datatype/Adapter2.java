/*
 * JAXB adapter between XML strings and DateTimeInterface values, calling
 * DataTypeConverter.parseDate when unmarshalling and printDate when marshalling.
 */
package com.sap.me.datatype;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

    public DateTimeInterface unmarshal(String value) {
        return (DataTypeConverter.parseDate(value));
    }

    public String marshal(DateTimeInterface value) {
        return (DataTypeConverter.printDate(value));
    }

}
