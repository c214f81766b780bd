package com.sap.me.system.service.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.NCContext;
import com.zaltero.model.NCOwner;

public class NCLogRequestMapper extends ProductionClassMapper {

    public static final String classRevision = "$Revision: #1 $";

    public NCLogRequestMapper() {
        registerClassPrivatePM( NCOwner.class, new GBOPropertyMapper( NCOwner.class ) );
        registerClassPrivatePM( NCContext.class, new GBOPropertyMapper( NCContext.class ) );
    }
    
    /**
     * Sets secondary data to an embedded data even if the request VO does not set that property.
     */
    @Override
    public Data mapVOToData(Object vo) throws MappingException {
        // Consumers always find a Data under SECONDARY_DATA. It is empty when the request supplied
        // none, and a stored null is replaced too.
        Data result = super.mapVOToData(vo);
        // if the result contains null secondary data or no secondary datum at all
        if (    result.get("SECONDARY_DATA") == null ) {
            result.put("SECONDARY_DATA", new Data() );            
        }
        return result;
    }

}
