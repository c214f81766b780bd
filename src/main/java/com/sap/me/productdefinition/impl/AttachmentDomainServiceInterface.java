/*
 * Declares the attachment domain contract: the generic domain service operations plus a sequence
 * lookup by attached-from reference.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.AttachmentDO;

import java.math.BigDecimal;

public interface AttachmentDomainServiceInterface extends
		DomainServiceInterface<AttachmentDO> {

	public BigDecimal findMaxSequenceByAttachedFrom(String attachedFromRef) throws BusinessException;
}
