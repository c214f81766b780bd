package com.sap.me.productiondate.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productiondate.domain.ProductionDateDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the named query findProductionShiftsForDate: the production dates (shifts) of the current
 * site planned on the calendar day of the given date, in the user's time zone, by start time.
 */
public class ProductionDateDomainService extends DefaultDomainService<ProductionDateDO> implements
		ProductionDateDomainServiceInterface {

	@Override
	public Collection<ProductionDateDO> findProductionShiftsForDate(DateTimeInterface date) throws BusinessException {
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface dayStart = dateService.createDateTime(date.getYear(), date.getMonth(), date.getDay());
		DateTimeInterface nextDayStart = dayStart.createCopy();
		nextDayStart.addDay(1);
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("site", CommonMethods.getSite());
		parameters.put("dayStart", dayStart);
		parameters.put("nextDayStart", nextDayStart);
		return dataAccessService.find("findProductionShiftsForDate", parameters);
	}
}
