/*
 * Declares two history lookups that may raise BusinessException: one takes and returns this
 * package's request and response types, the other their reporting-package parents.
 */
package com.sap.me.report;

import com.sap.me.frame.domain.BusinessException;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

public interface DeviceHistoryReportServiceInterface  {
	public DeviceHistoryReportResponse findDeviceHistory (DeviceHistoryReportRequest request) 
			throws BusinessException;

	/**
	 * NOT_SUPPORTED suspends any caller transaction, so this lookup runs outside it.
	 */
	@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
	public com.sap.me.reporting.DeviceHistoryReportResponse findSfcHistory (com.sap.me.reporting.DeviceHistoryReportRequest request) 
			throws BusinessException;
}
