package com.sap.me.messaging.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class supports JAXB marshalling and unmarshalling of the time data types.
 * 
 */
public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

	/**
	 * Unmarshal a input text literal to a DateTimeInterface instance.
	 * 
	 * @param value Marked up text literal representing a time
	 * @return the unmarshalled value
	 */
	public DateTimeInterface unmarshal(final String value) {
		// This adapter parses a time only, unlike Adapter1 and Adapter2. The accepted forms and
		// the handling of null or bad text come from DataTypeConverter.parseTime.
		return DataTypeConverter.parseTime(value);
	}

	/**
	 * Marshal a DateTimeInterface instance to a marked up text literal.
	 * 
	 * @param value the DateTimeInterface instance to be marshalled
	 * @return the marshalled value
	 */
	public String marshal(final DateTimeInterface value) {
		// This must stay paired with parseTime above. Changing only one side would make marshal
		// and unmarshal disagree on the time format.
		return DataTypeConverter.printTime(value);
	}

}
