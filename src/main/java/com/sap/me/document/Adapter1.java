package com.sap.me.document;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapter for converting the DateTime object types used in the API to and from
 * their string representations.
 */
public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

	/**
	 * Calls the date-time parser and printer; Adapter2 and Adapter5 map the same DateTimeInterface
	 * type through the date and time variants.
	 */
	@Override
	public DateTimeInterface unmarshal(String v) {
		return DataTypeConverter.parseDateTime(v);
	}

	@Override
	public String marshal(DateTimeInterface v) {
		return DataTypeConverter.printDateTime(v);
	}

}
