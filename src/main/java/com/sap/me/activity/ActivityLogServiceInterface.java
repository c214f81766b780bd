package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

/**
 * The ActivityLog service allows for the creation of logs associated with information about the
 * activity performed.
 * 
 */
public interface ActivityLogServiceInterface {


    /**
     * findActivityLogByDetails
     * @param request
     * @return
     *     returns com.sap.me.activity.FindActivityLogByDetailsResponse
     * @throws BusinessException
     */
    public FindActivityLogByDetailsResponse findActivityLogByDetails(FindActivityLogByDetailsRequest request)
        throws BusinessException
    ;

    /**
     * logActivity
     * @param request
     * @return
     *     returns com.sap.me.activity.LogActivityResponse
     * @throws BusinessException
     */
    public LogActivityResponse logActivity(LogActivityRequest request)
        throws BusinessException
    ;

}
