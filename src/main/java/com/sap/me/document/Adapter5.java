package com.sap.me.document;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapter for converting the Time object types used in the API to and from
 * their string representations.
 */
public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

	@Override
	public DateTimeInterface unmarshal(String v) {
		// Time variant. Marshal and unmarshal must call matching parse and print methods so a
		// value survives a round trip.
		return DataTypeConverter.parseTime(v);
	}

	@Override
	public String marshal(DateTimeInterface v) {
		return DataTypeConverter.printTime(v);
	}

}
