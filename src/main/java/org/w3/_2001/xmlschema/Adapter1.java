package org.w3._2001.xmlschema;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter between schema dateTime strings and DateTimeInterface; both directions delegate to
 * DataTypeConverter's date-and-time format (Adapter2 handles date only).
 */
public class Adapter1 extends XmlAdapter<String,DateTimeInterface> {


    @Override
    public DateTimeInterface unmarshal(String value) {
        return  (com.sap.me.globalization.DataTypeConverter.parseDateTime(value));
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return  (com.sap.me.globalization.DataTypeConverter.printDateTime(value));
    }

}
