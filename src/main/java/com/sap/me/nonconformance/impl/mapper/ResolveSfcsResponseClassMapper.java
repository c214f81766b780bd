/*
 * Flattens resolved SFCInfo entries into a response list with one ResolvedSfcSelection per SFC,
 * and tags the response with a selection type. The instance map fills the response and derives the
 * type. The static map does the flattening and is also called by
 * ValidateRouterStepResponseClassMapper. An entry with an SFC handle yields one selection. An
 * entry without one expands into one selection per group member.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.nonconformance.ResolvedSfcSelection;
import com.sap.me.nonconformance.SFCInfo;
import com.sap.me.nonconformance.SfcSelectionType;
import com.sap.me.nonconformance.ValidateAndResolveSfcsResponse;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.ArrayList;
import java.util.List;

public class ResolveSfcsResponseClassMapper extends GenericBeanMapper<List<SFCInfo>, ValidateAndResolveSfcsResponse> {
    
    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void map(List<SFCInfo> sfcInfoList, ValidateAndResolveSfcsResponse response, BeanMapperFlag... flags) throws BeanMappingException {

        // For null or empty input the response gets no sfcs list and no selection type.
        if (sfcInfoList == null || sfcInfoList.size() == 0) {
            return;
        }
        
        List<ResolvedSfcSelection> sfcSelRespList = map(sfcInfoList);
        response.setSfcs(sfcSelRespList);
        
        // Retrieve selection type from the first element.
        // Assumed that all selections are of the same type.
        SFCInfo sfcInfo = sfcInfoList.get(0);
        
        // The flags are tested in a fixed order and the first true one wins, so an entry with both
        // isSFC and isBatch set gives SINGLE. If no flag is true, the selection type stays unset.
        if (sfcInfo.getIsSFC()) {
            response.setSelectionType(SfcSelectionType.SINGLE);
        } else if (sfcInfo.getIsMultiple()) {
            response.setSelectionType(SfcSelectionType.MULTIPLE);
        } else if (sfcInfo.getIsBatch()) {
            response.setSelectionType(SfcSelectionType.BATCH);
        } else if (sfcInfo.getIsShopOrder()) {
            response.setSelectionType(SfcSelectionType.SHOP_ORDER);
        } else if (sfcInfo.getIsProcessLot()) {
            response.setSelectionType(SfcSelectionType.PROCESS_LOT);
        }
    }
    
    
    /**
     * Static and package-visible so other mappers can reuse the flattening. It returns a new list,
     * which is empty when no entry yields a selection.
     */
    static List<ResolvedSfcSelection> map(List<SFCInfo> sfcInfoList) {
        
        List<ResolvedSfcSelection> sfcSelRespList = new ArrayList<ResolvedSfcSelection>();
        
        // Result contains one ResolvedSfcSelection per SFC, also for each member of a group
        for (SFCInfo sfcInfo : sfcInfoList) {

            SFCBOHandle sfcHandle = sfcInfo.getSFCBOHandle();
            
            // For a single SFC, the in-queue and partial-process-lot flags come straight from the
            // entry.
            if (sfcHandle != null){
                
                ResolvedSfcSelection sfcSel = new ResolvedSfcSelection();
                sfcSel.setQty(sfcInfo.getSFC_Quantity());
                sfcSel.setSfcRef(sfcHandle.getValue());
                sfcSel.setIsInQueue(sfcInfo.getInQueue());
                sfcSel.setPartialProcessLot(sfcInfo.getPartialProcessLot());
                String processLot = sfcInfo.getBelongsToProcessLot();
                // The process lot ref is built from the SFC handle's site plus the lot name. With
                // no lot, the ref stays unset.
                if(processLot!=null){
                    ProcessLotBOHandle plHandle  = new ProcessLotBOHandle(sfcHandle.getSite(), processLot);
                    sfcSel.setProcessLotRef(plHandle.getValue());
                }
                sfcSelRespList.add(sfcSel);
            } else {
                // Check if this selection contains a group of SFCs
                List<BOHandle> sfcList = sfcInfo.getMemberList();
                // The flags are read by the same index as the members, so this list must be at
                // least as long as the member list.
                List<Boolean> inQueueFlagList = sfcInfo.getMemberInQueueFlagList();

                // A null member list makes the entry contribute nothing.
                for (int i = 0; sfcList != null && i < sfcList.size(); i++) {
                    BOHandle memberSfcHandle = sfcList.get(i);
                    ResolvedSfcSelection sfcSel = new ResolvedSfcSelection();
                    // Each member gets the whole entry's quantity, not a share of it. A group with
                    // qty 10 and 3 members gives three selections of qty 10 each.
                    sfcSel.setQty(sfcInfo.getSFC_Quantity());
                    sfcSel.setSfcRef(memberSfcHandle.getValue());
                    
                    String processLot = sfcInfo.getBelongsToProcessLot();
                    if(processLot != null){
                        // The site is taken from each member's own handle.
                        ProcessLotBOHandle plHandle  = new ProcessLotBOHandle(memberSfcHandle.getSite(), processLot);
                        sfcSel.setProcessLotRef(plHandle.getValue());
                    }
                      
                    // With no flag list, the member's in-queue value is whatever
                    // ResolvedSfcSelection starts with. The partial-process-lot flag is not copied
                    // on this path.
                    if(inQueueFlagList != null){
                        sfcSel.setIsInQueue(inQueueFlagList.get(i));
                    }
                    sfcSelRespList.add(sfcSel);
                }
            }     
        }
        return sfcSelRespList;
    }
    
}
