/*
 * Maps a scrap response by unwrapping the SCRAP_RETURN section and mapping it with an SFC_BO
 * handle mapper.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.mapping.WebServiceGenericClassMapper;

public class ScrapResponseSFCMapper extends WebServiceGenericClassMapper {
	public static final String _classRevision_ = "$Revision$";

    public ScrapResponseSFCMapper() {
    	registerClassPrivatePM( "sfcRef", new BOHandlePropertyMapper("SFC_BO"));
    }
    public Object mapDataToVO(Data data) throws MappingException {
        if(data != null ) {
	    	// Only the nested SCRAP_RETURN Data is mapped, and a null input returns null.
	    	Data scrapResponse = (Data) data.get("SCRAP_RETURN");
	    	return super.mapDataToVO(scrapResponse);
        }
        else return null;
    }
}
