/*
 * Client-side wrapper over the worklist service: each method looks up the service registered as
 * "WorklistSO" through ServiceLocator on every call, forwards its arguments unchanged and returns
 * the service result as is. A BasicBOBeanException from the service is turned by
 * ExceptionTranslator into a BaseClientException and rethrown, so callers only ever see client
 * exceptions. No state is kept between calls, so the methods may be called in any order.
 */
package com.sap.me.production;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.common.exception.BaseClientException;

public class WorklistDelegate implements IWorklistDelegate {

	public WorklistDTO [] getWorkList( String site, String workCenter, String endUnit, String userId, String [] stats)
	throws BaseClientException
	{
		// The empty-array starting value is always replaced by the service result when the call
		// succeeds; on failure the method throws instead of returning it.
		WorklistDTO [] res = new WorklistDTO [0];
		WorklistSOInterface wli = (WorklistSOInterface) ServiceLocator.getService("WorklistSO");
		
		try {
			res = wli.retrieveWorklist(site, workCenter, endUnit, userId, stats);
		}
		catch ( BasicBOBeanException bex) {
			BaseClientException cx = ExceptionTranslator.createClientException(bex);
			throw cx; 
		}
		return res;
	}
	
	/**
	 * Same as the five-argument form, with list type and list name also passed to the service.
	 */
	public WorklistDTO[] getWorkList(String site, String workCenter, String endUnit, String userId, String[] stats, String listType, String listName) 
	throws BaseClientException
	{
		WorklistDTO [] res = new WorklistDTO [0];
		WorklistSOInterface wli = (WorklistSOInterface) ServiceLocator.getService("WorklistSO");
		
		try {
			res = wli.retrieveWorklist(site, workCenter, endUnit, userId, stats, listType, listName);
		}
		catch ( BasicBOBeanException bex) {
			BaseClientException cx = ExceptionTranslator.createClientException(bex);
			throw cx; 
		}
		return res;
	}
	
	/**
	 * Fetches the operations of one worklist; the worklist DTO is passed through unchanged.
	 */
	public WorklistOperationDTO [] getWorklistOperations( WorklistDTO worklist)
	throws BaseClientException
	{
		WorklistOperationDTO [] res = new WorklistOperationDTO [0];
		WorklistSOInterface wli = (WorklistSOInterface) ServiceLocator.getService("WorklistSO");
		
		try {
			res = wli.retrieveOperationList(worklist);
		}
		catch ( BasicBOBeanException bex) {
			BaseClientException cx = ExceptionTranslator.createClientException(bex);
			throw cx; 
		}
		return res;
	}
	
	/**
	 * Adds list type and list name to the operation query.
	 */
	public WorklistOperationDTO [] getWorklistOperations( WorklistDTO worklist, String listType, String listName)
	throws BaseClientException
	{
		WorklistOperationDTO [] res = new WorklistOperationDTO [0];
		WorklistSOInterface wli = (WorklistSOInterface) ServiceLocator.getService("WorklistSO");
		
		try {
			res = wli.retrieveOperationList(worklist, listType, listName);
		}
		catch ( BasicBOBeanException bex) {
			BaseClientException cx = ExceptionTranslator.createClientException(bex);
			throw cx; 
		}
		return res;
	}
	
	/**
	 * Adds the parent list type and name on top of the list type and name.
	 */
	public WorklistOperationDTO [] getWorklistOperations( WorklistDTO worklist, String listType, String listName, String parentListType, String parentListName)
	throws BaseClientException
	{
		WorklistOperationDTO [] res = new WorklistOperationDTO [0];
		WorklistSOInterface wli = (WorklistSOInterface) ServiceLocator.getService("WorklistSO");
		
		try {
			res = wli.retrieveOperationList(worklist, listType, listName, parentListType, parentListName);
		}
		catch ( BasicBOBeanException bex) {
			BaseClientException cx = ExceptionTranslator.createClientException(bex);
			throw cx; 
		}
		return res;
	}
	
    /**
     * Returns whatever single worklist the service finds for the query, including null.
     */
    public WorklistDTO getWorklistObject(WorklistQueryDTO queryDTO)
    throws BaseClientException
    {
		WorklistDTO res = null;
		WorklistSOInterface wli = (WorklistSOInterface) ServiceLocator.getService("WorklistSO");
		
		try {
			res = wli.getWorklistObject(queryDTO);
		}
		catch ( BasicBOBeanException bex) {
			BaseClientException cx = ExceptionTranslator.createClientException(bex);
			throw cx; 
		}
		return res;
    	
    }    
    
    /**
     * Returns nothing; an invalid user is reported only through the translated exception.
     */
    public void validateUser(String site, String userId) 
    throws BaseClientException
    {
    	WorklistSOInterface wli = (WorklistSOInterface) ServiceLocator.getService("WorklistSO");
    	
    	try {
			wli.validateUser(site, userId);
    	}
		catch ( BasicBOBeanException bex) {
			BaseClientException cx = ExceptionTranslator.createClientException(bex);
			throw cx; 
		}
    }
    
    /**
     * Returns the service's default work center for the user, null included.
     */
    public String getUserDefaultWorkCenter(String site, String userId)
    throws BaseClientException
    {
		String res = null;
    	WorklistSOInterface wli = (WorklistSOInterface) ServiceLocator.getService("WorklistSO");
		
		try {
			res = wli.getUserDefaultWorkCenter(site, userId);
		}
		catch ( BasicBOBeanException bex) {
			BaseClientException cx = ExceptionTranslator.createClientException(bex);
			throw cx; 
		}
		return res;    	
    }
    

    /**
     * Parameter order here is work center, user, site, unlike validateUser, which takes site
     * first.
     */
    public void validateWorkCenterForUser(String workCenter, String userId, String site)
    throws BaseClientException
    {
    	WorklistSOInterface wli = (WorklistSOInterface) ServiceLocator.getService("WorklistSO");
    	
    	try {
			wli.validateWorkCenterForUser(workCenter, userId, site);
    	}
		catch ( BasicBOBeanException bex) {
			BaseClientException cx = ExceptionTranslator.createClientException(bex);
			throw cx; 
		}    	
    }
    
    /**
     * Takes end unit, work center, site in that order; failure is reported only by the translated
     * exception.
     */
    public void validateEndUnitForWorkCenter( String endUnit, String workCenter, String site)
    throws BaseClientException
    {
    	WorklistSOInterface wli = (WorklistSOInterface) ServiceLocator.getService("WorklistSO");
    	
    	try {
			wli.validateEndUnitForWorkCenter( endUnit, workCenter, site);
    	}
		catch ( BasicBOBeanException bex) {
			BaseClientException cx = ExceptionTranslator.createClientException(bex);
			throw cx; 
		}
    }
   
}
