/*
 * Declares a holiday lookup that returns basic configurations matching the request's key fields,
 * and a create call that takes a HolidayConfiguration and returns a HolidayFullConfiguration.
 */
package com.sap.me.labor;

import com.sap.me.exception.holiday.DateComponentInvalidException;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface HolidayConfigurationServiceInterface {


    public Collection<HolidayBasicConfiguration> findHolidayByKeyFields(FindHolidayByKeyFieldsRequest request) throws BusinessException;

    public HolidayFullConfiguration createHoliday(HolidayConfiguration request) throws BusinessException, DateComponentInvalidException;

}
