/*
 * Declares the archive-side lookup of a single shop order by serial number, item reference and
 * shop order reference, on top of the generic archive service.
 */
package com.sap.me.demand.impl;

import com.sap.me.demand.domain.ShopOrderDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;

public abstract interface ShopOrderDomainArchiveServiceInterface extends DomainArchiveServiceInterface<ShopOrderDO> {

	public abstract ShopOrderDO findArchivedShopOrdersBySerialNumberAndMaterial(String serialNumber,
			String itemRef, String shopOrderRef) throws BusinessException;

}
