/*
 * JAXB adapter with the same string-to-DateTimeInterface mapping as Adapter1, but it calls
 * DataTypeConverter's parseDate and printDate instead of the date-time routines.
 */
package com.sap.me.status;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String,DateTimeInterface> {

    @Override
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseDate(value);
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printDate(value);
    }

}
