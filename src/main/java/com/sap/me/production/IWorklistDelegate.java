package com.sap.me.production;

import com.zaltero.common.exception.BaseClientException;

/**
 * Interface for WorkList Delegate
 */
public interface IWorklistDelegate {

    /**
     * 
     * @param String site
     * @param String workCenter
     * @return WorklistDTO[]
     * @throws BaseClientException
     */
    WorklistDTO[] getWorkList(String site, String workCenter, String endUnit, String userId,
	    String[] stats) throws BaseClientException;

    /**
     * 
     * @param String site
     * @param String workCenter
     * @return WorklistDTO[]
     * @throws BaseClientException
     */
    WorklistDTO[] getWorkList(String site, String workCenter, String endUnit, String userId,
	    String[] stats, String fromDate, String toDate) throws BaseClientException;

    /**
     * 
     * @param WorklistDTO worklist
     * @return WorklistOperationDTO[]
     * @throws BaseClientException
     */
    WorklistOperationDTO[] getWorklistOperations(WorklistDTO worklist) throws BaseClientException;

    /**
     * 
     * @param worklist
     * @param site
     * @param userId
     * @return WorklistOperationDTO[]
     * @throws BaseClientException
     */
    WorklistOperationDTO[] getWorklistOperations(WorklistDTO worklist, String site, String userId)
	    throws BaseClientException;

    /**
     * 
     * @param worklist
     * @param site
     * @param userId
     * @param activityId
     * @param labelName
     * @return WorklistOperationDTO[]
     * @throws BaseClientException
     */
    WorklistOperationDTO[] getWorklistOperations(WorklistDTO worklist, String site, String userId, String activityId,
		    String labelName) throws BaseClientException;

    /**
     * 
     * @param WorklistQueryDTO query
     * @return WorklistDTO
     * @throws BaseClientException
     */
    WorklistDTO getWorklistObject(WorklistQueryDTO query) throws BaseClientException;

    /**
     * 
     * @param site
     * @param userId
     * @throws BaseClientException
     */
    void validateUser(String site, String userId) throws BaseClientException;

    /**
     * 
     * @param site
     * @param userId
     * @return the user's default work center
     * @throws BaseClientException
     */
    String getUserDefaultWorkCenter(String site, String userId) throws BaseClientException;

    /**
     * 
     * @param site
     * @param userId
     * @param workCenter
     * @throws BaseClientException
     */
    void validateWorkCenterForUser(String site, String userId, String workCenter) throws BaseClientException;

    /**
     * 
     * @param site
     * @param workCenter
     * @param resource
     * @throws BaseClientException
     */
    void validateEndUnitForWorkCenter(String site, String workCenter, String resource) throws BaseClientException;
}
