/*
 * JAXB adapter that converts between XML strings and DateTimeInterface with the date-only parse
 * and print methods of DataTypeConverter, where Adapter1 uses the date-time pair.
 */
package com.sap.me.labor;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#unmarshal(java.lang.Object)
     */
    @Override
    public DateTimeInterface unmarshal(String dtString) {
        // ClockInClockOutResponse binds clockDateTime through this adapter, so that field is read
        // and written in date-only form.
        return DataTypeConverter.parseDate(dtString);
    }

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#marshal(java.lang.Object)
     */
    @Override
    public String marshal(DateTimeInterface dt) {
        return DataTypeConverter.printDate(dt);
    }

}
