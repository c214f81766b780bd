/*
 * JAXB adapter converting XML text to a combined date-and-time value and back, delegating both
 * directions to the globalization converter.
 */
package com.sap.me.wpmf;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter <String, DateTimeInterface> {

		@Override
		public DateTimeInterface unmarshal(String value) {
			// Date and time are read together, unlike the date-only and time-only adapters.
			return DataTypeConverter.parseDateTime(value);
		}

		@Override
		public String marshal(DateTimeInterface value ) {
			return DataTypeConverter.printDateTime(value);
			
		}
		
	}
