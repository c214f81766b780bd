/*
 * Converts between XML strings and DateTimeInterface time values for JAXB binding: unmarshal
 * parses through DataTypeConverter.parseTime, and marshal prints through
 * DataTypeConverter.printTime.
 */
package com.sap.me.report;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter4 extends XmlAdapter<String, DateTimeInterface>
{

	@Override
	public DateTimeInterface unmarshal(String value)
	{
		return DataTypeConverter.parseTime(value);
	}
	
	@Override
	public String marshal(DateTimeInterface value)
	{
		return DataTypeConverter.printTime(value);
	}
	
}
