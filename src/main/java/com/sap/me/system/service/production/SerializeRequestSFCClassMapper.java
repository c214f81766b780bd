/*
 * Extends the SFC request mapping for serialization. After the base mapping, each NEW_SFC_LIST row
 * has its SFC and SITE replaced by one NEW_SFC_BO handle built from the matching newSFCList
 * reference. The reverse path writes each handle's SFC and site back into the references the base
 * mapping created. Subclasses extend the two protected per-row methods.
 */
package com.sap.me.system.service.production;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.SFCRef;

/**
 * Superclass of all SFC Serialization requests.
 * Create child of this class to support new serialize request.
 */
public class SerializeRequestSFCClassMapper extends RequestSFCClassMapper {
    public static final String classRevision = "$Revision: #1 $";

    public Data mapVOToData(Object vo) throws MappingException {
        Data ret = super.mapVOToData(vo);
        
        // we don't know activity info
        ret.put("ACTIVITY", null);
        // The base call may have defaulted ACTIVITY to XML. Once ACTIVITY is cleared, the XML
        // marker travels in ACTIVITY_ID instead.
        ret.put("ACTIVITY_ID", "XML");
        
        Data newSFCList = (Data)ret.get("NEW_SFC_LIST");
        if (newSFCList == null)
            return ret;
        for (int i=0; i<newSFCList.size(); i++) {
            mapNewSFCListToData(newSFCList, i, vo);
        }
        return ret;
    }

    protected void mapNewSFCListToData(Data newSFCList, int i, Object vo) {
        newSFCList.put("SFC", null, i);
        newSFCList.put("SITE", null, i);
        
        // Row i is paired with element i of the VO's newSFCList array, so the Data list and the
        // array must share order and length.
        SFCRef sfc = ((SFCRef[])getProperty(vo, "newSFCList"))[i];
        String site = GBOPropertyMapper.getSite(sfc.getSiteRef());
        SFCBOHandle h = new SFCBOHandle(site, sfc.getSfc());
        newSFCList.put("NEW_SFC_BO", h, i);
    }

    public Object mapDataToVO(Data data) throws MappingException {
        Object ret = super.mapDataToVO(data);
        Data newSFCList = (Data)data.get("NEW_SFC_LIST");
        
        SFCRef[] newSFCListArr = (SFCRef[])getProperty(ret, "newSFCList");
        // Without both the array and the Data list, the references keep whatever the base mapping
        // set.
        if (newSFCListArr == null || newSFCList == null)
            return ret;
        for (int i=0; i<newSFCListArr.length; i++) {
            mapNewSFCListToVO(ret, newSFCList, i, newSFCListArr);
        }
        return ret;
    }

    protected void mapNewSFCListToVO(Object requestSFC, Data newSFCList, int i, SFCRef[] newSFCListArr) {
        SFCBOHandle h = (SFCBOHandle)newSFCList.get("NEW_SFC_BO", i);
        newSFCListArr[i].setSfc(h.getSFC());
        newSFCListArr[i].getSiteRef().setSite(h.getSite());
    }
}
