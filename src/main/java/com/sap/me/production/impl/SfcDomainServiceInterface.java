package com.sap.me.production.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.InvalidLocationSfcException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.domain.LocationState;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcLocationDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

/**
 *
 * Interface for the SfcDomainService class
 *
 */
public interface SfcDomainServiceInterface extends DomainServiceInterface<SfcDO>  {
	
	/**
	 * Throws InvalidSfcException when no SFC exists for the ref.
	 */
	public SfcDO findSfc(String sfcRef) throws InvalidSfcException ;
	/**
	 * Either returns true or throws. A non-ready or unknown location is reported by exception,
	 * never by false.
	 */
	public boolean validateLocation(String location, String sfc) throws InvalidLocationSfcException, InvalidSfcException;
	public Collection<SfcLocationDO> getLocations(String sfc, LocationState state);
	
	// Finders
	public Collection<SfcDO> findSubassemblySfcsBySfc(String sfc);
	public Collection<SfcDO> findSfcsByReportingWorkCenter(String workCenterRef);
	/**
	 * Returns null when the member is in no process lot.
	 */
	public String getProcessLotRefByMember(String memberRef);
	/**
	 * Returns -1 when no count row exists, so callers must tell it apart from 0.
	 */
	public int getProcessLotMembersCount(String processLotRef);
	public Collection<SfcDO> findSfcsAtOperation(String operation);
	public Collection<SfcDO> findSfcsByShopOrder(String shopOrderRef);
	public Collection<String> findAllSfcsByProcessLot(String processLotRef);
	public Collection<String> findAllSfcsByShopOrder(String shopOrderRef);
	public Collection<SfcDO> findSfcsByRefs(List<String> refs);
	/**
	 * Count shopOrder SFCs at specified Router Step by specified SFC statuses.
	 *
	 * @param shopOrderRef the Shop Order BUSINESS_KEY.
	 * @param routerRef the Router BUSINESS_KEY.
	 * @param stepId the stepId value.
	 * @param statusRefs the list of Status BUSINESS_KEY.
	 * @return number of SFCs.
	 */
	public BigDecimal findShopOrderSfcsCountAtRouterStepByStatuses(String shopOrderRef, String routerRef, String stepId,
			List<String> statusRefs);
	/**
	 * Each work center ref and the operation ref are quoted into the query text.
	 */
	Collection<SfcIdentifier> findAllSfcsInQueueAtOperationForWorkCenters(
			String operation, List<String> workCenters);

}
