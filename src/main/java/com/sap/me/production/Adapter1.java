package com.sap.me.production;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapter used during Marshalling/Unmarshalling of DateTimeInterface values
 * as date-time strings, converted through DataTypeConverter.
 * 
 */
public class Adapter1 extends XmlAdapter<String, DateTimeInterface>
{
	/**
	 * JAXB calls this on read for fields annotated with Adapter1, such as
	 * ActivityLogRecord.dateTime. The text is parsed as a full date-time.
	 */
	public DateTimeInterface unmarshal(String value)
	{
		return DataTypeConverter.parseDateTime(value);
	}
	
	/**
	 * On write, the value is printed in the date-time form that unmarshal parses.
	 */
	public String marshal(DateTimeInterface value)
	{
		return DataTypeConverter.printDateTime(value);
	}
}
