package com.sap.me.production.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.production.domain.SfcDO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Both queries are built by putting quoted, comma-separated references into a named query's
 * placeholder. findSfcsByRefs splits the list into IN lists of at most 100.
 */
public interface SfcDataAccessServiceInterface extends DataAccessInterface<SfcDO> {

  /**
   * Take a List of SfcRefs as a parameter, return collection of SFC objects.
   * If list is larger than 100, the list is broken apart building multiple queries
   * to look up the sfcs.
   *
   * @param refs
   * @return Collection<SfcDO>
   */
  public Collection<SfcDO> findSfcsByRefs(List<String> refs);

  /**
   * Finds the count of SFCs by router step for the SFCs matching the input statuses.
   *
   * @param parameters
   *  Map of parameters required for constructing the sql for the search
   * @param statusRefs
   *  List of SFC status references
   * @return Collection<String> of count of SFCs by router step
   */
  public Collection<String> findShopOrderSfcsCountAtRouterStepByStatuses(Map<String, Object> parameters,
    List<String> statusRefs);
}
