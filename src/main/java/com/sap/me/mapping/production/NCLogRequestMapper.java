/*
 * Maps a nonconformance log request. It reuses the production mappings, adds owner and context
 * mappers, and makes sure the output always carries a SECONDARY_DATA entry.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.NCContext;
import com.sap.xi.me.Owner;

public class NCLogRequestMapper
extends ProductionClassMapper
{
	public static final String classRevision = "$Revision$";

	public NCLogRequestMapper()
	{
		registerClassPrivatePM( Owner.class, new GBOPropertyMapper( Owner.class ) );
		registerClassPrivatePM( NCContext.class, new GBOPropertyMapper( NCContext.class ) );
	}
	
	public Data mapVOToData(Object vo) throws MappingException {
		Data result = super.mapVOToData(vo);
		// When the request mapped no secondary data, an empty Data is put in its place, so
		// SECONDARY_DATA is never null in the result.
		if (result.get("SECONDARY_DATA") == null) result.put("SECONDARY_DATA", new Data());
		return result;
	}
}
