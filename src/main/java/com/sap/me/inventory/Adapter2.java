package com.sap.me.inventory;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * <p>
 * Java class for parsing and printing Date.
 * Internally the conversion is made between String and DateTimeInterface XML/JavaType.
 * </p>
 */
public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

    /**
     * Date-only counterpart of Adapter1: parsing and printing both go through the date-only
     * DataTypeConverter methods, so both directions use one format.
     */
    @Override
    public DateTimeInterface unmarshal(String dateAndTime) {
       return DataTypeConverter.parseDate(dateAndTime);
    }

    @Override
    public String marshal(DateTimeInterface f) {
       return DataTypeConverter.printDate(f);
    }

}
