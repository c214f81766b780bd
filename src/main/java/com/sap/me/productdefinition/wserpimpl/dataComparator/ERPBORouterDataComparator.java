/*
 * Adds router-specific comparison rules on top of ERPBODataComparator, comparing a vm router
 * structure with an incoming one. Attachments are matched as unordered sets keyed by attached item
 * and revision. For each matched pair, the attached selection rule lists are compared as sets of
 * rule strings by compareSelectionRules. Step components are compared after the vm step's rows are
 * merged with its substep components, pairing rows by item and then checking quantities. Work
 * center variants are mapped to one object name before the base class handles them.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.wserpimpl.dataComparator.ERPDiscrepancies.Discrepancy;
import com.sap.me.productdefinition.wserpimpl.dataComparator.ERPDiscrepancies.FieldProperties;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ERPBORouterDataComparator extends ERPBODataComparator {

    /**
     * ERP_WORK_CENTER_BO and REPORTING_CENTER_BO are both handled as WORK_CENTER_BO. Blank names
     * are returned unchanged, and all other names go to the base class.
     */
    protected String getHandleObjectName(String objectName){
        if(Utils.isBlank(objectName)){
            return objectName;
        }
        if("ERP_WORK_CENTER_BO".equals(objectName) || "REPORTING_CENTER_BO".equals(objectName)){
            return "WORK_CENTER_BO";
        }
        return super.getHandleObjectName(objectName);
    }
    /**
     * compare ATTACHMENTS
     */
    protected ERPDiscrepancies compareAttachments(Data vmData, Data inData, DataPath contextPath, FieldProperties fieldProperties ){
        
        ERPDiscrepancies ret = new ERPDiscrepancies();
        // If both sides are empty the result is empty. If exactly one is empty, a single
        // discrepancy covers the whole attachment data, named after the last entry of contextPath.
        if(Utils.isEmpty(inData) && Utils.isEmpty(vmData)){
            return ret;
        }
        if(Utils.isEmpty(inData) || Utils.isEmpty(vmData)){
            String name = contextPath.getEntries().get(contextPath.getEntries().size() - 1).toString();
            return new ERPDiscrepancies(name,contextPath, inData, vmData, fieldProperties);    
        }

        // Only rows whose ATTACHMENT_TYPE is W or D take part, and each is keyed as
        // "ATTACHED_ITEM,REVISION"; for example, item A at revision 1 gives "A,1". The type is not
        // part of the key, so a W row can match a D row with the same item and revision.
        StringBuilder inValue = null;
        StringBuilder vmValue = null;
        boolean bFound = false;
        //in -> vm
        for(int i=0;i<inData.size();i++){
            //compare all ATTACHMENT_TYPE="W" or "D" rows in in data
            String sValue_in = inData.getString("ATTACHMENT_TYPE", "",i);
            if(RouterTypeDefinitions.AttachmentType.W.name().equals(sValue_in) || RouterTypeDefinitions.AttachmentType.D.name().equals(sValue_in)){
                //ATTACHED_ITEM and REVISION
                sValue_in = inData.getString("ATTACHED_ITEM","",i);
                String sValue_in2 = inData.getString("REVISION","",i);
                //ATTACHED_ITEM and REVISION
                inValue = new StringBuilder();
                inValue.append(sValue_in).append(",").append(sValue_in2);
                //search it in the vm_data
                bFound = false;
                // vmIndex keeps the first vm row with the same key, so that row's selection rules
                // can be paired with in row i.
                int vmIndex = -1;
                for(int j=0;j<vmData.size();j++){
                    //ATTACHMENT_TYPE and ATTACHED_ITEM and REVISION
                    sValue_in = vmData.getString("ATTACHMENT_TYPE","",j);
                    if(RouterTypeDefinitions.AttachmentType.W.name().equals(sValue_in) || RouterTypeDefinitions.AttachmentType.D.name().equals(sValue_in)){
                        //ATTACHED_ITEM and REVISION
                        sValue_in = vmData.getString("ATTACHED_ITEM","",j);
                        sValue_in2 = vmData.getString("REVISION","",j);
                        vmValue = new StringBuilder();
                        vmValue.append(sValue_in).append(",").append(sValue_in2);
                        if(!inValue.toString().equals(vmValue.toString())){
                            continue;
                        }
                        //found it break;
                        bFound = true;
                        vmIndex = j;
                        break;
                    }
                }
                //no found
                if(!bFound){
                    // An in attachment with no vm counterpart is reported with its key as the in
                    // value and an empty vm value.
                    DataPath dataPath = contextPath.add("ATTACHED_ITEM");
                    Discrepancy discrepancy = new Discrepancy("ATTACHED_ITEM", dataPath, inValue.toString(), "", fieldProperties);
                    ret.addDiscrepancy(discrepancy);
                }
                //found it
                else{
                    
                    String name = "SELECTION_RULE_LIST";
                    // The selection rule path is a new DataPath holding contextPath's entries plus
                    // SELECTION_RULE_LIST. Its FieldProperties reuse the attachment significance.
                    DataPath dataPath = createDataPath(contextPath, name);
                    FieldProperties fp = new FieldProperties(dataPath, fieldProperties.getSignificance());
                    //compare SELECTION_RULES
                    Data inSelectionRuleData = (Data) inData.get(name,i);
                    Data vmSelectionRuleData = (Data) vmData.get(name,vmIndex);
                    ret.addERPDiscrepancies(compareSelectionRules(vmSelectionRuleData, inSelectionRuleData, dataPath, fp));
                }
            }//W
        }//for
        
        // The second pass, from vm to in, only reports vm attachments missing from the in data.
        // Selection rules of matched pairs were already compared in the first pass and are not
        // compared again.
        bFound = false;
        for(int i=0;i<vmData.size();i++){
            String sValue_vm = vmData.getString("ATTACHMENT_TYPE","",i);
            if(RouterTypeDefinitions.AttachmentType.W.name().equals(sValue_vm) || RouterTypeDefinitions.AttachmentType.D.name().equals(sValue_vm)){
                //ATTACHED_ITEM and REVISION
                sValue_vm = vmData.getString("ATTACHED_ITEM","",i);
                String sValue_vm2 = vmData.getString("REVISION","",i);
                vmValue = new StringBuilder();
                vmValue.append(sValue_vm).append(",").append(sValue_vm2);
                //search it in the in_data
                bFound = false;
                for(int j=0;j<inData.size();j++){
                    //ATTACHMENT_TYPE and ATTACHED_ITEM and REVISION
                    String sValue_in = inData.getString("ATTACHMENT_TYPE", "",j);
                    if(RouterTypeDefinitions.AttachmentType.W.name().equals(sValue_in) || RouterTypeDefinitions.AttachmentType.D.name().equals(sValue_in)){
                        //ATTACHMENT_TYPE and ATTACHED_ITEM and REVISION
                        sValue_in = inData.getString("ATTACHED_ITEM","",j);
                        String sValue_in2 = inData.getString("REVISION","",j);
                        //value
                        inValue = new StringBuilder();
                        inValue.append(sValue_in).append(",").append(sValue_in2);
                        if(!inValue.toString().equals(vmValue.toString())){
                            continue;
                        }
                        //found it
                        bFound = true;
                        break;
                    }//W
                }
                //no found
                if(!bFound){
                    // This mirrors the first-pass report: an empty in value and the vm key as the
                    // vm value.
                    DataPath dataPath = contextPath.add("ATTACHED_ITEM");
                    Discrepancy discrepancy = new Discrepancy("ATTACHED_ITEM", dataPath, "", vmValue, fieldProperties);
                    ret.addDiscrepancy(discrepancy);
                }
            }//W
        }//for
        return ret;
    }
    /**
     * compare SELECTION_RULES
     */
    protected ERPDiscrepancies compareSelectionRules(Data vmData, Data inData, DataPath contextPath, FieldProperties fieldProperties){
        
        // Emptiness follows isSelectionRuleDataEmpty, so a list whose rules are all blank counts
        // as empty. When both sides are empty the method returns null, not an empty collection.
        boolean inDataEmpty = isSelectionRuleDataEmpty(inData);
        boolean vmDataEmpty = isSelectionRuleDataEmpty(vmData);
        if(inDataEmpty && vmDataEmpty){
            return null;
        }
        if(inDataEmpty || vmDataEmpty){
            return new ERPDiscrepancies("SELECTION_RULE_LIST", contextPath, inData, vmData, fieldProperties);
        }
        
        Data inRulesData = (Data)inData.get("SELECTION_RULE_DETAIL");
        Data vmRulesData = (Data)vmData.get("SELECTION_RULE_DETAIL");
        // Rules are compared as sets in both directions. For example, in {R1, R2} against vm {R2,
        // R3} reports R1 on the in side and R3 on the vm side. Only presence is checked, so a rule
        // listed twice on one side and once on the other is not reported.
        ERPDiscrepancies ret = new ERPDiscrepancies();
        boolean bFound = false;
        //in -> vm
        for(int i=0;i<inRulesData.size();i++){
            String inValue = inRulesData.getString("SELECTION_RULE", "",i);
            bFound = false;
            for(int j=0;j<vmRulesData.size();j++){
                String sValue_in = vmRulesData.getString("SELECTION_RULE","",j);
                if(inValue.equals(sValue_in)){
                    bFound = true;
                    break;
                }
            }
            //no found
            if(!bFound){
                DataPath dataPath = contextPath.add("SELECTION_RULE");
                Discrepancy discrepancy = new Discrepancy("SELECTION_RULE", dataPath, inValue, "", fieldProperties);
                ret.addDiscrepancy(discrepancy);
            }
        }
        
        bFound = false;
        for(int i=0;i<vmRulesData.size();i++){
            String vmValue = vmRulesData.getString("SELECTION_RULE", "",i);
            bFound = false;
            for(int j=0;j<inRulesData.size();j++){
                String sValue_in = inRulesData.getString("SELECTION_RULE","",j);
                if(sValue_in.equals(vmValue)){
                    bFound = true;
                    break;
                }
            }
            //no found
            if(!bFound){
                DataPath dataPath = contextPath.add("SELECTION_RULE");
                Discrepancy discrepancy = new Discrepancy("SELECTION_RULE", dataPath, "", vmValue, fieldProperties);
                ret.addDiscrepancy(discrepancy);
            }
        }
        return ret;
    }
    
    /**
     * Compares router step components. vmData holds the vm step's components and
     * vmRouterSubstepComponentsData holds its substeps' components; the substep components are
     * merged in before comparing against inData.
     */
    protected ERPDiscrepancies compareComponents(Data vmData,Data vmRouterSubstepComponentsData, Data inData, DataPath contextPath, FieldProperties fieldProperties){
        ERPDiscrepancies ret = new ERPDiscrepancies();
        // This check looks only at vmData and inData, before substep rows are merged, so when both
        // are empty the result is empty whatever the substeps hold.
        if(Utils.isEmpty(inData) && Utils.isEmpty(vmData)){
            return ret;
        }
        // The method works on vmData's clone, or on an empty Data when vmData is null, so substep
        // rows can be appended without calling addAllRowsFrom on vmData.
        Data copyVMData = new Data();
        if(vmData == null){
            copyVMData = new Data();
        }else{
            copyVMData = (Data)vmData.clone();
        }
        if (!Utils.isEmpty(vmRouterSubstepComponentsData)) {
            for(Data vmRouterSubstepComponentRow : vmRouterSubstepComponentsData){
                if(Utils.isEmpty(vmRouterSubstepComponentRow)){
                    continue;
                }
                // Each substep row contributes only its QTY and BOM_COMPONENT_BO, the two fields
                // the matching loop reads.
                Data routerStepComponent = new Data();
                routerStepComponent.copyFrom("QTY", vmRouterSubstepComponentRow);
                routerStepComponent.copyFrom("BOM_COMPONENT_BO", vmRouterSubstepComponentRow);
                copyVMData.addAllRowsFrom(routerStepComponent);
            }
        }
        if(Utils.isEmpty(inData) || Utils.isEmpty(copyVMData)){
            return new ERPDiscrepancies("ROUTER_STEP_COMPONENT", contextPath, inData, copyVMData, fieldProperties);
        }
        // Different row counts are reported as one whole ROUTER_STEP_COMPONENT discrepancy,
        // skipping the per-row matching.
        if(inData.size() != copyVMData.size()){
            return new ERPDiscrepancies("ROUTER_STEP_COMPONENT", contextPath, inData, copyVMData, fieldProperties);
        }
        boolean bFound = false;
        // indexMap records, for each item, the last in row already matched, so each vm row pairs
        // with a later in row. For example, with vm rows A, A and in rows A (qty 1) at 0 and A
        // (qty 2) at 1: the first vm A matches j=0 and stores A→0, then the second skips j=0 and
        // matches j=1.
        Map<String, Integer> indexMap = new HashMap<>();
        for(int i=0;i<copyVMData.size();i++){
            String vmItem = this.getVmItem((Data) copyVMData.get("BOM_COMPONENT_BO", i));
            BigDecimal vmQty = copyVMData.getBigDecimal("QTY",i);
            bFound = false;
            for(int j=0;j<inData.size();j++){
                // A blank item on either side is reported as an ITEM discrepancy and ends the
                // search for this vm row.
                String inItem = this.getInItem((Data)inData.get("ITEM_BO",j));
                
                //item is blank
                if(Utils.isBlank(inItem) || Utils.isBlank(vmItem)){
                    Discrepancy discrepancy = new Discrepancy("ITEM", contextPath.add("ITEM"), inItem, vmItem, fieldProperties);
                    ret.addDiscrepancy(discrepancy);
                    break;
                }

                int lastIndex = 0;
                Integer iLastIndex = indexMap.get(inItem);
                if(iLastIndex != null){
                    lastIndex = iLastIndex.intValue();
                    if(j<=lastIndex){
                        continue;
                    }
                }
                //same item: compare qty
                if(vmItem.equals(inItem)){
                    //remember the matched in row so duplicates match later rows
                    indexMap.put(inItem,j);
                    BigDecimal inQty = inData.getBigDecimal("QTY", j);
                    // compareTo ignores scale, so quantities 1 and 1.00 count as equal.
                    if (vmQty.compareTo(inQty) != 0) {
                        Discrepancy discrepancy = new Discrepancy("QTY", contextPath.add("QTY"), inQty, vmQty, fieldProperties);
                        ret.addDiscrepancy(discrepancy);
                    }
                    bFound = true;
                    break;
                }
            }
            // No in row carries this vm item, or all such rows were already used, so the vm item
            // is reported with an empty in value.
            if(!bFound){
                Discrepancy discrepancy = new Discrepancy("ITEM", contextPath.add("ITEM"), "", vmItem, fieldProperties);
                ret.addDiscrepancy(discrepancy);
            }
        }
        return ret;
    }
    
    /**
     * Reads the item name along BOM_COMPONENT_BO → COMPONENT_GBO → ITEM → ITEM, returning null as
     * soon as any level is empty.
     */
    private String getVmItem(Data bomComponentBO){
        if(Utils.isEmpty(bomComponentBO)){
            return null;
        }
        Data componentGBO = (Data)bomComponentBO.get("COMPONENT_GBO");
        if(Utils.isEmpty(componentGBO)){
            return null;
        }
        Data itemData = (Data)componentGBO.get("ITEM");
        if(Utils.isEmpty(itemData)){
            return null;
        }
        return itemData.getString("ITEM");
    }
    /**
     * Reads the in-side item name directly from ITEM_BO's ITEM field, or returns null when ITEM_BO
     * is empty.
     */
    private String getInItem(Data itemBO){
        if(Utils.isEmpty(itemBO)){
            return null;
        }
        return itemBO.getString("ITEM");
    }
    
    /**
     * Returns true when data is empty, has no SELECTION_RULE_DETAIL, or holds only blank
     * SELECTION_RULE values. A single non-blank rule makes it non-empty.
     */
    protected boolean isSelectionRuleDataEmpty(Data data){
        
        if(Utils.isEmpty(data)){
            return true;
        }
        Data rulesData = (Data)data.get("SELECTION_RULE_DETAIL");
        if(Utils.isEmpty(rulesData)){
            return true;
        }
        String rule = null;
        boolean bEmpty = true;
        for(int i=0;i<rulesData.size();i++){
            rule = rulesData.getString("SELECTION_RULE", i);
            if(!Utils.isBlank(rule)){
                bEmpty = false;
                break;
            }
        }
        return bEmpty;
    }
    
    /**
     * Builds the child path on a new DataPath seeded with parentPath's entries and then adds
     * keyName, instead of calling add on parentPath.
     */
    protected DataPath createDataPath(DataPath parentPath, String keyName){
        List<String> dpList = parentPath.getEntries();
        DataPath dp = new DataPath();
        List<String> pathEntries = dp.getEntries();
        pathEntries.addAll(dpList);
        DataPath result = dp.add(keyName);
        return result;
    }
}
