/*
 * Converts between XML text and DateTimeInterface for JAXB, delegating to DataTypeConverter's time
 * variants where Adapter1 uses the date-time ones.
 */
package com.sap.me.numbering;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {
	@Override
	public DateTimeInterface unmarshal(String v) {
		return DataTypeConverter.parseTime(v);
	}

	@Override
	public String marshal(DateTimeInterface v) {
		return DataTypeConverter.printTime(v);
	}
}
