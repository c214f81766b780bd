/*
 * Adapts Data-based calls into typed requests for the assembly and component-retrieval services
 * and maps their responses back into Data. The three services are injected through the setters and
 * used without null checks, so they must be set before any public method runs. Operation input is
 * resolved to a concrete current revision by getOperationRef before each retrieval or assembly
 * request. On output, getMultipleSFCBOMComponents rewrites operation references that point at the
 * current revision back to the "#" marker. BusinessException from the services is turned into
 * BasicBOBeanException through Exceptions.convert.
 */
package com.sap.me.production.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.production.AllBomComponentsRequest;
import com.sap.me.production.AllBomComponentsResponse;
import com.sap.me.production.AssembleComponentsRequest;
import com.sap.me.production.AssembleIdentifierRequest;
import com.sap.me.production.AssembledAndUnfilledComponentsByProcessLotRequest;
import com.sap.me.production.AssembledAndUnfilledComponentsByShopOrderRequest;
import com.sap.me.production.AssembledAndUnfilledComponentsResponse;
import com.sap.me.production.AssemblyComponent;
import com.sap.me.production.AssemblyIdentifier;
import com.sap.me.production.AssemblyServiceAdapterInterface;
import com.sap.me.production.AssemblyServiceInterface;
import com.sap.me.production.BomComponent;
import com.sap.me.production.GroupAssembledAndUnfilledComponentsRequest;
import com.sap.me.production.GroupQuantityMode;
import com.sap.me.production.GroupRetrieveComponentsRequest;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.ResolvedBOMComponentConfiguration;
import com.sap.me.production.RetrieveComponentsServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;

public class AssemblyServiceAdapter implements AssemblyServiceAdapterInterface {
	
	/**
	 * Revision marker meaning "current revision". It is sent to getCurrentRevision to ask for the
	 * current revision, and it is written back into output handles whose revision is the current
	 * one.
	 */
	private static final String CURRENT_OPERATION = "#";
	
	/**
	 * Injected by setAssemblyService and used by assembleSFCBOMComponents and resolveIdentifier.
	 * It stays null until the setter is called.
	 */
	private AssemblyServiceInterface assemblyService=null;
	private RetrieveComponentsServiceInterface retrieveCompsService=null;
	private OperationBOInterface operationBOService;
	
	public void setAssemblyService (AssemblyServiceInterface input)
	{
		this.assemblyService=input;
	}
	
	public void setRetrieveCompsService (RetrieveComponentsServiceInterface input)
	{
		this.retrieveCompsService = input;
	}
	
	public void setOperationBOService(OperationBOInterface operationBOService) {
		this.operationBOService = operationBOService;
	}

	/**
	 * Returns the value of the named field at the given row. abortMissingInput always throws, so a
	 * null inData or a null value never reaches the return, and callers can cast the result
	 * without a null check.
	 */
	private Object getRequiredInput(Data inData,String name,int row) throws BasicBOBeanException
	{
		if (inData==null) abortMissingInput(name);
		
		Object value = inData.get(name,row);
		if (value==null) abortMissingInput(name);
		
		return value;
	}
	
	private void abortMissingInput(String name) throws BasicBOBeanException
	{
		// Error 12001 carries the missing field name under NAME so the caller can report which
		// input was absent.
		Data d = new Data("NAME",name);
		// a missing input is reported to the caller as an exception
		throw new BasicBOBeanException(12001,d);
	}
	private String getComponentRef(String site, String item, String revision) {
		ItemBOHandle itemHandle = new ItemBOHandle(site, item, revision);
		return itemHandle.toString();
	}
	/**
	 * Copies matching fields of inData into a new instance of requestClass, then overwrites the
	 * operation with the resolved reference. requestClass must be a GroupRetrieveComponentsRequest
	 * type or the cast fails.
	 */
	private GroupRetrieveComponentsRequest convertToGroupRetrieveComponentsRequest(Data inData, Class requestClass) throws BasicBOBeanException {
		GroupRetrieveComponentsRequest request = (GroupRetrieveComponentsRequest) MapperFactory.mapToVO(inData, requestClass);
		String operRef = getOperationRef(inData);
		request.setOperationRef(operRef);
		
		return request;
	}
	
	/**
	 * Needs SITE. The operation name comes from OPERATION; if that is absent, OPERATION_BO is
	 * required. The handle sent to getCurrentRevision uses the "#" revision in the first case and
	 * the handle's own revision in the second. The result is rebuilt with the SITE input. For
	 * example, SITE S1 and OPERATION OP10 query the handle (S1, OP10, #). If the current revision
	 * is A, the method returns the handle string for (S1, OP10, A).
	 */
	private String getOperationRef(Data inData) throws BasicBOBeanException {
		String site = (String) getRequiredInput(inData, "SITE", 0); 
		
		String operation = (String) inData.get("OPERATION", 0);

		OperationBOHandle operHandle = null;
		if (operation == null) {
			operHandle = (OperationBOHandle) getRequiredInput(inData, "OPERATION_BO", 0);
			operation = operHandle.getOperation();
		} else
			operHandle = new OperationBOHandle(site, operation, CURRENT_OPERATION);

		String operRevision = null;
		operRevision = operationBOService.getCurrentRevision(operHandle);

		operHandle = new OperationBOHandle(site, operation, operRevision);
		return operHandle.toString();
	}
	

	/**
	 * SFC_LIST is required, and row 0 of it selects the kind of retrieval in
	 * findAssembledAndUnfilledComponents. The whole inData is also mapped into the request.
	 */
	public Data getMultipleSFCBOMComponents(Data inData) throws BasicBOBeanException {
		try {
			Data sfcListData = (Data) getRequiredInput(inData, "SFC_LIST", 0);
			AssembledAndUnfilledComponentsResponse response = findAssembledAndUnfilledComponents(sfcListData, inData);
			Data result = MapperFactory.mapToData(response);
			
			// Empty or absent lists are stored as empty Data, so the output always holds both keys
			// as Data. This also lets replaceCurrentRevision read ASSEMBLED_COMPONENTS and call
			// size() on it.
			if (response.getMissingComponents() == null || response.getMissingComponents().size() == 0 ) {
				result.put("MISSING_COMPONENTS", new Data());
			}
			if (response.getAssembledComponents() == null || response.getAssembledComponents().size() == 0 ){
				result.put("ASSEMBLED_COMPONENTS", new Data());
			}
				
			replaceCurrentRevision(result);
			return result;
		} catch (BusinessException ex) {
			throw Exceptions.convert(ex);
		}

	}

	/**
	 * Only row 0 of SFC_LIST is examined. A non-empty SHOP_ORDER_BO takes precedence over
	 * PROCESS_LOT_BO, and with neither present a plain group request is sent. Each branch asks for
	 * GroupQuantityMode.FIRST.
	 */
	private AssembledAndUnfilledComponentsResponse findAssembledAndUnfilledComponents(Data sfcListData, Data inData)
			throws BasicBOBeanException, BusinessException {
		if (isShopOrder(sfcListData)) {
			AssembledAndUnfilledComponentsByShopOrderRequest request = (AssembledAndUnfilledComponentsByShopOrderRequest) convertToGroupRetrieveComponentsRequest(inData, AssembledAndUnfilledComponentsByShopOrderRequest.class);
			String shopOrderRef = getShopOrder(sfcListData);
			request.setShopOrderRef(shopOrderRef);
			request.setGroupQuantityMode(GroupQuantityMode.FIRST);
			return retrieveCompsService.findAssembledAndUnfilledComponentsByShopOrder(request);
		} else if (isProcessLot(sfcListData)) {
			AssembledAndUnfilledComponentsByProcessLotRequest request = (AssembledAndUnfilledComponentsByProcessLotRequest) convertToGroupRetrieveComponentsRequest(inData, AssembledAndUnfilledComponentsByProcessLotRequest.class);
			String processLotRef = getProcessLot(sfcListData);
			request.setProcessLotRef(processLotRef);
			request.setGroupQuantityMode(GroupQuantityMode.FIRST);
			return retrieveCompsService.findAssembledAndUnfilledComponentsByProcessLot(request);
		} else {
			GroupAssembledAndUnfilledComponentsRequest request = (GroupAssembledAndUnfilledComponentsRequest) convertToGroupRetrieveComponentsRequest(inData, GroupAssembledAndUnfilledComponentsRequest.class);
			request.setGroupQuantityMode(GroupQuantityMode.FIRST);
			return retrieveCompsService.findAssembledAndUnfilledComponents(request);
		}
	}

	/**
	 * For each assembled row with an OPERATION_BO whose revision is not already "#", looks up the
	 * current revision and substitutes the "#" handle when they match. For example, OP10 at
	 * revision A with current revision A becomes (site, OP10, #), while revision B stays as
	 * stored.
	 */
	private void replaceCurrentRevision(Data result) throws BasicBOBeanException {
		Data assembledCompsData = (Data) result.get("ASSEMBLED_COMPONENTS");
		for (int row = 0; row < assembledCompsData.size(); row++) {
			String operRef = (String) assembledCompsData.get("OPERATION_BO", row);
			if ( operRef != null ) {
				OperationBOHandle operHandle = new OperationBOHandle(operRef);
				String operRev = operHandle.getRevision();
				String oper = operHandle.getOperation();
				String site = operHandle.getSite();
				
				if ( !CURRENT_OPERATION.equals(operRev) ) {
					operHandle = new OperationBOHandle(site, oper, CURRENT_OPERATION);
					String currentRev = operationBOService.getCurrentRevision(operHandle);
					
					if (currentRev.equals(operRev))
						assembledCompsData.put("OPERATION_BO", operHandle.toString(), row);
				}
			}
		}
	}
	
	/**
	 * Uses only row 0's SFC_BO, with an empty string if it is absent, plus the resolved operation.
	 * Each BomComponent is mapped to Data and appended as rows of one result, so an empty
	 * component collection yields an empty Data.
	 */
	public Data findAllBomComponents(Data inData) throws BasicBOBeanException {
		try {
			Data sfcListData = (Data) getRequiredInput(inData, "SFC_LIST", 0);
			String sfcRef = sfcListData.getString("SFC_BO", "", 0);
			String operRef = getOperationRef(inData);
			
			AllBomComponentsRequest request = new AllBomComponentsRequest();
			request.setOperationRef(operRef);
			request.setSfcRef(sfcRef);
			
			AllBomComponentsResponse allBomCompsResponse = retrieveCompsService.findAllBomComponents(request);
			Collection<BomComponent> allBomComps = allBomCompsResponse.getBomComps();
			Data d = new Data();
			for (BomComponent comp : allBomComps) {
				Data tmpData = MapperFactory.mapToData(comp);
				d.addAllRowsFrom(tmpData);
			}

			return d;
		} catch (BusinessException ex) {
			throw Exceptions.convert(ex);
		}
	}
	
	/**
	 * Reads row 0 only. The "" default makes an absent field count as not a shop order.
	 */
	private boolean isShopOrder( Data sfcListData ){
		String shopOrder = sfcListData.getString( "SHOP_ORDER_BO" , "" , 0);
		if ( ! "".equals(shopOrder) ){
			return true;
		}
		return false;
	}
	
	/**
	 * Same row-0 test as isShopOrder, applied to PROCESS_LOT_BO.
	 */
	private boolean isProcessLot( Data sfcListData ){
		String processLot = sfcListData.getString( "PROCESS_LOT_BO" , "" , 0);
		if ( ! "".equals(processLot) ){
			return true;
		}
		return false;
	}
	
	private String getProcessLot(Data sfcListData) {
		return sfcListData.getString("PROCESS_LOT_BO", "", 0);
	}
	
	private String getShopOrder(Data sfcListData) {
		return sfcListData.getString("SHOP_ORDER_BO", "", 0);
	}
	
	/**
	 * Builds one AssembleComponentsRequest for a single SFC, taken from SFC_DATA in row 0 of
	 * IDENTIFIER_LIST, and adds one component for each identifier row.
	 */
	public void assembleSFCBOMComponents (Data inData) throws BasicBOBeanException
	{
		// get input
		String site = (String) getRequiredInput(inData,"SITE",0);

		Data identifiersData = (Data) getRequiredInput(inData,"IDENTIFIER_LIST",0);


		// request
		AssembleComponentsRequest request = (AssembleComponentsRequest) MapperFactory.mapToVO(inData,AssembleComponentsRequest.class);
		
		
		// set up request
		String operationRef = getOperationRef(inData);
		request.setOperationRef(operationRef);
	
		// SFC_BO is used when present. Otherwise the reference is built from SITE and the SFC
		// name.
		Data sfcData =(Data) getRequiredInput(identifiersData,"SFC_DATA",0);
		String sfcRef = sfcData.getString("SFC_BO", "");
			
		if (Utils.isEmpty(sfcRef)) 
		{
			String sfc = sfcData.getString("SFC", "");
			SFCBOHandle sfcHandle = new SFCBOHandle(site,sfc);
			sfcRef = sfcHandle.toString();
		}

		request.setSfcRef(sfcRef);
		// Clearing first leaves the list holding exactly the components built below, one per
		// identifier row, in row order.
		request.getComponentList().clear();
		
		for (int identRow = 0; identRow < identifiersData.size(); identRow++)
		{
			// populate the assemblyComponent from the data in the current row
			Data identifierRowData = identifiersData.extractRow(identRow);
			AssemblyComponent assemblyComponent = convertAssemblyComponent(site, identifierRowData);
			request.getComponentList().add(assemblyComponent);
		}
		
		try
		{
			assemblyService.assembleComponents(request);
		}catch (BusinessException e)
		{
			throw Exceptions.convert(e);
		}
	}
	
	
	
	
	/**
	 * Resolves an assembly identifier for the component at COMPONENT_DATA row 0. Its OPERATION_BO
	 * is used as given, with no current-revision lookup, unlike the other public methods. The
	 * result is returned as Data with the component split out.
	 */
	public Data resolveIdentifier (Data resolveData) throws BasicBOBeanException
	{
		// Setup ProductionRequest
		ProductionRequest productionRequest = (ProductionRequest) MapperFactory.mapToVO(resolveData,ProductionRequest.class);
		// Fixed event name attached to every resolve request.
		productionRequest.setEvent("resolveComponents:AssemblyPoint");
		
		Data componentData = (Data) getRequiredInput(resolveData,"COMPONENT_DATA",0);
		String operationRef = componentData.getString("OPERATION_BO", "", 0);
		
		productionRequest.setOperationRef(operationRef);

		
		// Prepare AssemblyIdentifier
		AssemblyIdentifier identifier = (AssemblyIdentifier) MapperFactory.mapToVO(resolveData,AssemblyIdentifier.class);

		
		// A blank reference designator is treated as not specified
		String refDes = identifier.getRefDes();

		// Turns a whitespace-only reference designator into null. For example, "  " becomes null,
		// while "R1" is kept.
		if (refDes!= null && refDes.trim().length()==0)
		{
			identifier.setRefDes(null);
		}
	
		// Prepare AssembleIdentifierReq
		AssembleIdentifierRequest assembleIdentifierRequest = new AssembleIdentifierRequest();
		// Copies the shared production fields, including event and operation, into the identifier
		// request before the identifier is attached.
		BeanMappingUtils.map(productionRequest, assembleIdentifierRequest, new BeanMapperFlag[0]);
		assembleIdentifierRequest.setAssemblyIdentifier(identifier);
		
		// Resolve Identifier
		ResolvedBOMComponentConfiguration resolvedCompConfig;
		try
		{
			resolvedCompConfig=assemblyService.resolveIdentifierByOperation(assembleIdentifierRequest);
		}
		catch (BusinessException e)
		{
			throw Exceptions.convert(e);
		}
		
		
		// Convert to Data for output, break up componentRef into component,revision
		Data resolvedCompData = MapperFactory.mapToData(resolvedCompConfig);


		// When present, COMPONENT_BO is parsed as an item handle and its item and revision are
		// added as separate COMPONENT and COMPONENT_REVISION fields. The original handle is kept.
		String componentRef = (String) resolvedCompData.get("COMPONENT_BO");
		if(componentRef != null){
			ItemBOHandle itemHandle = new ItemBOHandle(componentRef);
			String item = itemHandle.getItem();
			resolvedCompData.put("COMPONENT", item);
			String revision = itemHandle.getRevision();
			resolvedCompData.put("COMPONENT_REVISION", revision);
		}


		return resolvedCompData;
	}


	
	/**
	 * CT_COMPONENT and REVISION are required. Together with the site they form the actual
	 * component handle. Blank reference designators and blank locations become null, and
	 * SET_ERP_SENT_FLAG is copied across.
	 */
	private AssemblyComponent convertAssemblyComponent(String site, Data identifierRowData) throws BasicBOBeanException
	{
		AssemblyComponent assemblyComponent = (AssemblyComponent) MapperFactory.mapToVO(identifierRowData,AssemblyComponent.class);
		String ctComponent = (String) getRequiredInput(identifierRowData,"CT_COMPONENT",0);
		String ctComponentRevision = (String) getRequiredInput(identifierRowData,"REVISION",0);
		
		// A blank reference designator or location is treated as not specified
		String refDes = assemblyComponent.getRefDes();
		
		if (refDes!= null && refDes.trim().length()==0)
			assemblyComponent.setRefDes(null);
		
		String location = assemblyComponent.getLocation();
		if (location!= null && location.trim().length()==0)
			assemblyComponent.setLocation(null);
		
		assemblyComponent.setSetErpSentFlag(identifierRowData.getBoolean("SET_ERP_SENT_FLAG"));
			
		assemblyComponent.setActualComponentRef(getComponentRef(site, ctComponent, ctComponentRevision));
		
		return assemblyComponent;
	}
}
