/*
 * JAXB adapter that turns an XML date-time string into a DateTimeInterface and back, handing both
 * directions to DataTypeConverter's parseDateTime and printDateTime.
 */
package com.sap.me.customdata;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

	@Override
	public DateTimeInterface unmarshal(String v) {
		return DataTypeConverter.parseDateTime(v);
	}

	@Override
	public String marshal(DateTimeInterface v) {
		return DataTypeConverter.printDateTime(v);
	}

}
