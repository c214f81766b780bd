/*
 * Translates the NC_CODE field of an invalid-NC-code exception between a plain code in Data and an
 * NC code handle on the value object.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.NCCodeBOHandle;

public class InvalidNCCodeExceptionClassMapper extends NCExceptionClassMapper
{
    private static final String _classRevision_ = "$Revision$";
    
    public InvalidNCCodeExceptionClassMapper() {
        super();
    }

    /**
     * Rewrites NC_CODE in the caller's Data into a handle built with the current site before the
     * parent mapping runs, so the Data passed in is changed.
     */
    public Object mapDataToVO(Data data) throws MappingException {
        
        String site = CommonMethods.getSite( );
        data.put( "NC_CODE", new NCCodeBOHandle( site, data.getString( "NC_CODE", null ) ) );
        
        Object vo = super.mapDataToVO(data);
        
        return vo;
    }
    
    public Data mapVOToData(Object vo) throws MappingException
    {
        Data data = super.mapVOToData(vo);
        // Reads the handle under NC_CODE_BO and stores only its NC code under NC_CODE.
        data.put( "NC_CODE", NCCodeBOHandle.convert( data.getHandle( "NC_CODE_BO" ) ).getNCCode() );
        return data;
    }

}
