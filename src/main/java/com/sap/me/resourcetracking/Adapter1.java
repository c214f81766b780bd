/*
 * JAXB adapter mapping XML text to DateTimeInterface and back through DataTypeConverter's
 * date-time parse and print calls; the speed loss requests bind their shift start and end fields
 * to it.
 */
package com.sap.me.resourcetracking;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

    @Override
    public DateTimeInterface unmarshal(String sDate) {
        return DataTypeConverter.parseDateTime(sDate);
    }

    @Override
    public String marshal(DateTimeInterface date) {
        return DataTypeConverter.printDateTime(date);
    }

}
