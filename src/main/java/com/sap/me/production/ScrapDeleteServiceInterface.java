package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidInputException;
import com.sap.me.productdefinition.InvalidQuantityForMaterialException;

/**
 * Delete, undelete, scrap and unscrap operations on SFCs. Each takes a request object and reports
 * failures as BusinessException or one of its subtypes.
 */
public interface ScrapDeleteServiceInterface {


    /**
     * Deletes the SFC.
     * 
     * @param request
     * @return
     *     returns com.sap.me.production.DeleteSfcResponse
     * @throws InvalidInputException
     * @throws BusinessException
     */
    public DeleteSfcResponse deleteSfc(DeleteSfcRequest request)
        throws InvalidInputException, BusinessException
    ;

    /**
     * Undeletes the SFC.
     * 
     * @param request
     * @return
     *     returns com.sap.me.production.UndeleteSfcResponse
     * @throws BusinessException
     */
    public UndeleteSfcResponse undeleteSfc(UndeleteSfcRequest request)
        throws BusinessException
    ;

    /**
     * Scraps SFCs.
     * 
     * @param request
     * @return
     *     returns com.sap.me.production.ScrapSfcResponse
     * @throws InvalidOperationException
     * @throws NotEnoughQuantityException
     * @throws InvalidQuantityForMaterialException
     * @throws UserNotEnabledException
     * @throws InvalidInputException
     * @throws InvalidQuantityValueException
     * @throws InvalidLocationSfcException
     * @throws InvalidRouterException
     * @throws BusinessException
     * @throws InvalidResourceException
     */
    public ScrapSfcResponse scrapSfc(ScrapSfcRequest request)
        throws InvalidOperationException, InvalidInputException, NotEnoughQuantityException, InvalidQuantityValueException, InvalidQuantityForMaterialException, UserNotEnabledException, InvalidResourceException, InvalidRouterException, InvalidLocationSfcException, BusinessException
    ;

    /**
     * Scraps a single SFC.
     * 
     * @param request
     * @return
     *     returns com.sap.me.production.ScrapSingleSfcResponse
     * @throws InvalidOperationException
     * @throws NotEnoughQuantityException
     * @throws InvalidQuantityForMaterialException
     * @throws UserNotEnabledException
     * @throws InvalidInputException
     * @throws InvalidQuantityValueException
     * @throws InvalidLocationSfcException
     * @throws InvalidRouterException
     * @throws BusinessException
     * @throws InvalidResourceException
     */
    public ScrapSingleSfcResponse scrapSingleSfc(ScrapSingleSfcRequest request)
        throws InvalidOperationException, InvalidInputException, NotEnoughQuantityException, InvalidQuantityValueException, InvalidQuantityForMaterialException, UserNotEnabledException, InvalidResourceException, InvalidRouterException, InvalidLocationSfcException, BusinessException
    ;

    /**
     * Unscraps the SFC.
     * 
     * @param request
     * @throws BusinessException
     * @throws InvalidQuantityValueException
     * @throws InvalidInputException
     */
    public void unscrapSfc(UnscrapSfcRequest request)
        throws InvalidQuantityValueException, InvalidInputException, BusinessException
    ;

}
