/*
 * Converts a date-time value in either direction between the XML DateTime wrapper and the
 * globalization library's DateTimeInterface. The runtime type of the source picks the direction.
 * XML to library: the XML calendar text is given an explicit offset if it lacks one, any 24:00:00
 * time is clamped, and the text is parsed by the invariant date service. Library to XML: the admin
 * date service renders ISO 8601 text, which a DatatypeFactory parses into a new
 * XMLGregorianCalendar. In both directions the result is written through the destination
 * property's setter, and checked failures are wrapped in BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.xi.sapglobal.gdt.DateTime;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DateTimeMapper implements BeanPropertyMapperInterface {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source leaves the destination property unset.
		if (srcValue == null) return;
		try {
			if (srcValue instanceof DateTime) {
				DateTime srcDT = (DateTime) srcValue;
				XMLGregorianCalendar xmlDT = srcDT.getValue();
				String iso8601;
				int tzOffset = xmlDT.getTimezone();
				// The offset is added only when the XML value has no timezone of its own; an
				// offset already present is kept as is.
				if (tzOffset == DatatypeConstants.FIELD_UNDEFINED) {
					String tzCode = srcDT.getTimeZoneCode();
					if ((tzCode != null) && (!(tzCode.equals("")))) {
						// TimeZone.getTimeZone falls back to GMT for an unknown ID, so a bad code
						// yields +00:00.
						TimeZone tz = TimeZone.getTimeZone(tzCode);
						// getRawOffset ignores daylight saving, so the appended offset is the
						// standard-time offset of the zone.
						int offsetMS = tz.getRawOffset();
						int offsetHours = offsetMS / (60 * 60 * 1000);
						// Integer division truncates toward zero, so negative zones keep their
						// sign in the hours. Example: -12600000 ms gives hours -3 and a remainder
						// of -1800000 ms, which is -30 minutes, and abs makes it 30, so the text
						// becomes "-03:30".
						int offsetMinutes = Math.abs( (offsetMS - (offsetHours * 60 * 60 * 1000)) / (60*1000) );
						StringBuilder sb = new StringBuilder();
						Formatter formatter = new Formatter(sb, Locale.US);
						formatter.format("%s%+03d:%02d",xmlDT.toString(),offsetHours,offsetMinutes);
						iso8601 = sb.toString();
						formatter.close();
					} else {
						// With no offset and no zone code, the value is treated as UTC.
						iso8601 = (xmlDT.toString() + "+00:00");
					}
				} else {
					iso8601 = xmlDT.toString();
				}
				DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
				// An end-of-day time of 24:00:00 is clamped to 23:59:59 of the same day before
				// parsing, so the result stays on that date.
				if(iso8601.contains("T24:00:00")){
					iso8601 = iso8601.replace("T24:00:00", "T23:59:59");
				}
				DateTimeInterface destDT = dateService.fromIso8601AsDateTime(iso8601);
				dstpd.getWriteMethod().invoke(dstBean, destDT);
			}else if (srcValue instanceof DateTimeInterface) {
				DateTimeInterface srcDT = (DateTimeInterface) srcValue;
				 // This direction uses the admin service instance, while the XML-to-library
				 // direction uses the invariant one.
				 DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
		         String iso8601 = dateService.toIso8601(srcDT);
		         // Either the factory setup can fail or the text can be rejected by
		         // newXMLGregorianCalendar; these surface as DatatypeConfigurationException or
		         // IllegalArgumentException and are wrapped below.
		         DatatypeFactory dtFactory = DatatypeFactory.newInstance();
		         DateTime destDT = new DateTime();
		         destDT.setValue(dtFactory.newXMLGregorianCalendar(iso8601));
		         dstpd.getWriteMethod().invoke(dstBean, destDT);			
			} else {
				// Any other source type is rejected; this exception passes through the catch
				// clauses unchanged.
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of DateTime or DateTimeInterface.");
			}
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		} catch (DatatypeConfigurationException e) {
			throw new BeanMappingException(e);
		} catch (ParseException e) {
			throw new BeanMappingException(e);
		}

	}

}
