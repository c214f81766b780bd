package com.sap.me.inventory;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * <p>
 * Java class for parsing and printing Date and Time.
 * Internally the conversion is made between String and DateTimeInterface XML/JavaType.
 * </p>
 */
public class Adapter1 extends XmlAdapter<String, DateTimeInterface>{

    /**
     * Reads the combined date-and-time form; Adapter2 handles date only and Adapter5 time only, so
     * pick the adapter by field.
     */
    @Override
    public DateTimeInterface unmarshal(String dateAndTime) {
       return DataTypeConverter.parseDateTime(dateAndTime);
    }

    @Override
    public String marshal(DateTimeInterface f) {
       return DataTypeConverter.printDateTime(f);
    }

}
