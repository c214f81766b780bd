/*
 * Maps an XMLGregorianCalendar property to and from a "yyyyMMdd" string stored in Data under the
 * property's data key. Only the day survives a round trip. Going to Data, the calendar's instant
 * is formatted by the shared formatter in the JVM default zone. Coming back, the string is parsed
 * as midnight in that zone and written as an XMLGregorianCalendar through the property's setter.
 */
package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class ISO8601DatePropertyMapper extends AbstractPropertyMapper {

  /**
   * One formatter is shared by every call. SimpleDateFormat keeps mutable state, so every use holds
   * the formatter's lock.
   */
  private static SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

  @Override
  public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
      throws MappingException {
    if (value != null) {
      XMLGregorianCalendar xmlGregorianCalendar = (XMLGregorianCalendar)value;
      // The printed day is the day of this instant in the formatter's zone. It can differ from the
      // day field of the XML value when the value's offset differs from that zone.
      GregorianCalendar calendar = xmlGregorianCalendar.toGregorianCalendar();
      java.util.Date date = new java.util.Date(calendar.getTimeInMillis());
      String dateString;
      synchronized (formatter) {
        dateString = formatter.format(date);
      }
      // A null property value writes no key into the Data.
      resultData.put(this.getDataKey(pd), dateString);
    }
  }

  @Override
  public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
      throws MappingException {
    // Missing Data or a missing value object makes this call a no-op.
    if (originalData == null) {
      return;
    }
    if (resultVO == null) {
      return;
    }
    try {
      Object value = originalData.get(this.getDataKey(pd));
      if (value != null) {
        Date date;
        synchronized (formatter) {
          // A non-String entry, or text the formatter cannot parse, raises an exception that is
          // wrapped in MappingException below.
          date = formatter.parse((String)value);
        }
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);
        // The resulting XML calendar holds midnight of the parsed day together with the default
        // zone's offset.
        XMLGregorianCalendar xmlGregorianCalendar = DatatypeFactory.newInstance()
            .newXMLGregorianCalendar(gregorianCalendar);
        pd.getWriteMethod().invoke(resultVO, new Object[]{xmlGregorianCalendar});
      }
    }
    catch (Exception e) {
      throw new MappingException(e);
    }
  }

}
