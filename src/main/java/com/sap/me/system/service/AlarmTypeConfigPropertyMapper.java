/*
 * Converts an alarm type configuration reference between its VO form and the single handle string
 * stored in the RDO. mapToData builds an AlarmTypeConfigBOHandle from the reference's site,
 * type-specific flag and alarm type, then stores the handle's string under the data key derived
 * from the property name. mapToVO parses that string with the same handle class and writes a new
 * reference through the property's setter. A null value in either direction leaves the target
 * untouched.
 */
package com.sap.me.system.service;

import com.sap.me.alarm.AlarmTypeConfigBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.AlarmTypeConfigRef;
import com.zaltero.model.SiteRef;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * AlarmTypeConfigPropertyMapper maps com.zaltero.model.AlarmTypeConfigRef ALARM_TYPE_CONFIG_REF into an RDO with
 * AlarmTypeConfigBOHandle format.
 */

public class AlarmTypeConfigPropertyMapper extends AbstractPropertyMapper {

	public static final String _classRevision_ = "$Revision$";

	public AlarmTypeConfigPropertyMapper() {
		super();
	}

	/**
	 * Maps a AlarmTypeConfigRef ALARM_TYPE_CONFIG_REF. A null value writes nothing.
	 */

	public void mapToData(PropertyDescriptor pd, Object value,
			Object originalVO, Data resultData) throws MappingException {
		if (value == null) {
			return;
		}
		AlarmTypeConfigRef ref = (AlarmTypeConfigRef) value;
		BOHandle h = new AlarmTypeConfigBOHandle(ref.getSiteRef().getSite(),
				ref.isTypeSpecific(), ref.getAlarmType());
		String str = h.getValue();
		resultData.put(DataNamingHelper.getDataKey(pd.getName()), str);
	}

	public void mapToVO(PropertyDescriptor pd, Data originalData,
			Object resultVO) throws MappingException {
		String value = (String) originalData.get(DataNamingHelper
				.getDataKey(pd.getName()));
		if (value == null) {
			return;
		}
		// Parsing reverses the handle built in mapToData, so site, type-specific flag and alarm
		// type come back as they were written.
		AlarmTypeConfigBOHandle h = new AlarmTypeConfigBOHandle(value);
		AlarmTypeConfigRef ref = new AlarmTypeConfigRef();
		ref.setSiteRef(new SiteRef(h.getSite()));
		ref.setTypeSpecific(h.getTypeSpecific());
		ref.setAlarmType(h.getAlarmType());
		// Reflection failures from the setter call are wrapped in MappingException, the single
		// error type callers of the mapper handle.
		try {
			Method writeMethod = pd.getWriteMethod();
			writeMethod.invoke(resultVO, new Object[] { ref });
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	}
}
