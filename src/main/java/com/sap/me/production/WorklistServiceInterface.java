package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.util.List;

/**
 * Service for retrieving a list of worklist items.
 * <p>
 * Provides methods to retrieve worklist items and counts
 * 
 */
public interface WorklistServiceInterface {



    /**
     * Retrieve a list of worklist items and counts for the user
     * @throws com.sap.me.frame.domain.BusinessException 
     */
    RetrieveWorklistItemsCountResponse findWorklistItemsCount(
        RetrieveWorklistItemsCountRequest request)
        throws BusinessException
    ;

    /**
     * Retrieve a list of worklist items for the user
     * @throws com.sap.me.frame.domain.BusinessException 
     */
    List<WorklistItem> findWorklistItems(
        RetrieveWorklistItemsRequest request)
        throws BusinessException
    ;

}
