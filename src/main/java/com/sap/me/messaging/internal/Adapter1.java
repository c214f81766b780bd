package com.sap.me.messaging.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * This class supports JAXB marshalling and unmarshalling of the DateTimeInterface data type.
 * 
 */
public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

	/**
	 * Unmarshal a input text literal to a DateTimeInterface instance.
	 * 
	 * @param value xml data string representing a DateTimeInterface
	 * @return the unmarshalled value
	 */
	public DateTimeInterface unmarshal(final String value) {
		// Parsing is left entirely to DataTypeConverter.parseDateTime, so the accepted text forms
		// and the outcome for null or malformed input are whatever it defines.
		return DataTypeConverter.parseDateTime(value);
	}

	/**
	 * Marshal a DateTimeInterface instance to a marked up text literal.
	 * 
	 * @param value the DateTimeInterface instance to be marshalled
	 * @return the marshalled value
	 */
	public String marshal(final DateTimeInterface value) {
		// This must stay the date-time counterpart of unmarshal. Changing only one side would make
		// the two directions disagree on format.
		return DataTypeConverter.printDateTime(value);
	}

}
