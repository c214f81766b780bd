/*
 * Converts between XML text and DateTimeInterface for JAXB binding, using the combined
 * date-and-time form.
 */
package com.sap.me.datatransfer.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {
	@Override
    public DateTimeInterface unmarshal(String value) {
        // Both directions delegate to DataTypeConverter's date-time pair, unlike the date-only and
        // time-only adapters.
        return DataTypeConverter.parseDateTime(value);
    }

	@Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printDateTime(value);
    }
}
