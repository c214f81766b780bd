/*
 * Before the generic NC exception mapping runs, replaces the raw PRIMARY_CODE string in the Data
 * with an NCCodeBOHandle for the current site.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.NCCodeBOHandle;

public class SecondaryRequiredExceptionClassMapper extends NCExceptionClassMapper {

    private static final String _classRevision_ = "$Revision$";
    
    public Object mapDataToVO(Data data) throws MappingException {
        String site = CommonMethods.getSite();        
        // This overwrites the caller's Data in place. A missing code builds the handle with a null
        // code.
        data.put("PRIMARY_CODE", new NCCodeBOHandle(site, data.getString("PRIMARY_CODE", null)));
        return super.mapDataToVO(data);
    }

}
