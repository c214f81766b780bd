/*
 * Deletes actual operation time log records older than a retention period in days, run as a
 * scheduled activity through execute. execute reads the period from an application setting, falls
 * back to 365 when the setting is empty, and hands the value to the domain service, which finds
 * and deletes the records. Both collaborators come in through setters and must be set before
 * execute runs. Every exception is logged at WARNING and not rethrown, so execute always returns
 * normally.
 */
package com.sap.me.demand.impl;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.service.ext.ActivityInterface;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Scheduled service that deletes ActualOperationTimeLogs older than the configured retention period.
 */
public class ActualOperationTimeLogDeleteService implements ActivityInterface<Object> {

	private static final long serialVersionUID = 1L;
	private static Logger logger = Logger.getLogger(ActualOperationTimeLogDeleteService.class.getName());

	private ActualOperationTimeLogDomainServiceInterface service;
	private ApplicationSettingBOInterface  applicationSettingService;
	
	/**
	 *
	 * This method executes the ActualOperationTimeLog deletion process and logs its outcome
	 */
	@Override
	public void execute(Object it) throws Exception {
		try {
			int days = getActualOperationTimelogStoragePeriod();
			service.deleteActualOperationTimeLog(days);
			logger.log(Level.FINE, "ActualOperationTimeLog deletion process executed successfully");
		}
		catch (Exception e) {
			logger.log(Level.WARNING, "Exception in ActualOperationTimeLog deletion process", e);
		}	
	}
	
	private int getActualOperationTimelogStoragePeriod() throws BusinessException{
		// Stays 365 when the setting is missing or empty; a value of "30" gives 30 days. A
		// non-numeric value throws NumberFormatException, which is not caught here and ends in
		// execute's catch.
		int days = 365;
		try {
			String value = applicationSettingService.getApplicationSetting("actual.operation.timelog.retention.period");
			if(!Utils.isEmpty(value))
				days = Integer.valueOf(value);
		} catch (BasicBOBeanException ex) {
			// Only a failure of the setting lookup itself is converted to a BusinessException
			// here.
			throw Exceptions.convert(ex);
		}
		return days;
	}

	public void setService(ActualOperationTimeLogDomainServiceInterface service) {
		this.service = service;
	}

	public void setApplicationSettingService(ApplicationSettingBOInterface applicationSettingService) {
		this.applicationSettingService = applicationSettingService;
	}
}
