/*
 * JAXB adapter that converts XML text to and from DateTimeInterface as a combined date and time,
 * delegating both directions to DataTypeConverter.
 */
package com.sap.me.sampling;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface>
{

	@Override
	public DateTimeInterface unmarshal(String value)
	{
		return DataTypeConverter.parseDateTime(value);
	}

	@Override
	public String marshal(DateTimeInterface value)
	{
		return DataTypeConverter.printDateTime(value);
	}
}
