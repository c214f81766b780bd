/*
 * Serves browse configuration: it reads browse definitions together with their status lists,
 * object attributes, columns, search criteria and engine rules, and it creates or updates
 * definitions and their status rows. Before field-based reads, a definition is lazily seeded with
 * status rows from its browse object's status group and with per-definition field rows copied from
 * the browse object's fields. A synchronized map records which definitions have had their field
 * rows synced. Status lookups and the status-group lookup go through the injected factory service
 * rather than through this instance. The activity ID may be copied from the request into the
 * security context before definition handles are built from it.
 */
package com.sap.me.browse.impl;

import com.sap.me.browse.BrowseConfigurationServiceInterface;
import com.sap.me.browse.BrowseDefBOHandle;
import com.sap.me.browse.BrowseDefFieldBOHandle;
import com.sap.me.browse.BrowseEngineRuleJoinConfiguration;
import com.sap.me.browse.BrowseEngineRuleValueConfiguration;
import com.sap.me.browse.BrowseFieldConfiguration;
import com.sap.me.browse.BrowseFullConfiguration;
import com.sap.me.browse.BrowseObjectBOHandle;
import com.sap.me.browse.BrowseSearchCriteriaConfiguration;
import com.sap.me.browse.BrowseSearchRequest;
import com.sap.me.browse.BrowseStatusConfiguration;
import com.sap.me.browse.BrowseStatusGrouped;
import com.sap.me.browse.ControlType;
import com.sap.me.browse.FindBrowseByBrowseNameRequest;
import com.sap.me.browse.SortValue;
import com.sap.me.browse.domain.BrowseDefDO;
import com.sap.me.browse.domain.BrowseDefFieldDO;
import com.sap.me.browse.domain.BrowseDefStatusDO;
import com.sap.me.browse.domain.BrowseEngineRuleDO;
import com.sap.me.browse.domain.BrowseFieldDO;
import com.sap.me.browse.domain.BrowseObjectDO;
import com.sap.me.common.CustomValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.FindListConfigurationRequest;
import com.sap.me.production.FindListConfigurationResponse;
import com.sap.me.production.ListColumn;
import com.sap.me.production.ListConfigurationServiceInterface;
import com.sap.me.production.ListKeyData;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusGroup;
import com.sap.me.status.StatusSearchByGroupRequest;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.ext.SecurityContext;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each collaborator is injected through a setter and is dereferenced without a null check, so all
 * setters must run before any service method is called.
 */
public class BrowseConfigurationService implements
		BrowseConfigurationServiceInterface {

	// domain service
	private BrowseDomainServiceInterface domainService;
	// object domain service
	private BrowseObjectDomainServiceInterface browseObjectDomainService;
	// def status domain service
	private BrowseDefStatusDomainServiceInterface browseDefstatusDomainService;
	// StatusService
	private StatusServiceInterface statusService;
	// Browse field service
	private BrowseFieldDomainServiceInterface browseFieldService;
	// browse def field service
	private BrowseDefFieldDomainServiceInterface browseDefFieldService;
	// browse Enginerule service
	private BrowseEngineRuleDomainServiceInterface browseEngineRuleDomainService;
	// listConfiguration service
	private ListConfigurationServiceInterface listConfigDomainService;
	/**
	 * Keys recognised in the browse object's semicolon-separated "key:value" attribute string
	 * parsed by findBrowse; BROWSE_MAINT is an activity ID that findBrowse treats as replaceable
	 * by the request's activity.
	 */
	private final static String BROWSE_LIST_MODIFIED = "ListModified";
	private final static String BROWSE_LOCAL_REQUIRED = "LocalRequired";
	private final static String BROWSE_PRIMARY_ID = "PrimaryId";
	private final static String BROWSE_MAINT = "BROWSE_MAINT";
	// browse definitions whose maintenance data has been initiated
	private final Map<String, Boolean> browseMaintenceFlagMap = Collections
			.synchronizedMap(new HashMap<String, Boolean>());

	public void setDomainService(BrowseDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public void setStatusService(StatusServiceInterface statusService) {
		this.statusService = statusService;
	}

	/**
	 * The setter name differs from the field name: this fills browseDefstatusDomainService, the
	 * source of all definition status rows.
	 */
	public void setStatusDomainService(
			BrowseDefStatusDomainServiceInterface statusDomainService) {
		this.browseDefstatusDomainService = statusDomainService;
	}

	public void setBrowseFieldService(
			BrowseFieldDomainServiceInterface browseFieldService) {
		this.browseFieldService = browseFieldService;
	}

	
	public void setBrowseDefFieldService(
			BrowseDefFieldDomainServiceInterface browseDefFieldService) {
		this.browseDefFieldService = browseDefFieldService;
	}
	
	

	public void setBrowseEngineRuleDomainService(
			BrowseEngineRuleDomainServiceInterface browseEngineRuleDomainService) {
		this.browseEngineRuleDomainService = browseEngineRuleDomainService;
	}

	/**
	 * Supplies list key data and list column configuration, which decide the columns and their
	 * order in readBrowseColumnConfigurationByBrowseRef.
	 */
	public void setListConfigDomainService(
			ListConfigurationServiceInterface listConfigDomainService) {
		this.listConfigDomainService = listConfigDomainService;
	}

	public void setBrowseObjectDomainService(
			BrowseObjectDomainServiceInterface browseObjectDomainService) {
		this.browseObjectDomainService = browseObjectDomainService;
	}

	/**
	 * Calls made through getService() on this factory reach whatever instance it returns, not
	 * necessarily this object; findBrowseStatusRawDataByBrowseRef and
	 * findStatusGroupByBrowseObjectRef are reached this way.
	 */
	private FactoryServiceInterface<BrowseConfigurationServiceInterface> browseConfigurationService;
	
	/**
	 * Warnings about duplicate or failed seeding are logged under the localization category.
	 */
	private static Logger logger = Logger.getLogger(LoggingCategory.LOCALIZATION.getName());

	public void setBrowseConfigurationService(
			FactoryServiceInterface<BrowseConfigurationServiceInterface> browseConfigurationService) {
		this.browseConfigurationService = browseConfigurationService;
	}

	/**
	 * Takes the activity ID from the request when the context has none, or
	 * only an external or browse maintenance one
	 * 
	 * @param request
	 * @return activity ID
	 */
	private String getActivityIDFromContext(Serializable request) {
		String idFromRequest = null;
		// The two request types differ: a search request's ID also replaces a BROWSE_MAINT context
		// ID, but a by-name request leaves BROWSE_MAINT in place and replaces only a null, empty
		// or "EXTERNAL" one.
		if (request instanceof BrowseSearchRequest) {
			idFromRequest = ((BrowseSearchRequest) request)
					.getRequestActivityId();
			if (null != idFromRequest && idFromRequest.length() > 0
					&& (null == CommonMethods.getActivityID()
							|| CommonMethods.getActivityID().length() <= 0
							|| "EXTERNAL".equals(CommonMethods
									.getActivityID()) || BROWSE_MAINT
								.equals(CommonMethods.getActivityID()))) {
				// Example: context "EXTERNAL" and request ID "A1" sets the context to "A1"; a
				// context of "OP1" is kept and the request ID is ignored.
				SecurityContext.instance().setActivityId(idFromRequest);
			}
		} else if (request instanceof FindBrowseByBrowseNameRequest) {
			idFromRequest = ((FindBrowseByBrowseNameRequest) request)
					.getRequestActivityId();
			if (null != idFromRequest
					&& idFromRequest.length() > 0
					&& (null == CommonMethods.getActivityID()
							|| CommonMethods.getActivityID().length() <= 0 || "EXTERNAL"
							.equals(CommonMethods.getActivityID()))) {
				SecurityContext.instance().setActivityId(idFromRequest);
			}
		}
		// The result is read back from CommonMethods rather than taken from idFromRequest, so it
		// is whatever the context holds after the possible update; other request types return the
		// context value unchanged.
		return CommonMethods.getActivityID();
	}

	@Override
	public BrowseFullConfiguration findBrowse(BrowseSearchRequest browseSearchRequest)
			throws BusinessException {
		BrowseFullConfiguration result = new BrowseFullConfiguration();
		String site = browseSearchRequest.getSite();
		String browseObject = browseSearchRequest.getBrowseObject();
		String activity = getActivityIDFromContext(browseSearchRequest);
		// The definition handle combines the request's site and browse object with the resolved
		// activity, so the same object can have a separate definition per activity.
		BrowseDefDO browseDefDO = domainService.readById(new BrowseDefBOHandle(
				site, browseObject, activity).getValue());
		BrowseObjectDO browseObjectDO = browseObjectDomainService
				.readById(new BrowseObjectBOHandle(browseObject).getValue());
		
		ObjectReference browseDefRef = new ObjectReference(new BrowseDefBOHandle(
				site, browseObject, activity).getValue());
		// Statuses come from the factory service, and each row gets its status description; the
		// cast below relies on the returned collection being a List, as the ArrayList built in
		// this class is.
		Collection<BrowseStatusConfiguration> browseDefStatus = this.browseConfigurationService
				.getService().findBrowseStatusRawDataByBrowseRef(browseDefRef);
		
		result.setBrowseStatusConfiguration((List<BrowseStatusConfiguration>)browseDefStatus);
		
		//mapping browse object attributes to BrowseFullConfiguration
		if (browseObjectDO.getAttributes() != null) {
			// Example: "ListModified:true; PrimaryId:SFC" sets listModified to "true" and
			// primaryId to "SFC". The split limit of 2 keeps later colons inside the value, so
			// "PrimaryId:a:b" gives "a:b". Keys that are not recognised are ignored.
			String[] attributes = browseObjectDO.getAttributes().split(";");
			for (String attribute : attributes) {
				String[] valuePair = attribute.split(":", 2);

				if (valuePair[0].trim().equals(BROWSE_LIST_MODIFIED)) {
					result.setListModified(valuePair[1].trim());
				}
				if(valuePair[0].trim().equals(BROWSE_LOCAL_REQUIRED)){
					result.setLocalRequired(valuePair[1].trim());
				}
				if(valuePair[0].trim().equals(BROWSE_PRIMARY_ID)){
					result.setPrimaryId(valuePair[1].trim());
				}
			}
		}
	
		BeanMappingUtils.map(browseDefDO, result);
		return result;

	}

	@Override
	public BrowseFullConfiguration findBrowseByName(
			FindBrowseByBrowseNameRequest request) throws BusinessException {
		BrowseFullConfiguration browseFullConfiguration = new BrowseFullConfiguration();
		// The activity is resolved first so that any update to the context happens before the
		// handle below is built.
		String activity = getActivityIDFromContext(request);
		// The site comes from the security context, not from the request.
		String site = CommonMethods.getSite();
		Collection<BrowseDefDO> browseDefDOList = domainService
				.findBrowseByName(request.getBrowseName());
		// Should be only one browse per NAME, only the first one is used
		Iterator<BrowseDefDO> iterator = browseDefDOList.iterator();
		// When no definition matches, an empty configuration is returned with no name and no
		// statuses.
		if (iterator.hasNext()) {
			BrowseDefDO browseDefDO = iterator.next();
			BeanMappingUtils.map(browseDefDO, browseFullConfiguration);
			// Keep the original input value;
			browseFullConfiguration.setBrowseName(request.getBrowseName());
			// Statuses are looked up under a handle rebuilt from the context site, the
			// definition's browse object and the current activity, not under the definition's own
			// ID.
			String browseObject = browseDefDO.getBrowseObjectRef();
			String browseDefBOHandle = new BrowseDefBOHandle(site, browseObject,
					activity).getValue();
			Collection<BrowseStatusConfiguration> browseDefStatus = this.browseConfigurationService
					.getService().findBrowseStatusRawDataByBrowseRef(
							new ObjectReference(browseDefBOHandle));
			browseFullConfiguration
					.setBrowseStatusConfiguration((List<BrowseStatusConfiguration>) browseDefStatus);
		}
		return browseFullConfiguration;
	}

	@SuppressWarnings("unchecked")
	public BrowseFullConfiguration updateBrowse(
			BrowseFullConfiguration request)
			throws BusinessException {

		String ref = request.getRef();

		// The request's ref is used directly as the definition's primary key.
		BrowseDefDO browseDefDO = domainService.readById(ref);
		// Request values are mapped onto the stored definition, which is saved before any status
		// rows change.
		BeanMappingUtils.map(request, browseDefDO);
		domainService.update(browseDefDO);
		// A null status list leaves the stored statuses untouched; an empty list deletes every
		// existing status and creates none.
		if (request.getBrowseStatusConfiguration() != null) {
			Collection<BrowseDefStatusDO> existStatusList = new ArrayList<BrowseDefStatusDO>();
			Collection<BrowseDefStatusDO> newStatusList = new ArrayList<BrowseDefStatusDO>();
			// Finding no status rows is not an error here: existStatusList stays empty and only
			// creation follows.
			try {
				existStatusList = browseDefstatusDomainService
						.findBrowseStatusByBrowseDefBO(request.getRef());
			} catch (ObjectNotFoundException e) {
				logger.log(Level.WARNING,new StringBuilder()
				.append("No existing status data be found, do nothing.")
				.toString());
			}
			for (BrowseStatusConfiguration browseStatusConfiguration : request
					.getBrowseStatusConfiguration()) {
				BrowseDefStatusDO browseDefStatusDO = new BrowseDefStatusDO();
				BeanMappingUtils.map(browseStatusConfiguration,
						browseDefStatusDO);
				// The ID comes from the configuration's ref, which
				// findBrowseStatusRawDataByBrowseRef fills from the row ID, so rows that are read
				// and sent back keep their IDs.
				browseDefStatusDO.setId(browseStatusConfiguration.getRef());
				newStatusList.add(browseDefStatusDO);
			}
			// All old rows are deleted before any new row is created, so re-created rows that
			// reuse an old ID do not collide with it.
			if (!existStatusList.isEmpty()) {
				for (BrowseDefStatusDO existStatusDO : existStatusList) {
					browseDefstatusDomainService.delete(existStatusDO);

				}
			}
			if (!newStatusList.isEmpty()) {
				for (BrowseDefStatusDO browseDefStatusDO : newStatusList) {
					browseDefstatusDomainService.create(browseDefStatusDO);
				}
			}
		}
		//update browse def fields as well;
		updateBrowseDefField(request.getBrowseObjectRef(),browseDefDO.getId());
		// Before this point, the field sync has also marked the definition as initialized. The
		// returned statuses echo the request as given rather than being read back from storage.
		BrowseFullConfiguration result = new BrowseFullConfiguration();
		result.setBrowseStatusConfiguration(request
				.getBrowseStatusConfiguration());
		BeanMappingUtils.map(browseDefDO, result);
		return result;
	}

	/**
	 * migrate BROWSE_FIELD TO BROWSE_DEF_FIELD; if field customized in def
	 * level we will not update field config;
	 * 
	 * @param browseObjRef
	 * @param browseDefRef
	 * @throws BusinessException
	 */
	private void updateBrowseDefField(String browseObjRef,String browseDefRef)
			throws BusinessException {
		// Browse object fields are the source; each becomes a definition field row keyed by
		// definition, field name, table and DB type.
		List<BrowseFieldDO> bfList = browseFieldService
				.getBrowseFieldsByBrowseObjectBO(browseObjRef);
		List<BrowseDefFieldDO> bdfList = wrapBrowseDefFields(bfList, browseDefRef);
		for (BrowseDefFieldDO bdf : bdfList) {
			try {
				// The lookup by example matches on ID only. With no match a row is created; each
				// existing row that is not customized triggers an update with the freshly copied
				// values; customized rows are left alone.
				BrowseDefFieldDO bdfExample = new BrowseDefFieldDO();
				bdfExample.setId(bdf.getId());
				Collection<BrowseDefFieldDO> colExample = browseDefFieldService.readByExample(bdfExample,
						new DomainFilterType[0]);
				if(colExample.isEmpty()){
					browseDefFieldService.create(bdf);
				}else{
					for(BrowseDefFieldDO obj:colExample){
						if(!obj.getCustomized()){
							browseDefFieldService.update(bdf);
						}
					}
				}
			} catch (NonUniqueObjectException e) {
				logger.log(Level.WARNING,new StringBuilder()
						.append("Unique index violation exception occurred when initializing browse_def_field data from browse_field for")
						.append("browseDef:").append(browseDefRef)
						.append("field name:").append(bdf.getFieldName())
						.append(",this maybe because of same action is processing in other node")
						.toString(), e);
			}
		}
		// The flag is set even if some rows hit a duplicate; any other exception escapes before
		// this line, leaving the flag unset so the next verification retries.
		browseMaintenceFlagMap.put(browseDefRef, true);
	}

	private List<BrowseDefFieldDO> wrapBrowseDefFields(
			List<BrowseFieldDO> bfList, String browseDefRef) {
		List<BrowseDefFieldDO> bdfList = new ArrayList<BrowseDefFieldDO>();
		// A null or empty field list yields an empty list, so nothing is created or updated.
		if(null != bfList && bfList.size()>0){
			for(BrowseFieldDO bf:bfList){
				BrowseDefFieldDO bdf = new BrowseDefFieldDO();
				BeanMappingUtils.map(bf, bdf);
				bdf.setBrowseDefRef(browseDefRef);
				// Because the table name and DB type are part of the ID, the same field name in
				// two tables gives two distinct rows.
				bdf.setId(new BrowseDefFieldBOHandle(bdf.getBrowseDefRef(),bdf.getFieldName(),bdf.getTableName(),String.valueOf(bdf.getDbType())).getValue());
				//set customized = false
				bdf.setCustomized(false);
				bdfList.add(bdf);
			}
		}
		return bdfList;
	}

	public BrowseFullConfiguration createBrowse(
			BrowseFullConfiguration request)
			throws BusinessException {
		// Only the definition row is created here; the statuses in the request are copied to the
		// result as given and not stored.
		BrowseDefDO BrowseDefDO1 = new BrowseDefDO();
		BeanMappingUtils.map(request, BrowseDefDO1);
		domainService.create(BrowseDefDO1);
		BrowseFullConfiguration result = new BrowseFullConfiguration();
		result.setBrowseStatusConfiguration(request
				.getBrowseStatusConfiguration());
		BeanMappingUtils.map(BrowseDefDO1, result);
		return result;

	}

	@Override
	public Collection<BrowseStatusConfiguration> findBrowseStatusRawDataByBrowseRef(
			ObjectReference browseDefRef) throws BusinessException {
		Collection<BrowseDefStatusDO> browseDefStatus = browseDefstatusDomainService
				.findBrowseStatusByBrowseDefBO(browseDefRef.getRef());
		Collection<BrowseStatusConfiguration> result = new ArrayList<BrowseStatusConfiguration>();
		// Each row costs one status-service lookup to fill in its description.
		for (BrowseDefStatusDO browseDefStatusDO : browseDefStatus) {
			BrowseStatusConfiguration browseStatusConfiguration = new BrowseStatusConfiguration();
			BeanMappingUtils.map(browseDefStatusDO, browseStatusConfiguration);
			// need find Status Description.
			String statusDescription = statusService
					.findStatusByRef(
							new ObjectReference(browseDefStatusDO.getStatusRef()))
					.getStatusDescription();
			browseStatusConfiguration.setStatusDescription(statusDescription);
			// The ref holds the row's own ID, which updateBrowse later reuses when it re-creates
			// rows.
			browseStatusConfiguration.setRef(browseDefStatusDO.getId());
			result.add(browseStatusConfiguration);
		}
		return result;
	}

	public BrowseStatusConfiguration createBrowseStatus(
			BrowseStatusConfiguration request)
			throws BusinessException {
		BrowseDefStatusDO browseDefStatusDO = new BrowseDefStatusDO();
		// The created row is mapped back into a fresh result, so the result reflects whatever the
		// stored object holds after creation.
		BeanMappingUtils.map(request, browseDefStatusDO);
		browseDefstatusDomainService.create(browseDefStatusDO);
		BrowseStatusConfiguration result = new BrowseStatusConfiguration();
		BeanMappingUtils.map(browseDefStatusDO, result);
		return result;
	}

	public List<BrowseStatusGrouped> findGroupedStatusListByBrowseRef(
			ObjectReference ref) throws BusinessException {

		// The cast to List depends on the factory's service returning a List.
		List<BrowseStatusConfiguration> browseStatuslist = (List<BrowseStatusConfiguration>) this.browseConfigurationService
				.getService().findBrowseStatusRawDataByBrowseRef(ref);
		List<BrowseStatusGrouped> resultList = new ArrayList<BrowseStatusGrouped>();
		// Entries are keyed by sequence, so rows sharing a sequence collapse into the last one
		// read. Seeding puts every "ALL" row at 10, so statuses A and B seeded as ALL/10, A/20,
		// ALL/10, B/30 give three entries: the ALL group, A and B. BigDecimal keys use equals, so
		// 10 and 10.0 would be separate keys.
		Map<BigDecimal, BrowseStatusConfiguration> browseStatusMap = new HashMap<BigDecimal, BrowseStatusConfiguration>();
		for (BrowseStatusConfiguration browseStatusConfiguration : browseStatuslist) {
			browseStatusMap.put(browseStatusConfiguration.getSequence(),
					browseStatusConfiguration);
		}
		if (!browseStatusMap.isEmpty()) { // turn every status configuration into
			// a BrowseStatusGrouped
			Iterator<Map.Entry<BigDecimal, BrowseStatusConfiguration>> entrys = browseStatusMap
					.entrySet().iterator();
			while (entrys.hasNext()) {
				Map.Entry<BigDecimal, BrowseStatusConfiguration> entry = entrys
						.next();
				BrowseStatusConfiguration configuration = entry.getValue();
				BrowseStatusGrouped browseStatusGrouped = new BrowseStatusGrouped();
				mappingBrowseStatusConfigurationToBrowseStatusGrouped(
						configuration, browseStatusGrouped);

				resultList.add(browseStatusGrouped);
			}
		}
		// HashMap iteration order is not defined, so the list is sorted by sequence; compareTo
		// ignores scale, so 10 and 10.0 sort as equal.
		Collections.sort(resultList, new Comparator<BrowseStatusGrouped>() {
			public int compare(BrowseStatusGrouped o1, BrowseStatusGrouped o2) {

				return o1.getSequence().compareTo(o2.getSequence());
			}
		});

		return resultList;
	}

	public Collection<BrowseStatusGrouped> findBrowseStatusByGroupName(
			BrowseStatusGrouped request) throws BusinessException {
		String groupName = request.getName();
		Collection<BrowseStatusGrouped> resultList = new ArrayList<BrowseStatusGrouped>();
		// Returns the individual status rows in one group of a definition, each flagged as a
		// non-group entry and named by its status description.
		Collection<BrowseDefStatusDO> browseDefStatusDOList = browseDefstatusDomainService
				.findBrowseStatusByGroupName(request.getBrowseDefRef(),
						groupName);
		for (BrowseDefStatusDO status : browseDefStatusDOList) {
			BrowseStatusGrouped browseStatusGrouped = new BrowseStatusGrouped();
			BeanMappingUtils.map(status, browseStatusGrouped);
			// Keeps the row's own ID so callers can address that definition status row.
			browseStatusGrouped.setBrowseDefStatusRef(status.getId());
			// set all other properties
			browseStatusGrouped.setIsGroup(false);
			String statusDescription = statusService
					.findStatusByRef(new ObjectReference(status.getStatusRef()))
					.getStatusDescription();
			browseStatusGrouped.setName(statusDescription);
			browseStatusGrouped.setStatusDescription(statusDescription);
			resultList.add(browseStatusGrouped);
		}
		return resultList;
	}

	@Override
	public List<BrowseFieldConfiguration> readBrowseColumnConfigurationByBrowseRef(
			ObjectReference ref) throws BusinessException {
		// The definition supplies the list configuration reference; field rows are read under the
		// same definition handle.
		BrowseDefDO browseDefDO = this.domainService.readById(ref.getRef());
		// readBrowseDefFields runs the maintenance check first, so field rows exist before they
		// are matched against list columns.
		List<BrowseFieldConfiguration> resultList = 
			mappingBrowseColumnDetails(
					readBrowseColumnList(browseDefDO.getListConfigRef()),
					readBrowseDefFields(ref.getRef()));
		return resultList;
	}
	
	@Override
	public List<BrowseSearchCriteriaConfiguration> readBrowseSearchCriteriaConfigurationByBrowseRef(
			ObjectReference ref) throws BusinessException {
		// Seeding must run first, otherwise a new definition would have no field rows to return as
		// criteria.
		verifyDefBrowseMaintenance(ref.getRef());
		Collection<BrowseDefFieldDO> browseDefFieldDOCollection 
		    = this.browseDefFieldService.findSearchCriteriaConfiguartionByBrowseDef(ref.getRef());
		List<BrowseSearchCriteriaConfiguration> browseSearchCriteriaConfigurationList
		    = new ArrayList<BrowseSearchCriteriaConfiguration>();
		// Each definition field is mapped with the FLAT flag into a new
		// BrowseSearchCriteriaConfiguration.
		BeanMappingUtils.mapCollection(browseDefFieldDOCollection,
				browseSearchCriteriaConfigurationList,
				BrowseSearchCriteriaConfiguration.class, BeanMapperFlag.FLAT);
		return browseSearchCriteriaConfigurationList;
	}


	/**
	 * This takes two steps: the reference resolves to list key data, whose type and name then
	 * select the full list configuration.
	 */
	private FindListConfigurationResponse readBrowseColumnList(String listConfigRef) throws BusinessException{
		ObjectReference objRef = new ObjectReference(listConfigRef);
		ListKeyData listKeyData = this.listConfigDomainService.findListKeyDataByRef(objRef);
		FindListConfigurationRequest listRequest = 
			new FindListConfigurationRequest(
					listKeyData.getListType(),
					listKeyData.getListName());
		FindListConfigurationResponse listColumn = 
			this.listConfigDomainService.findListConfiguration(listRequest);
		return listColumn;
	}
	
	/**
	 * Performs the same two lookups as readBrowseColumnList but returns only the column list.
	 */
	private List<ListColumn> getBrowseColumnList(String listConfigRef) throws BusinessException{
		ObjectReference ObjRef = new ObjectReference(listConfigRef);
		ListKeyData listKeyData = this.listConfigDomainService.findListKeyDataByRef(ObjRef);
		FindListConfigurationRequest listRequest = 
			new FindListConfigurationRequest(
					listKeyData.getListType(),
					listKeyData.getListName());
		FindListConfigurationResponse listColumn = 
			this.listConfigDomainService.findListConfiguration(listRequest);
		List<ListColumn> resultList = listColumn.getColumnList();
		return resultList;
	}

	private HashMap<String, BrowseDefFieldDO> readBrowseDefFields(String browseDefBOHandle) throws BusinessException {
		verifyDefBrowseMaintenance(browseDefBOHandle);
		Collection<BrowseDefFieldDO> resultList =  
			browseDefFieldService.findBrowseDefFieldsByBrowseDef(browseDefBOHandle);
		// Keyed by field name alone, so if the same name occurs in two tables, the last row read
		// wins.
		HashMap<String, BrowseDefFieldDO> resultMap = new HashMap<String, BrowseDefFieldDO>();
		for(BrowseDefFieldDO browseDefFieldDO : resultList){
			resultMap.put(browseDefFieldDO.getFieldName(), browseDefFieldDO);
		}
		return resultMap;
	}

	// mapping fields in listColumnCof and fields in browseDefField
	private List<BrowseFieldConfiguration> mappingBrowseColumnDetails(
			FindListConfigurationResponse listColumnCof,
			HashMap<String, BrowseDefFieldDO> browseDefFieldMap) {
		List<BrowseFieldConfiguration> resultList = new ArrayList<BrowseFieldConfiguration>();
		BrowseFieldConfiguration browseFieldConf = null;
		BrowseDefFieldDO browseDefField = null;
		List<ListColumn> columns = listColumnCof.getColumnList(); 
		//mapping custom properties
		List<CustomValue> customValueList = setListConfigValues(listColumnCof);
		// Output order follows the list configuration's columns; a column whose ID matches no
		// definition field is skipped.
		for(ListColumn listCol: columns ){
			String columnName = listCol.getColumnId();
			browseDefField = browseDefFieldMap.get(columnName); 
			if(browseDefField==null) continue;
			browseFieldConf = new BrowseFieldConfiguration();
			browseFieldConf.setFieldName(columnName);
			browseFieldConf.setTableName(browseDefField.getTableName());
			browseFieldConf.setBrowseDefRef(browseDefField.getBrowseDefRef());
			// A missing control type defaults to TEXT, and a missing sort value defaults to ASC.
			if(browseDefField.getControlType()!=null){
				browseFieldConf.setControlType(ControlType.fromValue(
						browseDefField.getControlType().value()));
			}else{
				//if controlType is null, default to TEXT
				browseFieldConf.setControlType(ControlType.fromValue(
						ControlType.TEXT.value()));
			}
			browseFieldConf.setDataType(browseDefField.getDataType());
			browseFieldConf.setIsPrimary(browseDefField.getIsPrimary());
			browseFieldConf.setLabel(browseDefField.getLabel());
			browseFieldConf.setRawName(browseDefField.getRawName());
			// Sequence and sort order come from the list column; every other attribute comes from
			// the definition field.
			browseFieldConf.setSequence(listCol.getSequence());
			browseFieldConf.setSortOrder(listCol.getSortOrder());
			if(browseDefField.getSortValue()!=null){
				browseFieldConf.setSortValue(SortValue.fromValue(
						browseDefField.getSortValue().value()));
			}else{
				browseFieldConf.setSortValue(SortValue.fromValue(
							SortValue.ASC.value()));
			}
			browseFieldConf.setValuePattern(browseDefField.getValuePattern());
			//mapping custom properties
			browseFieldConf.setCustomValueList(customValueList);
			resultList.add(browseFieldConf);
		}
		return resultList;
	}

	private List<CustomValue> setListConfigValues(
			FindListConfigurationResponse listColumnCof) {
		// Holds a single entry, ALLOW_TO_SORT_ROWS, taken from the list configuration's operator
		// sort setting.
		List<CustomValue> customValueList = new ArrayList<CustomValue>();
		CustomValue isSort = new CustomValue();
		isSort.setName("ALLOW_TO_SORT_ROWS");
		isSort.setValue(listColumnCof.getAllowOperatorToSortRows());
		customValueList.add(isSort);
		return customValueList;
	}

	@Override
	public List<BrowseEngineRuleValueConfiguration> readBrowseEngineRuleValueConfigurationByBrowseRef(
			ObjectReference browseObjectRef, String activityId) {
		List<BrowseEngineRuleValueConfiguration> resultList 
			= new ArrayList<BrowseEngineRuleValueConfiguration>();
		Collection<BrowseEngineRuleDO> collection =this.browseEngineRuleDomainService
			.fetchBrowseEngineRuleValueConfiguration(browseObjectRef.getRef(), activityId);
		for(BrowseEngineRuleDO ber: collection){
			BrowseEngineRuleValueConfiguration berv = new BrowseEngineRuleValueConfiguration();
			// Value rules carry only the A-side table and field; join rules below carry both sides
			// and a sequence.
			berv.setTable(ber.getTableA());
			berv.setField(ber.getFieldA());
			BeanMappingUtils.map(ber, berv);
			resultList.add(berv);
		}
		return resultList;
	}

	@Override
	public List<BrowseEngineRuleJoinConfiguration> readBrowseEngineRuleJoinConfigurationByBrowseRef(
			ObjectReference browseObjectRef, String activityId) {
		List<BrowseEngineRuleJoinConfiguration> resultList 
		= new ArrayList<BrowseEngineRuleJoinConfiguration>();
	Collection<BrowseEngineRuleDO> collection =this.browseEngineRuleDomainService
		.fetchBrowseEngineRuleJoinConfiguration(browseObjectRef.getRef(), activityId);
	for(BrowseEngineRuleDO ber: collection){
		BrowseEngineRuleJoinConfiguration berv = new BrowseEngineRuleJoinConfiguration();
		berv.setTableA(ber.getTableA());
		berv.setFieldA(ber.getFieldA());
		berv.setTableB(ber.getTableB());
		berv.setFieldB(ber.getFieldB());
		berv.setSequence(ber.getSequence());
		BeanMappingUtils.map(ber, berv);
		resultList.add(berv);
	}
	return resultList;
	}
	
	/**
	 * mapping browseStatusConfiguration to browseStatusGrouped
	 * @param browseStatusConfiguration
	 * @param groupedBrowseStatus
	 */
	private void mappingBrowseStatusConfigurationToBrowseStatusGrouped(
			BrowseStatusConfiguration browseStatusConfiguration,
			BrowseStatusGrouped groupedBrowseStatus) {
		groupedBrowseStatus.setBrowseDefRef(browseStatusConfiguration
				.getBrowseDefRef());
		groupedBrowseStatus.setSequence(browseStatusConfiguration
				.getSequence());
		// A row with no group name becomes a single status named by its description and keeps its
		// status ref. A row with a group name becomes a group entry named by that group, with no
		// status ref.
		if (browseStatusConfiguration.getStatusGroupName() == null) {
			// not groups status
			groupedBrowseStatus.setIsGroup(false);
			groupedBrowseStatus.setName(browseStatusConfiguration
					.getStatusDescription());
			groupedBrowseStatus
					.setStatusDescription(browseStatusConfiguration
							.getStatusDescription());
			groupedBrowseStatus.setStatusRef(browseStatusConfiguration
					.getStatusRef());
		} else {
			groupedBrowseStatus.setIsGroup(true);
			groupedBrowseStatus.setName(browseStatusConfiguration
					.getStatusGroupName());
			groupedBrowseStatus.setStatusGroupName(browseStatusConfiguration
					.getStatusGroupName());
		}
	}

	/**
	 * find browse object status group through browse object, browse object code
	 * is browseObjectRef
	 */
	@Override
	public String findStatusGroupByBrowseObjectRef(String browseObjectRef) throws BusinessException{
		// Reads the browse object by its ID and returns its status group, which
		// initiateBrowseStatus uses to choose the statuses to seed.
		BrowseObjectDO browseObjectDO = 
				this.browseObjectDomainService.readById(browseObjectRef);
		return browseObjectDO.getStatusGroup();
	}

	/**
	 * Check if the Browse definition data is ready for maintenance
	 * if NO, initiate related data.
	 */
	private void verifyDefBrowseMaintenance(String browseDefBO) throws BusinessException{
		 // A null or false flag triggers seeding. The check and the later put are not one atomic
		 // step, so concurrent first calls can both seed; their duplicate inserts are caught and
		 // logged.
		 if(browseMaintenceFlagMap.get(browseDefBO)==null ||
				 !browseMaintenceFlagMap.get(browseDefBO)){
			 BrowseDefDO browseDefDO = new BrowseDefDO();
			 browseDefDO.setId(browseDefBO);
			 // The definition handle is parsed to recover the browse object handle that both
			 // seeding steps need.
			 BrowseDefBOHandle browseDefBOHandle =
				 BrowseDefBOHandle.convert(new BOHandle(browseDefBO));
			 // Read-only mode is saved, cleared for the seeding writes, and restored in finally,
			 // so it is restored even when seeding throws.
			 boolean readOnlyMode = SecurityContext.instance().isReadOnlyMode();
			 /* need set readOnlyMode to false, because it is initiating data
			  * by calling back-end business service */
			 SecurityContext.instance().setReadOnlyMode(false);
			 try{
				 initiateBrowseStatus(browseDefBOHandle.getBrowseObjectHandle().getValue(),browseDefBO);
				 updateBrowseDefField(browseDefBOHandle.getBrowseObjectHandle().getValue(),browseDefBO);
			 }finally{
				 SecurityContext.instance().setReadOnlyMode(readOnlyMode);
			 }
		 }
	 }
	 
	 private void initiateBrowseStatus(String browseObjRef, String browseDefRef)throws BusinessException{
		 Collection<BrowseDefStatusDO> browseDefStatus = 
			 browseDefstatusDomainService.findBrowseStatusByBrowseDefBO(browseDefRef);
		// Seeding only happens when the definition has no status rows at all, so a partly seeded
		// definition is never topped up.
		if(Utils.isEmpty(browseDefStatus)){
			String statusGroupName = 
				this.browseConfigurationService.getService().findStatusGroupByBrowseObjectRef(browseObjRef);
			// A blank status group means nothing is seeded.
			if(Utils.isBlank(statusGroupName))return;
		    StatusSearchByGroupRequest request = new StatusSearchByGroupRequest(StatusGroup.fromValue(statusGroupName));
		    Collection<StatusBasicConfiguration> statusList = statusService.findStatusesByGroup(request);
		    /* init a record in the ALL group for every status under the status group;
		     * its sequence is always the 1st one: 10 */
			int i = 10;
			// Each status gets two rows: one in the "ALL" group at sequence 10 and one of its own.
			// For statuses A and B this gives ALL/A at 10, A at 20, ALL/B at 10 and B at 30.
			if(!Utils.isEmpty(statusList)){
				for(StatusBasicConfiguration status: statusList){
					BrowseDefStatusDO allStatusDO = 
					    new BrowseDefStatusDO(browseDefRef,BigDecimal.TEN,new StatusBOHandle(
							    CommonMethods.getSite(),status.getStatus()).getValue());
					allStatusDO.setStatusGroupName("ALL");
					// Each insert fails on its own: errors are logged and the loop goes on, so a
					// run can leave only some rows in place.
					try {
						browseDefstatusDomainService.create(allStatusDO);
					} catch (NonUniqueObjectException e) {
						logger.log(
								Level.WARNING,
								new StringBuilder()
										.append("Unique index violation exception occurred when initializing browse_def_status for ")
										.append("browseDef:").append(browseDefRef)
										.append(" status:").append("ALL")
										.append(",this maybe because of same action is processing in other node")
										.toString(), e);
					}catch(Exception ex){
						logger.log(
								Level.WARNING,
								new StringBuilder()
										.append("Exception occurred when initializing browse_def_status for ")
										.append("browseDef"+ browseDefRef)
										.toString(), ex);
					}
					// The counter is raised before the individual row is built, so the first
					// status gets sequence 20, after the ALL rows at 10.
					i=i+10;
					BrowseDefStatusDO statusDO = 
					    new BrowseDefStatusDO(browseDefRef,BigDecimal.valueOf(i),new StatusBOHandle(
							    CommonMethods.getSite(),status.getStatus()).getValue());
					try {
						browseDefstatusDomainService.create(statusDO);
					} catch (NonUniqueObjectException e) {
						logger.log(
								Level.WARNING,
								new StringBuilder()
										.append("Unique index violation exception occurred when initializing browse_def_status for ")
										.append("browseDef").append(browseDefRef)
										.append(" status:").append(status.getStatus())
										.append(",this maybe because of same action is processing in other node")
										.toString(), e);
					}catch(Exception ex){
						logger.log(
								Level.WARNING,
								new StringBuilder()
										.append("Exception occurred when initializing browse_def_status for ")
										.append("activity"+ browseDefRef)
										.toString(), ex);
					}
				}
			}
		}
	}
}
