/*
 * Deletes stored XSRF tokens older than a given number of minutes by computing a cutoff date-time
 * and running the named statement "findAndDeleteXsrfTokens" with it.
 */
package com.sap.me.security.impl;

import com.sap.me.frame.dao.ProductionDataAccessService;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.security.domain.XsrfTokenDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Data access service for XSRF tokens that provides method to delete validated XSRF tokens that are
 * outside of validity period.
 *
 */
public class XsrfTokenDataAccessService extends ProductionDataAccessService<XsrfTokenDO> implements
		XsrfTokenDataAccessServiceInterface {

	@Override
	public void deleteXsrfTokens(int minutes) throws BusinessException {
		DateGlobalizationServiceInterface dateService = 
			(DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
	    DateTimeInterface createDateTime = dateService.createDateTime();
	    // The cutoff is the current time minus the given minutes: 30 at 10:00 gives 09:30, and a
	    // negative value moves the cutoff into the future.
	    createDateTime.addMinutes(-minutes);

		Map<String, DateTimeInterface> params = new HashMap<String, DateTimeInterface>();
		// The key "deleteDate" must match the parameter name that the named statement expects.
		params.put("deleteDate", createDateTime);
		execute("findAndDeleteXsrfTokens", params);
	}

}
