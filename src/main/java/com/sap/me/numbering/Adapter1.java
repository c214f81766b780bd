/*
 * Converts between XML dateTime text and DateTimeInterface for JAXB, as on
 * MaskGroupFullConfiguration's modifiedDateTime, by delegating both directions to
 * DataTypeConverter.
 */
package com.sap.me.numbering;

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
