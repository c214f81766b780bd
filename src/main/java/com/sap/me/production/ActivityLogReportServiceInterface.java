package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * All four operations take one request object and return one response object, and they report
 * failures by throwing BusinessException.
 */
public interface ActivityLogReportServiceInterface {
	
    /**
     * @param request
     * @return FindActivityLogResponce
     * @throws BusinessException
     */
     public FindActivityLogResponce find(FindActivityLogCriteriaRequest request)
       throws BusinessException;
     
     /**
      * @param request
      * @return BrowseSiteResponce
      */
    public BrowseSiteResponce browseSite(BrowseSiteRequest request)
       throws BusinessException;
    
    /**
     * @param request
     * @return BrowseItemResponce
     */
    public BrowseItemResponce browseItem(BrowseItemRequest request)
       throws BusinessException;
    
    /**
     * @param request
     * @return BrowseOperationResponce
     */
     public BrowseOperationResponce browseOperation(BrowseOperationRequest request)
       throws BusinessException;
}
