/*
 * Builds the Data for one remove-SFC-from-work entry. The generic mapping runs first, then the
 * SFC, resource, router and item references are wrapped in typed handles, and the current user,
 * site and activity are added. A missing SFC, resource or user reference throws MappingException;
 * router and item are wrapped only when present.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.user.UserBOHandle;

public class LogRemoveSfcFromWorkEntryMapper extends GenericClassMapper {
	public LogRemoveSfcFromWorkEntryMapper() {
		super();
	}

	public Data mapVOToData( Object o )
			throws MappingException {

		Data result = super.mapVOToData(o);

		String val = "";

		// The string reference left by super.mapVOToData is replaced under the same key by an
		// SFCBOHandle, and an empty value stops the mapping.
		val = result.getString("SFC_BO", "");
		if ("".equals(val)) {
            throw new MappingException("Missing SFC_BO");
        }
		BOHandle boh = new SFCBOHandle(val);
		result.put("SFC_BO", boh);

		val = result.getString("RESOURCE_BO", "");
		if ("".equals(val)) {
            throw new MappingException("Missing RESOURCE_BO");
        }
		boh = new ResourceBOHandle(val);
		result.put("RESOURCE_BO", boh);

		val = result.getString("ROUTER_BO", "");
		if (!"".equals(val)) {
			boh = new RouterBOHandle(val);
			result.put("ROUTER_BO", boh);
		}

		val = result.getString("ITEM_BO", "");
		if (!"".equals(val)) {
			boh = new ItemBOHandle(val);
			result.put("ITEM_BO", boh);
		}
		
		// The user is read from the request context rather than from the bean and must be
		// non-empty.
		val = CommonMethods.getUserRef();
		if ("".equals(val)) {
            throw new MappingException("Missing USER_BO");
        }
		boh = new UserBOHandle(val);
		result.put("USER_BO", boh);

		val = CommonMethods.getSite();
		result.put("SITE", val);

		val = CommonMethods.getActivityID();
		result.put("ACTIVITY", val);

		return result;
	}
}
