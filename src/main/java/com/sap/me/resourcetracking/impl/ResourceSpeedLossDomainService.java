/*
 * Creates, deletes and queries resource speed loss rows. Creation stamps a partition date and a
 * sequence key before handing the object to the inherited create. Deletion and lookup by shop
 * order go through named queries of the inherited data access service. The per-reason aggregation
 * is built as dynamic SQL and run on a separately injected data source, which must be set before
 * that query is used.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.sequence.SequenceHandler;
import com.sap.me.resourcetracking.FindAggregatedResourceSpeedLossRequest;
import com.sap.me.resourcetracking.domain.ResourceSpeedLossDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ResourceSpeedLossDomainService extends DefaultDomainService<ResourceSpeedLossDO> 
	implements ResourceSpeedLossDomainServiceInterface{
	
	private BODataSource dynamicQueryDataSource;
	/**
	 * Fetched once when the class loads and shared by all instances; it supplies the current
	 * date-time used as the partition date.
	 */
	private final static DateGlobalizationServiceInterface userDateService =
		(DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
	
	
	public Object create(ResourceSpeedLossDO speedLossDO)
			throws BusinessException {
		// Both fields are set here before the super create, so any value the caller put in them is
		// replaced.
		speedLossDO.setPartitionDate(userDateService.createDateTime());
		speedLossDO.setKeyId(generateKeyId());
		
		// Goes through the package-visible hook rather than calling super.create directly, so a
		// subclass in this package can replace the persisting step.
		Object objectId = callSuperCreate(speedLossDO);
		
		return objectId;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.resourcetracking.impl.ResourceSpeedLossDomainServiceInterface#deleteBatch(java.util.List)
	 */
	public void deleteBatch(List<String>resourceSpeedLossRefs) {
		Map<String, List<String>> params = Collections.singletonMap("resourceSpeedLossRefs", resourceSpeedLossRefs);
		this.dataAccessService.execute("executeDeleteBatch", params);
	}

	public Data findAggregatedResourceSpeedLosses(
			FindAggregatedResourceSpeedLossRequest request) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// Sums DURATION per reason code over the rows that match all five request values exactly.
		// One result row comes back for each distinct reason code, and none if nothing matches.
		query.append("SELECT RESOURCE_REASON_CODE_BO, SUM(DURATION) AS DURATION FROM RESOURCE_SPEED_LOSS WHERE ")
			 .append(" RESOURCE_BO =").appendString(request.getResourceRef())
		 	 .append(" AND SHIFT_START_DATE_TIME = ").appendDateTime(request.getShiftStartDateTime())
			 .append(" AND SHIFT_END_DATE_TIME = ").appendDateTime(request.getShiftEndDateTime())
			 .append(" AND OPERATION_BO = ").appendString(request.getOperationRef())
			 .append(" AND SHOP_ORDER_BO = ").appendString(request.getShopOrderRef())
			 .append(" GROUP BY RESOURCE_REASON_CODE_BO ");
		return this.dynamicQueryDataSource.executeQuery(query);
	}
	
	public Collection<ResourceSpeedLossDO> findByShopOrderRef(String shopOrderRef) {
		if (shopOrderRef == null) {
			// Returns null, not an empty collection, for a null shop order, so callers must check
			// the result.
			return null;
		}
		return this.dataAccessService.find("findByShopOrderRef", Collections.singletonMap("shopOrder", shopOrderRef));
	}
	
	Object callSuperCreate(ResourceSpeedLossDO speedLossDO) throws BusinessException{
		return super.create(speedLossDO);
	}
	
	/** Generates a new key id from the sequence handler
	 * @return the next sequence value
	 */
	BigDecimal generateKeyId(){
			SequenceHandler seqHandler = new SequenceHandler();
			return seqHandler.getSequenceValue();
	}
	
	public void setDynamicQueryDataSource(BODataSource dynamicQueryDataSource) {
		this.dynamicQueryDataSource = dynamicQueryDataSource;
	}
}
