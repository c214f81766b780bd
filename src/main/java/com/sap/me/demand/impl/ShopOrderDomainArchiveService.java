/*
 * Looks up an archived shop order by serial number, item and order reference using the named
 * archive query. It returns null when a required key is empty or nothing matches.
 */
package com.sap.me.demand.impl;

import com.sap.me.demand.domain.ShopOrderDO;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.DefaultDomainArchiveService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ShopOrderDomainArchiveService extends DefaultDomainArchiveService<ShopOrderDO> implements
		ShopOrderDomainArchiveServiceInterface {

	@Override
	public ShopOrderDO findArchivedShopOrdersBySerialNumberAndMaterial(String serialNumber, String itemRef,
			String shopOrderRef) {

		// Only the shop order reference and serial number are required. An empty item reference is
		// still passed to the query as it is.
		if (Utils.isEmpty(shopOrderRef) || Utils.isEmpty(serialNumber)) {
			return null;
		}

		Map<String, String> params = new HashMap<String, String>();
		params.put("shopOrderRef", shopOrderRef);
		params.put("serialNumber", serialNumber);
		params.put("itemRef", itemRef);
		Collection<ShopOrderDO> result = this.archiveDataAccessService.find(
				"findArchivedShopOrdersBySerialNumberAndMaterial", params);
		if (result != null && !result.isEmpty())
			return result.iterator().next();
		else {
			return null;
		}
	}
}
