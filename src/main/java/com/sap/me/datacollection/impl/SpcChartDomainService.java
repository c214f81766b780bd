/*
 * Binds the generic default domain service to SPC chart records without adding any behavior of its
 * own.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.domain.SpcChartDO;
import com.sap.me.frame.domain.DefaultDomainService;

public class SpcChartDomainService extends DefaultDomainService<SpcChartDO>
		implements SpcChartDomainServiceInterface {

}
