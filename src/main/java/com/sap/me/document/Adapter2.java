package com.sap.me.document;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapter for converting the Date object types used in the API to and from
 * their string representations.
 */
public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

	@Override
	public DateTimeInterface unmarshal(String v) {
		// Date variant of Adapter1. The Java type is identical, so only the field's adapter
		// annotation selects this text form.
		return DataTypeConverter.parseDate(v);
	}

	@Override
	public String marshal(DateTimeInterface v) {
		return DataTypeConverter.printDate(v);
	}

}
