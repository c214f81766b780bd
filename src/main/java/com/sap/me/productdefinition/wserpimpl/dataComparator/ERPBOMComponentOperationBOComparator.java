/*
 * Compares the BOM operation of a BOM component between two sides: the vm side is the context's
 * first object and the in side is its second. The operation reference is checked field by field in
 * compareOperations. QTY and the BOM_REF_DES child table are handed to the context's BO data
 * comparator, and both results are merged into one ERPDiscrepancies. A side that is missing, at
 * either level, is reported as one whole-object discrepancy instead of per-field ones.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.wserpimpl.dataComparator.ERPDiscrepancies.Discrepancy;
import com.sap.me.productdefinition.wserpimpl.dataComparator.ERPDiscrepancies.FieldProperties;

import java.util.ArrayList;
import java.util.List;

public class ERPBOMComponentOperationBOComparator implements ERPDataComparator {
    public static final String _classRevision_ = "$Revision$";

    /**
     * Compares a BOM component operation.
     * The fields are:
     * OPERATION_BO: SITE, OPERATION and REVISION are compared
     * QTY: compared by the BO data comparator
     * BOM_REF_DES: child table compared by the BO data comparator
     */
    public ERPDiscrepancies compare(ERPDataComparatorContext context) throws BasicBOBeanException {
        Data vmData = (Data)context.getObject1();
        Data inData = (Data)context.getObject2();
        DataPath contextPath = context.getContextPath();
        ERPDiscrepancies.FieldProperties fieldProperties = context.getFieldProperties();
        ERPBODataComparator boDataComparator = context.getBoDataComparator();
        
        // When both sides are absent, null is returned rather than an empty ERPDiscrepancies, so
        // callers must accept null.
        if(vmData == null && inData == null){
            return null;
        }
        // When exactly one side is present, the entire BOM_OPERATION is reported as a single
        // discrepancy and no field is compared.
        if(vmData == null || inData == null){
            return new ERPDiscrepancies("BOM_OPERATION", contextPath.add("BOM_OPERATION"), vmData, inData, fieldProperties);
        }
        
        ERPDiscrepancies ret = new ERPDiscrepancies();
        Data inOperationData = (Data)inData.get("OPERATION_BO");
        Data vmOperationData = (Data)vmData.get("OPERATION_BO");
        ret.addERPDiscrepancies(compareOperations(vmOperationData, inOperationData, contextPath,boDataComparator.getFieldsPropertiesFactory()));
        
        List fields = new ArrayList();
        fields.add("QTY");
        
        List childTables = new ArrayList();
        childTables.add("BOM_REF_DES");
        
        // Only row 0 of each side is compared, under the path BOM_OPERATION at index 0.
        ret.addERPDiscrepancies(boDataComparator.compareDatas(vmData, 0, inData, 0, contextPath.add("BOM_OPERATION", 0), fields, childTables));
        return ret;
    }
    
    private ERPDiscrepancies compareOperations(Data vmData,Data inData,DataPath contextPath,ERPFieldsFactoryInterface fieldsPropertiesFactory){
        ERPDiscrepancies ret = new ERPDiscrepancies();
            if (inData == null && vmData == null){
                return ret;
            }
            
               //field properties of the operation BO
               String sValue_in = "BOM_OPERATION";
               String sValue_vm = "OPERATION_BO";
               DataPath dataPath = new DataPath(new String[]{sValue_in, sValue_vm});
               // Field properties come from the factory, keyed by the fixed path
               // BOM_OPERATION/OPERATION_BO rather than taken from the context, so every
               // discrepancy below carries these operation settings.
               FieldProperties fieldProperties = fieldsPropertiesFactory.getFieldProperties(dataPath);
               //the data is not null
               if(inData!=null && vmData!=null){
                   //site
                   String sSite_in = inData.getString("SITE","");
                   // A missing SITE, OPERATION or REVISION defaults to an empty string, so an
                   // absent field on one side and a blank one on the other compare as equal.
                   String sSite_vm = vmData.getString("SITE","");
                   if(!sSite_in.equals(sSite_vm)){
                       Discrepancy discrepancy = new Discrepancy("SITE", contextPath.add("OPERATION_BO").add("SITE"), sSite_in, sSite_vm, fieldProperties);
                       ret.addDiscrepancy(discrepancy);
                   }
                   //operation
                   String sOp_in = inData.getString("OPERATION","");
                   String sOp_vm = vmData.getString("OPERATION","");
                   if(!sOp_in.equals(sOp_vm)){
                       Discrepancy discrepancy = new Discrepancy("OPERATION", contextPath.add("OPERATION_BO").add("OPERATION"), sOp_in, sOp_vm, fieldProperties);
                       ret.addDiscrepancy(discrepancy);
                   }
                   //revision
                   String sRev_in = inData.getString("REVISION","");
                   String sRev_vm = vmData.getString("REVISION","");
                   // "#" and "*" count as the same revision when both sides use one of them. For
                   // example, in "#" against vm "*" gives no discrepancy, while in "#" against vm
                   // "A" falls through to the equality check and is reported.
                   if((("#".equals(sRev_in) || "*".equals(sRev_in)) && ("#".equals(sRev_vm) || "*".equals(sRev_vm)))){
                       //no difference
                   }else if(!sRev_in.equals(sRev_vm)){
                       Discrepancy discrepancy = new Discrepancy("REVISION", contextPath.add("OPERATION_BO").add("REVISION"), sRev_in, sRev_vm, fieldProperties);
                       ret.addDiscrepancy(discrepancy);
                   }
                   
               }else{
                   // Only one of the two operation references is present, so the whole
                   // OPERATION_BO is reported as one discrepancy.
                   return new ERPDiscrepancies("OPERATION_BO",contextPath.add("OPERATION_BO"), inData, vmData, fieldProperties);    
               }
            
           return ret;
       }
}
