/*
 * JAXB adapter mapping XML text to DateTimeInterface and back through DataTypeConverter's
 * parseDate and printDate, where Adapter1 uses the date-time calls instead; no field shown here
 * binds to it.
 */
package com.sap.me.resourcetracking;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

    @Override
    public DateTimeInterface unmarshal(String date) {
        return DataTypeConverter.parseDate(date);
    }

    @Override
    public String marshal(DateTimeInterface date) {
        return DataTypeConverter.printDate(date);
    }

}
