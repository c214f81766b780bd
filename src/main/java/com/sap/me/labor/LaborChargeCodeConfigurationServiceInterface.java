package com.sap.me.labor;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * 
 *              An interface to external labor charge code .
 *           
 *         
 */
public interface LaborChargeCodeConfigurationServiceInterface {


    /**
     * 
     * @param request
     * @return
     *     returns java.util.Collection<com.sap.me.labor.LaborChargeCodeBasicConfiguration>
     * @throws BusinessException
     */
    public Collection<LaborChargeCodeBasicConfiguration> findLaborChargeCodeByKeyFields(
        FindLaborChargeCodeByKeyFieldsRequest request)
        throws BusinessException
    ;

    /**
     * 
     * @param labor
     * @return
     *     returns com.sap.me.labor.LaborChargeCodeBasicConfiguration
     * @throws BusinessException
     * @throws InvalidLaborChargeCodeException
     */
    public LaborChargeCodeBasicConfiguration resolveLaborChargeCodeByKeyFields(
        ResolveLaborChargeCodeByKeyFieldsRequest labor)
        throws BusinessException, InvalidLaborChargeCodeException
    ;

    /**
     * 
     * @param ref
     * @return
     *     returns com.sap.me.labor.LaborChargeCodeBasicConfiguration
     * @throws BusinessException
     */
    public LaborChargeCodeBasicConfiguration findLaborChargeCodeByRef(
        ObjectReference ref)
        throws BusinessException
    ;

    /**
     * 
     * @param ref
     * @return
     *     returns com.sap.me.labor.LaborChargeCodeFullConfiguration
     * @throws BusinessException
     */
    public LaborChargeCodeFullConfiguration readLaborChargeCode(
        ObjectReference ref)
        throws BusinessException
    ;

}
