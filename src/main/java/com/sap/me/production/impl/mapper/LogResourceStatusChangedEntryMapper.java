/*
 * Turns a resource status change entry into Data. After the generic mapping, the resource and
 * status references are replaced by ResourceBOHandle and StatusBOHandle. Site and activity are
 * then taken from the request context.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.status.StatusBOHandle;

public class LogResourceStatusChangedEntryMapper extends GenericClassMapper {
	public LogResourceStatusChangedEntryMapper() {
		super();
	}

	public Data mapVOToData(Object o)
			throws MappingException {

		Data result = super.mapVOToData(o);

		String val = "";

		// Both references are required; an empty one throws MappingException and no result is
		// returned.
		val = result.getString("RESOURCE_BO", "");
		if ("".equals(val)) {
		            throw new MappingException("Missing RESOURCE_BO");
		        }
		BOHandle boh = new ResourceBOHandle(val);
		result.put("RESOURCE_BO", boh);

		val = result.getString("RESOURCE_STATUS_BO", "");
		if ("".equals(val)) {
		            throw new MappingException("Missing RESOURCE_STATUS_BO");
		        }
		boh = new StatusBOHandle(val);
		result.put("RESOURCE_STATUS_BO", boh);

		// Site and activity are added without checks, and no user is added for this entry.
		val = CommonMethods.getSite();
		result.put("SITE", val);

		val = CommonMethods.getActivityID();
		result.put("ACTIVITY", val);

		return result;
	}

}
