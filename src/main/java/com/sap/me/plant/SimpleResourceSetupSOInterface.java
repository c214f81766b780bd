/*
 * A single service hook that validates an array of tool numbers given an active tool time log,
 * failing with BasicBOBeanException.
 */
package com.sap.me.plant;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.tooling.ToolNumberDTO;
import com.sap.me.tooling.ToolTimeLogDTO;

public interface SimpleResourceSetupSOInterface {

    public static final String _classRevision_ = "$Revision: #1 $";       
    
    public void performToolNumberValidations(ToolTimeLogDTO activeLog, ToolNumberDTO[] toolNumberDTOs) throws BasicBOBeanException;
}
