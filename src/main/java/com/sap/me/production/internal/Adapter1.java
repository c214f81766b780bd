/*
 * Converts between XML text and DateTimeInterface values for JAXB fields bound with this adapter,
 * delegating both directions to DataTypeConverter's date-and-time routines.
 */
package com.sap.me.production.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

	@Override
	public DateTimeInterface unmarshal(String vt) {

		return DataTypeConverter.parseDateTime(vt);
	}

	@Override
	public String marshal(DateTimeInterface bt) {

		return DataTypeConverter.printDateTime(bt);
	}

	

}
