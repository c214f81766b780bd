/*
 * Looks up an attachment sequence for an attached-from reference by running a named query through
 * an injected data access service, which must be set through the setter before any lookup.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.productdefinition.domain.AttachmentDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AttachmentDomainService extends DefaultDomainService<AttachmentDO> implements AttachmentDomainServiceInterface
{
	private static final String _classRevision_ = "$Revision$";

	private DataAccessInterface<AttachmentDO> attachmentDataAccessService;
	
	public BigDecimal findMaxSequenceByAttachedFrom(String attachedFromRef)
			throws BusinessException {
		Map<String, Object> parameters = new HashMap<String, Object>();
		// The query receives the reference under the parameter name attachedFromGbo.
		parameters.put("attachedFromGbo", attachedFromRef); 
		// Default result when the query returns null or an empty collection.
		BigDecimal maxSeq = BigDecimal.ZERO;
		Collection<AttachmentDO> attachments = 
				attachmentDataAccessService.find("findMaxSequenceByAttachedFrom", parameters);
		if (attachments != null) {
			if (!attachments.isEmpty()) {
				// Only the first returned record's sequence is used; any further records are
				// ignored.
				maxSeq = (attachments.iterator().next()).getSequence();
			}
		} 
		return maxSeq;
	}

	public void setAttachmentDataAccessService(
			DataAccessInterface<AttachmentDO> attachmentDataAccessService) {
		this.attachmentDataAccessService = attachmentDataAccessService;
	}
}
