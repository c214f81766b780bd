/*
 * Builds message type handle strings of the form MessageTypeBO:site,messageType in setValue and
 * reads the site and message type back as components 1 and 2.
 */
package com.sap.me.messaging;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;

import java.util.Hashtable;

public class MessageTypeBOHandle extends BOHandle{
    public static final String _classRevision_ = "$Revision: #1 $";
    
    public MessageTypeBOHandle( String site, String messageType ) {
        // Only this constructor rejects ':' and ',', which setValue uses as separators; a null
        // message type passes the check.
        if (messageType != null && (messageType.indexOf(':') >= 0 || messageType.indexOf(',') >= 0)) {
            throw new IllegalArgumentException("MessageTypeBOHandle: Message Type may not contain ',' or ':'");
        }
        setValue(site, messageType);
    }
    
    public MessageTypeBOHandle( Data inData ) {
        setValue(inData.get("SITE"), inData.get("MESSAGE_TYPE"));
    }
    
    /**
     * Skips the separator check of the two-string constructor; the boolean is never read.
     */
    public MessageTypeBOHandle(String site, String samplePlan, boolean noValidation) {
        setValue(site, samplePlan);
    }
    
    /**
     * Example: site 1000 and value ORDER give MessageTypeBO:1000,ORDER; StringBuffer appends a
     * null argument as the text null.
     */
    public void setValue( Object site, Object samplePlan) {
        StringBuffer sb = new StringBuffer();
        sb.append("MessageTypeBO").append(':').append(site).append(',');
        sb.append(samplePlan);
        setValue(sb.toString());
    }
    
    public MessageTypeBOHandle( String handleString ) {
        super( handleString );
    }

    public String getSite() {
        return getComponent(1);
    }
    
    public String getMessageType() {
        return getComponent(2);
    }
    
    /**
     * SITE and MESSAGE_TYPE are the same keys the Data constructor reads, with HANDLETYPE added.
     */
    public Hashtable splitHandle() {
        Hashtable outData = new Hashtable();
        outData.put("HANDLETYPE","MessageTypeBO");
        outData.put("SITE",getSite());
        outData.put("MESSAGE_TYPE",getMessageType());
        return outData;
    }
    
}
