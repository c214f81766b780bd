/*
 * Lets JAXB bind DateTimeInterface fields to XML date-time strings by passing each direction to
 * DataTypeConverter's date-time parse and print methods.
 */
package com.sap.me.security;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts date-time values to and from their XML string form.
 */
public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

    @Override    
    public DateTimeInterface unmarshal(String in)
	{
		// DataTypeConverter decides what happens on null or malformed text.
		return DataTypeConverter.parseDateTime(in);
	}

    @Override    
	public String marshal(DateTimeInterface date)
	{
		return DataTypeConverter.printDateTime(date);
	}

}
