/*
 * Checks whether an item alternate is in effect at the current moment. It compares the alternate's
 * start and end against a fresh date-time from the invariant date globalization service. Either
 * bound may be left empty to mean open-ended.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.productdefinition.domain.ItemAlternateDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

public class ItemAlternateDomainService extends DefaultDomainService<ItemAlternateDO> implements
		ItemAlternateDomainServiceInterface {

	private static final String _classRevision_ = "$Revision$";

	@Override
	public boolean isValidByDate(ItemAlternateDO alternateCompDO) {
		// The service is looked up by class name on every call, so the current time is taken anew
		// each time.
		DateGlobalizationServiceInterface invSrv = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface currentDateTime = invSrv.createDateTime();
		DateTimeInterface startDate = alternateCompDO.getValidStart();
		DateTimeInterface endDate = alternateCompDO.getValidEnd();

		// Both bounds are strict: a start equal to now or an end equal to now makes the alternate
		// invalid, while empty bounds always pass.
		return ((Utils.isEmptyDateTime(startDate) || startDate.isBefore(currentDateTime)) &&
				(Utils.isEmptyDateTime(endDate) || endDate.isAfter(currentDateTime)));
	}
}
