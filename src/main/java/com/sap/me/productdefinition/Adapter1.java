/*
 * JAXB adapter that maps XML strings to DateTimeInterface values and back, using
 * DataTypeConverter's full date-time parse and print routines.
 */
package com.sap.me.productdefinition;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

	public DateTimeInterface unmarshal(String input) {
		return DataTypeConverter.parseDateTime(input);
	}

	public String marshal(DateTimeInterface input) {
		return DataTypeConverter.printDateTime(input);
	}
}
