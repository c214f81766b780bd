/*
 * Lets JAXB bind DateTimeInterface fields to XML date-only strings by passing each direction to
 * DataTypeConverter's date parse and print methods.
 */
package com.sap.me.security;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts date values to and from their XML string form.
 */
public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

    @Override    
    public com.zaltero.globalization.util.DateTimeInterface unmarshal(String in)
	{
		// DataTypeConverter decides what happens on null or malformed text.
		return DataTypeConverter.parseDate(in);
	}

    @Override    
	public String marshal(DateTimeInterface date)
	{
		return DataTypeConverter.printDate(date);
	}

}
