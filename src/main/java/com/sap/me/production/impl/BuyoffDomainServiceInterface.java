/*
 * Contract for buyoff domain services: the standard domain operations on BuyoffDO plus lookups by
 * attachment point, shop order and work center reference.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.BuyoffDO;

import java.util.Collection;

public interface BuyoffDomainServiceInterface extends DomainServiceInterface<BuyoffDO> {
	
	Collection<BuyoffDO> findByAttachmentPoint(String attachmentPointRef);

	Collection<BuyoffDO> findByShopOrder(String shopOrderRef);

	Collection<BuyoffDO> findByWorkCenter(String workCenterRef);

}
