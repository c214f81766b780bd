/*
 * JAXB adapter that maps XML strings to DateTimeInterface values and back using
 * DataTypeConverter's date-only parse and print methods.
 */
package com.sap.me.reasoncode;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, DateTimeInterface>{
	public DateTimeInterface unmarshal(String d) { return DataTypeConverter.parseDate(d); }
	public String marshal(DateTimeInterface d) { return DataTypeConverter.printDate(d); }
}
