/*
 * Maps a SplitRequestSFC between its value object and Data on top of the superclass mapping,
 * moving the split quantity out of the top-level QTY and into each NEW_SFC_LIST row as
 * NEW_SFC_QTY, and back again.
 */
package com.sap.me.mapping.production;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.SFCRef;
import com.sap.xi.me.SplitRequestSFC;

import java.util.List;

public class SplitRequestSFCClassMapper extends SerializeRequestSFCClassMapper {
    
    public static final String classRevision
    = "$Revision$";
    
    
    
    @Override
    public Data mapVOToData(Object vo) throws MappingException {
        
        Data ret = super.mapVOToData(vo);
        
        ret.put("QTY", null);
        
        Data newSFCList = (Data)ret.get("NEW_SFC_LIST");
        
        // Null when the superclass put no NEW_SFC_LIST; a single unindexed entry then still
        // carries the quantity.
        if (newSFCList == null) {
            
            // Field was not assigned, in the VO.
            // Copy the split quantity from the VO.
            newSFCList = new Data();
            
            newSFCList.put("NEW_SFC_QTY", ((SplitRequestSFC)vo).getQuantity());
            
            ret.put("NEW_SFC_LIST", newSFCList);
        }
        
        return ret;
        
    }
    
    
    
    @Override
    protected void mapNewSFCListToData(Data newSFCList, int i, Object vo) {
        
        // Nulled so the row's SFC is given only as the NEW_SFC_BO handle built below.
        newSFCList.put("SFC", null, i);
        newSFCList.put("SITE", null, i);
        
        Object prop = getProperty(vo, "newSFC");
        
        if (prop != null) {
            
            // Row i pairs with element i of newSFC, so that list needs at least i+1 entries.
            SFCRef sfc = (SFCRef) ((List)prop).get(i);
            
            String site = GBOPropertyMapper.getSite(sfc.getSiteRef());
            
            SFCBOHandle h = new SFCBOHandle(site, sfc.getSfc());
            
            newSFCList.put("NEW_SFC_BO", h, i);
        }
        
        // Every row gets the same VO quantity.
        newSFCList.put("NEW_SFC_QTY", ((SplitRequestSFC)vo).getQuantity(), i);
        
    }
    
    
    
    
    @Override
    protected void mapNewSFCListToVO(
            Object requestSFC, Data newSFCListData, int i, SFCRef sfcRef) {
        
        // Each call overwrites the VO's one quantity, so the last mapped row's NEW_SFC_QTY wins.
        super.mapNewSFCListToVO(requestSFC, newSFCListData, i, sfcRef);
        
        ((SplitRequestSFC)requestSFC).setQuantity(
                newSFCListData.getBigDecimal("NEW_SFC_QTY", i));
    }
    
}
