/*
 * Creates holidays and looks them up by date within the session's site. createHoliday goes through
 * the holiday business object using a Data map, then calls findHolidayByKeyFields to get the new
 * record's reference; that lookup uses a separate domain service that queries HolidayDO by
 * example. Both collaborators are injected through setters and must be set before use.
 */
package com.sap.me.labor.impl;

import com.sap.me.exception.holiday.DateComponentInvalidException;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.labor.FindHolidayByKeyFieldsRequest;
import com.sap.me.labor.HolidayBOInterface;
import com.sap.me.labor.HolidayBasicConfiguration;
import com.sap.me.labor.HolidayConfiguration;
import com.sap.me.labor.HolidayConfigurationServiceInterface;
import com.sap.me.labor.HolidayFullConfiguration;
import com.sap.me.labor.domain.HolidayDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;
import java.util.Collections;

/**
 * Implementation of HolidayConfigurationServiceInterface
 *
 */
public class HolidayConfigurationService implements HolidayConfigurationServiceInterface {

	/**
	 * Legacy business object used only for creation; it works on Data maps.
	 */
	private HolidayBOInterface holidayBOInterface;

	/**
	 * Domain service for example-based reads; createHoliday also depends on it, through
	 * findHolidayByKeyFields.
	 */
	private DomainServiceInterface<HolidayDO> domainService;

	public HolidayBOInterface getHolidayBOInterface() {
		return holidayBOInterface;
	}

	public void setHolidayBOInterface(HolidayBOInterface holidayBOInterface) {
		this.holidayBOInterface = holidayBOInterface;
	}

	@Override
	public HolidayFullConfiguration createHoliday(HolidayConfiguration configurationRequest)
			throws DateComponentInvalidException, BusinessException {
		Data data = MapperFactory.mapToData(configurationRequest);

		try {
			// Creates the record and returns it as read back, so the response reflects the stored
			// values rather than only what was requested.
			data = holidayBOInterface.dbCreateAndRead(data);
			HolidayFullConfiguration response = (HolidayFullConfiguration) MapperFactory.mapToVO(data,
					HolidayFullConfiguration.class);
			// Look up the created holiday by its date to fill in the ref
			FindHolidayByKeyFieldsRequest byKeyFieldsRequest = new FindHolidayByKeyFieldsRequest();
			byKeyFieldsRequest.setHolidayDate(response.getHolidayDate());
			// Expects the date lookup to find the holiday just created; the first result the
			// iterator yields supplies the ref.
			response.setRef(findHolidayByKeyFields(byKeyFieldsRequest).iterator().next().getRef());
			return response;
		} catch (BasicBOBeanException ex) {
			// Only this one error code gets a dedicated exception; every other error is converted
			// generically.
			if (ex.getError() == 10044) {
				throw (DateComponentInvalidException) MapperFactory.mapToVO(ex.getData(),
						DateComponentInvalidException.class);
			} else {
				throw Exceptions.convert(ex);
			}
		}
	}

	@Override
	public Collection<HolidayBasicConfiguration> findHolidayByKeyFields(FindHolidayByKeyFieldsRequest request) {

		HolidayDO holidayDo = new HolidayDO();
		// The probe sets only the holiday date and the session site before the example query.
		holidayDo.setHolidayDate(request.getHolidayDate());
		holidayDo.setSite(CommonMethods.getSite());

		Collection<HolidayDO> holidayBasicConfigurations = domainService.readByExample(holidayDo);
		// An empty result returns an immutable empty list without calling the mapper.
		if (holidayBasicConfigurations.isEmpty()) {
			return Collections.emptyList();
		}
		// FLAT mapping copies each found HolidayDO into a HolidayBasicConfiguration.
		return BeanMappingUtils.mapCollection(holidayBasicConfigurations, HolidayBasicConfiguration.class, BeanMapperFlag.FLAT);
	}

	public DomainServiceInterface<HolidayDO> getDomainService() {
		return domainService;
	}

	public void setDomainService(DomainServiceInterface<HolidayDO> domainService) {
		this.domainService = domainService;
	}
}
