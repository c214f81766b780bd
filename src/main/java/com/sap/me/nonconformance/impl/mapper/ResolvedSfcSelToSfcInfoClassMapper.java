/*
 * Turns one ResolvedSfcSelection back into an SFCInfo for a single SFC, mirroring the single-SFC
 * branch of ResolveSfcsResponseClassMapper. The in-queue flag is not carried back.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.nonconformance.ResolvedSfcSelection;
import com.sap.me.nonconformance.SFCInfo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

public class ResolvedSfcSelToSfcInfoClassMapper extends GenericBeanMapper<ResolvedSfcSelection, SFCInfo> {
    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void map(ResolvedSfcSelection resolvedSfcSelection, SFCInfo sfcInfo, BeanMapperFlag... flags) throws BeanMappingException {
        if (resolvedSfcSelection == null) {
            return;
        }

         // It is always marked as a single SFC, whatever kind of selection first produced it.
         sfcInfo.setIsSFC();
         sfcInfo.setSFC_Quantity(resolvedSfcSelection.getQty());
         
         sfcInfo.setSFCBOHandle(new SFCBOHandle(resolvedSfcSelection.getSfcRef()));
         sfcInfo.setPartialProcessLot(resolvedSfcSelection.getPartialProcessLot());
         String processLotRef = resolvedSfcSelection.getProcessLotRef();
         
         // The process lot ref is parsed back to the bare lot name, because SFCInfo holds the name
         // rather than the ref.
         if (processLotRef != null) {
             ProcessLotBOHandle plHandle = new ProcessLotBOHandle(processLotRef);
             sfcInfo.setBelongsToProcessLot(plHandle.getProcessLot());
         }
    }
}
