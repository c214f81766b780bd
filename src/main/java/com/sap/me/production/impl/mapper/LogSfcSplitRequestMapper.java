/*
 * Maps an SFC split request to Data, then replaces both the original and the new SFC references
 * with SFCBOHandles. An empty value in either one throws MappingException. No site, user or
 * activity is added here.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;

/**
 * <p>
 * Description: LogSfcSplitRequestMapper.java
 *
 */
public class LogSfcSplitRequestMapper extends GenericClassMapper {
	
	public LogSfcSplitRequestMapper() {
		super();
	}
	
	public Data mapVOToData( Object o )
			throws MappingException {

		Data result = super.mapVOToData(o);

		String val = "";

		val = result.getString("SFC_BO", "");
		if ("".equals(val)) {
            throw new MappingException("Missing SFC_BO");
        }
		BOHandle boh = new SFCBOHandle(val);
		result.put("SFC_BO", boh);
		
		// The new SFC gets the same handle type as the original, since both keys refer to SFCs.
		val = result.getString("NEW_SFC_BO", "");
		if ("".equals(val)) {
            throw new MappingException("Missing NEW_SFC_BO");
        }
		boh = new SFCBOHandle(val);
		result.put("NEW_SFC_BO", boh);
		
		return result;
	}

}
