/*
 * JAXB adapter that converts between a time-of-day XML string and DateTimeInterface, handing both
 * directions to DataTypeConverter's parseTime and printTime.
 */
package com.sap.me.customdata;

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
