/*
 * Maps a date-time property between a Data map and a value object, building on
 * ValuePropertyMapper. The mapToVO override skips empty DateTimeInterface values before
 * delegating. The getValue override reads an XMLGregorianCalendar, either directly or through the
 * wrapper's getValue. It forces an explicit offset onto it and parses it with the invariant date
 * service into a DateTimeInterface. The populateTargetValue override goes the other way: it
 * converts a Timestamp or a non-empty DateTimeInterface into an XMLGregorianCalendar and stores it
 * through the wrapper's setValue.
 */
package com.sap.me.mapping;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.sapglobal.gdt.DateTime;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;
import java.sql.Timestamp;
import java.util.Formatter;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DateTimePropertyMapper extends ValuePropertyMapper {

  @Override
  public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
      throws MappingException {
    // With null Data nothing is mapped, and the superclass is not called.
    if (originalData != null) {
      Object value = originalData.get(this.getDataKey(pd));
      // Only an empty DateTimeInterface is skipped here; any other value, null included, is handed
      // to the superclass.
      if (value instanceof DateTimeInterface && Utils.isEmptyDateTime((DateTimeInterface)value)) {
        // do not map the empty date time
        return;
      }
      super.mapToVO(pd, originalData, resultVO);
    }
  }

  @Override
  protected Object getValue(PropertyDescriptor pd, Object value) throws Exception {
    Object returnValue = null;
    XMLGregorianCalendar xmlGregorianValue = null;
    if (value instanceof XMLGregorianCalendar) {
      xmlGregorianValue = (XMLGregorianCalendar)value;
    }
    else {
      // A value that is not a raw calendar is expected to be an instance of the property's type,
      // whose no-argument getValue is called reflectively.
      xmlGregorianValue = (XMLGregorianCalendar)pd.getPropertyType().getMethod("getValue").invoke(value);
    }
    if (xmlGregorianValue != null) {
			// parse the value into a DateTimeInterface
			String iso8601 = null;
			int tzOffset = xmlGregorianValue.getTimezone();
			if (tzOffset == DatatypeConstants.FIELD_UNDEFINED) {
				String tzCode = null;
				// Only the DateTime wrapper carries a zone code; other wrappers without an offset
				// fall through to +00:00.
				if (value instanceof DateTime) {
					tzCode = ((DateTime)value).getTimeZoneCode();
				}
				if ((tzCode != null) && (!(tzCode.equals("")))) {
					TimeZone tz = TimeZone.getTimeZone(tzCode);
					int offsetMS = tz.getRawOffset();
					// Example for a raw offset of 20700000 ms: hours 5, remainder 2700000 ms,
					// which is 45 minutes, so "+05:45" is appended.
					int offsetHours = offsetMS / (60 * 60 * 1000);
					int offsetMinutes = Math.abs( (offsetMS - (offsetHours * 60 * 60 * 1000)) / (60*1000) );
					StringBuilder sb = new StringBuilder();
					Formatter formatter = new Formatter(sb, Locale.US);
					formatter.format("%s%+03d:%02d",xmlGregorianValue.toString(),offsetHours,offsetMinutes);
					iso8601 = sb.toString();
					formatter.close();
				} else {
					iso8601 = (xmlGregorianValue.toString() + "+00:00");
				}
			} else {
				iso8601 = xmlGregorianValue.toString();
			}
			
			// continue with custom mapping
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
			// A 24:00:00 time is clamped to 23:59:59 of the same day before parsing.
			if(iso8601.contains("T24:00:00")){
				iso8601 = iso8601.replace("T24:00:00", "T23:59:59");
			}
			returnValue = dateService.fromIso8601AsDateTime(iso8601);
      return returnValue;
    }
    else {
      // throw an error
      throw new MappingException(new BasicBOBeanException(14943, new Data("DATE", pd.getName())).toString());
    }
  }

  @Override
  protected void populateTargetValue(PropertyDescriptor pd, Object value, Object targetValue)
      throws Exception {
    // custom mapping for java.sql.Timestamp as well
    if (value instanceof Timestamp) {
      // A Timestamp is read in the JVM default time zone, so the XML value carries that zone's
      // offset.
      GregorianCalendar gCalendar = new GregorianCalendar();
      gCalendar.setTime((Timestamp)value);
      XMLGregorianCalendar xmlGregorianValue = DatatypeFactory.newInstance()
          .newXMLGregorianCalendar(gCalendar);
      pd.getPropertyType().getMethod("setValue", XMLGregorianCalendar.class).invoke(targetValue,
          xmlGregorianValue);
    }

    // custom mapping for SAP DateTime
    if (value instanceof DateTimeInterface && !Utils.isEmptyDateTime((DateTimeInterface)value)) {
      // A GMT calendar keeps the same instant but gives the XML value a zero offset. An empty
      // DateTimeInterface, or any type other than these two, leaves targetValue unchanged.
      GregorianCalendar gCalendar = new GregorianCalendar(TimeZone.getTimeZone("Etc/GMT"));
      gCalendar.setTimeInMillis(((DateTimeInterface)value).getTimeInMillis());
      XMLGregorianCalendar xmlGregorianValue = DatatypeFactory.newInstance()
          .newXMLGregorianCalendar(gCalendar);
      pd.getPropertyType().getMethod("setValue", XMLGregorianCalendar.class).invoke(targetValue,
          xmlGregorianValue);
    }
  }

}
