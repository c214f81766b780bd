/*
 * Moves resource speed loss records for one shop order between the live store and the archive, and
 * reports how many rows moved. Archiving reads the records through the domain service, while
 * unarchiving reads them from the archive through the archive service's named query. Both methods
 * hand the collection to the archive service and copy its row count into the response. The archive
 * service and the domain service must both be set through the setters before either method is
 * called.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.resourcetracking.ArchiveResourceSpeedLossRequest;
import com.sap.me.resourcetracking.ArchiveResourceSpeedLossResponse;
import com.sap.me.resourcetracking.ResourceSpeedLossArchiveServiceInterface;
import com.sap.me.resourcetracking.domain.ResourceSpeedLossDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class ResourceSpeedLossArchiveService implements ResourceSpeedLossArchiveServiceInterface {

	private DomainArchiveServiceInterface<ResourceSpeedLossDO> domainArchiveService;
	private ResourceSpeedLossDomainServiceInterface domainService;

	public ArchiveResourceSpeedLossResponse archiveResourceSpeedLoss(ArchiveResourceSpeedLossRequest request)
			throws BusinessException {
		ArchiveResourceSpeedLossResponse response = new ArchiveResourceSpeedLossResponse();

		String shopOrderRef = request.getShopOrderRef();
		// Without a shop order nothing is read or moved, and the response goes back with no
		// archive count set.
		if (shopOrderRef == null) {
			return response;
		}
		Collection<ResourceSpeedLossDO> resourceSpeedLossDOS = domainService.findByShopOrderRef(shopOrderRef);

		int archivedRowCount = domainArchiveService.archive(resourceSpeedLossDOS);

		response.setArchiveCount(BigDecimal.valueOf(archivedRowCount));

		return response;
	}

	public ArchiveResourceSpeedLossResponse unArchiveResourceSpeedLoss(ArchiveResourceSpeedLossRequest request)
			throws BusinessException {
		ArchiveResourceSpeedLossResponse response = new ArchiveResourceSpeedLossResponse();

		String shopOrderRef = request.getShopOrderRef();
		if (shopOrderRef == null) {
			return response;
		}

		// The key shopOrder matches the parameter the domain service passes to the same named
		// query on the live side.
		Map<String, String> params = Collections.singletonMap("shopOrder", shopOrderRef);
		Collection<ResourceSpeedLossDO> resourceSpeedLossDOS = domainArchiveService
				.readArchivedObjects("findByShopOrderRef", params);
		int archivedRowCount = domainArchiveService.unarchive(resourceSpeedLossDOS);

		response.setArchiveCount(BigDecimal.valueOf(archivedRowCount));

		return response;
	}

	public void setDomainArchiveService(DomainArchiveServiceInterface<ResourceSpeedLossDO> domainArchiveService) {
		this.domainArchiveService = domainArchiveService;
	}

	public void setDomainService(ResourceSpeedLossDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

}
