/*
 * Looks up hold log records by SFC reference. It passes a single named parameter to the inherited
 * data access service and returns whatever that query yields.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.production.domain.HoldLogDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class HoldDomainService extends DefaultDomainService<HoldLogDO> implements HoldDomainServiceInterface {
  public static final String _classRevision_ = "$Revision$";

  /*
   * (non-Javadoc)
   * 
   * @see com.sap.me.production.impl.HoldDomainServiceInterface#findBySfc(java.lang.String)
   */
  public Collection<HoldLogDO> findBySfc(String sfcRef) {
    Map<String, String> params = new HashMap<String, String>(1);
    params.put("sfcRef", sfcRef);
    // The parameter key "sfcRef" must match the placeholder used by the query registered under the
    // name "findBySfc".
    return dataAccessService.find("findBySfc", params);
  }

}
