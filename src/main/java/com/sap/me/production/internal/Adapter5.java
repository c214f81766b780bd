/*
 * Converts between XML text and DateTimeInterface values through DataTypeConverter's time-only
 * parse and print, the time counterpart of Adapter1 and Adapter2.
 */
package com.sap.me.production.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

	@Override
	public DateTimeInterface unmarshal(String vt) {

		return DataTypeConverter.parseTime(vt);
	}

	@Override
	public String marshal(DateTimeInterface bt) {

		return DataTypeConverter.printTime(bt);
	}

}
