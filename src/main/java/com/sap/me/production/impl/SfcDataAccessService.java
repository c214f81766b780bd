package com.sap.me.production.impl;

import com.sap.me.frame.dao.ObjectIDCollection;
import com.sap.me.frame.dao.ProductionDataAccessService;
import com.sap.me.frame.jdbc.PreparedQuery;
import com.sap.me.production.domain.SfcDO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SfcDataAccessService extends ProductionDataAccessService<SfcDO> implements SfcDataAccessServiceInterface {

  /**
   * Each generated IN list holds at most 100 references.
   */
  private static final int MAX_IN_STATEMENT_SIZE = 100;

  public Collection<SfcDO> findSfcsByRefs(List<String> refs) {
    String query = null;
    // Break up the array into batches based on the max IN statement size
    int refsSize = refs.size();
    // Ceiling division: 250 refs gives 250 / 100 = 2, and since 2.5 > 2 it becomes 3 queries of
    // 100, 100 and 50. An empty list runs no query and returns an empty result.
    int repCount = refsSize / MAX_IN_STATEMENT_SIZE;
    double repCountDouble = ((double) refsSize) / (double) MAX_IN_STATEMENT_SIZE;
    if (repCount < repCountDouble) {
      repCount++;
    }

    ArrayList<SfcDO> result = new ArrayList<SfcDO>();
    boolean first = true;
    for (int i = 0; i < repCount; i++) {
      // Read again for every batch, so each pass starts with the $sfcRefs placeholder intact.
      query = namedQueries.get("findBySfcsByRefs");
      StringBuilder sb = new StringBuilder();
      first = true;
      for (int j = i * MAX_IN_STATEMENT_SIZE; j < (i + 1) * MAX_IN_STATEMENT_SIZE && j < refsSize; j++) {
        if (!first) {
          sb.append(',');
        }
        // Quotes inside the reference are doubled to keep the SQL literal intact
        sb.append('\'').append(String.valueOf(refs.get(j)).replace("'", "''")).append('\'');
        first = false;
      }
    
      // Substitute the IN list for the placeholder in the named query
      query = query.replace("$sfcRefs", sb.toString()); 
      // Batch results are appended in batch order; duplicate refs are not removed.
      result.addAll(super.findInternal(Collections.EMPTY_MAP, query));
    }

    return result;
  }

  @Override
  public Collection<String> findShopOrderSfcsCountAtRouterStepByStatuses(Map<String, Object> parameters,
          List<String> statusRefs) {
    // Building direct sql string with "IN" list
    StringBuilder inStatuses = new StringBuilder();
    boolean first = true;
    for (String statusRef : statusRefs) {
      if (!first) {
        inStatuses.append(',');
      }
      // Quotes inside the reference are doubled to keep the SQL literal intact
      inStatuses.append('\'').append(String.valueOf(statusRef).replace("'", "''")).append('\'');
      first = false;
    }

    // Get the sql string from properties
    String query = namedQueries.get("findSfcQtyByStatuses");
    // The literal replace, so a $ or a backslash in a reference is kept as it is.
    query = query.replace("$statusRefs", inStatuses.toString());

    PreparedQuery preparedQuery = createQueryObject(query, parameters, true);
    return new ObjectIDCollection(this, preparedQuery, getTemplateDefinition(), getPageSize());
  }

}
