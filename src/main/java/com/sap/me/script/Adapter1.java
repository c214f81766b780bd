/*
 * Converts xs:dateTime text to DateTimeInterface when JAXB unmarshals and back when it marshals,
 * with DataTypeConverter doing both steps; ScriptFullConfiguration binds modifiedDateTime through
 * this adapter.
 */
package com.sap.me.script;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * <p>Adapter between xs:dateTime text and {@link DateTimeInterface}.
 * 
 */
public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

    public DateTimeInterface unmarshal(String value) {
        return (DataTypeConverter.parseDateTime(value));
    }

    /**
     * JAXB calls this when writing the element.
     */
    public String marshal(DateTimeInterface value) {
        return (DataTypeConverter.printDateTime(value));
    }

}
