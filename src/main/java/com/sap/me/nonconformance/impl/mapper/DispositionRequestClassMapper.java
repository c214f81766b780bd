/*
 * Registers the property mappers for disposition request fields. The two nested beans are mapped
 * inline, NC handles are mapped as a simple collection under HANDLE, and the SFC and NC code
 * references are mapped as strings from their BO handle columns.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.InlineBeanPropertyMapper;

public class DispositionRequestClassMapper extends NCClassMapper{

	@Override
	protected void registerPropertyMappers() {
		registerClassPrivatePM("prodCtx", new InlineBeanPropertyMapper());
		registerClassPrivatePM("dispositionSelection", new InlineBeanPropertyMapper());
		registerClassPrivatePM("ncs", new SimpleTypeCollectionPropertyMapper(null,"HANDLE"));
		registerClassPrivatePM("sfcRef", new BOHandleStringPropertyMapper("SFC_BO"));
		registerClassPrivatePM("ncCodeRef", new BOHandleStringPropertyMapper("NC_CODE_BO"));
	}
}
