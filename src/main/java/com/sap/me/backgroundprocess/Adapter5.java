/*
 * JAXB adapter pairing XML strings with DateTimeInterface through DataTypeConverter's time-only
 * parse and print.
 */
package com.sap.me.backgroundprocess;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

	public DateTimeInterface unmarshal(String v)
	{
		// The time-only form differs from Adapter1's date-time and Adapter2's date-only forms.
		return DataTypeConverter.parseTime(v);
	}

	public String marshal(DateTimeInterface v)
	{
		return DataTypeConverter.printTime(v);
	}

}
