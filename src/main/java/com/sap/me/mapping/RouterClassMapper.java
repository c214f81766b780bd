/*
 * Maps a router value object to a Data record through the generic parent mapper, with routerRef
 * handled by RouterRefPropertyMapper. For a RouterIn, site, router, type and revision are first
 * put into ServiceContext under ROUTER_BO, so the reference mapper can read them during
 * super.mapVOToData. The finally block clears that entry even when mapping throws.
 */
package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.RouterIn;

public class RouterClassMapper extends WebServiceGenericClassMapper {

	public RouterClassMapper() {

		registerClassPrivatePM("routerRef", new RouterRefPropertyMapper());
	}

	public Data mapVOToData(Object vo) throws MappingException {

		try {

			if (vo instanceof RouterIn) {

				RouterIn routerVO = (RouterIn) vo;

				Data routerBOData = new Data();

				// getSiteRef() must be non-null here, or a NullPointerException ends the mapping.
				String site = routerVO.getSiteRef().getSite();

				routerBOData.put("SITE", site);
				routerBOData.put("ROUTER", routerVO.getRouter());
				routerBOData.put("ROUTER_TYPE", routerVO.getRouterType().value());
				routerBOData.put("REVISION", routerVO.getRevision());

				// Set the Router BO in the ServiceContext
				ServiceContext.instance().setProperty("ROUTER_BO",
						routerBOData);
			}

			return super.mapVOToData(vo);

		} finally {

			ServiceContext.instance().setProperty("ROUTER_BO", null);
		}
	}

}
