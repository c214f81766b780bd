/*
 * Converts a BasicBOBeanException into a BaseClientException. It looks up the error's ".simple"
 * message in the error-message globalization bundle, fills that message's parameters from the
 * exception data, and builds the client exception from the error code, that parameter map and the
 * original exception, copying over the source exception's stack trace.
 */
package com.sap.me.appconfig;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.HashMap;

/**
 * Translate BasicBOBeanException to BaseClientException
 */

public class ExceptionTranslator {

    private static final boolean DEBUG_DATA_MAP = false;

    

    public static BaseClientException createClientException(BasicBOBeanException _ex) {
        StringBuffer buf = new StringBuffer();
        buf.append(_ex.getError());
        // The bundle key is the error code with ".simple" appended, so an error 16043 is looked up
        // as "16043.simple".
        buf.append(".simple");
        
        HashMap map = new HashMap();
        ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
        
        String baseMsg = bundle.getString(buf.toString());
       
        // The empty map is handed to replaceParameters and then becomes the parameter map of the
        // new client exception.
        Utils.replaceParameters(_ex.getData(),baseMsg,map);
       
        BaseClientException bce =  new BaseClientException(_ex.getError(),map,_ex.getOrigException());
        bce.createStackTraceString(_ex);

        return bce;
    }
   
  
 

  
}
