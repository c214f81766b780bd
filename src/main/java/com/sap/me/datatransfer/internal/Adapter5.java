/*
 * Converts between XML text and DateTimeInterface for JAXB binding, using only the time-of-day
 * form.
 */
package com.sap.me.datatransfer.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {
	@Override
    public DateTimeInterface unmarshal(String value) {
        // The value type matches the other adapters, so only this parse and print pair selects the
        // time form.
        return DataTypeConverter.parseTime(value);
    }

	@Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printTime(value);
    }
}
