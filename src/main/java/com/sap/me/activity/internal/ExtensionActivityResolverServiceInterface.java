package com.sap.me.activity.internal;

import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.metadata.ReferenceType;

/**
 * Callers that need more than a yes/no answer get a BusinessException rather than a false result.
 */
public interface ExtensionActivityResolverServiceInterface {

    /**
     * Checks and returns if 'activityName' could be resolved or not as valid ME activity.
     * 
     * @param activityName
     *     The name of the activity 'ExecuteAsUser' for instance.
     * @return
     *     Returns true if 'activityName' is valid.
     * @throws BusinessException
     */
    public boolean isActivityResolvable(@ReferenceType("ACTIVITY")
    String activityName)
        throws BusinessException
    ;

}
