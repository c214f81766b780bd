/*
 * JAXB adapter that converts XML text to and from DateTimeInterface as a time only, using
 * DataTypeConverter's time parse and print.
 */
package com.sap.me.sampling;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter<String, DateTimeInterface>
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
