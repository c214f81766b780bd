/*
 * Implements the nonconformance (NC) production service by translating typed request beans into
 * the row-based Data used by the NC business objects, and translating the results back. Most
 * methods follow the same path. MapperFactory turns the request into Data, and a business object
 * obtained by an EJB lookup does the work. Any BasicBOBeanException goes to handleException, which
 * always rethrows it as a typed BusinessException, and the resulting Data is mapped into a
 * response bean. Collaborators such as the domain service, the data type configuration service,
 * the SFC state, split and router services, and the bean mappers are injected through setters and
 * must be set before any method that reads them runs. Disposition with auto split runs three steps
 * in order: it checks step groups, splits off the NC quantity onto its own SFC, and then disposes
 * the new SFC.
 */
package com.sap.me.nonconformance.impl;

import com.sap.me.common.InvalidDateValueException;
import com.sap.me.common.InvalidNumberValueException;
import com.sap.me.common.InvalidValueException;
import com.sap.me.common.NoRecordsFoundException;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.domain.NcCodeOrGroupGbo;
import com.sap.me.datatype.Category;
import com.sap.me.datatype.DataFieldValuePair;
import com.sap.me.datatype.DataTypeConfigurationServiceInterface;
import com.sap.me.datatype.DataTypeFullConfiguration;
import com.sap.me.datatype.DataTypeSearchRequest;
import com.sap.me.datatype.DataValueAdapterInterface;
import com.sap.me.datatype.RequiredValueValidationException;
import com.sap.me.datatype.ValueNotMatchedInListException;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.MissingDataException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.FieldValidationException;
import com.sap.me.frame.domain.FieldValidationInterface;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.KeyFieldValidator;
import com.sap.me.frame.domain.ValidationRequest;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.nonconformance.AssembledComponentsFoundException;
import com.sap.me.nonconformance.CloseAllNCsRequest;
import com.sap.me.nonconformance.ComponentIdentifier;
import com.sap.me.nonconformance.CopyNCRequest;
import com.sap.me.nonconformance.CreateNCBatchRequest;
import com.sap.me.nonconformance.CreateNCBatchResponse;
import com.sap.me.nonconformance.CreateNCRequest;
import com.sap.me.nonconformance.CreateNCResponse;
import com.sap.me.nonconformance.DispositionInfo;
import com.sap.me.nonconformance.DispositionMultipleSfcsRequest;
import com.sap.me.nonconformance.DispositionMultipleSfcsResponse;
import com.sap.me.nonconformance.DispositionRequest;
import com.sap.me.nonconformance.DispositionResponse;
import com.sap.me.nonconformance.DispositionSelectionRequiredException;
import com.sap.me.nonconformance.DuplicateComponentException;
import com.sap.me.nonconformance.ExtractDefectSummaryRequest;
import com.sap.me.nonconformance.FindBestNCMatchesRequest;
import com.sap.me.nonconformance.FindBestNCMatchesResponse;
import com.sap.me.nonconformance.FindComponentSFCsRequest;
import com.sap.me.nonconformance.FindComponentSFCsResponse;
import com.sap.me.nonconformance.FindDefaultNCCodeRequest;
import com.sap.me.nonconformance.FindDefaultNCCodeResponse;
import com.sap.me.nonconformance.FindDefectSummaryRequest;
import com.sap.me.nonconformance.FindDefectSummaryResponse;
import com.sap.me.nonconformance.FindDispositionOptionsRequest;
import com.sap.me.nonconformance.FindDispositionOptionsResponse;
import com.sap.me.nonconformance.FindNCHierarchyBySFCRequest;
import com.sap.me.nonconformance.FindNCHierarchyBySFCResponse;
import com.sap.me.nonconformance.FindNCsByAttributesRequest;
import com.sap.me.nonconformance.FindNCsByAttributesResponse;
import com.sap.me.nonconformance.FindNCsBySFCRequest;
import com.sap.me.nonconformance.FindNCsBySFCResponse;
import com.sap.me.nonconformance.FindPrimaryIncidentsRequest;
import com.sap.me.nonconformance.FindPrimaryIncidentsResponse;
import com.sap.me.nonconformance.FindValidNCCodesRequest;
import com.sap.me.nonconformance.FindValidNCCodesResponse;
import com.sap.me.nonconformance.FindValidNCGroupsAndCodesRequest;
import com.sap.me.nonconformance.FindValidNCGroupsAndCodesResponse;
import com.sap.me.nonconformance.FindValidNCGroupsRequest;
import com.sap.me.nonconformance.FindValidNCGroupsResponse;
import com.sap.me.nonconformance.FindValidRootCauseOperationsRequest;
import com.sap.me.nonconformance.FindValidRootCauseOperationsResponse;
import com.sap.me.nonconformance.InvalidComponentSFCException;
import com.sap.me.nonconformance.InvalidInputException;
import com.sap.me.nonconformance.InvalidNCCodeException;
import com.sap.me.nonconformance.InvalidSFCComponentException;
import com.sap.me.nonconformance.InvalidSFCRefDesException;
import com.sap.me.nonconformance.InvalidSfcCriteriaException;
import com.sap.me.nonconformance.LogNCDTO;
import com.sap.me.nonconformance.MissingValueException;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.nonconformance.NCCodeBOInterface;
import com.sap.me.nonconformance.NCCodeLimitException;
import com.sap.me.nonconformance.NCCodeNotAvailableException;
import com.sap.me.nonconformance.NCComponentLimitException;
import com.sap.me.nonconformance.NCDataBOHandle;
import com.sap.me.nonconformance.NCDataBOInterface;
import com.sap.me.nonconformance.NCGroupBOInterface;
import com.sap.me.nonconformance.NCMatch;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.NCRequest;
import com.sap.me.nonconformance.NCServicesSOInterface;
import com.sap.me.nonconformance.NCUtilWorker;
import com.sap.me.nonconformance.NcCodeStatusIsDisabledException;
import com.sap.me.nonconformance.ReadNCDataTypeRequest;
import com.sap.me.nonconformance.ReadNCDataTypeResponse;
import com.sap.me.nonconformance.ReadNCRequest;
import com.sap.me.nonconformance.ReadNCResponse;
import com.sap.me.nonconformance.ReadNCResponseNode;
import com.sap.me.nonconformance.ReopenBuyoffsRequest;
import com.sap.me.nonconformance.ReplaceNCRequest;
import com.sap.me.nonconformance.ReplaceNCResponse;
import com.sap.me.nonconformance.ResolvedSfcSelection;
import com.sap.me.nonconformance.SFCInfo;
import com.sap.me.nonconformance.SecondaryRequiredException;
import com.sap.me.nonconformance.SfcInStepGroupException;
import com.sap.me.nonconformance.SfcSelection;
import com.sap.me.nonconformance.UnassembledComponentException;
import com.sap.me.nonconformance.UpdateNCStatusRequest;
import com.sap.me.nonconformance.UpdateVerifiedStateRequest;
import com.sap.me.nonconformance.UpdateVerifiedStateResponse;
import com.sap.me.nonconformance.ValidNCCodeSummary;
import com.sap.me.nonconformance.ValidateAndResolveSfcsRequest;
import com.sap.me.nonconformance.ValidateAndResolveSfcsResponse;
import com.sap.me.nonconformance.ValidateRouterStepRequest;
import com.sap.me.nonconformance.ValidateRouterStepResponse;
import com.sap.me.nonconformance.ValueNotFoundException;
import com.sap.me.nonconformance.VerifiedState;
import com.sap.me.nonconformance.domain.NcCodeDefDO;
import com.sap.me.nonconformance.domain.NcDataDO;
import com.sap.me.nonconformance.impl.mapper.NCExceptionClassMapper;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.productdefinition.FindRouterStepConfigurationByKeyFieldsRequest;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.production.InvalidResourceTypeForOperationException;
import com.sap.me.production.NotEnoughQuantityException;
import com.sap.me.production.SelectedSfcNotInWorkAtOperationException;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcNotInWorkAtResourceException;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SplitQuantitySource;
import com.sap.me.production.SplitSerializeServiceInterface;
import com.sap.me.production.SplitSfcDetail;
import com.sap.me.production.SplitSfcRequest;
import com.sap.me.production.SplitSfcResponse;
import com.sap.me.production.exception.SfcInQueueAtAnotherOperationException;
import com.sap.me.report.FailureHistoryFactBOInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.globalization.util.LocaleContextType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Holds no per-call state. Business objects are looked up again on every call through the
 * protected getters, which subclasses can override; only the setter-injected collaborators persist
 * between calls.
 */
public class NCProductionService implements NCProductionServiceInterface {
    
	/**
	 * findNCHierarchyBySFC fetches the flat NC list through this injected reference rather than by
	 * calling findNCsBySFC on this instance, so whatever implementation is injected, including any
	 * wrapping around it, is the one that runs.
	 */
	protected NCProductionServiceInterface ncProductionService;
	/**
	 * Reads and updates NcDataDO records by id or by example; appendToNCComment and
	 * findNCsByAttributes use it.
	 */
	protected DomainServiceInterface<NcDataDO> domainService;
    /**
     * readNCDataType uses it to look up the full field configuration of an NC data type by name
     * within the NC category.
     */
    protected DataTypeConfigurationServiceInterface dataTypeConfigService;
    
    /**
     * Turns the SFCInfo list returned by validateAndResolveSFCList into the resolved SFC
     * selections of the response.
     */
    protected BeanMapperInterface<List, ValidateAndResolveSfcsResponse> resolveSfcsResponseMapper;
	/**
	 * Turns the SFC_INFO_LIST returned by validateRouterStep into the response; a null list is
	 * passed to it unchanged.
	 */
	protected BeanMapperInterface<List, ValidateRouterStepResponse> validateRouterStepResponseMapper;
	/**
	 * Copies a DataTypeFullConfiguration into a fresh ReadNCDataTypeResponse.
	 */
	protected BeanMapperInterface<DataTypeFullConfiguration, ReadNCDataTypeResponse> readNCDataTypeResponseMapper;

	/**
	 * Used only on the auto split path, to list the steps an SFC is in work for and to read the
	 * SFC's basic data and quantity.
	 */
	private SfcStateServiceInterface sfcStateService;

	/**
	 * Performs the split that moves the NC quantity onto a new SFC before disposition.
	 */
	private SplitSerializeServiceInterface splitSerializeService;
    
    /**
     * Answers whether a router step lies inside a step group; a step that does blocks the auto
     * split.
     */
    private RouterConfigurationServiceInterface routerConfigurationService;
	 
	public void setRouterConfigurationService(RouterConfigurationServiceInterface routerConfigurationService) {
		this.routerConfigurationService = routerConfigurationService;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public CreateNCResponse createNC(CreateNCRequest request) throws BusinessException {
       
        if (request == null) return null;
        
        List<CreateNCRequest> requests = new ArrayList<CreateNCRequest>();
        requests.add(request);
        List<CreateNCResponse> responses = createNCs(requests);       
        CreateNCResponse response = responses.get(0);
        return response;
    }

	/**
	 * A null batch returns null. The inner request list goes to createNCs as it is, so the
	 * responses come back in the order of the rows that the log call returns.
	 */
	public CreateNCBatchResponse createNCBatch(CreateNCBatchRequest batchRequest) throws BusinessException {
		if (batchRequest == null)
			return null;
		List<CreateNCRequest> requests = batchRequest.getCreateNCRequestList();
		List<CreateNCResponse> responses = createNCs(requests);
		CreateNCBatchResponse batchResponse = new CreateNCBatchResponse();
		batchResponse.setCreateNCResponseList(responses);
		return batchResponse;
	}

	/**
	 * Builds one combined Data from all requests and logs every row in a single call to the NC
	 * data business object. Each request is first checked by validateComponent and, when partial
	 * quantity is allowed, by the defect count check. handleException always throws, so one bad
	 * request stops the whole batch before anything is logged. The result has one response bean
	 * per logged row.
	 */
	protected List<CreateNCResponse> createNCs(List<CreateNCRequest> requests) throws BusinessException {
        Data allDataRows = new Data();
		
        // Transform the request objects into Data and add them to a single data
		for (CreateNCRequest request : requests) {
			// Runs before mapping, so a component whose item name fails the key field pattern
			// raises FieldValidationException and nothing in the batch is logged.
			validateComponent(request);
			Data singleDataRow = MapperFactory.mapToData(request);
			
			
			try {
			    // Validate the defect count up front when a partial SFC quantity is allowed
 				if(request.isPartialSfcQtyAllowed() != null && request.isPartialSfcQtyAllowed()) {
 					singleDataRow.put("ALLOW_PARTIAL", Boolean.TRUE);
 					getNCServicesSO().validateDefectCount(singleDataRow);
 					singleDataRow.put("ALLOW_PARTIAL", null);
 				} 			    
			    
				// Rows are appended in request order. A request whose validation failed never gets
				// here, because handleException throws in every case.
				allDataRows.addAllRowsFrom(singleDataRow);
			} catch (BasicBOBeanException ex) {
				handleException(ex, singleDataRow);
			}
		}
		
		try {
			// once all the request rows are Data, log them all in one call
        	allDataRows = getNCDataBO().log(allDataRows);
        } catch (BasicBOBeanException ex) {
        	// The whole combined Data is passed as context. No partial response list is returned
        	// when logging fails, because this call always throws.
        	handleException(ex, allDataRows);
        }
        
		// now transform the response Data back into the list of response beans
    	List<CreateNCResponse> responses = new ArrayList<CreateNCResponse>();
    	// Each logged row becomes one CreateNCResponse, so the response count follows the row
    	// count of the Data returned by log rather than the number of requests.
    	for (Data singleDataRow : allDataRows) {
			CreateNCResponse response = (CreateNCResponse) MapperFactory.mapToVO(singleDataRow, CreateNCResponse.class);
			responses.add(response);
		}
    	
    	return responses;
	}

	/**
	 * Works in two modes. With forceUpdate set, the primary NC's verified state is written
	 * directly and the requested state is echoed back without reading the record. Otherwise
	 * markAsVerified decides, and its STATE_UPDATED flag controls whether a response is built or
	 * NoRecordsFoundException is thrown.
	 */
	public UpdateVerifiedStateResponse updateVerifiedState(UpdateVerifiedStateRequest request) throws NoRecordsFoundException, BusinessException{

		Data result = null;
		try {
			if(request.isForceUpdate()) {
				VerifiedState state = request.getVerifiedState();
				getNCDataBO().updateVerifiedStateForPrimaryNC(request.getNcData().getNcDataRef(), state.value());
				UpdateVerifiedStateResponse updateVerifiedStateResponse = new UpdateVerifiedStateResponse();
				updateVerifiedStateResponse.setVerifiedState(state);
				return updateVerifiedStateResponse;
			}
		
			Data requestData = MapperFactory.mapToData(request);
			result = getNCDataBO().markAsVerified(requestData);
		}
		catch(BasicBOBeanException ex) {
			// Errors here go through the generic Exceptions converter instead of handleException,
			// so the NC-specific code-to-exception mapping below is not applied to this method.
			throw Exceptions.convert(ex);
		}
		// A missing STATE_UPDATED on row 0 defaults to FALSE and therefore counts as nothing
		// updated.
		Boolean isStateUpdated = result.getBoolean("STATE_UPDATED", 0, Boolean.FALSE);
		if(!isStateUpdated) {
			throw new NoRecordsFoundException();
		}
		UpdateVerifiedStateResponse updateVerifiedStateResponse = (UpdateVerifiedStateResponse) MapperFactory.mapToVO(result, UpdateVerifiedStateResponse.class);
		return updateVerifiedStateResponse;
	}

	@Override
	public ReplaceNCResponse replaceNC(ReplaceNCRequest request) throws BusinessException {
		
		// Component item names are checked before anything is read or written, so an invalid
		// component stops the replace with no business object call.
		validateComponent(request);

        Data requestData = MapperFactory.mapToData(request);
        
       // HANDLE identifies the existing NC record. Its stored context, quantity, parent and router
       // are read so the replacement keeps them.
       BOHandle ncDataHandle = requestData.getHandle("HANDLE");
       Data responseData = null;
       try {
       	NCDataBOInterface ncDataBO = getNCDataBO();
       	// Carry over values of the current NC record into the request
       	Data currentNCData = ncDataBO.getProperties(ncDataHandle, 
       						 "NC_CONTEXT_GBO, QTY, PARENT_NC_DATA_BO, NC_STATE, ROUTER_BO");
       	// Stored values overwrite the ones from the request, so a replace keeps the NC's SFC,
       	// quantity, parent and router; an NC not stored is refused by the replace.
       	if (currentNCData != null) {
       		// Stored handles are converted to their typed SFC and NC data handle classes before
       		// they are put back. QTY and ROUTER_BO are copied as stored, and NC_STATE is read but
       		// not copied into the request.
       		requestData.put("NC_CONTEXT_GBO", SFCBOHandle.convert(currentNCData.getHandle("NC_CONTEXT_GBO")));
       		requestData.put("QTY", currentNCData.get("QTY"));
       		requestData.put("PARENT_NC_DATA_BO", NCDataBOHandle.convert(currentNCData.getHandle("PARENT_NC_DATA_BO")));
       		requestData.put("ROUTER_BO", currentNCData.get("ROUTER_BO"));
       	}
       	// IS_UPDATE is set on every replace request, whether or not a stored record was found.
       	requestData.put("IS_UPDATE", Boolean.TRUE);       

       	responseData = ncDataBO.replaceNC(requestData);
       }
       catch (BasicBOBeanException ex) {
       	handleException(ex, requestData);
       }
       
       //create NCResponse object and set the properties on it and return to the client
       ReplaceNCResponse response = (ReplaceNCResponse) MapperFactory.mapToVO(responseData, ReplaceNCResponse.class);
       return response;
	}
	
	@Override
	public void copyNC(CopyNCRequest request) throws BusinessException {

		// Maps the request and lets the NC data business object do the copy; nothing is returned.
		Data data = MapperFactory.mapToData(request);
		try {
			getNCDataBO().copyNC(data);
		} catch (BasicBOBeanException ex) {
			handleException(ex, data);
		}
	}
	
	@Override
	public void updateNCStatus(UpdateNCStatusRequest request) throws BusinessException {

		// The status change and the comment append are two separate steps. The status goes through
		// the business object first, and a non-empty comment is then appended through the domain
		// service, so a failure in the append leaves the status change already requested.
		Data data = MapperFactory.mapToData(request);
		
        String site = data.getString("SITE", null);
		// A missing or blank SITE falls back to the caller's site from CommonMethods. For example,
		// a SITE of "  " trims to empty and is replaced.
		if(site == null || site.trim().length() <=0) {		
			site = CommonMethods.getSite();
			data.put("SITE",site);
		}
		try {
			getNCDataBO().updateNCStatus(data);
		} 
		catch (BasicBOBeanException ex) {
			handleException(ex, data);
		}
		
		String newComment = request.getComments();
		// A null or empty comment leaves the stored comments untouched; only real text is
		// appended.
		if (newComment != null && newComment.length() > 0) {
			appendToNCComment(request.getNcRef(), newComment);
		}
	}

	/**
	 * Reads the NC by reference, joins the old and new comments with one space and writes the
	 * record back through the domain service. For example, old "bent pin" and new "reworked" give
	 * "bent pin reworked", and with no old comment the result is just "reworked". An update
	 * against a record changed meanwhile can raise InvalidObjectVersionException.
	 */
	private void appendToNCComment(String ref, String newComment) throws InvalidObjectVersionException, BusinessException {
		NcDataDO ncDo = domainService.readById(ref);
		String oldComments = ncDo.getComments();
		if (oldComments != null) {
			oldComments = oldComments + " ";
		} else
			oldComments = "";
		ncDo.setComments(oldComments + newComment);
		domainService.update(ncDo);
	}
	
	@Override
	public ReadNCResponse readNC(ReadNCRequest request) throws BusinessException {

		Data data = MapperFactory.mapToData(request);
		
		try {
			// dbRead replaces the request Data with the stored record, which is what gets mapped
			// into the response.
			data = getNCDataBO().dbRead(data);
		} 
		catch (BasicBOBeanException ex) {
			handleException(ex, data);
		}

		// No stored record means a null response, not an exception.
		if(data == null) return null;
		
		ReadNCResponse response = (ReadNCResponse) MapperFactory.mapToVO(data, ReadNCResponse.class);
		// ncRef is set from the request after mapping, so the response always carries the
		// reference the caller asked for.
		response.setNcRef(request.getNcRef());
		return response;
	}
	
	@Override
	public ReadNCDataTypeResponse readNCDataType(ReadNCDataTypeRequest request) throws BusinessException {

		ReadNCDataTypeResponse response= null;
		BOHandle handle = null;
		try {
			// Asks the NC code for the handle of its assigned data type. handleException receives
			// no request Data as context here.
			handle = getNCCodeBO().getNCDataTypeHandle(new NCCodeBOHandle(request.getNcCodeRef()));
		} catch (BasicBOBeanException ex) {
			handleException(ex, null);
		}		
		
		// An NC code with no data type yields a null response before any configuration lookup.
		if(handle == null) return null;
		
		DataTypeBOHandle dataTypeHandle;
		String dataTypeName;
		// Both branches convert the handle to DataTypeBOHandle and take its data type name, which
		// is the only value the later lookup needs.
		if(DataTypeBOHandle.isValidHandle(handle)){
			DataTypeBOHandle tmpDataTypeHandle = DataTypeBOHandle.convert(handle);
			dataTypeName = tmpDataTypeHandle.getDataType();
		}
		else{
			dataTypeHandle = DataTypeBOHandle.convert(handle);
			dataTypeName = dataTypeHandle.getDataType();
		}

    	DataTypeSearchRequest dtRequest = new DataTypeSearchRequest();
    	dtRequest.setCategory(Category.NC);
    	dtRequest.setName(dataTypeName);
    	
		// The configuration is looked up by name within Category.NC, and the injected mapper
		// copies it into a new response.
		DataTypeFullConfiguration dtConfig = dataTypeConfigService.readDataFieldAssignmentByNameAndCategory(dtRequest);
		response = new ReadNCDataTypeResponse();
		readNCDataTypeResponseMapper.map(dtConfig, response, new BeanMapperFlag[0]);

		return response;
	}
	
	@Override
	public FindNCsBySFCResponse findNCsBySFC(FindNCsBySFCRequest request) throws BusinessException {
		
		Data data = MapperFactory.mapToData(request);
		
		try {
			data = getNCDataBO().getNCs(data);
		} 
		catch (BasicBOBeanException ex) {
			handleException(ex, data);
		}
		
		FindNCsBySFCResponse response = (FindNCsBySFCResponse) MapperFactory.mapToVO(data, FindNCsBySFCResponse.class);
        // The NcCodeDefDO service is fetched once from the factory and reused for every NC in the
        // loop below.
        DomainServiceInterface<NcCodeDefDO> ncCodeDefDOService = DomainServiceFactory.getServiceByClass(NcCodeDefDO.class);
        for (ReadNCResponse nc : response.getNcs()) {
        	// severity is the sum of the severities of the NC code definitions
        	BigDecimal severity = BigDecimal.valueOf(0L);
        	NcCodeDefDO example = new NcCodeDefDO();
        	// The example matches definitions by NC code only; the second part of NcCodeOrGroupGbo
        	// is left null.
        	example.setNcCodeOrGroupGbo(new NcCodeOrGroupGbo(nc.getNcCodeRef(), null));
        	
        	// This is one lookup per NC. A null or empty result leaves the severity at zero, and a
        	// definition without a severity counts as zero.
        	// Example: definitions with severities 2 and 3 give 5.
        	Collection<NcCodeDefDO> ncDefs = ncCodeDefDOService.readByExample(example, new DomainFilterType[0]);
        	if (ncDefs != null)
        		for (NcCodeDefDO def : ncDefs )
        			if (def.getNcSeverity() != null)
        				severity = severity.add(def.getNcSeverity());
        		
        	nc.setSeverity(severity);	
        }

        return response;
	}

	public FindNCsByAttributesResponse findNCsByAttributes(FindNCsByAttributesRequest request) throws BusinessException {
		// A query by example on the failure id, limited to the caller's site. Every match is
		// mapped into the response's ncs list, which stays empty when nothing matches.
		NcDataDO ncDo = new NcDataDO();
		ncDo.setFailureId(request.getFailureId());
		ncDo.setSite(CommonMethods.getSite());

		Collection<NcDataDO> result = domainService.readByExample(ncDo, new DomainFilterType[0]);
		FindNCsByAttributesResponse response = new FindNCsByAttributesResponse();
		BeanMappingUtils.mapCollection(result, response.getNcs(), ReadNCResponse.class, new BeanMapperFlag[0]);

		return response;
	}

	/**
	 * Builds a tree from the flat NC list. Each node takes the secondaries list stored under its
	 * own ref, and a node that has a parent ref is added to the list stored under that parent ref.
	 * Lists are created on first sight from either side, so a secondary listed before its parent
	 * still ends up under it. For example, A with no parent, B with parent A and C with parent B
	 * give A's secondaries [B], B's secondaries [C], and primaries [A].
	 */
	public FindNCHierarchyBySFCResponse findNCHierarchyBySFC(FindNCHierarchyBySFCRequest request)
		throws BusinessException {
		// The hierarchy request is passed on as a FindNCsBySFCRequest, so the same SFC criteria
		// select the NCs.
		FindNCsBySFCResponse findNCsResponse = ncProductionService.findNCsBySFC(request);
		List<ReadNCResponse> ncs = findNCsResponse.getNcs();
		FindNCHierarchyBySFCResponse hierarchyResponse = new FindNCHierarchyBySFCResponse();
		// No NCs gives an empty response whose primaries were never set.
		if (ncs == null || ncs.size() == 0)
			return hierarchyResponse;

		List<ReadNCResponseNode> primaries = new ArrayList<ReadNCResponseNode>();
		//Map of ncRef to List of secondaries
		Map<String, List<ReadNCResponseNode>> parentNCToSecondaryMap = new HashMap<String, List<ReadNCResponseNode>>();
		for(ReadNCResponse nc : ncs) {
			ReadNCResponseNode node = new ReadNCResponseNode(nc);
			// Looking the list up instead of always creating one keeps any secondaries that were
			// filed under this ref before the NC itself appeared.
			List<ReadNCResponseNode> secondaries = parentNCToSecondaryMap.get(nc.getNcRef());
			if(secondaries == null) {
				secondaries = new ArrayList<ReadNCResponseNode>();
				parentNCToSecondaryMap.put(nc.getNcRef(), secondaries);
			}
			node.setSecondaries(secondaries);
			//primary
			if(nc.getParentNCRef() == null) {
				primaries.add(node);
			}
			else {
				// The parent's list may not exist yet when the secondary comes first in the list;
				// it is created here, and the parent adopts it later.
				List<ReadNCResponseNode> parentSecondaries = parentNCToSecondaryMap.get(nc.getParentNCRef());
				if(parentSecondaries == null) {
					parentSecondaries = new ArrayList<ReadNCResponseNode>();
					parentNCToSecondaryMap.put(nc.getParentNCRef(), parentSecondaries);
				}
				parentSecondaries.add(node);
			}
		}
		//Order primary nodes by CreatedDateTime 
		ReadNCResponseNodeComparator comparator = new ReadNCResponseNodeComparator(
						ReadNCResponseComparator.Criteria.CREATED_DATE_TIME_CRITERIA , false);
		// Only primaries are sorted, by created date and time. Secondaries keep the order in which
		// they appeared in the flat list.
		Collections.sort(primaries, comparator);
		hierarchyResponse.setPrimaries(primaries);
		return hierarchyResponse;
    }
		
	@SuppressWarnings("unchecked")
	public void closeAllNCs(CloseAllNCsRequest request) throws BusinessException {
		
		// Closes every NC of the SFC through closeForSFC, with incident number validation turned
		// off.
		Data inData = MapperFactory.mapToData(request);
		
		
		try {
			inData.put("VALIDATE_INCIDENT_NUMBER", Boolean.FALSE);
			// The owner recorded for the close is the user handle taken from the request's USER_BO
			// field.
			inData.put("OWNER_GBO", inData.getHandle("USER_BO"));
			getNCDataBO().closeForSFC(inData);
		} catch (BasicBOBeanException ex) {
			handleException(ex, null);
		}
	}

	/**
	 * For each master NC reference, the NC services find the best matching NC on the given SFC,
	 * and each result is paired with its master by position. A null request, a null or empty
	 * master list, or a null SFC ref gives an empty response. For example, masters [M1, M2] with
	 * results [N7, null] give M1 matched to N7 and M2 with no matched ref.
	 */
	public FindBestNCMatchesResponse findBestNCMatches(FindBestNCMatchesRequest request) throws BusinessException {
		FindBestNCMatchesResponse response = new FindBestNCMatchesResponse();
		
		if(request == null || request.getMasterNCRefs() == null || request.getMasterNCRefs().size() == 0 || request.getSfcRef() == null)
			return response;

		List<String> masterNCRefs = request.getMasterNCRefs();
		// The handle array is parallel to masterNCRefs: index i holds the handle for the i-th
		// master ref.
		NCDataBOHandle[] masterNCDataHandles = new NCDataBOHandle[masterNCRefs.size()];
		for(int i = 0; i < masterNCRefs.size(); i++) {
			masterNCDataHandles[i] = new NCDataBOHandle(masterNCRefs.get(i));
		}

		SFCBOHandle sfcHandle = new SFCBOHandle(request.getSfcRef());
		NCDataBOHandle[] ncHandles = null;
		try {
			ncHandles = getNCServicesSO().getBestNCDataMatches(masterNCDataHandles, sfcHandle);
		} catch (BasicBOBeanException ex) {
			handleException(ex, null);
		}

		// No handles at all gives a response with no matches set, not a list of unmatched entries.
		if(ncHandles == null || ncHandles.length == 0 )
			return response;
		
		List<NCMatch> matches = new ArrayList<NCMatch>(ncHandles.length);
		// The loop runs over the result length and reads masterNCRefs at the same index. A null
		// slot keeps a match with only the master ref.
		for(int i = 0; i < ncHandles.length; i++) {
			NCMatch match = new NCMatch(masterNCRefs.get(i));
			if(ncHandles[i] != null) {
				match.setMatchedNCRef(ncHandles[i].getValue());
			}
			matches.add(match);
		}
		response.setMatches(matches);

		return response;
	}

    @SuppressWarnings("unchecked")
	public FindDispositionOptionsResponse findDispositionOptions(FindDispositionOptionsRequest request) 
			throws BusinessException {

		Data data = MapperFactory.mapToData(request);
		Data optionsData = null;
		try {		
			// Fetches the disposition functions and router options for the mapped request; a null
			// result gives a null response.
			optionsData = getNCServicesSO().getDispositionFunctionAndRouterOptions(data);
		} catch (BasicBOBeanException ex) {
			handleException(ex, data);
		}
		
		FindDispositionOptionsResponse response = null;		
		if(optionsData != null) {
			response = (FindDispositionOptionsResponse) MapperFactory.mapToVO(optionsData, FindDispositionOptionsResponse.class);
		}

		return response;
	}
	
	
    @Override
    @SuppressWarnings("unchecked")
	public DispositionResponse disposition(DispositionRequest request)
			throws BusinessException {
    	
		SplitSfcResponse splitResponse = null;
    	if(request.getPerformAutoSplit() != null && request.getPerformAutoSplit()) {
    		
    		String operationRef = null;
			// With a step identifier, the operation ref is built from the caller's site, the
			// step's operation id and "#". Without one it stays null, so the step group check
			// matches no step and the quantity query does not filter by operation.
			if (request.getProdCtx().getStepIdentifier() != null) {
				operationRef = new OperationBOHandle(CommonMethods.getSite(), request.getProdCtx().getStepIdentifier().getOperationId(), "#").toString();	
			}
			validateOperationInRouterStepGroup(request.getSfcRef(), operationRef);
    		splitResponse = splitSfc(request.getSfcRef(), request.getProdCtx().getResourceRef(), operationRef);
    		// A null split response keeps the original SFC on the request.
    		if (splitResponse != null)
    			request.setSfcRef(new SFCBOHandle(splitResponse.getNewSfcRef()).toString());
    	}
    	
		// Mapping happens after the SFC swap, so SFC_INFO_LIST already names the new SFC.
		Data data = MapperFactory.mapToData(request);
		if(!Utils.isEmpty(data)) {
			List<SFCInfo> sfcInfoList =(List<SFCInfo>)data.get("SFC_INFO_LIST");
			if(sfcInfoList != null && !sfcInfoList.isEmpty()) {
				if(splitResponse != null) {
					// Only the first SFC_INFO_LIST entry gets the quantity from the split
					// response. When a total defect count is given, ALLOW_PARTIAL is forced to
					// FALSE.
					sfcInfoList.get(0).setSFC_Quantity(splitResponse.getQuantity());
					data.put("SFC_INFO_LIST", sfcInfoList);
					if (request.getTotalDefectCount() != null) {
						data.put("ALLOW_PARTIAL", Boolean.FALSE);
					}
				}
			}
		}

		Data resultData = null;
		try {
			// Labor data travels through the ServiceContext so that callers share it across the
			// disposition.
			Data laborData = (Data) ServiceContext.instance().getProperty("LABOR_DATA");
			if(laborData != null) {
				data.put("LABOR_DATA", laborData);
			}
			resultData = getNCServicesSO().incidentDone(data);
			// The context is written back only when labor data was supplied. The LABOR_DATA from
			// the result replaces the old value even when it is null.
			if(laborData != null && resultData != null) {
				Data newLaborData = (Data)resultData.get("LABOR_DATA");
				ServiceContext.instance().setProperty("LABOR_DATA", newLaborData);
			}
		} catch (BasicBOBeanException ex) {
			handleException(ex, data);
		}
		

		DispositionResponse response = null;
		
		// A null result from incidentDone gives a null response.
		if (resultData != null) {
			 response = (DispositionResponse) MapperFactory.mapToVO(resultData, DispositionResponse.class);
		}
		
		return response;
    }

    @SuppressWarnings("unchecked")
    public DispositionMultipleSfcsResponse dispositionMultipleSfcs(DispositionMultipleSfcsRequest request)
	    	throws BusinessException, DispositionSelectionRequiredException {
	    	
    	SplitSfcResponse splitResponse = null;
    	if(request.getPerformAutoSplit() != null && request.isPerformAutoSplit()) {
    		
    		List<String> sfcList = request.getSfcs();
    		for (int i = 0; i < sfcList.size(); i++) {
    			String operationRef = null;
    			if (request.getProdCtx().getStepIdentifier() != null) {
    				operationRef = new OperationBOHandle(CommonMethods.getSite(), request.getProdCtx().getStepIdentifier().getOperationId(), "#").toString();
    			}
    			validateOperationInRouterStepGroup(sfcList.get(i), operationRef);
    			// Each SFC is checked and split on its own; each new SFC ref replaces the entry at
    			// the same index.
    			splitResponse = splitSfc(sfcList.get(i), request.getProdCtx().getResourceRef(), operationRef);
    			if (splitResponse != null)
    				sfcList.set(i, new SFCBOHandle(splitResponse.getNewSfcRef()).toString());
    		}
    	}
    	
		Data data = MapperFactory.mapToData(request);
		if(!Utils.isEmpty(data)) {
			List<SFCInfo> sfcInfoList =(List<SFCInfo>)data.get("SFC_INFO_LIST");
			if(sfcInfoList != null && !sfcInfoList.isEmpty()) {
				if(splitResponse != null) {
					sfcInfoList.get(0).setSFC_Quantity(splitResponse.getQuantity());
					data.put("SFC_INFO_LIST", sfcInfoList);
					if (request.getTotalDefectCount() != null) {
						data.put("ALLOW_PARTIAL", Boolean.FALSE);
					}
				}
			}
		}
	    Data resultData = null;
	    try {
	    	resultData = getNCServicesSO().dispositionSFCs(data);
	    } catch (BasicBOBeanException ex) {
	    	handleException(ex, data);
	    }    		
	    	
	    // A null result from dispositionSFCs gives a null response before the disposition info
	    // list is read.
	    if (resultData == null) return null;
	    List<DispositionInfo> dispInfoList = (List<DispositionInfo>) resultData.get("DISPOSITION_INFO_LIST");
	    // An entry whose selected router step position is -1 stops the call with
	    // DispositionSelectionRequiredException carrying that entry's options. Only the first such
	    // entry is reported.
	    for (DispositionInfo dispInfo : dispInfoList) {
	    	if(dispInfo.getSelectedRouterStepPosition() == -1) {
				Data optionsData = getNCServicesSO().extractDispositionOptions(dispInfo);
				DispositionSelectionRequiredException ex = new DispositionSelectionRequiredException();
				// The exception's fields are filled by the NC exception mapper from the extracted
				// options Data.
				NCExceptionClassMapper mapper = (NCExceptionClassMapper)MapperFactory.instance().getMapper(ex.getClass(), 
						"NCExceptionMapper");
				mapper.setException(ex);
				ex = (DispositionSelectionRequiredException)mapper.mapDataToVO(optionsData);								
				throw ex;				
	    	}
	    }
			
	    DispositionMultipleSfcsResponse response = null;
	
	    if (resultData != null) {
	    	response = (DispositionMultipleSfcsResponse) MapperFactory.mapToVO(resultData, DispositionMultipleSfcsResponse.class);
	    }
			
	    return response;
    }

	/**
	 * Throws SfcInStepGroupException when any step the SFC is in work for at the given operation
	 * lies inside a router step group. Operations are compared without regard to case. A null
	 * operation ref matches no step, and an SFC in work nowhere passes the check.
	 */
	private void validateOperationInRouterStepGroup(String sfcRef, String operationRef) throws BusinessException {
		Collection<SfcStep> sfcSteps = sfcStateService.findStepsSFCIsInWorkFor(new SfcIdentifier(sfcRef));
		if (!sfcSteps.isEmpty()) {
			String stepId = null;
			// One request object is reused for every matching step, with the router and step id
			// overwritten each time.
			FindRouterStepConfigurationByKeyFieldsRequest routerStepRequest = new FindRouterStepConfigurationByKeyFieldsRequest();
			for (SfcStep sfcStep : sfcSteps) {
				if (sfcStep.getOperationRef().equalsIgnoreCase(operationRef)) {
					stepId = sfcStep.getStepId();
					routerStepRequest.setRouterRef(sfcStep.getRouterRef());
					routerStepRequest.setStepID(stepId);
					if (routerConfigurationService.isRouterStepInStepGroup(routerStepRequest)) {
						throw new SfcInStepGroupException(sfcRef);
					}
				}
			}
		}
		
	}
    
	/**
	 * Returns QTY of the newest open NC on the SFC: NC_STATE not "D" and DISPOSITION_DONE "false",
	 * optionally limited to the resource and the operation. Only the first row, the latest by
	 * DATE_TIME, is used. No matching row raises error 18117 with the SFC as SFC_BO, converted
	 * through Exceptions.
	 */
	private BigDecimal getNCQuantityBySfc(String sfcRef, String resourceRef, String operationRef) throws BusinessException {
		SystemBase systemBase = SystemBase.createDefaultSystemBase();
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(" SELECT QTY FROM NC_DATA WHERE NC_CONTEXT_GBO = ").appendString(sfcRef);
		query.append(" AND NC_STATE <> ").appendString("D");
		query.append(" AND DISPOSITION_DONE = ").appendString("false");
		if (resourceRef != null)
			query.append(" AND RESOURCE_BO = ").appendString(resourceRef);
		if (operationRef != null) {
			// The operation ref is parsed and rebuilt with "%" as its third part, so the LIKE
			// matches that site and operation whatever that part holds.
			OperationBOHandle operationHandle = new OperationBOHandle(operationRef);
			query.append(" AND OPERATION_BO LIKE ").appendHandle(new OperationBOHandle(operationHandle.getSite(), operationHandle.getOperation(), "%"));
		}
		query.append(" ORDER BY DATE_TIME DESC");

		Data results = systemBase.executeQuery(query);
		if (results != null && results.size() > 0) {
			return results.getBigDecimal("QTY");
		} else {
			throw Exceptions.convert(new BasicBOBeanException(18117, new Data("SFC_BO", sfcRef)));
		}
	}
      
	/**
	 * When the open NC quantity equals the SFC quantity, no split happens, and a response naming
	 * the same SFC and its quantity is returned. Otherwise one new SFC carrying the NC quantity is
	 * split off from the in-work quantity. The first split response is returned, or null when the
	 * service returns none. For example, SFC quantity 10 with NC quantity 3 requests one new SFC
	 * of 3, while NC quantity 10 returns the original SFC.
	 */
	private SplitSfcResponse splitSfc(String sfcRef, String resourceRef, String operationRef) throws BusinessException {
		SfcBasicData sfcData = sfcStateService.findSfcDataByRef(new ObjectReference(sfcRef));
    	BigDecimal sfcInfoQty = getNCQuantityBySfc(sfcData.getSfcRef(), resourceRef, operationRef);
    	// A null NC quantity falls back to the SFC quantity, which makes the next comparison
    	// equal, so no split happens.
    	if (sfcInfoQty == null && sfcData != null)
    		sfcInfoQty = sfcData.getQty();
        // compareTo ignores scale, so 10 and 10.00 count as equal and avoid a split.
        if (sfcData != null && sfcData.getQty().compareTo(sfcInfoQty) == 0) {
            return new SplitSfcResponse(sfcData.getSfcRef(), sfcData.getQty());
        } else {
            List<SplitSfcDetail> newSfcList = new ArrayList<SplitSfcDetail>();            
            newSfcList.add(new SplitSfcDetail(sfcInfoQty));
            SplitSfcRequest splitSfcRequest = new SplitSfcRequest();
            splitSfcRequest.setSfcRef(sfcData.getSfcRef());
            splitSfcRequest.setNewSfcList(newSfcList);
            // Splitting is allowed even when the SFC is done, and the quantity is taken from the
            // in-work quantity at the given resource and operation.
            splitSfcRequest.setAllowSplitOnDoneSfc(Boolean.TRUE);
            splitSfcRequest.setResourceRef(resourceRef);
            splitSfcRequest.setOperationRef(operationRef);
            splitSfcRequest.setSplitQuantitySource(SplitQuantitySource.QUANTITY_SOURCE_IN_WORK);
            Collection<SplitSfcResponse> splitSfcResponses = splitSerializeService.autoSplitSfc(splitSfcRequest);
            if (splitSfcResponses != null && !splitSfcResponses.isEmpty()) {
            	SplitSfcResponse splitSfcResponse = splitSfcResponses.iterator().next();
            	return splitSfcResponse;
            }
            else
            	return null;
        }
    }

	public void reopenBuyoffs(ReopenBuyoffsRequest request) throws BusinessException {

		// The request's shared fields are copied into a LogNCDTO, which is passed with the NC refs
		// whose buyoffs are reopened.
		LogNCDTO logNCDTO = new LogNCDTO();
		BeanMappingUtils.map(request, logNCDTO, new BeanMapperFlag[0]);
		try {
			getNCServicesSO().reopenBuyoffs(logNCDTO, request.getNcRefs());
		} catch (BasicBOBeanException ex) {
			handleException(ex, null);
		}
	}

    @Override
    @SuppressWarnings("unchecked")
	public FindDefaultNCCodeResponse findDefaultNCCode(FindDefaultNCCodeRequest request) throws BusinessException {
		
		// Asks the NC data business object for the default NC code for the mapped request and maps
		// whatever Data it returns.
		Data requestData = MapperFactory.mapToData(request);
		Data responseData = null; 
		try{		
			responseData = getNCDataBO().getDefaultNCCode(requestData);
		}
		catch(BasicBOBeanException ex){
			handleException(ex, requestData);
		}
		
		FindDefaultNCCodeResponse response =(FindDefaultNCCodeResponse)MapperFactory.mapToVO(responseData, FindDefaultNCCodeResponse.class);
    	
		return response;
	}

	@SuppressWarnings("unchecked")
	public FindValidNCGroupsResponse findValidNCGroups(FindValidNCGroupsRequest request) throws BusinessException {
		
		Data requestData = MapperFactory.mapToData(request);
		Data responseData = null; 
		try{		
			// The second argument is always true for this lookup; the result rows map straight
			// into the response.
			responseData = getNCGroupBO().getValidGroups(requestData, true);
		}
		catch(BasicBOBeanException ex){
			handleException(ex, requestData);
		}
		
		FindValidNCGroupsResponse response =(FindValidNCGroupsResponse)MapperFactory.mapToVO(responseData, FindValidNCGroupsResponse.class);
    	
		return response;
	}

	@Override
	@SuppressWarnings("unchecked")
	public FindValidNCCodesResponse findValidNCCodes(FindValidNCCodesRequest request) throws BusinessException {
		
		Data requestData = MapperFactory.mapToData(request);
		Data responseData = null; 
		try{		
			// Gets the valid NC codes, then copies descriptions onto the mapped beans row by row.
			responseData = getNCCodeBO().getValidCodes(requestData);
		}
		catch(BasicBOBeanException ex){
			handleException(ex, requestData);
		}
		
		FindValidNCCodesResponse response =(FindValidNCCodesResponse)MapperFactory.mapToVO(responseData, FindValidNCCodesResponse.class);
		if(responseData != null) {
			for(int row = 0; row < responseData.size(); row++) {
				// Descriptions are copied by row index after mapping. Row n of the Data must
				// therefore match entry n of the mapped ncCodes list; rows without a DESCRIPTION
				// are skipped.
				if(responseData.get("DESCRIPTION", row) != null) {
					response.getNcCodes().get(row).setDescription(responseData.getString("DESCRIPTION","",row));
				}
			}
		}
		    	
		return response;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public FindValidNCGroupsAndCodesResponse findValidNCGroupsAndCodes(FindValidNCGroupsAndCodesRequest request) throws BusinessException {
		
		Data requestData = MapperFactory.mapToData(request);
		Data responseData = null; 
		try{		
			// The response includes descriptions only when the request's includeDescription flag
			// asks for them.
			responseData = getNCGroupBO().getValidGroupCodes(requestData, request.isIncludeDescription());
		}
		catch(BasicBOBeanException ex){
			handleException(ex, requestData);
		}
		
		FindValidNCGroupsAndCodesResponse response =(FindValidNCGroupsAndCodesResponse)MapperFactory.mapToVO(responseData, FindValidNCGroupsAndCodesResponse.class);
    	
		return response;
	}

    @SuppressWarnings("unchecked")
	public FindPrimaryIncidentsResponse findPrimaryIncidents(FindPrimaryIncidentsRequest request) throws BusinessException {
    	
    	Data responseData = null;
		try {
			// Looks up incidents by the caller's site and the requested incident number.
			responseData = getNCDataBO().getIncidentNumber(CommonMethods.getSite(), request.getIncidentNumber());
		} catch (BasicBOBeanException ex) {
			handleException(ex, null);
		}
		
		FindPrimaryIncidentsResponse response =(FindPrimaryIncidentsResponse)MapperFactory.mapToVO(responseData, FindPrimaryIncidentsResponse.class);

		return response;

	}

	/**
	 * An SFC ref is required; without one the response is empty. The SFC, NC code and current
	 * operation refs are reduced to their plain names before NCUtilWorker is called. An empty NC
	 * code or operation ref is passed on as null.
	 */
	public FindValidRootCauseOperationsResponse findValidRootCauseOperations(FindValidRootCauseOperationsRequest request) throws BusinessException {
		FindValidRootCauseOperationsResponse response = new FindValidRootCauseOperationsResponse();
		
		String site = CommonMethods.getSite();
		String operFilter = request.getOperationFilter();
		if(request.getSfcRef() == null || request.getSfcRef().length() == 0)
			return response;

		String sfc =new SFCBOHandle(request.getSfcRef()).getSFC();
		String selectedNcCode = null;
		if(request.getNcCodeRef() != null && request.getNcCodeRef().length() > 0) {
			selectedNcCode = new NCCodeBOHandle(request.getNcCodeRef()).getNCCode();
		}
        String currentOperation = null;
        if(request.getCurrentOperationRef() != null && request.getCurrentOperationRef().length() > 0) {
        	currentOperation = new OperationBOHandle(request.getCurrentOperationRef()).getOperation();
        }
		
		Data responseData = null; 
		try{	
			responseData = NCUtilWorker.getValidRootCauseOperations(site, sfc, selectedNcCode, operFilter, currentOperation);
			//sort the response
			if(responseData != null && responseData.size()>1)
				responseData.sort("OPERATION", LocaleContextType.USER);
		}
		catch(BasicBOBeanException ex){
			handleException(ex, null);
		}
		
		// The empty response built earlier is replaced by the mapped result here.
		response =(FindValidRootCauseOperationsResponse)MapperFactory.mapToVO(responseData, FindValidRootCauseOperationsResponse.class);
    	
		return response;
	}

	/**
	 * Lists the component SFCs below a parent SFC, down to maxLevel levels. A missing parent ref
	 * or level gives an empty response, and so does a null result from the BOM lookup.
	 */
	public FindComponentSFCsResponse findComponentSfcs(FindComponentSFCsRequest request) throws BusinessException {
		
		FindComponentSFCsResponse response = new FindComponentSFCsResponse();
		
		if(request.getParentSfcRef() == null || request.getMaxLevel() == null)
			return response;
		
        Data responseData = null;
        try {
                responseData = getSFCBOMBO().getComponentSFCs(new SFCBOHandle(request.getParentSfcRef()), request.getMaxLevel().intValue(), request.getSfcFilter());
                
                if (responseData == null) return response;
                
                ItemBOInterface itemBO = getItemBO();
                // Rows are sorted by SFC_BO before they are enriched, so the response order is the
                // sorted order.
                responseData.sort("SFC_BO" , LocaleContextType.USER);
                for (int row = 0; row < responseData.size(); row++) {
                    // ITEM_BO is replaced by a typed item handle, and its description is read from
                    // the item business object, one read per row.
                    ItemBOHandle hItem = ItemBOHandle.convert(responseData.getHandle("ITEM_BO", row));
                    responseData.put("ITEM_BO", hItem, row);
                    responseData.put("ITEM_DESCRIPTION", itemBO.getProperties(hItem, "DESCRIPTION")
                        .get("DESCRIPTION"), row);
                }
            }
        catch (BasicBOBeanException ex) {
        	handleException(ex, null);
        }
		response = (FindComponentSFCsResponse) MapperFactory.mapToVO(responseData, FindComponentSFCsResponse.class);
		
		return response;
	}

    public void extractDefectSummary(ExtractDefectSummaryRequest request) throws BusinessException {
		// Maps the request and has the failure history business object extract the defect summary
		// data; nothing is returned.
		Data requestData = MapperFactory.mapToData(request);
    	
    	try {
			getFailureHistoryFactBO().extract(requestData);
		} catch (BasicBOBeanException ex) {
			handleException(ex, requestData);
		}
    }
    
    public FindDefectSummaryResponse findDefectSummary(FindDefectSummaryRequest request) throws BusinessException {
		Data requestData = MapperFactory.mapToData(request);
		// Component data is always requested for the defect summary, whatever the request says.
		requestData.put("GET_COMPONENT_DATA", Boolean.TRUE);
    	
		Data responseData = null; 
		try{
			// This lookup goes through ServiceLocator rather than the EJB getter used by
			// extractDefectSummary.
			FailureHistoryFactBOInterface serv = (FailureHistoryFactBOInterface) ServiceLocator.getService("FailureHistoryFactBO");
			responseData = serv.getDefectSummary(requestData);
		}
		catch(BasicBOBeanException ex){
			handleException(ex, requestData);
		}
		
		FindDefectSummaryResponse response =(FindDefectSummaryResponse)MapperFactory.mapToVO(responseData, FindDefectSummaryResponse.class);
    	
		return response;
	}
    
	/**
	 * Maps each SfcSelection to an SFCInfo and passes the list as SFC_INFO_LIST for validation and
	 * resolution. After the resolved list is mapped, any SFC found in queue can be refused,
	 * depending on the request.
	 */
	public ValidateAndResolveSfcsResponse validateAndResolveSfcs(ValidateAndResolveSfcsRequest request) 
			throws BusinessException, SelectedSfcNotInWorkAtOperationException {

		Data requestData = MapperFactory.mapToData(request);
		List<SFCInfo> sfcInfoReqList = new ArrayList<SFCInfo>();
		List<SfcSelection> sfcSelReqList = request.getSfcs();		
		BeanMappingUtils.mapCollection(sfcSelReqList, sfcInfoReqList, SFCInfo.class, new BeanMapperFlag[0]);
		requestData.put("SFC_INFO_LIST", sfcInfoReqList);
		
		// Without an operation ref, step validation is bypassed. The partial process lot check is
		// always requested.
		if( request.getOperationRef() == null ) requestData.put("BYPASS_STEP_VALIDATION", Boolean.TRUE);
		
		requestData.put("PARTIAL_PROCESS_LOT_CHECK", Boolean.TRUE);
		

		List<SFCInfo> sfcInfoRespList = null;
		try {
			sfcInfoRespList = getNCServicesSO().validateAndResolveSFCList(requestData);
 
		} catch (BasicBOBeanException ex) {
			handleException(ex, requestData);
		}		
		
		ValidateAndResolveSfcsResponse response = new ValidateAndResolveSfcsResponse();
		resolveSfcsResponseMapper.map(sfcInfoRespList, response, new BeanMapperFlag[0]);
		// The in-queue check runs only when inQueueStatusAllowed is explicitly false and a
		// non-empty operation ref is given. A null flag counts as allowed. The first SFC found in
		// queue raises the exception with its SFC and operation names.
		if(request.getInQueueStatusAllowed() != null && !request.getInQueueStatusAllowed() && request.getOperationRef() != null && request.getOperationRef().length() > 0) {
			List<ResolvedSfcSelection> resolvedSfcs = response.getSfcs();
			for(ResolvedSfcSelection sfc : resolvedSfcs) {
				if(sfc.isIsInQueue()) {
					SFCBOHandle sfcHandle = new SFCBOHandle(sfc.getSfcRef());
					OperationBOHandle operHandle = new OperationBOHandle(request.getOperationRef());
					throw new SelectedSfcNotInWorkAtOperationException(sfcHandle.getSFC(), operHandle.getOperation());
				}
			}
		}
		
		return response;
	}

	@SuppressWarnings("unchecked")
	public ValidateRouterStepResponse validateRouterStep(ValidateRouterStepRequest request)
			throws BusinessException, SelectedSfcNotInWorkAtOperationException {

		// Maps the resolved SFC selections to SFCInfo and calls validateRouterStep with false as
		// its second argument. The SFC_INFO_LIST it returns is mapped into the response.
		Data requestData = MapperFactory.mapToData(request);
		List<SFCInfo> sfcInfoReqList = new ArrayList<SFCInfo>();
		List<ResolvedSfcSelection> sfcSelReqList = request.getSfcs();		
		BeanMappingUtils.mapCollection(sfcSelReqList, sfcInfoReqList, SFCInfo.class, new BeanMapperFlag[0]);
		requestData.put("SFC_INFO_LIST", sfcInfoReqList);
		
		List<SFCInfo> sfcInfoRespList = null;
		try {
			Data respData = getNCServicesSO().validateRouterStep(requestData, false);
			if(respData != null) {
				sfcInfoRespList = (List<SFCInfo>)respData.get("SFC_INFO_LIST");
			}
 
		} catch (BasicBOBeanException ex) {
			handleException(ex, requestData);
		}		
		
		ValidateRouterStepResponse response = new ValidateRouterStepResponse();
		validateRouterStepResponseMapper.map(sfcInfoRespList, response, new BeanMapperFlag[0]);		
		// Here the in-queue check depends only on the flag. The operation ref is read only when an
		// SFC in queue is found, and then the first such SFC raises the exception.
		if(!request.getInQueueStatusAllowed()) {
			List<ResolvedSfcSelection> resolvedSfcs = response.getSfcs();
			for(ResolvedSfcSelection sfc : resolvedSfcs) {
				if(sfc.isIsInQueue()) {
					SFCBOHandle sfcHandle = new SFCBOHandle(sfc.getSfcRef());
					OperationBOHandle operHandle = new OperationBOHandle(request.getOperationRef());
					throw new SelectedSfcNotInWorkAtOperationException(sfcHandle.getSFC(), operHandle.getOperation());
				}
			}
		}
		
		return response;
		
	}
	
	/**
	 * Checks the item name of each non-empty component ref against a key field pattern with
	 * KeyFieldValidator, reporting against ComponentIdentifier's componentRef field. The pattern
	 * accepts one or more uppercase letters, digits and the symbols _ $ ! ) ( + ~ @ ^ = -. For
	 * example, item "PCB-01" passes and "pcb 01" fails.
	 */
	protected void validateComponent(NCRequest request) throws FieldValidationException {

		try {
			Field componentField = ComponentIdentifier.class.getDeclaredField("componentRef");
			// The anonymous KeyField exists only to carry the pattern, because the validator reads
			// the pattern from an annotation instance.
			KeyField keyField = new KeyField() {
				public String pattern() {
					return "^[0-9A-Z_$!)(+~@^=\\-]+$";
				}

				public Class annotationType() {
					return KeyField.class;
				}
			};

			KeyFieldValidator validator = new KeyFieldValidator();
			List<ComponentIdentifier> components = request.getComponents();
			for (ComponentIdentifier componentIdentifier : components) {
				String itemRef = componentIdentifier.getComponentRef();
				// A null or empty component ref is skipped, not rejected.
				if (itemRef == null || itemRef.length() <= 0)
					continue;
				ItemBOHandle itemHandle = new ItemBOHandle(itemRef);
				String componentValue = itemHandle.getItem();

				ValidationRequest validationRequest = new ValidationRequest(componentIdentifier, componentField, componentValue, (Annotation) keyField);
				((FieldValidationInterface) validator).validate(validationRequest);
			}
		} catch (NoSuchFieldException ex) {
			// The field is looked up by name, so renaming componentRef turns every call into this
			// runtime exception.
			throw new BusinessRuntimeException(ex);
		}

	}	

    /**
    * Converts a BasicBO exception into the matching business exception and throws it.
    */
    protected void handleException(BasicBOBeanException ex, Data inData)
        throws BusinessException {
        // Any case may add NAME, VALUE, SFC_BO or OPERATION_BO to errData before the switch ends.
        // The new exception's fields are mapped from errData after the switch.
        Data errData = ex.getData();
        BusinessException exception = null;

        switch (ex.getError()) {
        case 626:
            exception = new InvalidDateValueException(ex);
            break;

        case 10015:
        	// With DATA_TYPE_VALIDATION present, the field name goes into
        	// RequiredValueValidationException and errData is cleared, which skips the field
        	// mapping after the switch.
        	if(errData.get("DATA_TYPE_VALIDATION") != null) {
        		exception = new RequiredValueValidationException(errData.getString("FIELD", "") , null, DataFieldValuePair.class);
        		errData = null;
        	}
        	else {
        		Data errorData = ex.getData();
	        	if (!Utils.isEmpty(errorData))
	        		exception = new MissingValueException(errorData.getString("NAME", ""));
	        	else
	        		exception = new MissingValueException(ex);
        	}
            break;
            
        case 12205:
            exception = new InvalidNumberValueException(ex);
            break;
            
        case 12103:
            exception = new ValueNotFoundException(ex);
            break;     
            
        case 13951:
        	exception = new InvalidSFCRefDesException(ex);
        	break;
            
        case 12901:
        	exception = new InvalidValueException(ex);
        	break;
        case 13915:
        	exception = new SfcNotInWorkAtResourceException(ex);
        	break;
    	
        case 13140:
        	exception = new UnassembledComponentException(ex);
        	break;
        	
        case 12900:
            // This cast requires every 12900 error to be a MissingDataException. A missing
            // REMOVED_SFC_ASSY_BO becomes AssembledComponentsFoundException carrying the SFC from
            // NC_CONTEXT_GBO. Any other missing name becomes
            // DispositionSelectionRequiredException.
            MissingDataException mde = (MissingDataException)ex;
            if(mde.getMissingDataName().equals("REMOVED_SFC_ASSY_BO")) {
            	Data contextData = ex.getData();
            	SFCBOHandle sfcBOHandle = SFCBOHandle.convert(contextData.getHandle("NC_CONTEXT_GBO"));
            	AssembledComponentsFoundException assyEx = new AssembledComponentsFoundException(ex);
            	assyEx.setSfcRef(sfcBOHandle.getValue());
            	exception =(BusinessException)assyEx;
            }
            else
            	exception = new DispositionSelectionRequiredException(ex);
            break;
            
        case 12022:
        	// The named constructor is used only when both NAME and REASON are present; otherwise
        	// the exception wraps the original error.
        	if (!Utils.isEmpty(errData) && errData.getString("NAME", null) != null
        			&& errData.getString("REASON", null) != null) {
        		String name = errData.getString("NAME", null);
        		String reason = errData.getString("REASON", null);
        		exception = new InvalidInputException(name, reason);
        	}
        	else
        		exception = new InvalidInputException(ex);
            break;
            
        case 13022:
        	exception = new InvalidSFCComponentException(ex);
        	break;
        	
        case 13192:
        	exception = new InvalidComponentSFCException(ex);
        	break;

        case 15441:
        	exception =  new SelectedSfcNotInWorkAtOperationException(ex);
        	break;
        	
        case 18023:
        	// CURRENT_OPERATION is copied to OPERATION so that the mapping step fills in the
        	// exception's operation.
        	errData.put("OPERATION", errData.get("CURRENT_OPERATION") );
        	exception =  new SelectedSfcNotInWorkAtOperationException(ex);
        	break;        	
        case 18024:
        	exception =  new SfcInQueueAtAnotherOperationException(ex);
        	// The SFC and operation handles are rebuilt from SITE in the request Data and from the
        	// error's SFC and NEXT_OPERATION names, so inData must not be null for this code.
        	errData.put("SFC_BO", new SFCBOHandle(inData.getString("SITE", null), errData.getString("SFC", null)));
        	errData.put("OPERATION_BO", new OperationBOHandle(inData.getString("SITE", null), errData.getString("NEXT_OPERATION", null), "#"));
        	break; 
        case 13013:
        	exception = new InvalidResourceTypeForOperationException(ex);
        	break;
        	
        case 15049:
        	exception = new InvalidSfcCriteriaException(ex);
        	break;
        	
        case 18102:
            exception = new InvalidNCCodeException(ex); 
            break;
            
        case 18112:
            exception = new SecondaryRequiredException(ex);
            break;
            
        case 15008: // ResourceBO - RESOURCE_BO value not found
        	errData.put("NAME" ,"RESOURCE_BO");
        	// For 15008 and 15914, NAME and VALUE are filled from the request's own resource or
        	// work center value, so the mapped exception names the value that was not found.
        	errData.put("VALUE" ,inData.get("RESOURCE_BO"));
        	exception = new ValueNotFoundException(ex);
            break;
            
        case 15914: // WorkCenterBO - WORK_CENTER_BO value not found
        	errData.put("NAME" ,"WORK_CENTER_BO");
        	errData.put("VALUE" ,inData.get("WORK_CENTER_BO"));
        	exception = new ValueNotFoundException(ex);
            break;
            
        case 18018: 
        	exception = new NCCodeNotAvailableException(ex); 
        	break;
        	
		case 14076:
			exception = new NcCodeStatusIsDisabledException(ex);
			break; 

        case 18116:
        	exception = new NCComponentLimitException(ex);
        	break;
        	
        case 13904:
        	exception = new NotEnoughQuantityException(ex);
        	break;
        	
        case 14929:
        	exception = new DuplicateComponentException(ex);
        	break;
        	
        case 15062:
        	exception = new NCCodeLimitException(ex);
        	break;
             
        case 19973:
        	// This case and the default throw at once and skip the field mapping below.
        	throw new ValueNotMatchedInListException(ex.getData().getString("FIELD", null),ex.getData().getString("VALUE", null));
        // An unlisted code keeps its numeric code and its error data as a map.
        default:
        	// pass through original exception to the client
        	throw new Exceptions.LegacyBusinessException(ex.getError(), Exceptions.toMap(errData), ex);
        }
        // Runs only for non-empty error data. When the registered mapper is an
        // NCExceptionClassMapper, it fills the exception directly. Otherwise
        // SelectedSfcNotInWorkAtOperationException takes operation and sfc from a mapped instance,
        // and any other type is mapped into a temporary instance whose properties are copied over.
        if(errData != null && errData.size() > 0) {
        	// map from a copy of the error data
        	Data mapErrData = (Data)errData.clone();
	        try {
	        	ClassMapper classMapper = MapperFactory.instance().getMapper(exception.getClass(),
	        				"NCExceptionMapper");
	        	if(classMapper instanceof NCExceptionClassMapper) {
		        	NCExceptionClassMapper ncMapper = (NCExceptionClassMapper)classMapper;
		        	ncMapper.setException(exception);
		        	exception = (BusinessException)ncMapper.mapDataToVO(mapErrData);
	        	}
	        	else {
	        		if (exception instanceof SelectedSfcNotInWorkAtOperationException) {
	        			SelectedSfcNotInWorkAtOperationException mappedBusEx = (SelectedSfcNotInWorkAtOperationException)classMapper.mapDataToVO(mapErrData);
	        			((SelectedSfcNotInWorkAtOperationException)exception).setOperation(mappedBusEx.getOperation());
	        			((SelectedSfcNotInWorkAtOperationException)exception).setSfc(mappedBusEx.getSfc());
	        		}
	        		else {
	        			BusinessException tmpBusEx = (BusinessException)MapperFactory.mapToVO(mapErrData, exception.getClass()); 
	        			BeanMappingUtils.map(tmpBusEx, exception, new BeanMapperFlag[0]);
	        		}
	        	}
	        }
	        catch(MappingException me) {
	        	// keep the unmapped exception
	        	mapErrData = null;
	        }
	        

        }

        // Every path through the method ends in a throw, which callers rely on to stop after a
        // failed business object call.
        throw exception;
    }
    
    /**
     * Each getter below does a fresh EJB lookup on every call and wraps NamingException in the
     * unchecked BusinessRuntimeException, so a lookup failure is not reported as a
     * BusinessException.
     */
    protected FailureHistoryFactBOInterface getFailureHistoryFactBO() {
		try {
			return (FailureHistoryFactBOInterface) EJBFactoryHelper.lookUpEJBService("FailureHistoryFactBO");
		} catch (NamingException ex) {
			throw new BusinessRuntimeException(ex);
		}
	}
    
    protected NCDataBOInterface getNCDataBO() {
		try {
			return (NCDataBOInterface) EJBFactoryHelper.lookUpEJBService("NCDataBO");
		} catch (NamingException ex) {
			throw new BusinessRuntimeException(ex);
		}
	}
    
    protected NCCodeBOInterface getNCCodeBO() {
		try {
			return (NCCodeBOInterface) EJBFactoryHelper.lookUpEJBService("NCCodeBO");
		} catch (NamingException ex) {
			throw new BusinessRuntimeException(ex);
		}
	}
    
    protected NCGroupBOInterface getNCGroupBO() {
		try {
			return (NCGroupBOInterface) EJBFactoryHelper.lookUpEJBService("NCGroupBO");
		} catch (NamingException ex) {
			throw new BusinessRuntimeException(ex);
		}
	}
	
	/**
	 * Unlike the EJB getters, this one fetches the adapter through ServiceLocator and catches
	 * nothing.
	 */
	protected DataValueAdapterInterface getDataTypeBO() {
		return (DataValueAdapterInterface)ServiceLocator.getService("DataValueAdapter");
	}

	protected SFCBOMBOInterface getSFCBOMBO() {
		try {
			return (SFCBOMBOInterface) EJBFactoryHelper.lookUpEJBService("SFCBOMBO");
		} catch (NamingException ex) {
			throw new BusinessRuntimeException(ex);
		}
	 }
	
	protected SFCRoutingBOInterface getSFCRoutingBO() {
		try {
			return (SFCRoutingBOInterface) EJBFactoryHelper.lookUpEJBService("SFCRoutingBO");
		} catch (NamingException ex) {
			throw new BusinessRuntimeException(ex);
		}
	 }
	

	protected ItemBOInterface getItemBO() {
		try {
			return (ItemBOInterface) EJBFactoryHelper.lookUpEJBService("ItemBO");
		} catch (NamingException ex) {
			throw new BusinessRuntimeException(ex);
		}
	 }

	protected NCServicesSOInterface getNCServicesSO() {
	
		try {
			return (NCServicesSOInterface) EJBFactoryHelper.lookUpEJBService("NCServicesSO");
		} catch (NamingException ex) {
			throw new BusinessRuntimeException(ex);
		}
	}
    
    
	/**
	 * Setters for the injected collaborators. Nothing checks them for null, so a method runs only
	 * as well as the collaborators it reads have been set.
	 */
	public void setNcProductionService(NCProductionServiceInterface ncProductionService) {
		this.ncProductionService = ncProductionService;
	}	
	
	public void setDomainService(DomainServiceInterface<NcDataDO> domainService) {
		this.domainService = domainService;
	}

    public void setDataTypeConfigService(DataTypeConfigurationServiceInterface dataTypeConfigService) {
		this.dataTypeConfigService = dataTypeConfigService;
	}

    public void setResolveSfcsResponseMapper(BeanMapperInterface<List, ValidateAndResolveSfcsResponse> resolveSfcsResponseMapper) {
		this.resolveSfcsResponseMapper = resolveSfcsResponseMapper;
	}

	public void setValidateRouterStepResponseMapper(
			BeanMapperInterface<List, ValidateRouterStepResponse> validateRouterStepResponseMapper) {
		this.validateRouterStepResponseMapper = validateRouterStepResponseMapper;
	}

	public void setReadNCDataTypeResponseMapper(
			BeanMapperInterface<DataTypeFullConfiguration, ReadNCDataTypeResponse> readNCDataTypeResponseMapper) {
		this.readNCDataTypeResponseMapper = readNCDataTypeResponseMapper;
	}
	
	/**
	 * Together with setSplitSerializeService and setRouterConfigurationService, this must be set
	 * before disposition or dispositionMultipleSfcs runs with auto split.
	 */
	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	public void setSplitSerializeService(SplitSerializeServiceInterface splitSerializeService) {
		this.splitSerializeService = splitSerializeService;
	}
	
}
