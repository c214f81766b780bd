/*
 * Adapts a DateTimeInterface value so that it can be passed wherever an XMLGregorianCalendar is
 * expected. The constructor stores a copy of the value and also builds a second calendar from its
 * epoch milliseconds in the given zone. Each query then delegates to one of these two objects:
 * date-time and comparison methods go to the copy, and XML-specific ones go to the built calendar.
 * The setters, the add methods, clear and reset all throw UnsupportedOperationException, so an
 * instance never changes after construction. Copies and clones rebuild a new instance from the
 * stored value and zone.
 */
package com.sap.me.browse;

import com.zaltero.globalization.util.CalendarElementFormat;
import com.zaltero.globalization.util.CalendarMonth;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.DayOfWeek;
import com.zaltero.globalization.util.DayOfWeekType;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

public class XMLDateTime extends XMLGregorianCalendar implements
		DateTimeInterface {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Shared message for every mutator that throws UnsupportedOperationException.
	 */
	private static final String NOT_SUPPORTED = "The method is not supported";
	
	/**
	 * Holds the result of createCopy rather than the caller's reference; the DateTimeInterface
	 * getters and comparisons read it.
	 */
	private DateTimeInterface dateTime;
	/**
	 * Built once in the constructor and never rebuilt; the XML-specific getters, compare,
	 * normalize and toXMLFormat read it.
	 */
	private XMLGregorianCalendar greg;
	/**
	 * May be null, in which case the JVM default zone is used; it is kept so that createCopy can
	 * rebuild with the same zone.
	 */
	private TimeZone timeZone;

	/**
	 * Throws DatatypeConfigurationException when DatatypeFactory.newInstance cannot supply a
	 * factory; a new factory is requested for every instance.
	 */
	public XMLDateTime(DateTimeInterface dateTime, TimeZone timeZone) throws DatatypeConfigurationException {
		this.dateTime = dateTime.createCopy();
		this.timeZone = timeZone;
		GregorianCalendar c = timeZone != null ? new GregorianCalendar(timeZone) : new GregorianCalendar();
		// Seeds the calendar from the passed value's milliseconds, not from the stored copy.
		c.setTime(new Date(dateTime.getTimeInMillis()));
		// The factory takes the calendar's UTC offset at that instant in minutes, plus its
		// milliseconds as fractional seconds; for example, a zone one hour ahead of UTC gives
		// getTimezone() a value of 60.
		greg = DatatypeFactory.newInstance().newXMLGregorianCalendar(c); 
	}

	/**
	 * Orders against other DateTimeInterface values through the wrapped value, whereas compare
	 * below orders against XML calendars through greg.
	 */
	@Override
	public int compareTo(DateTimeInterface o) {
		return dateTime.compareTo(o);
	}

	/**
	 * Like the other add methods, this throws, which keeps both stored views fixed so that greg
	 * always matches the milliseconds it was built from.
	 */
	public void addDay(int days) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	public void addHours(int hours) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	public void addMilliseconds(int milliseconds) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	public void addMinutes(int minutes) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	public void addMonth(int months) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	public void addSeconds(int seconds) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	public void addWeek(int weeks) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	public void addYear(int years) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	/**
	 * Builds a fresh instance from the stored copy and zone; a DatatypeConfigurationException is
	 * rethrown as an unchecked RuntimeException that carries only the message.
	 */
	@Override
	public DateTimeInterface createCopy() {
		try {
			return new XMLDateTime(dateTime, timeZone);
		} catch (DatatypeConfigurationException e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	@Override
	public CalendarMonth getCalendarMonth() {
		return dateTime.getCalendarMonth();
	}

	/**
	 * getDay, getMonth and getYear also implement the abstract int getters of
	 * XMLGregorianCalendar, so XML callers get these three fields from the wrapped value, not from
	 * greg.
	 */
	@Override
	public int getDay() {
		return dateTime.getDay();
	}

	@Override
	public DayOfWeek getDayOfWeek() {
		return dateTime.getDayOfWeek();
	}

	@Override
	public DayOfWeekType getDayOfWeekType() {
		return dateTime.getDayOfWeekType();
	}

	@Override
	public int getDaysInMonth() {
		return dateTime.getDaysInMonth();
	}

	@Override
	public DateTimeInterface getEndOfWeek() {
		return dateTime.getEndOfWeek();
	}

	/**
	 * Reads the wrapped value, whereas getHour, getMinute and getSecond below read greg in the
	 * constructor's zone.
	 */
	@Override
	public int getHours() {
		return dateTime.getHours();
	}

	@Override
	public int getIsoWeekOfYear() {
		return dateTime.getIsoWeekOfYear();
	}

	@Override
	public int getMilliseconds() {
		return dateTime.getMilliseconds();
	}

	@Override
	public int getMinutes() {
		return dateTime.getMinutes();
	}

	@Override
	public int getMonth() {
		return dateTime.getMonth();
	}

	@Override
	public int getMonthsInYear() {
		return dateTime.getMonthsInYear();
	}

	@Override
	public int getSeconds() {
		return dateTime.getSeconds();
	}

	@Override
	public LocaleContextType getSourceLocaleContextType() {
		return dateTime.getSourceLocaleContextType();
	}

	@Override
	public String getStandaloneDayOfWeekName(CalendarElementFormat format) {
		return dateTime.getStandaloneDayOfWeekName(format);
	}

	@Override
	public String[] getStandaloneDayOfWeekNames(CalendarElementFormat format) {
		return dateTime.getStandaloneDayOfWeekNames(format);
	}

	@Override
	public String getStandaloneMonthName(CalendarElementFormat format) {
		return dateTime.getStandaloneMonthName(format);
	}

	@Override
	public String[] getStandaloneMonthNames(CalendarElementFormat format) {
		return dateTime.getStandaloneMonthNames(format);
	}

	@Override
	public DateTimeInterface getStartOfWeek() {
		return dateTime.getStartOfWeek();
	}

	@Override
	public long getTimeInMillis() {
		return dateTime.getTimeInMillis();
	}

	@Override
	public int getWeekOfYear() {
		return dateTime.getWeekOfYear();
	}

	@Override
	public int getYear() {
		return dateTime.getYear();
	}

	@Override
	public boolean isAfter(DateTimeInterface other) {
		return dateTime.isAfter(other);
	}

	@Override
	public boolean isAfterDate(DateTimeInterface other) {
		return dateTime.isAfterDate(other);
	}

	@Override
	public boolean isBefore(DateTimeInterface other) {
		return dateTime.isBefore(other);
	}

	@Override
	public boolean isBeforeDate(DateTimeInterface other) {
		return dateTime.isBeforeDate(other);
	}

	@Override
	public boolean isEmptyDate() {
		return dateTime.isEmptyDate();
	}

	@Override
	public boolean isSameDate(DateTimeInterface other) {
		return dateTime.isSameDate(other);
	}

	@Override
	public boolean isSameDateTime(DateTimeInterface other) {
		return dateTime.isSameDateTime(other);
	}

	/**
	 * Clearing or resetting would empty greg's fields, so both calls throw, as the setters do.
	 */
	@Override
	public void clear() {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public void reset() {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public void setYear(BigInteger year) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public void setYear(int year) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public void setMonth(int month) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public void setDay(int day) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public void setTimezone(int offset) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public void setHour(int hour) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public void setMinute(int minute) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public void setSecond(int second) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public void setMillisecond(int millisecond) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public void setFractionalSecond(BigDecimal fractional) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public BigInteger getEon() {
		return greg.getEon();
	}

	@Override
	public BigInteger getEonAndYear() {
		return greg.getEonAndYear();
	}

	/**
	 * Offset in minutes, fixed by the constructor's zone at the stored instant.
	 */
	@Override
	public int getTimezone() {
		return greg.getTimezone();
	}

	/**
	 * Comes from greg, so it reflects the zone given to the constructor rather than any zone
	 * inside the wrapped value.
	 */
	@Override
	public int getHour() {
		return greg.getHour();
	}

	@Override
	public int getMinute() {
		return greg.getMinute();
	}

	@Override
	public int getSecond() {
		return greg.getSecond();
	}

	@Override
	public BigDecimal getFractionalSecond() {
		return greg.getFractionalSecond();
	}

	@Override
	public int compare(XMLGregorianCalendar xmlGregorianCalendar) {
		return greg.compare(xmlGregorianCalendar);
	}

	/**
	 * Returns greg's normalized result, which is a plain XMLGregorianCalendar and not an
	 * XMLDateTime.
	 */
	@Override
	public XMLGregorianCalendar normalize() {
		return greg.normalize();
	}

	@Override
	public String toXMLFormat() {
		// The whole lexical form comes from greg, including the year, month and day, even though
		// getYear, getMonth and getDay read the wrapped value.
		return greg.toXMLFormat();
	}

	@Override
	public QName getXMLSchemaType() {
		return greg.getXMLSchemaType();
	}

	@Override
	public boolean isValid() {
		return greg.isValid();
	}

	@Override
	public void add(Duration duration) {
		throw new UnsupportedOperationException(NOT_SUPPORTED);
	}

	@Override
	public GregorianCalendar toGregorianCalendar() {
		// Delegates to greg, so the result carries the constructor's zone.
		return greg.toGregorianCalendar();
	}

	@Override
	public GregorianCalendar toGregorianCalendar(TimeZone timezone,
			Locale aLocale, XMLGregorianCalendar defaults) {
		return greg.toGregorianCalendar(timezone, aLocale, defaults);
	}

	@Override
	public TimeZone getTimeZone(int defaultZoneoffset) {
		return greg.getTimeZone(defaultZoneoffset);
	}
	
	/**
	 * Replaces the base clone with createCopy, so a clone is a new XMLDateTime built from the
	 * stored value and zone rather than a field-by-field copy.
	 */
	@Override
	public Object clone() {
		return createCopy();
	}
}
