/*
 * Same adapter shape as the date adapters, but both directions go through the time-only parse and
 * print methods of DataTypeConverter.
 */
package com.sap.me.appconfig;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter <String,DateTimeInterface> {

	@Override
	public DateTimeInterface unmarshal(String value) {
		return DataTypeConverter.parseTime(value);
	}
	@Override
	public String marshal(DateTimeInterface value) {
		return DataTypeConverter.printTime(value);
	}
}
