/*
 * JAXB adapter that converts between a date-only XML string and DateTimeInterface through
 * DataTypeConverter's parseDate and printDate; CustomFieldFullConfiguration uses it for
 * createdDateTime.
 */
package com.sap.me.customdata;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

	@Override
	public DateTimeInterface unmarshal(String v) {
		return DataTypeConverter.parseDate(v);
	}

	@Override
	public String marshal(DateTimeInterface v) {
		return DataTypeConverter.printDate(v);
	}

}
