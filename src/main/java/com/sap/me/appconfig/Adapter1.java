/*
 * Converts between XML dateTime text and DateTimeInterface for JAXB, delegating both directions to
 * DataTypeConverter; both full configuration classes use it for modifiedDateTime.
 */
package com.sap.me.appconfig;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter <String,DateTimeInterface>{
		@Override
		public DateTimeInterface unmarshal(String value) {
			return DataTypeConverter.parseDateTime(value);
		}
		@Override
		public String marshal(DateTimeInterface value) {
			return DataTypeConverter.printDateTime(value);
		}
	}
