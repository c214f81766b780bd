package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.integration.erp.MeasurementPointConfigurationServiceInterface;
import com.sap.me.integration.erp.MeasurementPointFullConfiguration;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.tooling.ToolLogBOInterface;
import com.sap.me.tooling.ToolNumberBOHandle;
import com.sap.me.tooling.ToolNumberBOInterface;
import com.sap.me.tooling.domain.ToolLogDTO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;
import java.util.List;

/**
 * EquipmentUsageDA gathers the measurement point usage data of a resource and of the tools logged
 * for the SFC and operation, together with their ERP plant maintenance order and equipment number.
 * @see BaseDA
 */
public class EquipmentUsageDA extends BaseDA {
    /* inputInformation:
     *  "RESOURCE_BO"  resource handle (optional)
     *  "SITE"  site
     *  "SFC_BO"  SFC handle
     *  "OPERATION_BO"  operation handle
     *  "DATE_TIME"  Date/Time of this usage; the current time if empty.
     *  "QTY"  Dispositioned quantity (decimal number)
     */
    public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo) {        
       
       if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
              Utils.debugMsg("EquipmentUsageDA.dataAcquisition(): inputInformation=" + inputInformation);
              Utils.debugMsg("EquipmentUsageDA.dataAcquisition(): previousDirectiveData=" + previousDirectiveData);
              Utils.debugMsg("EquipmentUsageDA.dataAcquisition(): parameterInfo=" + parameterInfo);
       }
       
       Data equipmentUsageData = new Data();
       Data customData = null;
       String erpEquipmentNumber = null;
       String erpPlantMaintenanceOrder = null;

       try {
           ToolLogBOInterface toolLogBO = (ToolLogBOInterface) ServiceLocator.getService("ToolLogBO");
           // step #1: get the resource and setup parameters that are required for this step
           BOHandle resourceHandle = inputInformation.getHandle("RESOURCE_BO");
           // The default is the literal string "null", not a Java null, and it flows into every
           // output row and into the tool log query.
           String site = inputInformation.getString("SITE", "null");
           BOHandle sfcHandle = inputInformation.getHandle("SFC_BO");
           String sfc = null;
           
           DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
           // The quantity is passed on as the input string, or "0" when absent; it is not parsed
           // here.
           String qty = inputInformation.getString("QTY", "0");
           DateTimeInterface dateTime = inputInformation.getDateTime("DATE_TIME");
           // An empty DATE_TIME is replaced by the current time from the invariant date service.
           if (Utils.isEmptyDateTime(dateTime)) {
               dateTime = dateService.createDateTime();
           }

           Data measurementPointRescData = null;
           // The resource is optional. Without it, no resource row is produced and only tool rows
           // can appear.
           if (resourceHandle != null) {
               customData = getCustomData(resourceHandle); // custom data for Z fields

               ResourceBOInterface resourceBO = (ResourceBOInterface)ServiceLocator.getService("ResourceBO");
               Data resourceData = resourceBO.getProperties(resourceHandle, "ERP_PLANT_MAINT_ORDER, ERP_EQUIPMENT_NUMBER");
               erpPlantMaintenanceOrder = resourceData.getString("ERP_PLANT_MAINT_ORDER", null);
               erpEquipmentNumber = resourceData.getString("ERP_EQUIPMENT_NUMBER", null);
               // step #3: Get Measurement Points for the resource
               measurementPointRescData = buildMeasurementsData(resourceHandle);
           }
           // get the SFC id if specified
           if (sfcHandle != null) {
               sfc = new SFCBOHandle(sfcHandle.toString()).getSFC();
           }
           // A resource row is added only when at least one measurement point is configured for
           // the resource.
           if (measurementPointRescData != null && measurementPointRescData.size() > 0) {
               Data resEquipmentUsageData = new Data();
               // step #4: Put the resolved PM fields into each equipment usage transaction output.

               resEquipmentUsageData.put("CUSTOM_DATA", customData);
               resEquipmentUsageData.put("SITE", site);
               resEquipmentUsageData.put("MESSAGE_ID", getCollaborationContext().getMessageID());
               resEquipmentUsageData.put("RESOURCE_BO", resourceHandle);
               resEquipmentUsageData.put("SFC", sfc);
               resEquipmentUsageData.put("QUANTITY_PROCESSED", qty);
               resEquipmentUsageData.put("DATE_TIME", dateTime);
               resEquipmentUsageData.put("MEASUREMENT_DATA", measurementPointRescData);
               
               resEquipmentUsageData.put("ERP_EQUIPMENT_NUMBER", erpEquipmentNumber);
               resEquipmentUsageData.put("ERP_PLANT_MAINT_ORDER", erpPlantMaintenanceOrder);

               // step #5: and put this individual result onto the result list
               equipmentUsageData.addAllRowsFrom(resEquipmentUsageData);
           }

           ToolLogDTO toolLogDTO = new ToolLogDTO();
           toolLogDTO.setSite(site);
           // SFC_BO and OPERATION_BO must be present here: their handles are dereferenced without
           // a null check, unlike the optional SFC check above.
           toolLogDTO.setSfcId(inputInformation.getHandle("SFC_BO").toString());
           toolLogDTO.setOperationId(inputInformation.getHandle("OPERATION_BO").toString());
           // A null list means no tool rows are added.
           List toolList = toolLogBO.getToolLogsByERPGroup(toolLogDTO);

           String toolNumberId;
           if (toolList != null) {
               int size = toolList.size();
               for (int i = 0; i < size; i++) {
                   ToolLogDTO tlDTO = (ToolLogDTO) toolList.get(i);
                   toolNumberId = tlDTO.getToolNumberId();
                   Data measurementPointData = null;
                   if (toolNumberId != null) {
                       // step#2
                       BOHandle toolNumberHandle = new BOHandle(toolNumberId);
                       // customData and the ERP fields are overwritten for each tool. A tool with
                       // no id gets no measurement data and is skipped, so values from an earlier
                       // tool never reach a row.
                       customData = getCustomData(toolNumberHandle); // custom data for Z fields

                       ToolNumberBOInterface toolNumberBO = (ToolNumberBOInterface)ServiceLocator.getService("ToolNumberBO");
                       Data toolNumberData = toolNumberBO.getProperties(toolNumberHandle, "ERP_PLANT_MAINT_ORDER, ERP_EQUIPMENT_NUMBER");
                       erpPlantMaintenanceOrder = toolNumberData.getString("ERP_PLANT_MAINT_ORDER", null);
                       erpEquipmentNumber = toolNumberData.getString("ERP_EQUIPMENT_NUMBER", null);

                       // step #3: Get Measurement Points for the tool number
                       measurementPointData = buildMeasurementsData(new BOHandle(toolNumberId));
                   }
                   // step #4: Put the resolved fields into each equipment usage transaction output
                   if (measurementPointData != null && measurementPointData.size() > 0) {
                       Data toolEquipUsageData = new Data();
                       toolEquipUsageData.put("SITE", site);
                       toolEquipUsageData.put("MESSAGE_ID", getCollaborationContext().getMessageID());
                       toolEquipUsageData.put("TOOL_NUMBER_BO", getToolNumberHandle(toolNumberId));
                       toolEquipUsageData.put("CUSTOM_DATA", customData);
                       toolEquipUsageData.put("SFC", sfc);
                       toolEquipUsageData.put("QUANTITY_PROCESSED", qty);
                       toolEquipUsageData.put("DATE_TIME", dateTime);
                       toolEquipUsageData.put("MEASUREMENT_DATA", measurementPointData);
                       toolEquipUsageData.put("ERP_EQUIPMENT_NUMBER", erpEquipmentNumber);
                       toolEquipUsageData.put("ERP_PLANT_MAINT_ORDER", erpPlantMaintenanceOrder);
                       // step #5: and put this individual result onto the result list
                       equipmentUsageData.addAllRowsFrom(toolEquipUsageData);
                   }
               }
           }
           if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
               Utils.debugMsg("EquipmentUsageDA.dataAcquisition(): " + " equipmentUsageData =" + equipmentUsageData);
           }
       }
       catch (BasicBOBeanException e) {
           // The data gathered so far goes to handleException, and that same object is returned
           // instead of the normal wrapped output.
           handleException(e, equipmentUsageData);
           return equipmentUsageData;
       }

       // now check that we have some resource usages list before returning with collab framework
       if (equipmentUsageData == null || equipmentUsageData.size() <= 0) {
           return new Data("SUCCESS","true");
       }
       else {
          Data output = new Data();
          output.put("SUCCESS", "true");
          output.put("RESULT", new Data("EQUIPMENT_USAGE", equipmentUsageData));

          if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
              Utils.debugMsg("EquipmentUsageDA.dataAcquisition(): output Data=" + output);
          }

          return output;
       }
    }
    
    /**
     * A null tool number gives null; otherwise the handle string is split into SITE and
     * TOOL_NUMBER.
     */
    private Data getToolNumberHandle(String toolNumber){
        if(toolNumber != null){
            ToolNumberBOHandle toolNumberBOHandle = new ToolNumberBOHandle(toolNumber);
            Data ret = new Data();
            ret.put("SITE", toolNumberBOHandle.getSite());
            ret.put("TOOL_NUMBER", toolNumberBOHandle.getToolNumber());
            return ret;
        }else{
            return null;
        }
    }		
    
    /**
     * Build MeasurementPoint objects for all configured measurements on the specified resource or tool number.
     * @param handle resource or tool number handle
     * @return MeasurementPoint objects for all configured measurements on the specified resource or tool number.
     * @throws BasicBOBeanException
     */
    private Data buildMeasurementsData(BOHandle handle) throws BasicBOBeanException {
       // Returns an empty Data, never null, when nothing is configured; callers test size() to
       // skip such entries.
       Data measurementPointData = null;
       MeasurementPointConfigurationServiceInterface measurementPointConfigurationService = (MeasurementPointConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.integration.erp", "MeasurementPointConfigurationService");
       Collection<MeasurementPointFullConfiguration> measurementPointList;
       try {
           measurementPointList = measurementPointConfigurationService.findMeasurementPointsByAttachedToContext(new ObjectReference(handle.getValue()));
           measurementPointData = new Data();

           for (MeasurementPointFullConfiguration measurementPointFullConfiguration : measurementPointList) {
               // Using the current size as the index appends each point under MEASUREMENT_POINT.
               // For three points, the indexes are 0, 1 and 2.
               measurementPointData.put("MEASUREMENT_POINT", measurementPointFullConfiguration.getMeasurementPoint(), measurementPointData.size());

           }
       }
       catch (BusinessException e) {
           // BusinessException is not in this method's throws clause, so it is rethrown in
           // converted form.
           throw Exceptions.convert(e);
       }

       return measurementPointData;
    }
        
}
