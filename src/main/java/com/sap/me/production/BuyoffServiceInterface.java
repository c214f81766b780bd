/*
 * Declares the buyoff service contract: list lookups of BuyoffBasicConfiguration by attachment
 * point, shop order, work center or key fields, lookups for SFCs, and operations to accept, log,
 * validate and copy buyoffs. Every method declares BusinessException. The accept and log calls
 * also declare checked exceptions for routing, SFC status, resource, SFC, operation and
 * user-authorization failures.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;
import java.util.List;

public interface BuyoffServiceInterface {

	List<BuyoffBasicConfiguration> findBuyoffsForAttachmentPoint(String attachmentPointRef) throws BusinessException;

	List<BuyoffBasicConfiguration> findBuyoffsForShopOrder(String ref) throws BusinessException;

	List<BuyoffBasicConfiguration> findBuyoffsForWorkCenter(String ref) throws BusinessException;

	AcceptBuyoffsResponse acceptBuyoffs(AcceptBuyoffsRequest requests)
			throws OperationNotOnRoutingException, InvalidSfcStatusException, InvalidResourceException,
			InvalidSfcException, InvalidOperationException,
			UserNotAuthoredToLogBuyoffException, BusinessException;

	LogBuyoffsResponse logBuyoffs(LogBuyoffsRequest request)
			throws OperationNotOnRoutingException, InvalidSfcStatusException, InvalidResourceException,
			InvalidSfcException, InvalidOperationException, UserNotAuthoredToLogBuyoffException, BusinessException ;

	List<FindBuyoffsBySfcResponse> findBuyoffsForSfcs(FindBuyoffsBySfcRequest sfcRefList) throws BusinessException ;

	List<FindBuyoffsBySfcResponse> findAuthorizedBuyoffsForSfcs(FindBuyoffsBySfcRequest sfcRefList) throws SfcsDoNotHaveBuyoffForUserException, BusinessException ;

	/**
	 * Has no return value, so callers learn the outcome only through OpenBuyoffFoundException or
	 * BusinessException.
	 */
	void validateBuyoffs(ValidateBuyoffsRequest request) throws OpenBuyoffFoundException, BusinessException ;

	Collection<BuyoffBasicConfiguration> findBuyoffsByKeyFields(FindBuyoffByKeyFieldRequest keyFields) throws BusinessException  ;

	/**
	 * Returns a single configuration and declares InvalidBuyoffException, whereas
	 * findBuyoffsByKeyFields returns a collection.
	 */
	BuyoffBasicConfiguration resolveBuyoffsByKeyFields(ResolveBuyoffByKeyFieldRequest keyFields) throws InvalidBuyoffException, BusinessException  ;

	List<CopyBuyoffsRespone> copyBuyoffData(CopyBuyoffsRequest request) throws BusinessException  ;


}
