package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 * TSM Check In Out Facade service interface.
 * Here is the list of methods supporting use cases:<br>
 * <i>Find TSM instance </i>:<br>
 * <code>findBySfc</code>,
 * <code>findByShopOrder</code>,
 * <code>findByInventory</code>,
 * <code>findByItemRef</code>,
 * <code>findBytsmInventoryList</code>,
 */
public interface TsmCheckInOutFacadeServiceInterface {

    /**
     * Finds time sensitive instance by specified internal item reference.
     *
     * @param itemRequest
     *            {@link FindTsmByItemRefRequest} findrequest
     *
     * @return {@link TsmSearchResult}
     *
     * @throws BusinessException
     *             If search was not successful
     */
    public TsmSearchResult findByItemRef(FindTsmByItemRefRequest itemRequest) throws BusinessException;

    /**
     * Finds time sensitive instances by specified shop order.
     *
     * @param shopOrderRequest
     *            {@link FindTsmByShopOrderRequest} search request
     *
     * @return {@link TsmSearchResult}
     *
     * @throws BusinessException
     *             If search was not successful
     */
    public TsmSearchResult findByShopOrder(FindTsmByShopOrderRequest shopOrderRequest) throws BusinessException;

    /**
     * Finds time sensitive instance by specified SFC reference.
     *
     * @param findTsmBySfcRequest
     *            {@link FindTsmBySfcRequest} find request
     *
     * @return {@link TsmSearchResult}
     *
     * @throws BusinessException
     *             If search was not successful
     */
    public TsmSearchResult findBySfc(FindTsmBySfcRequest findTsmBySfcRequest) throws BusinessException;

    /**
     * Finds time sensitive instance by specified inventory.
     *
     * @param tsmComponentRequest
     *            {@link FindTsmByInventoryRequest} find request
     *
     * @return {@link TsmComponent}
     *
     * @throws BusinessException
     *             If search was not successful
     */
    public TsmComponent findByInventory(FindTsmByInventoryRequest tsmComponentRequest) throws BusinessException;

    /**
     * Finds time sensitive instance by specified TsmInventoryList.
     *
     * @param tsmInventoryListRequest
     *            {@link TsmInventoryListRequest} tsm inventory list request
     *
     * @return {@link TsmSearchResult}
     *
     * @throws BusinessException
     *             If Search was not successful
     */
    public TsmSearchResult findBytsmInventoryList(TsmInventoryListRequest tsmInventoryListRequest) throws BusinessException;

}
