/*
 * Converts between XML time strings and DateTimeInterface values for JAXB, passing both directions
 * to DataTypeConverter's time methods.
 */
package com.sap.me.production;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapter used during Marshalling/Unmarshalling of Time,
 * converted through DataTypeConverter.
 * 
 */
public class Adapter5 extends XmlAdapter<String, DateTimeInterface>
{
	/**
	 * Used when reading XML; parses with parseTime, where Adapter1 and Adapter2 use date-time and
	 * date parsing.
	 */
	public DateTimeInterface unmarshal(String value)
	{
		return DataTypeConverter.parseTime(value);
	}
	
	public String marshal(DateTimeInterface value)
	{
		return DataTypeConverter.printTime(value);
	}
}
