/*
 * Declares the data-access operations for file attachment records beyond the generic ones
 * inherited from DataAccessInterface. The operations are a filter query and batch actions keyed by
 * internal ids: fetch, mark obsolete, lock and unlock. FileAttachmentDomainService reaches these
 * by casting its configured data-access service to this type.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.productdefinition.domain.FileAttachmentDO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface FileAttachmentDataAccessServiceInterface extends DataAccessInterface<FileAttachmentDO> {
	
    /**
     * The filter map goes through unchanged to the implementation, which decides which keys it
     * accepts.
     */
    public Collection<FileAttachmentDO> findFileAttachmentByFilters( Map<String, Object> filters) throws DataAccessException;
    
    public Collection<FileAttachmentDO> findFileAttachmentByInternalIds( List<String> internalIds) throws DataAccessException;

	public void markAsObsoleteByInternalIds(List<String> internalIds) throws DataAccessException ;
    
	public void lockByInternalIds(List<String> internalIds) throws DataAccessException ;

	public void unlockByInternalIds(List<String> internalIds) throws DataAccessException ;

}
