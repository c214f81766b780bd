/*
 * Builds process workflow handle strings of the form ProcessWorkflowBO:site,processWorkflow and
 * reads the site and workflow back as components 1 and 2.
 */
package com.sap.me.messaging;

import com.sap.me.frame.BOHandle;

public class ProcessWorkflowBOHandle extends BOHandle {

    public static final String _classRevision_ = "$Revision: #1 $";
    
    public ProcessWorkflowBOHandle(String handleString) {
        super(handleString);
    }
    
    public ProcessWorkflowBOHandle(String site, String processWorkflow) {
        StringBuffer sb = new StringBuffer();
        sb.append("ProcessWorkflowBO:");
        sb.append(site).append(",").append(processWorkflow);
        setValue(sb.toString());
    }
    
    /**
     * Rewraps any handle by its string value, so the getters read components 1 and 2 whatever its
     * type prefix.
     */
    public static ProcessWorkflowBOHandle convert(BOHandle handle) {
    	return new ProcessWorkflowBOHandle(handle.getValue());
    }
    
    public String getProcessWorkflow() {
    	return getComponent(2);
    }
    
    public String getSite() {
        return getComponent(1);
    }
}
