/*
 * Converts between XML text and DateTimeInterface values through DataTypeConverter's date-only
 * parse and print, unlike the date-and-time conversion in Adapter1.
 */
package com.sap.me.production.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

	@Override
	public DateTimeInterface unmarshal(String vt) {

		return DataTypeConverter.parseDate(vt);
	}

	@Override
	public String marshal(DateTimeInterface bt) {

		return DataTypeConverter.printDate(bt);
	}

	

}
