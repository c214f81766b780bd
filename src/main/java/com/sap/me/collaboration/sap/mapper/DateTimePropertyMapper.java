/*
 * Converts between XML calendar values on service objects and framework date-time values in Data,
 * stored under getDataKey for the property. Both directions pass through epoch milliseconds, so
 * the instant is kept but the source time zone is not.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DateTimePropertyMapper extends AbstractPropertyMapper {

  public static final String _classRevision_ = "$Revision$";
  
	public DateTimePropertyMapper() {
		super();
	}

	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
			throws MappingException {

		// A null property leaves the key out of the Data.
		if (value == null) return;
		
		XMLGregorianCalendar xmlGregorianValue = (XMLGregorianCalendar)value;
		
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		
		// The date-time is built from the calendar's epoch milliseconds, obtained through the
		// invariant date globalization service.
		DateTimeInterface returnValue = dateService.createDateTime(xmlGregorianValue.toGregorianCalendar().getTimeInMillis());
		
		resultData.put(getDataKey(pd), returnValue);
	}

	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		DateTimeInterface value = originalData.getDateTime(getDataKey(pd));
		
		// An empty date-time leaves the VO property unset.
		if (Utils.isEmptyDateTime(value)) return;
		
		GregorianCalendar gCalendar = new GregorianCalendar();
		gCalendar.setTimeInMillis(value.getTimeInMillis());
		// Changing the zone after setting the milliseconds keeps the same instant, so the XML
		// value is written with offset zero; e.g. 10:00 at UTC+2 is written as 08:00.
		gCalendar.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
		try {
			// The setter is called through reflection, and any factory or invocation failure is
			// rethrown as MappingException.
			XMLGregorianCalendar xmlGregorianValue = DatatypeFactory.newInstance().newXMLGregorianCalendar(gCalendar);
			pd.getWriteMethod().invoke(resultVO, xmlGregorianValue);
		} catch (DatatypeConfigurationException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
		
	}
}
