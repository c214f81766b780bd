package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Remote contract for changing an item's router. Failures surface only as BasicBOBeanException.
 * The Data-based methods carry loosely typed key/value sets, so caller and implementation must
 * agree on keys that the signatures do not enforce.
 */
public interface ChangeItemRouterInterface 
{
	/**
	  * Specifies the Class Revision
	  */
	 public static final String  _classRevision_ = "$Revision: #1 $";
    
    /**
     * Change item router.
     * @param inData - Data
     * @return Data
     * @throws BasicBOBeanException
     */
    Data change( Data inData ) throws BasicBOBeanException;
    
    /**
     * Retrieve current data.
     * @param inData - Data
     * @return Data
     * @throws BasicBOBeanException
     */
    Data getCurrentData( Data inData ) throws BasicBOBeanException;
 
    /**
     * Retrieve the operation steps for a Product Router
     * @param routerHandle - BOHandle
     * @return Data
     * @throws BasicBOBeanException
     */
    Data getOperationStepsForRouter( BOHandle routerHandle ) throws BasicBOBeanException;

    /**
     * Retrieve current operation for an sfc
     * @param sfcHandle - BOHandle
     * @return Data
     * @throws BasicBOBeanException
     */
    Data getSFCStepOperation( BOHandle sfcHandle ) throws BasicBOBeanException;

    /**
     * Add an ECO
     * @param site - String
     * @param userId - String
     * @param routerHandle - BOHandle
     * @param ecoNumber - String
     * @param operation - String
     * @param routerStepAction - Data
     * @throws BasicBOBeanException
     */
    void addECO( String site, String userId, BOHandle routerHandle, String ecoNumber, 
            String operation, Data routerStepAction ) throws BasicBOBeanException;

}
