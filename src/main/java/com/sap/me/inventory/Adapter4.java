/*
 * A JAXB adapter that converts time values between their XML string form and DateTimeInterface,
 * delegating both directions to DataTypeConverter's parseTime and printTime.
 */
package com.sap.me.inventory;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter4 extends XmlAdapter<String,DateTimeInterface> {

	@Override
	public DateTimeInterface unmarshal(String v) {
		return DataTypeConverter.parseTime(v);
	}

	@Override
	public String marshal(DateTimeInterface v) {
		return DataTypeConverter.printTime(v);
	}
	
	
}
