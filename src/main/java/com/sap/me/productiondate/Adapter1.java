/*
 * Converts XML dateTime text to and from DateTimeInterface for JAXB fields marked with this
 * adapter, such as productionDate and modifiedDateTime, through DataTypeConverter.
 */
package com.sap.me.productiondate;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1
	extends XmlAdapter<String, DateTimeInterface> {
	@Override
	public DateTimeInterface unmarshal(String value) {
		return DataTypeConverter.parseDateTime(value);
	}

	@Override
	public String marshal(DateTimeInterface value) {
		return DataTypeConverter.printDateTime(value);
	}
}
