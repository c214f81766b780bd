/*
 * Maps a customer order reference to and from the single CUSTOMER_ORDER column of the RDO. Writing
 * keeps only the order identifier. Reading rebuilds the reference from that string and the site of
 * the current ServiceContext, so the reference's own site is never stored and comes from the
 * caller on the way back.
 */
package com.sap.me.system.service;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.CustomerOrderRef;
import com.zaltero.model.SiteRef;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CustomerOrderRefPropertyMapper extends AbstractPropertyMapper {

	public static final String _classRevision_ = "$Revision$";

	public CustomerOrderRefPropertyMapper() {
		super();
	}

	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
			throws MappingException {
		if (value == null) {
			return;
		}
		CustomerOrderRef ref = (CustomerOrderRef) value;
		resultData.put("CUSTOMER_ORDER", ref.getCustomerOrder());
	}

	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		// A missing column leaves the VO property unset rather than setting it to null.
		String value = (String) originalData.get("CUSTOMER_ORDER");
		if (value == null) {
			return;
		}
		ServiceContext sc = ServiceContext.instance();
		CustomerOrderRef ref = new CustomerOrderRef(value, new SiteRef(sc.getSite()));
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
