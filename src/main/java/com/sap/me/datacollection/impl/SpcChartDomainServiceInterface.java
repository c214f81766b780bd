/*
 * Declares the domain service contract for SPC chart records, adding no operations.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.domain.SpcChartDO;
import com.sap.me.frame.domain.DomainServiceInterface;

public interface SpcChartDomainServiceInterface extends DomainServiceInterface<SpcChartDO> {

}
