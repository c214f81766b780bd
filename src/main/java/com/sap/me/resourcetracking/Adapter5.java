/*
 * JAXB adapter mapping XML text to DateTimeInterface and back through DataTypeConverter's
 * parseTime and printTime; it has the same Java type as Adapter1 and Adapter2, and only the
 * converter calls differ.
 */
package com.sap.me.resourcetracking;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

    @Override
    public DateTimeInterface unmarshal(String time) {
        return DataTypeConverter.parseTime(time);
    }

    @Override
    public String marshal(DateTimeInterface time) {
        return DataTypeConverter.printTime(time);
    }

}
