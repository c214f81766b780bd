/*
 * JAXB adapter that turns date-time strings into DateTimeInterface values and back through
 * DataTypeConverter's date-time parse and print; BackgroundProcessFullConfiguration applies it to
 * lastRunDateTime and modifiedDateTime.
 */
package com.sap.me.backgroundprocess;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

	public DateTimeInterface unmarshal(String v)
	{
		return DataTypeConverter.parseDateTime(v);
	}

	public String marshal(DateTimeInterface v)
	{
		return DataTypeConverter.printDateTime(v);
	}

}
