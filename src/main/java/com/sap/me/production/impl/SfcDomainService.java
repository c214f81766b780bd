package com.sap.me.production.impl;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.production.InvalidLocationSfcException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.domain.LocationState;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcLocationDO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Supports the management of BO objects.
 * <br />
 * <br />
 * This class is a stateful service.
 * <br />
 * <b>Spring Bean:</b> The following MVC configuration must be added to mvc.xml used by
 * the Spring Bean used to configure this service.
 *
 * <pre>
 * {@code
 * <!--Auto generated mvc configuration -->
 *   <bean id="SfcDomainService" class="com.sap.me.production.impl.SfcDomainService" scope="prototype" >
 *        <!--setter dependencies -->
 *        <property name="sfcDataAccessService" ref="SfcDataAccessService"></property>
 *   </bean>
 * }
 * </pre>
 *
 */
public class SfcDomainService extends DefaultDomainService<SfcDO> implements SfcDomainServiceInterface {
//Setter property declarations
	SfcLocationDomainServiceInterface sfcLocationDomainService = null;
	SfcDataAccessServiceInterface sfcDataAccessService=null;

	/**
	 * No dependencies are resolved here. The location service is looked up in initialize, and the
	 * data access service arrives through its setter.
	 */
	public SfcDomainService() {
	}

    //lifecycle methods

    @Override	
	public void initialize() {
		super.initialize();		
		// This class has no setter for this field, so it is normally resolved here. Calling
		// getLocations before initialize fails with a NullPointerException.
		if(sfcLocationDomainService == null)//initialize dependencies
			sfcLocationDomainService = (SfcLocationDomainServiceInterface)DomainServiceFactory.getServiceByClass(SfcLocationDO.class);
	}
	
	//setter injection methods
	public void setSfcDataAccessService(SfcDataAccessServiceInterface param) {
		this.sfcDataAccessService = param;
	}
	
	//finder methods
	/** 
	 * Finds SfcLocationDO objects by foreign key
	 * @param sfc
	 * @return
	 */
	public Collection<SfcLocationDO> getLocations(String sfc, LocationState state) {
		return sfcLocationDomainService.getLocations(sfc, state);
	}
	
	/** 
	 * Finds BoDO by unique key
	 * @param sfc
	 * @return
	 * @throws InvalidSfcException - Is thrown when sfc is not found 
	 */
	public SfcDO findSfc(String sfc) throws InvalidSfcException {
		try {
			// A missing object is reported as InvalidSfcException carrying the requested sfc
			// rather than the framework's ObjectNotFoundException.
			return readById(sfc);
		} catch (ObjectNotFoundException e) {
			throw new InvalidSfcException(sfc);
		}
	}

	/**
	 * Find a SFC by the SfcRef and check the Location state
	 * Locations:
	 *    - READY: When ready, the location is valid
	 *    - SERIALIZED: When location is in SERIALIZED it will throw InvalidLocationSfcException with message 13018
	 * 	  - HOLD: When location is in HOLD it will throw InvalidLocationSfcException with message 13019
	 * 	  - SCRAPPED: When location is in SCRAPPED it will throw InvalidLocationSfcException with message 13020
	 * 
	 *
	 * @param location
	 * @param sfc
	 * @return true if it is valid
	 */
	@Override
	public boolean validateLocation(String location, String sfc) throws InvalidLocationSfcException, InvalidSfcException {
		SfcDO sfcDO = findSfc(sfc);						
		List<SfcLocationDO> sfcLocations = sfcDO.getSfcLocationList();
		// The entries are scanned in list order, and the first matching entry in one of the four
		// states decides. A state outside the switch continues the scan and ends in the
		// no-such-location exception. A null location throws a NullPointerException.
		for (SfcLocationDO sfcLocationDO : sfcLocations) {
			if(location.equals(sfcLocationDO.getLocation())){
				LocationState state = sfcLocationDO.getLocationState();
				switch (state) {
				case READY:
					return true;
				case SERIALIZED:
					throw new InvalidLocationSfcException(sfc, location, 13018);
				case HOLD:
					throw new InvalidLocationSfcException(sfc, location, 13019);
				case SCRAPPED:
					throw new InvalidLocationSfcException(sfc, location, 13020);
				}
			}
		}
		// there is no such location
		throw new InvalidLocationSfcException(sfc, location);
	}
	
	/** 
	 * Finds Collection<SfcDO> objects by foreign key
	 * @param parentSfcRef
	 * @return
	 */
	public Collection<SfcDO> findSubassemblySfcsBySfc(String parentSfcRef) {	
		Map<String, Object> params = new HashMap<String, Object>();
		// The map key is the parameter name the named query is given.
		params.put("sfc_ref", parentSfcRef);
		return sfcDataAccessService.find("findSubassemblySfcsBySfc", params);
	
	}
		
	/** 
	 * Finds Collection<SfcDO> objects by foreign key
	 * @param workCenterRef
	 * @return
	 */
	public Collection<SfcDO> findSfcsByReportingWorkCenter(String workCenterRef) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("reporting_center_ref", workCenterRef);
		return sfcDataAccessService.find("findSfcsByReportingWorkCenter", params);
	}
	
	@Override
	public String getProcessLotRefByMember(String memberRef) {
		HashMap<String, Object> parameters = new HashMap<String, Object>(1);
		parameters.put("memberRef", memberRef);
		Collection<String> result = sfcDataAccessService.findIDs("findProcessLotRefByMemberRef", parameters);
		// Only the first returned ref is used. The result is null when the member belongs to no
		// process lot.
		return result.isEmpty() ? null : result.iterator().next();
	}
	
	@Override
	public int getProcessLotMembersCount(String processLotRef) {
		HashMap<String, Object> parameters = new HashMap<String, Object>(1);
		parameters.put("ref", processLotRef);
		Collection<String> result = sfcDataAccessService.findIDs("findProcessLotMembersCount", parameters);
		// The count arrives as text and is parsed through BigDecimal, so "12" and "12.0" both give
		// 12. Without a row the result is -1, which is distinct from a real count of 0.
		return result.isEmpty() ? -1 : new BigDecimal(result.iterator().next()).intValue();
	}
	
	@Override
	public Collection<SfcDO> findSfcsAtOperation(String operationRef) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("operationRef", operationRef);		
		return sfcDataAccessService.find("findSfcsAtOperation", params);
	}

	@Override
	public Collection<SfcDO> findSfcsByShopOrder(String shopOrderRef) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("shop_order_ref", shopOrderRef);
		return sfcDataAccessService.find("findSfcsByShopOrder", params);
	}

	@Override
	public Collection<String> findAllSfcsByProcessLot(String arg) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("processLotRef", arg);
		return sfcDataAccessService.findIDs("findAllSfcsByProcessLot", params);
	}	

	@Override
	public Collection<SfcIdentifier> findAllSfcsInQueueAtOperationForWorkCenters(String operationRef, List<String> workCenterRefs) {
		List<DynamicQuery.Parameter> parameters = new ArrayList<DynamicQuery.Parameter>();
		String query = sfcDataAccessService.getNamedQuery("findAllSfcsInQueueAtOperationForWorkCenters");
		StringBuilder inWorkCenters =  new StringBuilder();
		boolean first = true;
		// This produces a comma-separated list of quoted literals, e.g. ["WC1", "O'X"] becomes
		// 'WC1','O''X'. An empty list replaces $wcRefs with nothing.
		for (String workCenterRef : workCenterRefs) {
			if(!first){
				inWorkCenters.append(',');
			}
			inWorkCenters.append(toSqlLiteral(workCenterRef));
			first = false;
		}	
		String operationRefStr =  toSqlLiteral(operationRef);
		// Both placeholders use the literal replace, which needs no escaping.
		query = query.replace("$wcRefs", inWorkCenters.toString());
		query = query.replace("$operationRef",operationRefStr);
		// Both values are written into the query text, so the parameter list passed along stays
		// empty.
		BODataSource dataSource = (BODataSource)ServiceLocator.getService("WIPDataSource");
		DynamicQuery sql = DynamicQueryFactory.newInstance(query, parameters);
		Data queryResult = dataSource.executeQuery(sql);
		List<SfcIdentifier> result = new ArrayList<SfcIdentifier> ();
		// A null query result is treated the same as no rows.
		for(int i=0; queryResult!=null && i < queryResult.size();i++){
			SfcIdentifier obj = (SfcIdentifier)MapperFactory.mapToVO(queryResult.extractRow(i),SfcIdentifier.class);
			result.add(obj);
		}
		return result;
	}	

	// quotes a value as an SQL string literal, doubling embedded single quotes
	private static String toSqlLiteral(String value) {
		// String.valueOf turns null into 'null'. For example, O'Brien becomes 'O''Brien'.
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}
	
	@Override
	public Collection<String> findAllSfcsByShopOrder(String arg) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("shopOrderRef", arg);
		return sfcDataAccessService.findIDs("findAllSfcsByShopOrder", params);
	}
	
	@Override
	public Collection<SfcDO> findSfcsByRefs(List<String> refs){
		return sfcDataAccessService.findSfcsByRefs(refs);
	}

	@Override
	public BigDecimal findShopOrderSfcsCountAtRouterStepByStatuses(final String shopOrderRef, final String routerRef,
			final String stepId, final List<String> statusRefs) {
		final Map<String, Object> parameters = new HashMap<String, Object>(3);
		parameters.put("shopOrderRef", shopOrderRef);
		parameters.put("routerRef", routerRef);
		parameters.put("stepId", stepId);
		final Collection<String> result = sfcDataAccessService.findShopOrderSfcsCountAtRouterStepByStatuses(parameters, statusRefs);
		// The count is parsed with Long.valueOf, so only integer text such as "7" is accepted, and
		// "7.0" throws NumberFormatException. Without a row the result is zero.
		return result.isEmpty() ? BigDecimal.ZERO : BigDecimal.valueOf(Long.valueOf(result.iterator().next()));
	}

}
