/*
 * Maps an XML calendar property to and from a date-time in the current user's globalization
 * context. mapToData turns the calendar into epoch milliseconds, asks the user's date
 * globalization service to build a value from them, and stores it under the property's data key.
 * mapToVO reads that value back, rebuilds an XML calendar from its milliseconds, and sets it
 * through the property's setter. Null or empty values are skipped in each direction.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class LocalizedDateTimePropertyMapper extends DateTimePropertyMapper {

	public void mapToData(PropertyDescriptor pd, Object val, Object voSrc, Data dataDest) {
		if (val == null) {
			return;
		}
		// The cast assumes the property holds an XMLGregorianCalendar; any other type throws
		// ClassCastException.
		XMLGregorianCalendar uncalendardValue = (XMLGregorianCalendar) val;
	
		// convert to a date-time in the user's globalization context
		DateGlobalizationServiceInterface dgs = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");
		// Only the instant passes across, because the calendar's offset is folded into
		// milliseconds; for example, 10:00+02:00 and 08:00Z produce the same value.
		DateTimeInterface returnValue = dgs.createDateTime(uncalendardValue.toGregorianCalendar().getTimeInMillis());
		dataDest.put(getDataKey(pd), returnValue);
	}

	public void mapToVO(PropertyDescriptor pd, Data dataSrc, Object voDest) {
		DateTimeInterface value = dataSrc.getDateTime(getDataKey(pd));
		// An empty date-time leaves the destination property untouched.
		if (Utils.isEmptyDateTime(value))
			return;
		// A new GregorianCalendar uses the JVM default time zone, so the resulting XML value
		// carries that offset rather than the user's.
		GregorianCalendar gCalendar = new GregorianCalendar();
	     gCalendar.setTimeInMillis(value.getTimeInMillis());
	     XMLGregorianCalendar xmlGregorianValue;
		try {
			xmlGregorianValue = DatatypeFactory.newInstance().newXMLGregorianCalendar(gCalendar);
			pd.getWriteMethod().invoke(voDest, new Object[] { xmlGregorianValue });
		} catch (DatatypeConfigurationException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	
	}

}
