package com.sap.me.messaging.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class supports JAXB marshalling and unmarshalling of the date data type.
 * 
 */
public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

	/**
	 * Unmarshal a input text literal to a DateTimeInterface instance.
	 * 
	 * @param value Marked up text literal representing a date
	 * @return the unmarshalled value
	 */
	public DateTimeInterface unmarshal(final String value) {
		// This adapter parses a date only, unlike Adapter1. The accepted forms and the handling of
		// null or malformed text come from DataTypeConverter.parseDate.
		return DataTypeConverter.parseDate(value);
	}

	/**
	 * Marshal a DateTimeInterface instance to a marked up text literal.
	 * 
	 * @param value the DateTimeInterface instance to be marshalled
	 * @return the marshalled value
	 */
	public String marshal(final DateTimeInterface value) {
		// This must stay paired with parseDate above. Changing only one side would make marshal
		// and unmarshal disagree on the date format.
		return DataTypeConverter.printDate(value);
	}

}
