/*
 * Declares a service contract that returns worklists for a site, work center, resource, user and
 * filter values, expands a single worklist into its WorklistOperationDTO rows, and checks users,
 * work centers and end units; every method can signal failure through BasicBOBeanException.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;

/**
 * Service object for production TOJ structure retrieval
 * 
 *
 */
public interface WorklistSOInterface {
    
    public WorklistDTO getWorklistObject(final WorklistQueryDTO qryObject) throws BasicBOBeanException;
    
    public WorklistDTO[] retrieveWorklist(final String site, final String workCenter, String resource, final String user, final String[] filterValues) 
        throws BasicBOBeanException;  
    
    /**
     * Same query as the overload above, plus two fetch sizes passed as strings.
     */
    public WorklistDTO[] retrieveWorklist(final String site, final String workCenter, String resource, final String user, final String[] filterValues, 
            final String fetchSize1, final String fetchSize2) 
            throws BasicBOBeanException;
    
    public WorklistOperationDTO[] retrieveOperationList(WorklistDTO workListObj) throws BasicBOBeanException;
    
    public WorklistOperationDTO[] retrieveOperationList(WorklistDTO workListobj, String item, String itemRev) throws BasicBOBeanException;
    
    /**
     * Narrows the operation rows by operation and operation revision as well as by item and item
     * revision.
     */
    public WorklistOperationDTO[] retrieveOperationList(WorklistDTO workListobj, String item, String itemRev, String operation,
            String operationRev)throws BasicBOBeanException;    
    
    public void validateUser(String userId, String site) throws BasicBOBeanException;
    
    public String getUserDefaultWorkCenter(String userId, String site) throws BasicBOBeanException;
    
    /**
     * The validate methods return nothing, so a failed check can surface only as a thrown
     * BasicBOBeanException.
     */
    public void validateWorkCenterForUser(String userId, String workCenter, String site) throws BasicBOBeanException;
    
    public void validateEndUnitForWorkCenter(String userId, String loc, String site) throws BasicBOBeanException;
    
}
