/*
 * Domain service contract for hold log records, adding a lookup by SFC to the generic domain
 * operations.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.HoldLogDO;

import java.util.Collection;

public interface HoldDomainServiceInterface extends DomainServiceInterface<HoldLogDO> {
  String _classRevision_ = "$Revision$";

  Collection<HoldLogDO> findBySfc(String sfc);

}
