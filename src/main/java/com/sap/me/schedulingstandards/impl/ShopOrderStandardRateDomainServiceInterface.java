/*
 * Declares the lookup of shop order standard rate records by shop order reference.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.schedulingstandards.domain.ShopOrderStandardRateDO;

import java.util.Collection;

public interface ShopOrderStandardRateDomainServiceInterface
{
    public Collection<ShopOrderStandardRateDO> findByShopOrderRef(String shopOrderRef);
}
