/*
 * Decides which classes count as simple leaf values during bean extraction. A class qualifies by
 * exact match in a set of primitives, wrappers, strings, numbers, dates, Class, URL and Object, or
 * by being assignable to a few base types. Both collections are filled once in the static
 * initializer and only read afterwards.
 */
package com.sap.me.diagnostics.impl;

import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

class DataTypes {

	private static Set<Class> simpleTypes = new HashSet<Class>();
	private static Collection<Class> assignableTypes = new ArrayList<Class>();

	static {
		simpleTypes.add(String.class);
		simpleTypes.add(Boolean.class);
		simpleTypes.add(Boolean.TYPE);
		simpleTypes.add(Byte.class);
		simpleTypes.add(Byte.TYPE);
		simpleTypes.add(Short.class);
		simpleTypes.add(Short.TYPE);
		simpleTypes.add(Integer.class);
		simpleTypes.add(Integer.TYPE);
		simpleTypes.add(Long.class);
		simpleTypes.add(Long.TYPE);
		simpleTypes.add(Float.class);
		simpleTypes.add(Float.TYPE);
		simpleTypes.add(Double.class);
		simpleTypes.add(Double.TYPE);
		simpleTypes.add(Character.class);
		simpleTypes.add(Character.TYPE);
		simpleTypes.add(BigDecimal.class);
		simpleTypes.add(StringBuilder.class);
		simpleTypes.add(BigInteger.class);
		simpleTypes.add(Class.class);
		simpleTypes.add(Date.class);
		simpleTypes.add(java.util.Date.class);
		simpleTypes.add(Time.class);
		simpleTypes.add(Timestamp.class);
		simpleTypes.add(Calendar.class);
		simpleTypes.add(GregorianCalendar.class);
		simpleTypes.add(URL.class);

		// Object matches only exactly, so a field declared as Object counts as simple rather than
		// being walked as a bean.
		simpleTypes.add(Object.class);

		assignableTypes.add(Enum.class);
		assignableTypes.add(DateTimeInterface.class);
		assignableTypes.add(GregorianCalendar.class);
		assignableTypes.add(XMLGregorianCalendar.class);
	}

	static boolean isPrimitive(Class<? extends Object> valueClass) {
		if (simpleTypes.contains(valueClass)) {
			return true;
		}
		// Subtypes are caught here: any enum passes through Enum, but a subclass of java.util.Date
		// fails both the exact lookup and this loop.
		for (Class assignableClass : assignableTypes) {
			if (assignableClass.isAssignableFrom(valueClass)) {
				return true;
			}
		}

		return false;
	}

}
