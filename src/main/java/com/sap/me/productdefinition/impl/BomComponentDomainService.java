/*
 * Reads BOM components through named queries on a data access service and builds several listings
 * from them: substitute alternates for a component, router step-assignment rows, selection rules,
 * browse rows, routing usages and as-built component trees. initialize() must run before any
 * lookup, because it fetches the data access service, the mapper, the collaborating domain
 * services and the "WIPDataSource" data source. Raw SQL results are turned into objects row by
 * row, through the injected mapper or MapperFactory. As-built lookups attach each component's BOM
 * operations and reference designators. Their results are cached in the transaction context under
 * a key built from the arguments.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.datatype.Category;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.BomComponentOnRoutingConfiguration;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.productdefinition.InvalidComponentException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.domain.AlternateComponentDO;
import com.sap.me.productdefinition.domain.BomComponentDO;
import com.sap.me.productdefinition.domain.BomOperationDO;
import com.sap.me.productdefinition.domain.BomRefDesDO;
import com.sap.me.productdefinition.domain.ItemDO;
import com.sap.me.productdefinition.domain.ItemTDO;
import com.sap.me.productdefinition.impl.mapper.RouterBomComponentsConfigurationClassMapper;
import com.sap.me.productdefinition.internal.RouterBomComponentsConfiguration;
import com.sap.me.productdefinition.internal.RouterSelectionRuleConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BomComponentDomainService extends DefaultDomainService<BomComponentDO> implements
		BomComponentDomainServiceInterface {

	/**
	 * Assembly data type name that, with the site and the ASSEMBLY category, forms the handle
	 * passed to queries as the "datatypeNone" parameter.
	 */
	private static final String _ASSEMBLY_DATA_TYPE_NONE = "NONE";
	
	/**
	 * Revision value that getCurrentOperation forces onto operation handles before they are
	 * queried.
	 */
	private static final String CURRENT_OPERATION = "#";

	/**
	 * Source of both the named-query lookups and the raw SQL text used by the browse and router
	 * methods; initialize replaces any value given through its setter.
	 */
	DataAccessInterface<BomComponentDO> bomComponentDataAcessService=null;
	private AlternateComponentDomainServiceInterface alterCompDomainService=null;
	private ItemDomainServiceInterface itemDomainService = null;
	/**
	 * Runs the DynamicQuery statements built from named query text; it is kept if a setter
	 * supplied it before initialize.
	 */
	private BODataSource dataSource;

	/**
	 * RouterBomComponentsConfigurationClassMapper is used to map data in
	 * Data to object RouterBomComponentsConfiguration.
	 */
	private RouterBomComponentsConfigurationClassMapper mapper = null;

	/**
	 * Used only while assembling as-built component trees in findBomComponentDetails.
	 */
	private BomOperationDomainServiceInterface bomOperationDomainService = null;
	private BomRefDesDomainServiceInterface bomRefDesDomainService = null;

	@Override
	public void initialize() {
		super.initialize();
		
		// Unlike the services below, this and the mapper are reassigned on every call, whatever
		// was injected earlier.
		bomComponentDataAcessService = DataAccessServiceFactory.getServiceByClass(BomComponentDO.class);
		// initialize mapper object
		mapper = (RouterBomComponentsConfigurationClassMapper)ServiceLocator.getService(
				"com.sap.me.productdefinition.internal.RouterBomComponentsConfiguration.mapper");
		// The locator may return null; the bean class tells the mapper which type mapDataToVO
		// builds for each row.
		if (mapper != null) {
			mapper.setBeanClass(RouterBomComponentsConfiguration.class);
		}
		
		// Each collaborator is looked up only when no setter has supplied one, so injected
		// instances survive initialize.
		if(this.itemDomainService == null)
			itemDomainService = (ItemDomainServiceInterface)DomainServiceFactory.getServiceByClass(ItemDO.class);
		if(this.alterCompDomainService == null)
			alterCompDomainService = (AlternateComponentDomainServiceInterface)DomainServiceFactory.getServiceByClass(AlternateComponentDO.class);
		if(this.bomOperationDomainService == null)
			bomOperationDomainService = (BomOperationDomainServiceInterface)DomainServiceFactory.getServiceByClass(BomOperationDO.class);
		if(this.bomRefDesDomainService == null)
			bomRefDesDomainService = (BomRefDesDomainServiceInterface)DomainServiceFactory.getServiceByClass(BomRefDesDO.class);
		if(this.dataSource == null)
			dataSource = (BODataSource) ServiceLocator.getService("WIPDataSource");
	}
	
	@Override
	public Collection<BomComponentDO> findComponentsByBomOper(String bomRef, String operationRef) {
		Map<String, String> params = new HashMap<String, String>();
		
		// Queries always run against the operation's "#" revision, whatever revision the caller
		// passed.
		String currentOperationRef = getCurrentOperation(operationRef);
		params.put("bomRef", bomRef);
		params.put("operationRef", currentOperationRef);
		// Only the exact string "true" selects the NoAuto query, which also gets the NONE assembly
		// data type handle; a null or any other value runs the plain query with just the BOM and
		// operation.
		if("true".equals(ServiceContext.instance().getProperty("NO_AUTO_ASSY"))){
			params.put("datatypeNone", new DataTypeBOHandle(CommonMethods.getSite(), 
					"ASSEMBLY",_ASSEMBLY_DATA_TYPE_NONE).toString());
			return bomComponentDataAcessService.find("findComponentsByBomOperNoAuto", params);
		}
		return bomComponentDataAcessService.find("findComponentsByBomOper", params);
	}

	@Override
	public Collection<BomComponentDO> findComponentsByBom(String bomRef) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("bomRef", bomRef);
		return bomComponentDataAcessService.find("findComponentsByBom", params);
	}

	@Override
	public Collection<BomComponentDO> findComponentsByBomItemFilter(String bomRef,
			String itemFilter) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("bomRef", bomRef);
		// The filter becomes an item handle for the current site whose revision is "%".
		params.put("itemFilter", new ItemBOHandle(CommonMethods.getSite(), itemFilter,"%").toString());
		return bomComponentDataAcessService.find("findComponentsByBomItemFilter", params);
	}
	
	/**
	 * Rebuilds the handle with the current site, the same operation and revision "#" unless it
	 * already has that revision; for example, revision "A" yields a new handle with revision "#",
	 * while a "#" handle is returned unchanged.
	 */
	private String getCurrentOperation(String operationRef){
		OperationBOHandle operHandle=new OperationBOHandle(operationRef);
		String operation=operHandle.getOperation();
		String revision=operHandle.getRevision();
		if(!CURRENT_OPERATION.equals(revision)){
			operHandle=new OperationBOHandle(CommonMethods.getSite(),operation,CURRENT_OPERATION);
			return operHandle.toString();
		}
		return operationRef;
	}
	
	@Override
	public ItemDO findAlternate(FindComponentRequest request) throws BusinessException{
		
		// A missing request raises an unchecked exception, while an unknown component raises the
		// declared BusinessException subtype below.
		if(request == null)
			throw new BusinessRuntimeException("FindComponentRequest is missing!");
		
		String bomCompRef = request.getBomComponentRef();
		BomComponentDO bomCompnentDO = readById(bomCompRef);
		if(bomCompnentDO == null)
			throw new InvalidComponentException(bomCompRef);
		
		Collection<AlternateComponentDO> alternateList = bomCompnentDO.getAlternateComponentList();
		// Alternates are tried in list order, and non-substitutes are skipped. The first one whose
		// item is found and that passes the date check wins; if none qualifies, the result is
		// null.
		for(AlternateComponentDO alternateComponentDO:alternateList){
			if(!alternateComponentDO.isSubstitute())
			{
				continue;
			}
			// The item lookup reuses the caller's provided component and revision but validates
			// them against the alternate's item instead of the BOM component.
			FindComponentRequest alternateRequest = createFindComponentRequest(request, alternateComponentDO.getItemRef());
			ItemDO foundItemDO = itemDomainService.findByItemRevision(alternateRequest);
			if (null != foundItemDO)
			{
				if(alterCompDomainService.isValidByDate(alternateComponentDO))
				{
					return foundItemDO;
				}
			}
		}
		return null;
	}
	
	/**
	 * Only the provided component, the provided revision and the valid component ref are set on
	 * the new request; no other field of the original is carried over.
	 */
	private FindComponentRequest createFindComponentRequest(FindComponentRequest request, String alterComponentRef){
		FindComponentRequest alternateRequest = new FindComponentRequest();
		alternateRequest.setProvidedComponent(request.getProvidedComponent());
		alternateRequest.setProvidedRevision(request.getProvidedRevision());
		alternateRequest.setValidComponentRef(alterComponentRef);
		return alternateRequest;
	}

	@Override
	public Collection<RouterBomComponentsConfiguration> findBomComponentsForStepAssignment(
			String bomRef) throws BusinessException {
		// Query, map and then fill in missing descriptions, in that order, because the description
		// fix-up reads fields the mapper fills.
		Data queryResult = getBomComponentsDataByBomRef(bomRef);

		List<RouterBomComponentsConfiguration> result = mapDataToRouterBomComponentsList(queryResult);

		resolveCompoonentsDescriptionWhenRevisionIsPound(result);

		return result;
	}

	@Override
	public Collection<RouterSelectionRuleConfiguration> findSelectionRulesForBomComponent(
			String bomComponentRef) throws BusinessException {

		Data queryResult = getSelectionRulesDataByBomComponentRef(bomComponentRef);

		List<RouterSelectionRuleConfiguration> result = mapDataToRouterSelectionRulesList(queryResult);

		return result;
	}

	/**
	 * Retrieves the component description and UOM from the item
	 * when the revision of the component is '#'; otherwise the item name
	 * is used as description.
	 */
	void resolveCompoonentsDescriptionWhenRevisionIsPound(List<RouterBomComponentsConfiguration> components){
		for(RouterBomComponentsConfiguration routerBomConfig : components){
			// Rows that already have a description are left as they are.
			if(Utils.isEmpty(routerBomConfig.getDescription())){

				ItemBOHandle itemRef = ItemBOHandle.convert(new BOHandle(routerBomConfig.getComponentRef()));
				// The revision comparison ignores case; the handle must carry a revision, or this
				// call fails.
				if(itemRef.getRevision().equalsIgnoreCase("#")){

					ItemDO itemDO = new ItemDO();
					itemDO.setItem(itemRef.getItem());
					itemDO.setSite(itemRef.getSite());
					// For "#" rows the current item revision supplies the translated description
					// and the unit of measure, plus the assembly data type when the row has none.
					itemDO = itemDomainService.findByCurrentRevision(itemDO);
					routerBomConfig.setDescription(getDescription(itemDO));
					routerBomConfig.setUnitOfMeasurement(itemDO.getUnitOfMeasure());
					
					if(Utils.isEmpty(routerBomConfig.getAssyDataTypeRef())){
						routerBomConfig.setAssyDataTypeRef(itemDO.getAssyDataTypeRef());
					}
				}else{
					// For rows with any other revision, the item name stands in as the
					// description.
					routerBomConfig.setDescription(itemRef.getItem());
				}
			}
		}
	}

	/**
	 * Picks a translation in three steps: an exact match on the user language, then a translation
	 * with locale "en", then the first translation. For example, a user language "de" with
	 * translations [fr, en] yields the en text. A null or empty translation list yields "".
	 */
	private String getDescription(ItemDO itemDO){
		String description = "";

		String userLanguage = Utils.getUserLanguage();
		if (!Utils.isEmpty(itemDO.getItemTranslationList())){
			for(ItemTDO itemTDO : itemDO.getItemTranslationList()){
				if(userLanguage.equals(itemTDO.getLocale())){
					description = itemTDO.getDescription();
					break;
				}
			}
			if(Utils.isEmpty(description)){
				// This loop has no break, so if several translations have locale "en", the last
				// one is used.
				for(ItemTDO itemTDO : itemDO.getItemTranslationList()){
					//use the default language as the secondary choice
					if("en".equals(itemTDO.getLocale())){
						description = itemTDO.getDescription();
					}
				}
			}
			//the most secondary choice
			if(Utils.isEmpty(description)){
				description = itemDO.getItemTranslationList().get(0).getDescription();
			}
		}
		return description;
	}

	List<RouterBomComponentsConfiguration> mapDataToRouterBomComponentsList(Data queryResult) {
		List<RouterBomComponentsConfiguration> result = new ArrayList<RouterBomComponentsConfiguration>();
		// A null result gives an empty list; each row is mapped on its own by the injected mapper.
		for (int i = 0; queryResult != null && i < queryResult.size(); i++) {
			RouterBomComponentsConfiguration dto = (RouterBomComponentsConfiguration) mapper.mapDataToVO(queryResult
					.extractRow(i));
			result.add(dto);
		}
		return result;
	}

	Data getBomComponentsDataByBomRef(String bomRef) {
		// define parameter list
		List<DynamicQuery.Parameter> parameters = new ArrayList<DynamicQuery.Parameter>();

		String locale = Utils.getUserLanguage();

		// The parameters are positional, so their order (user language, "en", BOM ref) must match
		// the placeholder order in the named query.
		parameters.add(DynamicQuery.newParam(locale));// locale
		parameters.add(DynamicQuery.newParam("en"));// invariant_locale
		parameters.add(DynamicQuery.newParam(bomRef));// bom ref

		String query = bomComponentDataAcessService
				.getNamedQuery("findBomComponentsForRouterService");

		// initialize DynamicQuery
		DynamicQuery sql = DynamicQueryFactory.newInstance(query, parameters);

		// execute query using extended JDBC
		return dataSource.executeQuery(sql);
	}

	List<RouterSelectionRuleConfiguration> mapDataToRouterSelectionRulesList(Data queryResult) {
		List<RouterSelectionRuleConfiguration> result = new ArrayList<RouterSelectionRuleConfiguration>();
		for (int i = 0; queryResult != null && i < queryResult.size(); i++) {
			// Rows are mapped generically by MapperFactory instead of the injected mapper.
			RouterSelectionRuleConfiguration dto = (RouterSelectionRuleConfiguration) MapperFactory.mapToVO(queryResult
					.extractRow(i), RouterSelectionRuleConfiguration.class);
			result.add(dto);
		}
		return result;
	}

	Data getSelectionRulesDataByBomComponentRef(String bomComponentRef) {
		// define parameter list
		List<DynamicQuery.Parameter> parameters = new ArrayList<DynamicQuery.Parameter>();

		// The named query takes a single positional parameter, the BOM component ref.
		parameters.add(DynamicQuery.newParam(bomComponentRef));// bom component ref

		String query = bomComponentDataAcessService
				.getNamedQuery("findSelectionRulesForBomComponent");

		// initialize DynamicQuery
		DynamicQuery sql = DynamicQueryFactory.newInstance(query, parameters);

		// execute query using extended JDBC
		return dataSource.executeQuery(sql);
	}

	@Override
	public Collection<BomComponentDO> findAsBuiltBomComponentsByFilters(String bomRef,
			String componentFilter, boolean includeAssemblyComponents, boolean includeAutoAssemblyComponents)
			throws BusinessException {
		// With both flags off, no query runs and nothing is cached; the empty list is immutable.
		if (!includeAssemblyComponents && !includeAutoAssemblyComponents) {
			return Collections.emptyList();
		}
		// isNormalBom is passed as true, so the query names without "Planned" are chosen.
		String queryName = determineBomComponentQueryName(componentFilter, includeAssemblyComponents, includeAutoAssemblyComponents, true);
		Map<String, String> params = new HashMap<String, String>();
		params.put("bomRef", bomRef);
		params.put("datatypeNone", new DataTypeBOHandle(CommonMethods.getSite(),
						Category.ASSEMBLY.value(),_ASSEMBLY_DATA_TYPE_NONE).toString());
		if (!Utils.isEmpty(componentFilter)) {
			params.put("componentRef", componentFilter);
		}

		// The key is a plain concatenation; for example, "B1", a null filter, true and false give
		// "B1nulltruefalse". A hit returns the same cached collection instance, so callers share
		// any changes made to it.
		String key = bomRef + componentFilter + includeAssemblyComponents + includeAutoAssemblyComponents;
		if (CommonMethods.getTransactionContext().getProperty(key) != null) {
			return (Collection<BomComponentDO>)CommonMethods.getTransactionContext().getProperty(key);
		}
		return findBomComponentDetails(bomRef, queryName, params, key);
	}

	@Override
	public Collection<BomComponentDO> findAsBuiltPlannedBomComponentsByFilters(String bomRef,
			String routerRef, String componentFilter,
			boolean includeAssemblyComponents, boolean includeAutoAssemblyComponents)
			throws BusinessException {
		if (!includeAssemblyComponents && !includeAutoAssemblyComponents) {
			return Collections.emptyList();
		}
		String queryName = determineBomComponentQueryName(componentFilter, includeAssemblyComponents, includeAutoAssemblyComponents, true);
		Map<String, String> params = new HashMap<String, String>();
		params.put("bomRef", bomRef);
		params.put("routerRef", routerRef);
		params.put("datatypeNone", new DataTypeBOHandle(CommonMethods.getSite(),
						Category.ASSEMBLY.value(),_ASSEMBLY_DATA_TYPE_NONE).toString());
		if (!Utils.isEmpty(componentFilter)) {
			params.put("componentRef", componentFilter);
		}

		// The router ref joins the key, so calls that differ only in router are cached separately.
		String key = bomRef + routerRef + componentFilter + includeAssemblyComponents + includeAutoAssemblyComponents;
		if (CommonMethods.getTransactionContext().getProperty(key) != null) {
			return (Collection<BomComponentDO>)CommonMethods.getTransactionContext().getProperty(key);
		}
		return findBomComponentDetails(bomRef, queryName, params, key);
	}

	/**
	 * Loads the components, then every operation and reference designator of the BOM into mutable
	 * copies. For each component it moves the operations whose component ref equals the component
	 * id, each carrying the designators whose operation ref equals that operation's id.
	 * Designators tied directly to the component go on the component itself. Matched items are
	 * removed from the working lists, so each one attaches to at most one owner and later scans
	 * get shorter.
	 */
	Collection<BomComponentDO> findBomComponentDetails(String bomRef,
			String queryName, Map<String, String> params, String key) throws BusinessException {
		Collection<BomComponentDO> components = bomComponentDataAcessService.find(queryName, params);

		Collection<BomOperationDO> operations = new ArrayList<BomOperationDO>(bomOperationDomainService.findBomOperationsByBom(bomRef));

		Collection<BomRefDesDO> refDesList = new ArrayList<BomRefDesDO>(bomRefDesDomainService.findBomRefDesByBom(bomRef));

		for (BomComponentDO bomComponent : components) {
			// Fresh lists replace whatever the query returned, so only the matches found below end
			// up attached.
			bomComponent.setBomOperationList(new ArrayList<BomOperationDO>());
			bomComponent.setBomRefDesList(new ArrayList<BomRefDesDO>());
			for (Iterator<BomOperationDO> oIterator = operations.iterator(); oIterator.hasNext();) {
				BomOperationDO operation = oIterator.next();
				// The designator list is reset before the match test; a matched operation is then
				// removed, so its filled list is never reset on a later pass.
				operation.setBomRefDesList(new ArrayList<BomRefDesDO>());
				// Every operation must carry a component ref, because equals is called on it.
				if (operation.getBomComponentRef().equals(bomComponent.getId())) {
					for (Iterator<BomRefDesDO> iterator = refDesList.iterator(); iterator.hasNext();) {
						BomRefDesDO refDes = iterator.next();
						if (refDes.getBomRefDesParentGbo().getBomOperationRef() != null
								&& refDes.getBomRefDesParentGbo().getBomOperationRef().equals(operation.getId())) {
							operation.getBomRefDesList().add(refDes);
							iterator.remove();
						}
					}

					bomComponent.getBomOperationList().add(operation);
					oIterator.remove();
				}
			}

			for (Iterator<BomRefDesDO> rdIterator = refDesList.iterator(); rdIterator.hasNext();) {
				BomRefDesDO refDes = rdIterator.next();
				if (refDes.getBomRefDesParentGbo().getBomComponentRef() != null
						&& refDes.getBomRefDesParentGbo().getBomComponentRef().equals(bomComponent.getId())) {
					bomComponent.getBomRefDesList().add(refDes);
					rdIterator.remove();
				}
			}
		}
		// Later calls with the same key in this transaction return this collection without
		// querying.
		CommonMethods.getTransactionContext().setProperty(key, components);
		return components;
	}

	/**
	 * The flags pick the family (Assembly, AutoAssembly or All), isNormalBom picks the plain or
	 * "Planned" form, and a non-empty filter adds "AndComponent". For example, assembly only,
	 * filter "X" and isNormalBom false give
	 * "findAssemblyAsBuiltPlannedBomComponentsByBomAndComponent". With both flags off the result
	 * is null.
	 */
	String determineBomComponentQueryName( String componentFilter, boolean includeAssemblyComponents,
			boolean includeAutoAssemblyComponents, boolean isNormalBom){

		if (!includeAssemblyComponents && !includeAutoAssemblyComponents) {
			return null;
		}
		String queryName = null;
		if (includeAssemblyComponents && !includeAutoAssemblyComponents) {
			queryName = isNormalBom ? "findAssemblyAsBuiltBomComponentsByBom" : "findAssemblyAsBuiltPlannedBomComponentsByBom";
			if (!Utils.isEmpty(componentFilter)) {
				queryName = isNormalBom ? "findAssemblyAsBuiltBomComponentsByBomAndComponent" : "findAssemblyAsBuiltPlannedBomComponentsByBomAndComponent";
			}
		} else if (!includeAssemblyComponents && includeAutoAssemblyComponents) {
			queryName = isNormalBom ? "findAutoAssemblyAsBuiltBomComponentsByBom" : "findAutoAssemblyAsBuiltPlannedBomComponentsByBom";
			if (!Utils.isEmpty(componentFilter)) {
				queryName = isNormalBom ? "findAutoAssemblyAsBuiltBomComponentsByBomAndComponent" : "findAutoAssemblyAsBuiltPlannedBomComponentsByBomAndComponent";
			}
		} else if (includeAssemblyComponents && includeAutoAssemblyComponents) {
			queryName = isNormalBom ? "findAllAsBuiltBomComponentsByBom" : "findAllAsBuiltPlannedBomComponentsByBom";
			if (!Utils.isEmpty(componentFilter)) {
				queryName = isNormalBom ? "findAllAsBuiltBomComponentsByBomAndComponent" : "findAllAsBuiltPlannedBomComponentsByBomAndComponent";
			}
		}
		return queryName;
	}
	
	@Override
	public Collection<BOMComponentForBrowseDTO> findBomComponentForBrowseByFilters(String bomRef,
			String operationRef, String componentFilter, boolean excludeByProduct, boolean excludeCoProduct) 
					throws BusinessException {
		// define parameter list
		List<DynamicQuery.Parameter> parameters = new ArrayList<DynamicQuery.Parameter>();

		// Values are written straight into the SQL text as quoted literals, so the parameter list
		// stays empty.
		String bomRefString = "'" + escapeSqlLiteral(bomRef) + "'";
		String itemFilterString = "'%'";
		if (!Utils.isEmpty(componentFilter)) {
			// The filter becomes a prefix pattern; for example, "AB" becomes 'AB%', and no filter
			// matches everything with '%'.
			itemFilterString = "'" + escapeSqlLiteral(componentFilter) + "%'";
		}
		String componentTypeString = null;
		// Excluding by-products drops 'B' from the list, excluding co-products drops 'C', and 'N',
		// 'P' and 'T' are always kept.
		if (excludeByProduct && excludeCoProduct) {
			componentTypeString = "('N', 'P', 'T')";
		} else if (excludeByProduct) {
			componentTypeString = "('N', 'C', 'P', 'T')";
		} else if (excludeCoProduct) {
			componentTypeString = "('N', 'B', 'P', 'T')";
		} else {
			componentTypeString = "('N', 'B', 'C', 'P', 'T')";
		}
		String query = bomComponentDataAcessService.getNamedQuery("findBomComponentForBrowseByBom");
		// An operation ref switches to the template that also has an "$operationRef" placeholder.
		if (!Utils.isEmpty(operationRef)) {
			query = bomComponentDataAcessService.getNamedQuery("findBomComponentForBrowseByBomFilterByOper");
			String operationRefString = "'" + escapeSqlLiteral(operationRef) + "'";
			query = query.replace("$operationRef", operationRefString);
		}

		// String.replace is literal and replaces every occurrence; a placeholder missing from the
		// template is simply left alone.
		query = query.replace("$locale", "'"+Utils.getUserLanguage()+"'");
		query = query.replace("$invariant_locale", "'en'");
		query = query.replace("$bomRef", bomRefString);
		query = query.replace("$itemFilter", itemFilterString);
		query = query.replace("$componentType", componentTypeString);

		// initialize DynamicQuery
		DynamicQuery sql = DynamicQueryFactory.newInstance(query, parameters);

		// execute query using extended JDBC
		Data queryResult = dataSource.executeQuery(sql);

		List<BOMComponentForBrowseDTO> result = new ArrayList<BOMComponentForBrowseDTO>();
		for (int i = 0; queryResult != null && i < queryResult.size(); i++) {
			BOMComponentForBrowseDTO dto = (BOMComponentForBrowseDTO) MapperFactory.mapToVO(queryResult
					.extractRow(i), BOMComponentForBrowseDTO.class);
			result.add(dto);
		}
		return result;
	}

	// doubles single quotes so the value cannot terminate the SQL string literal
	private static String escapeSqlLiteral(String value) {
		// Null is returned as null; for example, O'Brien becomes O''Brien.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Setters allow injection before initialize; of these, the data access service and the mapper
	 * are overwritten there.
	 */
	public void setBomComponentDataAcessService(
			DataAccessInterface <BomComponentDO> bomComponentDataAcessService) {
		this.bomComponentDataAcessService = bomComponentDataAcessService;
	}

	public void setItemDomainService(ItemDomainServiceInterface itemDomainService) {
		this.itemDomainService = itemDomainService;
	}

	public void setDataSource(BODataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void setBomOperationDomainService(
			BomOperationDomainServiceInterface bomOperationDomainService) {
		this.bomOperationDomainService = bomOperationDomainService;
	}

	public void setMapper(RouterBomComponentsConfigurationClassMapper mapper) {
		this.mapper = mapper;
	}

	/**
	 * Appends the original entries twice, tripling the list in place; for example, [a, b] becomes
	 * [a, b, a, b, a, b].
	 */
	private List<DynamicQuery.Parameter> buildParameterListForUnionSelect(List<DynamicQuery.Parameter> parameters) {
		int numberOfSelectUnions = 2;
		int numberOfParams = parameters.size();
		for (int row = 0; row < numberOfSelectUnions; row++) {
			for (int parameterRow = 0; parameterRow < numberOfParams; parameterRow++) {
				parameters.add(parameters.get(parameterRow));
			}
		}
		return parameters;
	}

	@Override
	public List<BomComponentOnRoutingConfiguration> findAllBomComponentsOnRouting(
			String bomComponentRef, String routerRef) {
		// define parameter list
		List<DynamicQuery.Parameter> parameters = new ArrayList<DynamicQuery.Parameter>();

		parameters.add(DynamicQuery.newParam(bomComponentRef));// bom component ref
		parameters.add(DynamicQuery.newParam(routerRef));// router ref
		// The union needs each value twice, so the template's placeholders must occur in the order
		// component, router, component, router.
		parameters.add(DynamicQuery.newParam(bomComponentRef));// bom component ref, needed by the second part of the union
		parameters.add(DynamicQuery.newParam(routerRef));// router ref, needed by the second part of the union

		String query = bomComponentDataAcessService
			.getNamedQuery("findAllBomComponentsOnRouting");

		// Regex replaceAll needs "$" escaped; each placeholder occurrence becomes a positional
		// "?", and there must be four of them to match the parameter list.
		query = query.replaceAll("\\$bomComponentRef", "?")
			.replaceAll("\\$routerRef", "?");

		// initialize DynamicQuery
		DynamicQuery sql = DynamicQueryFactory.newInstance(query, parameters);

		// execute query using extended JDBC
		Data queryResult = dataSource.executeQuery(sql);

		List<BomComponentOnRoutingConfiguration> result = new ArrayList<BomComponentOnRoutingConfiguration>();
		// A null result gives an empty list; otherwise each row maps to one routing configuration.
		for (int i = 0; queryResult != null && i < queryResult.size(); i++) {
			BomComponentOnRoutingConfiguration dto = (BomComponentOnRoutingConfiguration) MapperFactory.mapToVO(queryResult
					.extractRow(i), BomComponentOnRoutingConfiguration.class);
			result.add(dto);
		}
		return result;
	}
}
