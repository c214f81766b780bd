/*
 * JAXB adapter that maps XML strings to DateTimeInterface values and back using
 * DataTypeConverter's time-only parse and print methods.
 */
package com.sap.me.reasoncode;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter<String, DateTimeInterface>{
	public DateTimeInterface unmarshal(String d) { return DataTypeConverter.parseTime(d); }
	public String marshal(DateTimeInterface d) { return DataTypeConverter.printTime(d); }
}
