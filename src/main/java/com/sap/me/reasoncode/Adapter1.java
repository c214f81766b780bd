/*
 * JAXB adapter that converts XML strings to DateTimeInterface values and back as full date-times,
 * delegating both directions to DataTypeConverter.
 */
package com.sap.me.reasoncode;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, DateTimeInterface>{
	public DateTimeInterface unmarshal(String d) { return DataTypeConverter.parseDateTime(d); }
	public String marshal(DateTimeInterface d) { return DataTypeConverter.printDateTime(d); }
}
