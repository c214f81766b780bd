/*
 * Converts between XML date strings and DateTimeInterface values for JAXB, passing both directions
 * to DataTypeConverter's date-only methods.
 */
package com.sap.me.production;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapter used during Marshalling/Unmarshalling of Dates,
 * converted through DataTypeConverter.
 * 
 */
public class Adapter2 extends XmlAdapter<String, DateTimeInterface>
{
	public DateTimeInterface unmarshal(String value)
	{
		return DataTypeConverter.parseDate(value);
	}
	
	/**
	 * Used when writing XML; prints the date form, not the date-time form that Adapter1 prints.
	 */
	public String marshal(DateTimeInterface value)
	{
		return DataTypeConverter.printDate(value);
	}
}
