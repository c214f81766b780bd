/*
 * JAXB adapter that converts between XML strings and DateTimeInterface with the time parse and
 * print methods of DataTypeConverter, beside Adapter1 for date-time and Adapter2 for date.
 */
package com.sap.me.labor;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#unmarshal(java.lang.Object)
     */
    @Override
    public DateTimeInterface unmarshal(String dtString) {
        // Nothing is checked here, so the result of parseTime, or any exception it throws, goes
        // straight back to the JAXB caller.
        return DataTypeConverter.parseTime(dtString);
    }

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#marshal(java.lang.Object)
     */
    @Override
    public String marshal(DateTimeInterface dt) {
        return DataTypeConverter.printTime(dt);
    }

}
