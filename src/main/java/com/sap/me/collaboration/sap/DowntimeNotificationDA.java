package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.service.CommonMethods;

public class DowntimeNotificationDA extends BaseDA {

    /**
     * Collect all information for the directive.
     * This DA gets mostly the information from the Message that raised the directive
     * and only adds the message id and the site.
     * 
     */
    public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo) {
        if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
            Utils.traceMsg("Downtime notification: inputInformation: " + inputInformation, Utils.COLLABORATION);
        }
        
        //initialize the result Data
        Data output = new Data(); 
        
        // MESSAGE_ID and SITE are added to the caller's own input object. That object is then
        // returned as RESULT, not copied.
        inputInformation.put("MESSAGE_ID", getCollaborationContext().getMessageID());
        inputInformation.put("SITE", CommonMethods.getSite());
        
      			
        if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
            Utils.traceMsg("Downtime notification: output msg Data " + inputInformation, Utils.COLLABORATION);
        }
        
        
      
        // This DA has no failure path and always reports success.
        output.put("SUCCESS", "true"); 
        output.put("RESULT", inputInformation);
        return output;
    }
    
    
}
