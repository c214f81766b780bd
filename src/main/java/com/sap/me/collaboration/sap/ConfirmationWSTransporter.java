package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.CollaborationMessage;
import com.sap.me.frame.Data;
import com.sap.me.frame.utils.I18nUtility;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.rpc.ServiceException;

/**
 * ConfirmationWSTransporter is a web service transporter for confirmations.
 * 
 */
public class ConfirmationWSTransporter extends BaseWSTransporter {

    /** a successful response with an empty result */
    static final Data SUCCESS_RESPONSE;
    static {
        SUCCESS_RESPONSE  = new Data();
        SUCCESS_RESPONSE.put("RESULT",new Data());
        SUCCESS_RESPONSE.put("SUCCESS","true");
    }
        
    /**
    * Transports the confirmation.
    *
    * @param   inputInformation input data to transport
    * @param   customInformation plugin parameters ("operation" and "url")
    * @return  Data with SUCCESS, and RESULT (empty input) or ERROR_MESSAGE (url missing) 
    *
    */
    public Data transport(Data inputInformation, String customInformation) {

    Data retData = new Data("SUCCESS", "true");

    // If there is no input information, we don't need to do anything.
    if (inputInformation == null || inputInformation.size() == 0) {
      retData.put("RESULT", new Data());
      return retData;
    }

    Map params = parseParameterInfo(customInformation);
    String operationName  = (String)params.get("operation");
    String url = (String)params.get("url");

    // A missing "operation" parameter is derived from the action name of the current message.
    if (operationName == null || operationName.length() == 0) {
        // get operation name from the message
        CollaborationMessage message = getMessage();
        String actionName = message.getAction();
        operationName = BaseWSTransporter.formatOperationName(actionName);
    }

    // A missing url is the only failure: SUCCESS becomes "false" and ERROR_MESSAGE names the url
    // parameter.
    if (url == null || url.length() == 0) {
      error("transport(): Transporter plugin parameter url is empty.");
      retData.put("SUCCESS", "false");
      HashMap errMsgParams = new HashMap();
      errMsgParams.put("PARAM","url");
      retData.put("ERROR_MESSAGE", I18nUtility.i18nizeMessageText("19981.simple",errMsgParams,"ERROR_MESSAGE"));
      return retData;
    }

    // With both values present, only a debug line is written. SUCCESS stays "true" and no RESULT
    // is set.
    debug("transport(): operation - " + operationName + "; url - " + url);
    return retData;
  }

    /**
     * No web service proxy is created.
     * @param   url The URL of the web service
     * @return  always null
     * @exception   ServiceException
     */
    public Object createService(URL url) throws ServiceException {
        return null;
    }

   /**
   * No default service URL is provided.
   * @return always null
   */
  public String getServiceURL() {
    return null;
  }
}
