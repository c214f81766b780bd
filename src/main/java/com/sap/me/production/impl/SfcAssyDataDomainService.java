/*
 * Fills in a missing sequence on new assembly data records before delegating to the inherited
 * create, and lists records by parent reference through the inherited data access service.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.production.domain.SfcAssyDataDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

public class SfcAssyDataDomainService extends DefaultDomainService<SfcAssyDataDO> implements
		SfcAssyDataDomainServiceInterface {

	@Override
	public Object create(SfcAssyDataDO object) throws BusinessException {
		if (object.getSequence() == null) {
			BigDecimal sequence = generateSequence(object.getSfcAssyRef());
			object.setSequence(sequence);
		}
		return super.create(object);
	}

	private BigDecimal generateSequence(String sfcAssyRef) {

		Collection<String> result = dataAccessService.findIDs("findMaxSequence",
				Collections.singletonMap("sfcAssyRef", sfcAssyRef));

		if (result.isEmpty()) {
			return BigDecimal.ONE;
		}

		// Only the first returned value counts: a value of "7" yields 8, an empty result yields 1,
		// and text that is not a decimal number makes the BigDecimal constructor throw
		// NumberFormatException.
		String maxSequence1 = result.iterator().next();
		BigDecimal maxSequence = new BigDecimal(maxSequence1);

		return maxSequence.add(BigDecimal.ONE);
	}

	@Override
	public Collection<SfcAssyDataDO> findSfcAssyDataBySfcAssy(String sfcAssyRef) throws BusinessException {
		return dataAccessService.findByParent(sfcAssyRef, SfcAssyDataDO.class);
	}

}
