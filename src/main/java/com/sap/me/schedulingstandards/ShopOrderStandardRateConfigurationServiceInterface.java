package com.sap.me.schedulingstandards;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Read and create each come in two overloads: by reference or request object, and by whole object
 * or request. Only the request-based create runs with REQUIRES_NEW. The container suspends any
 * caller transaction and commits this one on its own, so a later rollback by the caller does not
 * undo the created rate. Every method reports failure through BusinessException.
 */
public interface ShopOrderStandardRateConfigurationServiceInterface
{

    /**
     * This service may be used to read a single shop order standard rate configuration object.
     * @param standardRateRef
     *            an object reference of the shop order standard rate to be read
     * @return the shop order standard rate
     * @throws BusinessException
     *             if an error occurs.
     */
    public ShopOrderStandardRateConfiguration readShopOrderStandardRate(ObjectReference standardRateRef)
        throws BusinessException;

    /**
     * This service may be used to create a shop order standard rate.
     * @param standardRate
     *            standardRate The standard rate to be created.
     * @return the shop order standard rate
     * @throws BusinessException
     *             if an error occurs
     */
    public ShopOrderStandardRateConfiguration createShopOrderStandardRate(ShopOrderStandardRateConfiguration standardRate)
        throws BusinessException;

    /**
     * This service may be used to create a shop order standard rate.
     * @param createRequest
     *            The required data to create the shop order standard rate.
     * @throws BusinessException
     *             if an error occurs
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void createShopOrderStandardRate(CreateShopOrderStandardRateRequest createRequest)
        throws BusinessException;

    /**
     * This service may be used to read a shop order standard rate.
     * @param readRequest
     *            The shop order details.
     * @return returns the shop order standard rate
     * @throws BusinessException
     *             if an error occurs
     */
    public ShopOrderStandardRateConfiguration readShopOrderStandardRate(ReadShopOrderStandardRateRequest readRequest)
        throws BusinessException;

    /**
     * This service may be used to archive a shop order standard rate.
     * @param archiveRequest
     *            The required data to archive a shop order standard rate.
     * @return archived details.
     * @throws BusinessException
     *             if an error occurs
     */
    public ArchiveShopOrderStandardRateResponse archiveShopOrderStandardRate(ArchiveShopOrderStandardRateRequest archiveRequest)
        throws BusinessException;

}
