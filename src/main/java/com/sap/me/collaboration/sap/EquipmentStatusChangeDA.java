/*
 * Turns an equipment status change into an outbound message, but only for a transition into
 * unscheduled down, or from either down status back to productive; any other transition yields a
 * bare SUCCESS result. dataAcquisition compares the status codes of the old and new status
 * handles. On a match it copies the event fields into a message Data, normalises the tool number
 * through getToolNumberHandle, and adds the ERP plant maintenance order, equipment number and
 * custom data read from the resource, or from the tool number when no resource is given.
 * Business-object failures go to the inherited handleException instead of being thrown.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.tooling.ToolNumberBOHandle;
import com.sap.me.tooling.ToolNumberBOInterface;

public class EquipmentStatusChangeDA extends BaseDA {
    /**
     * These codes are compared as strings against the value returned by getStatus(), so a status
     * code other than these three never triggers a message.
     */
    private static final String UNSCHEDULED_DOWN = "5";
    private static final String SCHEDULED_DOWN   = "4";
    private static final String PRODUCTIVE       = "1";   

    public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo)
    {
        if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
            Utils.traceMsg("EquipmentStatusChangeDA.dataAcquisition(): inputInformation: " + inputInformation, Utils.COLLABORATION);
        }
        
        Data output = new Data();
        
        try {
            BOHandle origStatusBOHandle = getRequiredHandle(inputInformation, "OLD_STATUS_BO");
            BOHandle newStatusBOHandle = getRequiredHandle(inputInformation, "NEW_STATUS_BO");
            
            String origStatus = StatusBOHandle.convert(origStatusBOHandle).getStatus();
            String newStatus = StatusBOHandle.convert(newStatusBOHandle).getStatus();
                        
            // Example: old 5 and new 1 match the second clause, old 4 and new 1 match the third,
            // and old 1 and new 5 match the first. Old 5 and new 5 match none, because staying in
            // unscheduled down is ignored, and old 1 and new 4 match none either.
            if ((UNSCHEDULED_DOWN.equals(newStatus) && !UNSCHEDULED_DOWN.equals(origStatus)) ||
                    (UNSCHEDULED_DOWN.equals(origStatus) && PRODUCTIVE.equals(newStatus)) ||
                    (SCHEDULED_DOWN.equals(origStatus) && PRODUCTIVE.equals(newStatus)))  {

                BOHandle resourceBOHandle = inputInformation.getHandle("RESOURCE_BO");
                BOHandle toolNumberBOHandle =  inputInformation.getHandle("TOOL_NUMBER_BO");
                
                Data msgData = new Data();
                
                // The raw value stored under NEW_STATUS_BO is copied as it is, not the converted
                // status handle.
                msgData.put("STATUS_BO", inputInformation.get("NEW_STATUS_BO"));                
                msgData.put("DATE_TIME", inputInformation.get("DATE_TIME"));
                msgData.put("RESOURCE_BO", resourceBOHandle);
                // Whatever form the input took, TOOL_NUMBER_BO is sent as a Data holding SITE and
                // TOOL_NUMBER, or as null when it is absent or of an unknown type.
                msgData.put("TOOL_NUMBER_BO", getToolNumberHandle(toolNumberBOHandle));
                msgData.put("USER_BO", inputInformation.get("USER_BO"));
                msgData.put("REASON_CODE_BO", inputInformation.get("REASON_CODE_BO"));
                msgData.put("COMMENT", inputInformation.get("COMMENT"));

                // The site is required only on this path, so a missing site does not fail
                // transitions that produce no message.
                BOHandle siteBOHandle = getRequiredHandle(inputInformation, "SITE_BO");                                            
                msgData.put("SITE", SiteBOHandle.convert(siteBOHandle).getSite());
                msgData.put("MESSAGE_ID", getCollaborationContext().getMessageID());
                
                // resolve fields needed for IDoc in MII or "Z" fields needed for IDoc in ERP
                Data customData = null;
                // A resource wins over a tool number; when neither handle is given, the ERP fields
                // and CUSTOM_DATA are left out of the message.
                if (resourceBOHandle != null) {
                    ResourceBOInterface resourceBO = (ResourceBOInterface) ServiceLocator.getService("ResourceBO");
                    Data resourceData = resourceBO.getProperties(resourceBOHandle, "ERP_PLANT_MAINT_ORDER, ERP_EQUIPMENT_NUMBER");
                    msgData.put("ERP_PLANT_MAINT_ORDER", resourceData.get("ERP_PLANT_MAINT_ORDER"));
                    msgData.put("ERP_EQUIPMENT_NUMBER", resourceData.get("ERP_EQUIPMENT_NUMBER"));
                    customData = getCustomData(resourceBOHandle); // add ERP "Z" custom data
                } else if (toolNumberBOHandle != null) {
                    ToolNumberBOInterface toolNumberBO = (ToolNumberBOInterface) ServiceLocator.getService("ToolNumberBO");
                    Data toolNumberData = toolNumberBO.getProperties(toolNumberBOHandle, "ERP_PLANT_MAINT_ORDER, ERP_EQUIPMENT_NUMBER");
                    msgData.put("ERP_PLANT_MAINT_ORDER", toolNumberData.get("ERP_PLANT_MAINT_ORDER"));
                    msgData.put("ERP_EQUIPMENT_NUMBER", toolNumberData.get("ERP_EQUIPMENT_NUMBER"));
                    customData = getCustomData(toolNumberBOHandle); // add ERP "Z" custom data
                }
                
                // put custom data assuming we are mapping to Z segments
                if (customData != null) {
                    msgData.put("CUSTOM_DATA", customData);
                }
                
                if (Utils.isTraceEnabled(Utils.COLLABORATION)){
                    Utils.traceMsg("EquipmentStatusChangeDA.dataAcquisition(): output msg Data " + msgData, Utils.COLLABORATION);
                }
                
                output.put("SUCCESS", "true");
                output.put("RESULT", msgData);
                
            } // if matching statuses
            else {
                // Replacing output loses nothing, since no key has been put into it on this path.
                output = new Data("SUCCESS", "true");
            }             
        }
        catch (BasicBOBeanException e) {
            // output is still empty here, because SUCCESS and RESULT are only set after every
            // lookup has succeeded.
            handleException(e, output);
        }

        return output;
    }
    
    /**
     * A BOHandle is converted and a String is parsed into a ToolNumberBOHandle, and both are
     * reduced to their site and tool number; a Data is passed through unchanged, and null or any
     * other type gives null.
     */
    private Data getToolNumberHandle(Object toolNumber){
        if(toolNumber instanceof BOHandle){          
            ToolNumberBOHandle toolNumberBOHandle = ToolNumberBOHandle.convert((BOHandle)toolNumber);
            Data ret = new Data();
            ret.put("SITE", toolNumberBOHandle.getSite());
            ret.put("TOOL_NUMBER", toolNumberBOHandle.getToolNumber());
            return ret;
        }else if (toolNumber instanceof String){
            ToolNumberBOHandle toolNumberBOHandle = new ToolNumberBOHandle((String)toolNumber);
            Data ret = new Data();
            ret.put("SITE", toolNumberBOHandle.getSite());
            ret.put("TOOL_NUMBER", toolNumberBOHandle.getToolNumber());
            return ret;            
        }else if(toolNumber instanceof Data){
            return (Data)toolNumber;
        }else{
            return null;
        }
    }	
  
}
