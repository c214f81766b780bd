package com.sap.me.schedulingstandards;

import com.sap.me.frame.domain.BusinessException;

/**
 * One request goes in and one response comes out. Failures surface as the checked
 * BusinessException.
 */
public interface ScheduleStandardArchiveServiceInterface {

	/**
	 * Archives schedule standards for the given request.
	 * @param request request for archive
	 * @return response including the archive count
	 * @throws BusinessException is thrown on business error.
	 */
	public ScheduleStandardArchiveResponse archive(ScheduleStandardArchiveRequest request) throws BusinessException;

}
