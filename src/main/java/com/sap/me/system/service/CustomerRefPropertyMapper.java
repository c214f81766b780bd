/*
 * Maps a customer reference to and from the CUSTOMER column of the RDO. Only the customer
 * identifier is written. On reading, the reference is rebuilt from that identifier plus the site
 * of the current ServiceContext, so the site comes from the calling context rather than from the
 * stored record.
 */
package com.sap.me.system.service;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.CustomerRef;
import com.zaltero.model.SiteRef;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CustomerRefPropertyMapper extends AbstractPropertyMapper {

	public static final String _classRevision_ = "$Revision$";

	public CustomerRefPropertyMapper() {
		super();
	}

	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
			throws MappingException {
		if (value == null) {
			return;
		}
		CustomerRef ref = (CustomerRef) value;
		resultData.put("CUSTOMER", ref.getCustomer());
	}

	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		// A null column value is skipped, so the VO property keeps whatever value it already had.
		String value = (String) originalData.get("CUSTOMER");
		if (value == null) {
			return;
		}
		ServiceContext sc = ServiceContext.instance();
		CustomerRef ref = new CustomerRef(value, new SiteRef(sc.getSite()));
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
