package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.CollaborationContextAware;
import com.sap.me.collaboration.CollaborationMessage;
import com.sap.me.collaboration.CollaborationPlugInFormatter;
import com.sap.me.frame.Data;

/**
 * Formatter object for the SAP Router Export collaboration enabled object.
 */
public class RoutingExportFormatter implements CollaborationPlugInFormatter, CollaborationContextAware {

    private CollaborationMessage collaborationMessage;

    /**
     * format
     *
     * @param inputInformation contains the export request under ROUTER_EXPORT_REQUEST.
     *
     * @param parameterInfo    parameters of the formatter.
     *
     * @return a Data object holding the request under RESULT.
     */

    public Data format(Data inputInformation, String parameterInfo) {

        // SUCCESS is always true; this formatter does no validation of its own.
        Data retData = new Data("SUCCESS", "true");

        // The request object from the data acquisition step is passed through unchanged. A missing
        // key gives a REQUEST entry holding null.
        Object requestObject =  inputInformation.get("ROUTER_EXPORT_REQUEST");
        Data request = new Data("REQUEST", requestObject);
        retData.put("RESULT", request);
        return retData;
    }

    /**
     * This is part of the implementation of the CollaborationContextAware interface. It gives this plugin class
     * access to the collaborationMessage being processed.
     *
     * @param message the CollaborationMessage being processed
     */
    public void setCollaborationContext(CollaborationMessage message) {
        this.collaborationMessage = message;
    }


}
