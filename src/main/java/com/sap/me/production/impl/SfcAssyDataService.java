/*
 * Turns the assembly data records stored under a request's parent handle into response objects,
 * copying the handle, parent handle, sequence, data field and attribute of each record in the
 * order the domain service returns them.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.SfcAssyDataRequest;
import com.sap.me.production.SfcAssyDataResponse;
import com.sap.me.production.SfcAssyDataServiceInterface;
import com.sap.me.production.domain.SfcAssyDataDO;

import java.util.ArrayList;
import java.util.Collection;

public class SfcAssyDataService implements SfcAssyDataServiceInterface {

	private SfcAssyDataDomainServiceInterface sfcAssyDataDomainService;

	/**
	 * Setter injection; if it is never called, the lookup throws a NullPointerException as soon as
	 * a handle is given.
	 */
	public void setSfcAssyDataDomainService(SfcAssyDataDomainServiceInterface sfcAssyDataDomainService) {
		this.sfcAssyDataDomainService = sfcAssyDataDomainService;
	}

	public Collection<SfcAssyDataResponse> findSfcAssyDataBySfcAssy(SfcAssyDataRequest request)
			throws ObjectNotFoundException, BusinessException {

		Collection<SfcAssyDataResponse> sfcAssyDataCollection = new ArrayList<SfcAssyDataResponse>();

		String sfcAssyHandleRef = request.getSfcAssyHandleRef();

		// A null parent handle skips the query and returns an empty list rather than null.
		if (sfcAssyHandleRef != null) {

			Collection<SfcAssyDataDO> sfcAssyDataDOCollection = sfcAssyDataDomainService
					.findSfcAssyDataBySfcAssy(sfcAssyHandleRef);

			// A null or empty domain result likewise leaves the list empty, so callers never
			// receive null.
			if (sfcAssyDataDOCollection != null && !sfcAssyDataDOCollection.isEmpty()) {

				for (SfcAssyDataDO sfcAssyDataDO : sfcAssyDataDOCollection) {

					SfcAssyDataResponse response = new SfcAssyDataResponse();
					response.setHandleRef(sfcAssyDataDO.getId());
					response.setSfcAssyHandleRef(sfcAssyDataDO.getSfcAssyRef());
					response.setSequence(sfcAssyDataDO.getSequence());
					response.setDataField(sfcAssyDataDO.getDataField());
					response.setDataAttr(sfcAssyDataDO.getDataAttr());
					sfcAssyDataCollection.add(response);

				}
			}
		}
		return sfcAssyDataCollection;
	}
}
