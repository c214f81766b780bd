package com.zaltero.globalization.impl;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.util.Calendar;

import java.text.FieldPosition;
import java.text.ParsePosition;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.MutableDateTime;

/**
 * An ICU4J DateFormat subclass that formats and parses ISO dates using
 * Joda-Time patterns.
 */
class IsoDateFormat extends DateFormat {
	
	private static final long serialVersionUID = 1L;
	
	private String pattern;
	
	public IsoDateFormat(Calendar cal, String pattern) {
		this.pattern = pattern;
		// The calendar is cloned so that later changes to the caller's instance do not alter this
		// format.
		setCalendar((Calendar) cal.clone());
	}

	@Override
	public StringBuffer format(Calendar cal,
			StringBuffer toAppendTo, FieldPosition fieldPosition) {
		
		org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern(pattern);
		
		DateTimeZone tz = DateTimeZone.forID(getTimeZone().getID());
		// The fixed US locale keeps month and day names independent of the user's locale. The zone
		// comes from this format's ICU time zone ID.
		formatter = formatter.withLocale(java.util.Locale.US).withZone(tz);
		
		DateTime instant = new DateTime(cal.getTimeInMillis(), tz);
		
		String date = formatter.print(instant);
		toAppendTo.append(date);
		return toAppendTo;
	}

	@Override
	public void parse(String text, Calendar cal, ParsePosition pos) {

		org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern(pattern);
		
		DateTimeZone tz = DateTimeZone.forID(getTimeZone().getID());
		formatter = formatter.withLocale(java.util.Locale.US);
		formatter = formatter.withZone(tz);
		
		// Parsing starts from the epoch in UTC, so fields missing from the text keep epoch values.
		MutableDateTime rwi = new MutableDateTime(0L, DateTimeZone.UTC);
		int position = formatter.parseInto(rwi, text, pos.getIndex());
		// a negative position is the complement of the failure index; on failure the index is left
		// unchanged and the error index is set, as DateFormat requires
		if(position < 0) {
			pos.setErrorIndex(~position);
		} else {
			pos.setIndex(position);
		}
		// The calendar is set even when parsing fails, so callers must check pos before trusting
		// cal.
		cal.setTimeInMillis(rwi.getMillis());
	}

	/**
	 * Returns the Joda-Time pattern used by this format.
	 */
	public String toPattern() {
		return pattern;
	}

}
