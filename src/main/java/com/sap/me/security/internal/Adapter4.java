/*
 * Converts between DateTimeInterface and its XML string form for JAXB, delegating each direction
 * to DataTypeConverter's parseTime and printTime.
 */
package com.sap.me.security.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter4 extends XmlAdapter<String, DateTimeInterface> {

	@Override
	public DateTimeInterface unmarshal(String dateTime) {
		return DataTypeConverter.parseTime(dateTime);
	}

	@Override
	public String marshal(DateTimeInterface dateTime) {
		return DataTypeConverter.printTime(dateTime);
	}

}
