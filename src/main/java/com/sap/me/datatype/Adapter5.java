/*
 * JAXB adapter between XML strings and DateTimeInterface values, calling
 * DataTypeConverter.parseTime when unmarshalling and printTime when marshalling.
 */
package com.sap.me.datatype;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

    public DateTimeInterface unmarshal(String value) {
        return (DataTypeConverter.parseTime(value));
    }

    public String marshal(DateTimeInterface value) {
        return (DataTypeConverter.printTime(value));
    }

}
