/*
 * Archives or unarchives one shop order's data collection group attachments and returns a count.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.frame.domain.BusinessException;

public interface DcGroupArchiveServiceInterface {

    public int archiveByShopOrder(String shopOrderRef) throws BusinessException;

    public int unArchiveByShopOrder(String shopOrderRef) throws BusinessException;
}
