package com.sap.me.system.service;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.InlineBeanPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.SiteRef;

import java.beans.PropertyDescriptor;

/**
 * <P>
 * Injects the site into this field if not defined
 */

public class InlineSitePropertyMapper extends InlineBeanPropertyMapper {

	public static final String _classRevision_ = "$Revision$";

	public InlineSitePropertyMapper() {
		super();
	}

	public InlineSitePropertyMapper(String mapperServiceName) {
		super(mapperServiceName);
	}

	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
			throws MappingException {

		// inject the site from the service context if no value present

		String site = ServiceContext.instance().getSite();
		// A null value becomes a ref to the context site. A SiteRef with an empty site is filled
		// in place, so the passed object itself is modified.
		if (value == null) {
			value = new SiteRef(site);
		}

		// see if site is empty and inject it

		if (value instanceof SiteRef) {
			SiteRef siteRef = (SiteRef) value;
			if (Utils.isEmpty(siteRef.getSite())) {
				siteRef.setSite(site);
			}
		}
		super.mapToData(pd, value, originalVO, resultData);
	}

}
