/*
 * JAXB adapter that maps XML strings to DateTimeInterface values and back, using
 * DataTypeConverter's date-only parse and print routines rather than Adapter1's date-time ones.
 */
package com.sap.me.productdefinition;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

	public DateTimeInterface unmarshal(String input) {
		return DataTypeConverter.parseDate(input);
	}

	public String marshal(DateTimeInterface input) {
		return DataTypeConverter.printDate(input);
	}
}
