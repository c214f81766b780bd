/*
 * Specializes the serialize mapping for split requests. The request's single quantity is written
 * as NEW_SFC_QTY on every new SFC row, and the top-level QTY is cleared. When reading back, each
 * row's NEW_SFC_QTY is set as the request quantity, so the last row's value is the one that
 * remains.
 */
package com.sap.me.system.service.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SplitRequestSFC;

/**
 * split SFC request mapper class.
 */
public class SplitRequestSFCClassMapper extends SerializeRequestSFCClassMapper {
    public static final String classRevision = "$Revision: #1 $";

    @Override
    public Data mapVOToData(Object vo) throws MappingException {
        Data ret = super.mapVOToData(vo);

        // the vo does not have qty, we need to reset it
        ret.put("QTY", null);
        return ret;
    }

    @Override
    protected void mapNewSFCListToData(Data newSFCList, int i, Object vo) {
        super.mapNewSFCListToData(newSFCList, i, vo);
        newSFCList.put("NEW_SFC_QTY", ((SplitRequestSFC)vo).getQty(), i);
    }

    @Override
    protected void mapNewSFCListToVO(Object requestSFC, Data newSFCList, int i, SFCRef[] newSFCListArr) {
        super.mapNewSFCListToVO(requestSFC, newSFCList, i, newSFCListArr);
        ((SplitRequestSFC)requestSFC).setQty(newSFCList.getBigDecimal("NEW_SFC_QTY", i));
    }
}
