/*
 * JAXB adapter converting XML text to a time-only value and back, delegating both directions to
 * the globalization converter.
 */
package com.sap.me.wpmf;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter <String, DateTimeInterface> {

		@Override
		public DateTimeInterface unmarshal(String value) {
			// Kept paired with printTime below so that text written by marshal parses back here.
			return DataTypeConverter.parseTime(value);
		}

		@Override
		public String marshal(DateTimeInterface value ) {
			return DataTypeConverter.printTime(value);
			
		}
		
	}
