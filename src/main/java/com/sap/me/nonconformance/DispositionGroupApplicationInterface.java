package com.sap.me.nonconformance;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Disposition Group is a grouping of available Disposition Function choices,
 * by sequence, to be applied to an SFC upon a non-conforming through an NC code.
 *   
 * <b>Example list of DPPL</b>
 * <pre>
 * The DPPL for this Application is:
 *      
 *  SITE
 *  DISPOSITION_GROUP
 *  DESCRIPTION      
 *  (1-n)DISPOSITION_GROUP_MEMBER_SEQUENCE
 *  (1-n)DISPOSITION_GROUP_MEMBER_DISPOSITION_FUNCTION_BO     
 *  (1-n)DISPOSITION_GROUP_MEMBER_ROUTER_BO                   
 *  (1-n)DISPOSITION_GROUP_MEMBER_ROUTER_REVISION             
 *  (1-n)DISPOSITION_GROUP_MEMBER_ACTIVITY_LOG_CONFIG_BO      
 *  (1-n)DISPOSITION_GROUP_MEMBER_DESCRIPTION
 *  (1-n)DISPOSITION_GROUP_MEMBER_DISPOSITION_ACTIVITY_BO
 * 
 * </pre>
 ************************************************************************************************************************ 
 * @see ApplicationInterface
 */
public interface DispositionGroupApplicationInterface extends ApplicationInterface
{
	/**
	 * The site property for the delegate.
	 */
    static final public String SITE = "SITE";
   
	/**
	 * The key property for the delegate. Significantly the name of the disposition group.
	 */
    static final public String DISPOSITION_GROUP = "DISPOSITION_GROUP";
    
	/**
	 * Details or intent of the disposition group.
	 */
    static final public String DESCRIPTION = "DESCRIPTION";
    
    /**
     * Prefix for the DISPOSITION_GROUP_MEMBERS
     */
    static final public String GROUP_MEMBER_PREFIX = "DISPOSITION_GROUP_MEMBER_";
    
    /**
     * The sequence number of a member.
     */
    static final public String SEQUENCE = GROUP_MEMBER_PREFIX + "SEQUENCE";
    
    /**
     * The disposition function delegate key.
     */
    static final public String DISPOSITION_FUNCTION = GROUP_MEMBER_PREFIX + "DISPOSITION_FUNCTION_BO";

    /**
     * The router delegate key.
     */
    static final public String ROUTER = GROUP_MEMBER_PREFIX + "ROUTER_BO";

    /**
     * The router revision delegate key.
     */
    static final public String ROUTER_REVISION = GROUP_MEMBER_PREFIX + "ROUTER_REVISION";

    /**
     * The activity log configuration delegate key.
     */
    static final public String ACTIVITY_LOG_CONFIG = GROUP_MEMBER_PREFIX + "ACTIVITY_LOG_CONFIG_BO";

    /**
     * The function descripton delegate key.
     */
    static final public String FUNCTION_DESCRIPTION = GROUP_MEMBER_PREFIX + "DESCRIPTION";
    
    /**
     * The disposition activity delegate key.
     */
    static final public String DISPOSITION_ACTIVITY = GROUP_MEMBER_PREFIX + "DISPOSITION_ACTIVITY_BO";

    /**
     * Revision information for this class below
     */
    static final String _classRevision_ = "$Revision: #1 $";

    
    // Methods

    /**
     * Saves the DispositionGroup configuration.
     * <p>
     * 
     * @param vo - the data context relevant to this request
     * @return the resulting vo
     * @exception BasicBOBeanException thrown when system call fail.
     */
    @Override
    ApplicationVO save(ApplicationVO vo) throws BasicBOBeanException;
    
    /**
     * Clears the working set of data and assigned identity.
     * <p>
     * 
     * @param applicationVO - the data context relevant to this request
     * @return the resulting vo
     * @exception BasicBOBeanException thrown when system call fail.
     */
    @Override
    ApplicationVO clear(ApplicationVO applicationVO) throws BasicBOBeanException;
    
    /**
     * Retrieves the DispositionGroup for the SITE.DISPOSITION_GROUP identity provided in
     * the applicationVO.
     * <p>
     * @param applicationVO - the data context relevant to this request
     * @return the vo with the retrieved DispositionGroup
     * @exception BasicBOBeanException thrown when system call fail.
     */
    @Override
    ApplicationVO retrieve(ApplicationVO applicationVO) throws BasicBOBeanException;
    
    /**
     * Inserts the disposition group data of the applicationVO.
     * 
     * @param applicationVO - the data context relevant to this request
     * @return the resulting vo
     * @exception BasicBOBeanException thrown when system call fail.
     */	
    @Override
    ApplicationVO insert(ApplicationVO applicationVO) throws BasicBOBeanException;
    
    /**
     * Updates the disposition group data of the applicationVO.
     * <p>
     * 
     * @param applicationVO - the data context relevant to this request
     * @return the resulting vo
     * @exception BasicBOBeanException thrown when system call fail.
     */	
    @Override
    ApplicationVO update(ApplicationVO applicationVO) throws BasicBOBeanException;
    
    /**
     * Removes the disposition group identified in the applicationVO.
     * <p>
     * 
     * @param applicationVO - the data context relevant to this request
     * @return the resulting vo
     * @exception BasicBOBeanException thrown when system call fail.
     */	
    @Override
    ApplicationVO delete(ApplicationVO applicationVO) throws BasicBOBeanException;
    
}
