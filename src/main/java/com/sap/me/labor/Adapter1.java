/*
 * JAXB adapter that converts between the XML string form and DateTimeInterface as a full
 * date-time, passing both directions to the date-time parse and print methods of
 * DataTypeConverter.
 */
package com.sap.me.labor;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#unmarshal(java.lang.Object)
     */
    @Override
    public DateTimeInterface unmarshal(String dtString) {
        // ClockInClockOutRequest binds its clockDate field through this adapter with
        // XmlJavaTypeAdapter.
        return DataTypeConverter.parseDateTime(dtString);
    }

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#marshal(java.lang.Object)
     */
    @Override
    public String marshal(DateTimeInterface dt) {
        return DataTypeConverter.printDateTime(dt);
    }

}
