package com.sap.me.inventory.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.inventory.InvalidTsmStateException;
import com.sap.me.inventory.TsmFloorLifeDepletedException;
import com.sap.me.inventory.TsmShelfLifeDepletedException;
import com.sap.me.inventory.domain.TsmInstanceDO;
import com.sap.me.inventory.domain.TsmProductionContextGbo;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * Domain service for TsmInstanceDO. It adds check-in, check-out, curing, splitting, removal and
 * clock validation to the generic operations. validateClocks reports floor-life and shelf-life
 * depletion as separate exception types, so callers can tell them apart. findByProductionContext
 * takes an owner reference string; TsmInstanceArchiveService treats the first instance it returns
 * as the parent whose children it archives.
 */
public interface TsmInstanceDomainServiceInterface extends DomainServiceInterface<TsmInstanceDO> {

    /**
     * @param tsmInstance
     * @throws BusinessException
     */
    void checkOut(TsmInstanceDO tsmInstance) throws BusinessException;

    /**
     * @param tsmInstance
     * @return collection of checked-in instances
     * @throws BusinessException
     */
    Collection<TsmInstanceDO> checkIn(TsmInstanceDO tsmInstance) throws BusinessException;

    /**
     * @param tsmInstance
     * @throws BusinessException
     */
    void cure(TsmInstanceDO tsmInstance) throws BusinessException;

    /**
     * @param tsmInstance
     * @param tsmProductionContextGbo
     * @return new split request
     * @throws BusinessException
     */
    TsmInstanceDO split(TsmInstanceDO tsmInstance, TsmProductionContextGbo tsmProductionContextGbo) throws BusinessException;

    /**
     * @param tsmInstance
     * @throws BusinessException
     */
    void markAsRemoved(TsmInstanceDO tsmInstance) throws BusinessException;

    /**
     * @param tsmInstance
     * @throws TsmFloorLifeDepletedException
     * @throws TsmShelfLifeDepletedException
     * @throws BusinessException
     */
    void validateClocks(TsmInstanceDO tsmInstance) throws TsmFloorLifeDepletedException, TsmShelfLifeDepletedException, BusinessException;

    /**
     * @param tsmProductionContext
     * @return collection of instances which matches by given production context
     */
    Collection<TsmInstanceDO> findByProductionContext(String tsmProductionContext);

    /**
     * @param tsmItemRef
     * @return collection of instances which matches by given item
     */
    Collection<TsmInstanceDO> findByItemRef(String tsmItemRef);

    /**
     * @param tsmItemRef
     * @return all matched instances which matches by given item
     */
    Collection<TsmInstanceDO> findAllByItemRef(String tsmItemRef);

    /**
     * @param tsmInstance
     * @throws InvalidTsmStateException
     * @throws BusinessException
     */
    void validateCheckedOut(TsmInstanceDO tsmInstance) throws InvalidTsmStateException, BusinessException;

    /**
     * @param tsmInstance
     * @throws BusinessException
     */
    void checkOutEmptySFC(TsmInstanceDO tsmInstance) throws BusinessException;

    /**
     * @param tsmInstance
     * @throws InvalidTsmStateException
     * @throws BusinessException
     */
    void validateCheckedOutForAssembly(TsmInstanceDO tsmInstance) throws InvalidTsmStateException, BusinessException;

    /**
     * @param tsm
     * @param result
     * @param dateTimeInterface
     * @throws BusinessException
     */
    void resetFloorLife(TsmInstanceDO tsm, BigDecimal result, DateTimeInterface dateTimeInterface) throws BusinessException;
}
