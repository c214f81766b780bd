/*
 * Creates, reads, packs, unpacks, saves, closes and reopens production container instances, and
 * gathers print and collaboration data for them. Most public methods read or write container rows
 * through business objects fetched by name from ServiceLocator, while the container definition BO,
 * the configuration and domain services and the factory-wrapped services arrive through setters
 * and must be set before use. Packing an SFC, whether directly or for each SFC of a process lot,
 * ends in packItem, which runs hooks, status, packing-level and quantity checks, an optional auto
 * start and auto complete, and then inserts one member row. Closing saves the container through
 * the injected self-service, checks minimum quantities, marks it CLOSED, optionally builds
 * handling-unit process lots, and then runs hooks, an activity log entry and collaboration
 * messages.
 */
package com.sap.me.container.impl;
import com.sap.me.common.ContainerCategory;
import com.sap.me.common.ObjectReference;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerBOInterface;
import com.sap.me.container.ContainerConfigurationServiceInterface;
import com.sap.me.container.ContainerCustomData;
import com.sap.me.container.ContainerCustomDataDTO;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerDataBOInterface;
import com.sap.me.container.ContainerInstanceRequest;
import com.sap.me.container.ContainerInstanceResponse;
import com.sap.me.container.ContainerInstanceState;
import com.sap.me.container.ContainerInstanceUpdateRequest;
import com.sap.me.container.ContainerMemberBOHandle;
import com.sap.me.container.ContainerMemberBOInterface;
import com.sap.me.container.ContainerMemberCustomData;
import com.sap.me.container.ContainerMemberResponse;
import com.sap.me.container.ContainerMemberState;
import com.sap.me.container.ContainerNumberCreationRequest;
import com.sap.me.container.ContainerPrintedDoc;
import com.sap.me.container.ContainerPrintedDocState;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.DuplicatedContainerNumberException;
import com.sap.me.container.InvalidContainerInstanceException;
import com.sap.me.container.InvalidContainerStateException;
import com.sap.me.container.ReadContainerInstanceByReferenceResponse;
import com.sap.me.container.domain.ContainerDataDO;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.numbering.IDUsedBOInterface;
import com.sap.me.numbering.NextNumberBOInterface;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationConfigurationServiceAdapterInterface;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.AssemblyServiceInterface;
import com.sap.me.production.SfcCompleteServiceInterface;
import com.sap.me.production.SfcStartServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SignoffServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import com.sap.me.container.ContainerMemberRequest;
import com.sap.me.container.InvalidContainerDefinitionException;
import com.sap.me.container.InvalidContainerMemberException;
import com.sap.me.container.InvalidPackingMemberException;
import com.sap.me.container.InvalidSFCException;
import com.sap.me.container.InvalidSFCStatusForPackingException;
import com.sap.me.container.MaxContainerQuantityExceededException;
import com.sap.me.container.MaxSFCQuantityExceededOnPackLevelException;
import com.sap.me.container.PackingContainerRequest;
import com.sap.me.container.PackingProcessLotRequest;
import com.sap.me.container.PackingRequest;
import com.sap.me.container.PackingSFCRequest;
import com.sap.me.container.PackingUnpackingActivityOption;
import com.sap.me.container.ProcessLotNotAllowedException;
import com.sap.me.container.SFCNotAllowedException;
import com.sap.me.container.SFCPackedAlreadyException;
import com.sap.me.container.SfcPackingQuantityRequest;
import com.sap.me.container.SfcPackingQuantityResponse;
import com.sap.me.container.SubContainerNotAllowedException;
import com.sap.me.container.SubContainerPackedAlreadyException;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.container.CloseContainerRequest;
import com.sap.me.container.ContainerPackingLevelBOHandle;
import com.sap.me.container.NotEnoughQuantitytoCloseException;
import com.sap.me.container.NotEnoughSFCQuantityException;
import com.sap.me.container.SaveContainerRequest;
import com.sap.me.container.SaveContainerResponse;
import com.sap.me.container.SfcRouterComplete;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.status.StatusUtils;
import com.sap.me.common.CarrierTypeCategory;
import com.sap.me.container.ContainerBasicConfiguration;
import com.sap.me.container.ContainerMembersResponse;
import com.sap.me.container.FindContainerByKeyFieldsRequest;
import com.sap.me.container.FindContainerMembersBySfcRequest;
import com.sap.me.container.ReopenContainerRequest;
import com.sap.me.container.UnpackContainerMemberRequest;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.CarrierTypeConfigurationServiceInterface;
import com.sap.me.productdefinition.CarrierTypeFullConfiguration;
import com.sap.me.productdefinition.InvalidCarrierTypeException;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.CarrierTypeBOHandle;
import com.sap.me.production.FindSfcByNameRequest;
import com.sap.me.production.ProcessLotConfiguration;
import com.sap.me.production.ProcessLotFullConfiguration;
import com.sap.me.production.ProcessLotMember;
import com.sap.me.production.ProcessLotServiceInterface;
import com.sap.me.production.SfcBasicData;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;
import com.sap.me.container.ContainerDocumentBOHandle;
import com.sap.me.container.ContainerDynamicTag;
import com.sap.me.container.ContainerMemberDynamicTag;
import com.sap.me.container.ContainerPrintInformationRequest;
import com.sap.me.container.ContainerPrintInformationResponse;
import com.sap.me.container.ContainerPrintedDocBOHandle;
import com.sap.me.container.ResolvedContainerMemberResponse;
import com.sap.me.demand.ShopOrderKeyData;
import com.sap.me.document.DocumentBOHandle;
import com.sap.me.plant.ResourceKeyData;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.plant.WorkstationBOHandle;
import com.sap.me.productdefinition.ItemKeyData;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.production.HookBOInterface;
import com.sap.me.production.HookPointBOHandle;
import com.sap.me.production.SfcKeyData;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;
import java.text.ParseException;
import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.common.NameValueObject;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.plant.ResourceTypeBOInterface;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.production.ActivityLogBOInterface;
import com.sap.me.production.CompleteSfcQuickRequest;
import com.sap.me.production.CompleteSfcRequest;
import com.sap.me.production.CompleteSfcResponse;
import com.sap.me.production.SignoffRequest;
import com.sap.me.user.UserBOHandle;
import java.util.Iterator;
import java.util.regex.Pattern;
import com.sap.me.container.ContainerPackagingLevel;
import com.sap.me.container.FindContainerPackagingLevelsRequest;
import com.sap.me.container.FindContainerPackagingLevelsResponse;
import com.sap.me.production.AssembledComponent;
import com.sap.me.production.AssembledComponentsRequest;
import com.sap.me.production.AssembledComponentsResponse;
import java.util.regex.PatternSyntaxException;
import com.sap.me.container.SfcMustBeAtOperationException;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.domain.InvalidInputException;
import com.sap.me.production.StartSfcRequest;
import java.util.Collection;
import com.sap.me.container.ContainerFullConfiguration;
import com.sap.me.container.ContainerMemberWorker;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.sap.me.common.ItemType;
import com.sap.me.container.ContainerDataKeyData;
import com.sap.me.container.FindContainerInstanceByContainerNumberRequest;
import com.sap.me.container.FindContainerInstanceByContainerNumberResponse;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.productdefinition.CarrierTypeValidationConfiguration;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupFullConfiguration;
import com.sap.me.productdefinition.ItemGroupMember;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;

/**
 * Handles container production operations: creating container instances, reading them back
 * with their custom data, printed documents and members, and finding their state.
 */
public class ContainerProductionService implements ContainerProductionServiceInterface {

	/**
	 * Status ID that packItem compares with the SFC's status. An SFC in this status passes the
	 * must-be-at-operation check alongside the in-queue and in-work IDs read from the site system
	 * rules, and it can be auto started even when in-queue SFCs are not allowed. The value itself
	 * comes from no system rule and stays the same for every site.
	 */
	private static final String SFC_STATUS_NEW = "401";

	/**
	 * Factory for this same service interface. saveContainer, readContainerInstance,
	 * readContainerInstanceByReference and findContainerMembersByContainerNumber are reached
	 * through whatever getService() returns rather than by a direct call. The field is set only by
	 * setContainerProductionService, so closeContainer, makeContainerPrintInfo and
	 * populateContainerWithMembers fail with a NullPointerException if it was never injected.
	 */
	private FactoryServiceInterface<ContainerProductionServiceInterface> containerProductionService;
	/**
	 * These factory-wrapped collaborators are resolved with getService() at the point of use, and
	 * each one is assigned only by its setter near the end of the class. The SFC state factory
	 * serves both validateSfcByName and the member lookups in makeContainerPrintInfo; the start,
	 * complete and sign-off factories serve the auto start in packItem and the state changes in
	 * changeSFCState.
	 */
	private FactoryServiceInterface<SfcStateServiceInterface> sfcStateService;
	private FactoryServiceInterface<ShopOrderServiceInterface> shopOrderService;
	private FactoryServiceInterface<ItemConfigurationServiceInterface> itemConfigurationService;
	private FactoryServiceInterface<OperationConfigurationServiceInterface> operationConfigurationService;
	private FactoryServiceInterface<ResourceConfigurationServiceInterface> resourceConfigurationService;
	private FactoryServiceInterface<SfcStartServiceInterface> sfcStartService;
	private FactoryServiceInterface<SfcCompleteServiceInterface> sfcCompleteService;
	private FactoryServiceInterface<SignoffServiceInterface> signoffService;

	/**
	 * Reads full container definitions. findContainerPackagingLevels uses it to get the container
	 * category, and validateSFCItemForContainer uses it to pass that category on to the member
	 * worker. It is assigned only by setContainerConfigurationService. closeContainer looks up its
	 * own instance of this interface from ServiceLocator instead of using this field.
	 */
	private ContainerConfigurationServiceInterface containerConfigurationService;

	/**
	 * Injected container definition business object. It supplies definition properties, packing
	 * levels, packing-level handles and the documents to print.
	 * validateCloseContainerMinimumQuantity does not use this field; it fetches a fresh instance
	 * through getContainerBOService.
	 */
	private ContainerBOInterface containerBO;

	/**
	 * Cached by getOperationConfigServiceAdapter on its first call. getResource is the only caller
	 * in this class, and it uses the adapter to read an operation's default resource and resource
	 * type.
	 */
	private OperationConfigurationServiceAdapterInterface operationConfigServiceAdapter;

	/**
	 * Domain service for container data objects. closeContainer uses it to read the container row
	 * and to store a newly drawn handling-unit number, and findContainerInstanceByContainerNumber
	 * uses it for lookups by example. It is set only by setDomainService.
	 */
	private DomainServiceInterface<ContainerDataDO> domainService;

	/**
	 * Looks up the adapter by service name the first time the field is null and keeps it for later
	 * calls, so a value set earlier is reused and no second lookup happens.
	 */
	public OperationConfigurationServiceAdapterInterface getOperationConfigServiceAdapter() {
		if (operationConfigServiceAdapter == null) {
			this.operationConfigServiceAdapter = (OperationConfigurationServiceAdapterInterface) ServiceLocator
					.getService("OperationConfigurationServiceAdapter");
		}
		return operationConfigServiceAdapter;
	}

	/**
	 * Holds either an injected assembly service or one looked up lazily by getAssemblyService.
	 * getAssembledComponents is the only user, reading each SFC's assembled components for the
	 * collaboration messages.
	 */
	private AssemblyServiceInterface assemblyService;

	public void setAssemblyService(AssemblyServiceInterface assemblyService) {
		this.assemblyService = assemblyService;
	}

	/**
	 * Returns the injected service when one was set through setAssemblyService; otherwise it looks
	 * up the assembly service by package and name once and caches it in the field.
	 */
	private AssemblyServiceInterface getAssemblyService() {
		if (assemblyService == null) {
			this.assemblyService = (AssemblyServiceInterface) ServiceLocator.getService(
					"com.sap.me.production", "AssemblyService");
		}
		return assemblyService;
	}

	/**
	 * This method is used to create a Container Number according to the selected
	 * Container Configuration.
	 * 
	 * @param containerNumberCreationRequest
	 * @return ContainerInstanceResponse
	 * @throws DuplicatedContainerNumberException
	 * @throws BusinessException 
	 */
	public ContainerInstanceResponse createContainerInstance(
			ContainerNumberCreationRequest containerNumberCreationRequest)
			throws DuplicatedContainerNumberException, BusinessException {

			ContainerInstanceResponse containerInstanceResponse = null;

			String site = CommonMethods.getSite();
			String userRef = CommonMethods.getUserRef();

			String operationRef = containerNumberCreationRequest.getOperationRef();
			String resourceRef = containerNumberCreationRequest.getResourceRef();
			String containerName = containerNumberCreationRequest.getContainerName();
			String containerNumber = containerNumberCreationRequest.getContainerNumber();
			ContainerCategory containerCategory = containerNumberCreationRequest.getContainerCategory();
			// A missing category is treated as NORMAL. The category decides which ID type is
			// checked and reserved: "G" for PACKAGING and "C" for every other category. The same
			// mapping is used by isContainerNumberUsed and by the reservation further down, so
			// both see the same entries.
			if (containerCategory == null) {
				containerCategory = ContainerCategory.NORMAL;
			}

			ContainerBOHandle containerRef = new ContainerBOHandle(site, containerName);

			String packagingItem = containerNumberCreationRequest.getPackagingItem();
			// The definition is checked before any number is drawn or reserved, so an unknown or
			// non-releasable definition throws before the next-number sequence or the ID-used
			// table is touched.
			validateContainerDefinitionForCreate(site, containerName);

			Data numberData = null;
			Data idData = null;
			BigDecimal num = null;
			String nextNumber = null;

			try {
				// A null, empty or whitespace-only number asks for a generated one. Any other
				// value is taken as a caller-supplied number and is accepted only if it is unused.
				if ((containerNumber == null) || containerNumber.trim().equals("")) {

					// Create input Data object required for NextNumber.makeNextValues
					numberData = new Data();
					// The request to the next-number BO asks for one value of type "C", scoped to
					// this container definition through its CONTAINER_BO handle. This number type
					// stays "C" even for the PACKAGING category, while the used-ID check below
					// follows the category.
					num = BigDecimal.ONE;
					numberData.put("SITE", site);
					numberData.put("NEXT_NUMBER_TYPE", "C");
					numberData.put("NUMBER_OF_VALUES", num);
					ContainerBOHandle containerBOHandle = new ContainerBOHandle(site, containerName);
					numberData.put("CONTAINER_BO", containerBOHandle.getValue());

					NextNumberBOInterface nextNumberBO = (NextNumberBOInterface)ServiceLocator.getService("NextNumberBO");
					// Numbers are drawn one at a time until isContainerNumberUsed reports a free
					// one for this category. A null result from makeNextValues just triggers
					// another draw. The loop has no bound and ends only through the break or an
					// exception. For example, if the sequence yields 1001 and that number is
					// already reserved, 1002 is tried next.
					do {
						idData = nextNumberBO.makeNextValues(numberData);
						if (idData != null) {
							nextNumber = idData.getString("ID", null);
							if (!isContainerNumberUsed(site, nextNumber, containerCategory)) {
								break;
							}
						}
					} while (true);
				} else {
					// A supplied number is used as it stands. If it is already reserved for the
					// category, DuplicatedContainerNumberException is thrown before any ID is
					// reserved or any row is written.
					if (!isContainerNumberUsed(site, containerNumber, containerCategory)) { // valid container number
						nextNumber = containerNumber;
					} else { // invalid container number
						DuplicatedContainerNumberException ex = new DuplicatedContainerNumberException(containerNumber);
						throw ex;
					}
				}

				// Create id in idused table so it can't be reused.
		 		Data newIdData = new Data();
		 		newIdData.put("SITE", site);
		 		// The ID type has to match the one isContainerNumberUsed queries for this
		 		// category, or a later call would not see this number as taken. Reserving the
		 		// number before the container row is inserted means a failure in the insert still
		 		// leaves the number reserved.
		 		newIdData.put("ID_TYPE", ContainerCategory.PACKAGING.equals(containerCategory) ? "G" : "C");
		 		newIdData.put("ID", nextNumber);
		 		IDUsedBOInterface idUsedBO = (IDUsedBOInterface)ServiceLocator.getService("IDUsedBO");
		 		idUsedBO.addID(newIdData);

		 		// Set fields for container data
		 		Data containerData = new Data();
		 		containerData.put("SITE", site);
		 		containerData.put("CONTAINER_BO", containerRef.toString());
		 		containerData.put("CONTAINER_NUMBER", nextNumber);
		 		// New instances start in state OPEN. Packing and unpacking reject only CLOSED, and
		 		// reopening rejects OPEN and REOPEN.
		 		containerData.put("STATE", "OPEN");
		 		// The operation, resource, user and packaging item columns are written only when a
		 		// value exists. The user comes from the session, and a blank packaging item is
		 		// left out just like a null one.
		 		if (operationRef != null) {
		 			containerData.put("OPERATION_BO", operationRef);
		 		}
		 		if (resourceRef != null) {
		 			containerData.put("RESOURCE_BO", resourceRef);
		 		}
		 		if (userRef != null) {
		 			containerData.put("USER_BO", userRef);
		 		}
		 		if (!Utils.isBlank(packagingItem)) {
		 			containerData.put("PACKAGING_ITEM",packagingItem);
		 		}

		 		// insert ContainerData record
		 		ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface)ServiceLocator.getService("ContainerDataBO");
		 		containerDataBO.dbCreate(containerData);

		 		// create Printed Doc
		 		Data docsToPrint = containerBO.getAllDocumentsForContainer(containerRef.getValue(), site);
		 		// One printed-document row is created for each document configured on the
		 		// container definition, and each starts in state READY. validateDocument later
		 		// changes a READY row to PRINTED when it is printed, and setDocumentToDone moves
		 		// any other READY rows of the same document to DONE.
		 		if (docsToPrint != null) {
			 		Data containerDocData = new Data();
			 		String docHandle = null;
			 		ContainerDataBOHandle containerDataHandle = new ContainerDataBOHandle(site, nextNumber);
			 		int size = docsToPrint.size();
			 		// Row x of the configured documents becomes row x of the insert data. Every
			 		// row points at the same new container-data handle, which is built from the
			 		// site and the chosen number.
			 		for (int x = 0; x < size; x++) {
			 			docHandle = docsToPrint.getString("HANDLE", null, x);
				 		containerDocData.put("CONTAINER_DOCUMENT_BO", docHandle, x);
				 		containerDocData.put("CONTAINER_DATA_BO", containerDataHandle.toString(), x);
				 		containerDocData.put("STATE", "READY", x);
			 		}
			 		containerDataBO.insertPrintedDoc(containerDataHandle, containerDocData);
		 		}

		 		ContainerInstanceRequest containerInstanceRequest = new ContainerInstanceRequest();
		 		containerInstanceRequest.setContainerNumber(nextNumber);

		 		// The response is built by reading the new instance back, so it holds the stored
		 		// state, the printed documents just inserted and an empty member list rather than
		 		// values copied from the request.
		 		containerInstanceResponse = this.readContainerInstance(containerInstanceRequest);

		 		return containerInstanceResponse;
			 } catch (BasicBOBeanException ex) {
		 		throw Exceptions.convert(ex);
		 	 }
	}

	/**
	 * Method to add custom data to the Container Number.
	 * 
	 * @param containerInstanceUpdateRequest
	 * @throws BusinessException 
	 */
	public void createContainerInstanceCustomData(
			ContainerInstanceUpdateRequest containerInstanceUpdateRequest)
			throws BusinessException {

		List<ContainerCustomDataDTO> containerCustomDataList= containerInstanceUpdateRequest.getContainerCustomDataList();
		ContainerCustomData containerCustomData=null;
		// A null list does nothing. An empty list still goes through and hands an empty Data to
		// insertCustomData, unlike updateContainerInstanceCustomData, which skips empty lists.
		if (containerCustomDataList!=null) {
			Data customData = new Data();

			// Get the site
			String site = CommonMethods.getSite();
			int ccdSize=containerCustomDataList.size();
			// The container-data handle comes from the session site and the request's container
			// number. Every custom-data row carries that same handle object as its owner.
			ContainerDataBOHandle dataHandle = new ContainerDataBOHandle(site, containerInstanceUpdateRequest.getContainerNumber());
			for (int i=0; i<ccdSize; i++) {
				ContainerCustomDataDTO ccd=containerCustomDataList.get(i);
				customData.put("DATA_FIELD", ccd.getAttribute(),i);
				customData.put("DATA_ATTR", ccd.getValue(),i);
				customData.put("CONTAINER_DATA_BO",dataHandle,i);
			}
			// The rows are wrapped with CONTAINER_DATA_BO as the owning column, which tells the
			// business object which key ties each attribute and value to the container instance.
			containerCustomData = new ContainerCustomData(customData, "CONTAINER_DATA_BO");
			try {
				ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface)ServiceLocator.getService("ContainerDataBO");
				containerDataBO.insertCustomData(containerCustomData);
			} catch (BasicBOBeanException ex) {
				throw Exceptions.convert(ex);
			}
		}
	}

	/**
	 * Method to update custom data to the Container Number.
	 * 
	 * @param containerInstanceUpdateRequest
	 * @throws BusinessException
	 */
	public void updateContainerInstanceCustomData(
			ContainerInstanceUpdateRequest containerInstanceUpdateRequest)
			throws BusinessException {

		List<ContainerCustomDataDTO> containerCustomDataList = containerInstanceUpdateRequest.getContainerCustomDataList();
		ContainerCustomData containerCustomData=null;
		// Only a non-empty list is written. saveContainer calls this method with whatever custom
		// data its request carries, so a save without custom data leaves the stored values as they
		// are.
		if (containerCustomDataList!=null && containerCustomDataList.size() > 0) {
			Data customData = new Data();
			
			// Get the site
			String site = CommonMethods.getSite();
			int ccdSize=containerCustomDataList.size();
			ContainerDataBOHandle dataHandle = new ContainerDataBOHandle(site, containerInstanceUpdateRequest.getContainerNumber());
			for (int i=0; i<ccdSize; i++) {
				ContainerCustomDataDTO ccd=containerCustomDataList.get(i);
				customData.put("DATA_FIELD", ccd.getAttribute(),i);
				customData.put("DATA_ATTR", ccd.getValue(),i);
				customData.put("CONTAINER_DATA_BO",dataHandle,i);
			}
			containerCustomData = new ContainerCustomData(customData, "CONTAINER_DATA_BO");
			try {
				ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface)ServiceLocator.getService("ContainerDataBO");
				containerDataBO.updateCustomData(containerCustomData);
			} catch (BasicBOBeanException ex) {
				throw Exceptions.convert(ex);
			}
		}
	}

	/**
	 * @param containerInstanceRequest
	 * @throws BusinessException 
	 * @throws InvalidContainerInstanceException 
	 * @return ContainerInstanceResponse
	 */
	@Override
	public ContainerInstanceResponse readContainerInstance(
			ContainerInstanceRequest containerInstanceRequest) throws InvalidContainerInstanceException, BusinessException {

		// The container-data handle is built from the session site and the requested number. The
		// reference placed in the response is this handle's string, not a value read from the row.
		String site = CommonMethods.getSite();
		String containerNumber = containerInstanceRequest.getContainerNumber();
		BOHandle containerDataHandle=new ContainerDataBOHandle(site,containerNumber);
		ContainerInstanceResponse containerInstanceResponse = null;
		List<ContainerCustomDataDTO> containerCustomDataList = null;
		List<ContainerPrintedDoc> containerPrintedDocList = null;
		List<ContainerMemberResponse> containerMemberList = null;

		// The main row is looked up by SITE and CONTAINER_NUMBER. Its custom data and printed
		// documents come back as nested Data under CONTAINER_CUSTOM_DATA and
		// CONTAINER_PRINTED_DOC, while members need a separate read keyed by the handle.
		Data containerDataRequestData = new Data();
		containerDataRequestData.put("SITE", site);
		containerDataRequestData.put("CONTAINER_NUMBER", containerNumber);

		Data containerMemberRequestData = new Data();
		containerMemberRequestData.put("CONTAINER_DATA_BO", containerDataHandle);

		try {
			ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface)ServiceLocator.getService("ContainerDataBO");
			Data cnDataResponseData = containerDataBO.dbRead(containerDataRequestData);
	
			// An unknown number ends the read with InvalidContainerInstanceException.
			// createContainerInstance, saveContainer's callers and the print path depend on this
			// to report a missing container.
			if (cnDataResponseData == null) {
				throw new InvalidContainerInstanceException(containerNumber);
			}
			containerInstanceResponse = new ContainerInstanceResponse();
			containerInstanceResponse.setContainerDataRef(containerDataHandle.toString());
			containerInstanceResponse.setSite(cnDataResponseData.getString("SITE", site));
			containerInstanceResponse.setContainerRef(cnDataResponseData.getHandle("CONTAINER_BO").toString());
			containerInstanceResponse.setContainerNumber(cnDataResponseData.getString("CONTAINER_NUMBER", containerNumber));
			containerInstanceResponse.setOperationRef(cnDataResponseData.getString("OPERATION_BO", null));
			containerInstanceResponse.setResourceRef(cnDataResponseData.getString("RESOURCE_BO", null));
			// A missing STATE reaches fromValue as an empty string. Missing operation, resource,
			// handling-unit number and packaging item stay null in the response.
			containerInstanceResponse.setState(
					ContainerInstanceState.fromValue(cnDataResponseData.getString("STATE", "")));
			containerInstanceResponse.setHandlingUnitNumber(
					cnDataResponseData.getString("HU_NUMBER", null));
			containerInstanceResponse.setPackagingItem(
					cnDataResponseData.getString("PACKAGING_ITEM", null));

			// The custom-data list is set only when the nested data exists. A missing child leaves
			// the response's list at whatever the response class starts with, and a present child
			// with zero rows gives an empty list.
			Data cnContainerCustomData = (Data) cnDataResponseData.get("CONTAINER_CUSTOM_DATA");
			if (cnContainerCustomData != null) {
				containerCustomDataList = new ArrayList<ContainerCustomDataDTO>();

				int size = cnContainerCustomData.size();
				for (int i = 0; i < size; i++) {
					ContainerCustomDataDTO ccd = new ContainerCustomDataDTO();
					ccd.setAttribute(cnContainerCustomData.getString("DATA_FIELD", "", i));
					ccd.setValue(cnContainerCustomData.getString("DATA_ATTR", "", i));

					containerCustomDataList.add(ccd);
				}
			containerInstanceResponse.setContainerCustomDataList(containerCustomDataList);
			}

			// Printed documents are mapped the same way as custom data: the list is set only when
			// the nested data exists, and each row keeps its document reference and its state.
			Data cnPrintedDocResponseData = (Data) cnDataResponseData.get("CONTAINER_PRINTED_DOC");
			if (cnPrintedDocResponseData != null) {
				containerPrintedDocList = new ArrayList<ContainerPrintedDoc>();
				
				int size = cnPrintedDocResponseData.size();
				for (int i = 0; i < size; i++) {
					ContainerPrintedDoc cpd = new ContainerPrintedDoc();
					cpd.setContainerDocumentRef(cnPrintedDocResponseData.getString("CONTAINER_DOCUMENT_BO", "", i));
					cpd.setState(
							ContainerPrintedDocState.valueOf(cnPrintedDocResponseData.getString("STATE", "", i)));

					containerPrintedDocList.add(cpd);
				}
			containerInstanceResponse.setContainerPrintedDocList(containerPrintedDocList);
			}
	
			// Members are read in a second call keyed by the container-data handle, because the
			// main row does not carry them. A null result leaves the member list unset, while an
			// empty result sets an empty list.
			ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface)ServiceLocator.getService("ContainerMemberBO");
			Data cnMemebrResponseData = containerMemberBO.dbRead(containerMemberRequestData);
			if (cnMemebrResponseData != null) {
				int size = cnMemebrResponseData.size();
				containerMemberList = new ArrayList<ContainerMemberResponse>();				
				for (int i = 0; i < size; i++) {
					ContainerMemberResponse cnMemberResponse = new ContainerMemberResponse();
					// Each member reference is rebuilt from the session site, the container number
					// and the row's SUB_ID as an int, so SUB_ID 3 of container C1 gives the handle
					// of member 3 in C1. A fractional SUB_ID would be cut to its integer part.
					ContainerMemberBOHandle containerMemberHandle = new ContainerMemberBOHandle(site, containerNumber,
							cnMemebrResponseData.getBigDecimal("SUB_ID", i).intValue());
					cnMemberResponse.setContainerMemberRef(containerMemberHandle.toString());
					// The member's container-data reference falls back to this container's handle
					// when the column is empty. Sub-container, item, SFC and shop-order references
					// are set only when the row has the handle, so a sub-container member has no
					// SFC reference and an SFC member has no sub-container reference.
					cnMemberResponse.setContainerDataRef(cnMemebrResponseData.getString("CONTAINER_DATA_BO", containerDataHandle.toString(), i));
					BOHandle subContainerHandle = cnMemebrResponseData.getHandle("CONTAINER_NUMBER_BO", i);
					if (subContainerHandle != null) {
						cnMemberResponse.setContainerNumberRef(subContainerHandle.toString());
					}
					BOHandle itemHandle = cnMemebrResponseData.getHandle("ITEM_BO", i);
					if (itemHandle != null) {
						cnMemberResponse.setItemRef(itemHandle.toString());
					}
					BOHandle sfcHandle = cnMemebrResponseData.getHandle("SFC_BO", i);
					if (sfcHandle != null) {
						cnMemberResponse.setSfcRef(sfcHandle.toString());
					}
					BOHandle shopOrderHandle = cnMemebrResponseData.getHandle("SHOP_ORDER_BO", i);
					if (shopOrderHandle != null) {
						cnMemberResponse.setShopOrderRef(shopOrderHandle.toString());
					}
	
					cnMemberResponse.setQuantity(cnMemebrResponseData.getBigDecimal("QTY", i));
					cnMemberResponse.setState(
							ContainerMemberState.valueOf(cnMemebrResponseData.getString("STATE", "DONE", i)));
					cnMemberResponse.setSubID(cnMemebrResponseData.getBigDecimal("SUB_ID", i));
					cnMemberResponse.setPackingLevelRef(cnMemebrResponseData.getString("PACKING_LEVEL_BO", "", i));
					cnMemberResponse.setRemoved(cnMemebrResponseData.getBoolean("REMOVED", i, Boolean.FALSE));
					// The nested member custom data sits under the key CONTAINER_MEMBER_CUSTOM_DAT
					// as the business object returns it. makeContainerInfoForMessage reads the
					// same key, so both places change together.
					Data cnMemberCustomData = (Data) cnMemebrResponseData.get("CONTAINER_MEMBER_CUSTOM_DAT", i);
					if (cnMemberCustomData != null) {
						int cnmcSize = cnMemberCustomData.size();
						List<ContainerMemberCustomData> containerMemberCustomDataList = new ArrayList<ContainerMemberCustomData>();
						for (int j = 0; j < cnmcSize; j++) {
							ContainerMemberCustomData cmcd = new ContainerMemberCustomData();
							cmcd.setAttribute(cnMemberCustomData.getString("DATA_FIELD", "", j));
							cmcd.setValue(cnMemberCustomData.getString("DATA_ATTR", "", j));
							containerMemberCustomDataList.add(cmcd);
						}
						cnMemberResponse.setContainerMemberCustomDataList(containerMemberCustomDataList);
					}
					containerMemberList.add(cnMemberResponse);
				}
				containerInstanceResponse.setContainerMemberList(containerMemberList);
			}
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
 		}
 		return containerInstanceResponse;
	}

	/**
	 * 
	 * @param containerInstanceRef
	 * @throws BusinessException 
	 * @throws InvalidContainerInstanceException 
	 * @return ReadContainerInstanceByReferenceResponse
	 */
	@Override
	public ReadContainerInstanceByReferenceResponse readContainerInstanceByReference(
			ObjectReference containerInstanceRef) throws InvalidContainerInstanceException, BusinessException {
		// The reference is parsed only to get the container number. readContainerInstance then
		// uses the session site, so a reference from another site is read as the same number at
		// the current site.
		ContainerDataBOHandle containerDataHandle = new ContainerDataBOHandle(containerInstanceRef.getRef());
		ContainerInstanceResponse readContainerInstance = this.readContainerInstance(new ContainerInstanceRequest(containerDataHandle.getContainerNumber()));
		ReadContainerInstanceByReferenceResponse result = new ReadContainerInstanceByReferenceResponse();
		// The result is filled by bean mapping from the plain read. OVERWRITE_INITIALIZED_VALUES
		// lets the copied properties replace any defaults already present in the new response
		// object.
		BeanMappingUtils.map(readContainerInstance, result,BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
		return result;
	}

	/**
	 * 
	 * @param containerInstanceState
	 * @throws InvalidContainerStateException
	 */
	public void validateContainerInstanceStateForPacking(
			ContainerInstanceState containerInstanceState) throws InvalidContainerStateException {
		// Only CLOSED blocks packing. OPEN, REOPEN and a null state all pass, which is why a
		// reopened container can take new members. The exception carries an empty status ID and
		// the text CLOSED.
		if (containerInstanceState!=null && "CLOSED".equals(containerInstanceState.value())) {
			throw new InvalidContainerStateException("", "CLOSED");
		}
	}

	/**
	 * 
	 * @param containerInstanceState
	 * @throws InvalidContainerStateException
	 */
	public void validateContainerInstanceStateForUnpacking(
			ContainerInstanceState containerInstanceState) throws InvalidContainerStateException {
		// Unpacking follows the same rule as packing: only a CLOSED container refuses, and null or
		// any other state passes.
		if (containerInstanceState!=null && "CLOSED".equals(containerInstanceState.value())) {
			throw new InvalidContainerStateException("", "CLOSED");
		}
	}

	/**
	 * 
	 * @param containerInstanceRequest
	 * @throws BusinessException 
	 * @throws InvalidContainerInstanceException 
	 * @return ContainerInstanceState
	 */
	public ContainerInstanceState findContainerInstanceStateByContainerNumber(
			ContainerInstanceRequest containerInstanceRequest) throws InvalidContainerInstanceException, BusinessException {
		// Only the STATE property is read. A missing row throws InvalidContainerInstanceException
		// rather than returning null, so a null result can come only from fromValue.
		// unpackContainerMember and validateReopenContainer both depend on this lookup.
		String site = CommonMethods.getSite();
		String containerNumber = containerInstanceRequest.getContainerNumber();
		BOHandle containerDataBOHandle = new ContainerDataBOHandle(site, containerNumber);
		try {
			ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface)ServiceLocator.getService("ContainerDataBO");
			Data stateData = containerDataBO.getProperties(containerDataBOHandle, "STATE");
			
			if(stateData == null){
				throw new InvalidContainerInstanceException(containerNumber);
			}
			return  ContainerInstanceState.fromValue(stateData.getString("STATE", ""));
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex); 
		}
	}



    /**
     * The member handle is built from the container-data reference and the request's subID as an
     * int, so a request without a subID fails before any read. The container number used in the
     * error message comes from a second handle parsed from the same reference.
     */
    @Override
    public ContainerMemberState findContainerMemberState(ContainerMemberRequest containerMemberRequest)
            throws InvalidContainerMemberException, BusinessException {

        ContainerMemberState memberState = null;

        // Create the container member handle
        ContainerMemberBOHandle containerMemberBOHandle = new ContainerMemberBOHandle(
                new ContainerDataBOHandle(containerMemberRequest.getContainerDataRef()), containerMemberRequest.getSubID().intValue());

        // Create the container data handle
        ContainerDataBOHandle containerBOHandle = new ContainerDataBOHandle(containerMemberRequest.getContainerDataRef());

        try {
            // Get the container member properties
            ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator.getService("ContainerMemberBO");
            Data stateData = containerMemberBO.getProperties(containerMemberBOHandle,
                    "STATE, SFC_BO, CONTAINER_NUMBER_BO");

            // A missing member throws InvalidContainerMemberException with the subID as text and
            // the container number. Of the three properties requested, only STATE is turned into
            // the result.
            if (stateData == null) {
                throw new InvalidContainerMemberException((containerMemberRequest.getSubID()) + "",
                        containerBOHandle.getContainerNumber());
            }
            memberState = ContainerMemberState.fromValue(stateData.getString("STATE", ""));
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
        return memberState;
    }

    @Override
    public void validateSFCStatusWithActivityOptions(PackingSFCRequest packingSFCRequest)
            throws InvalidSFCException, InvalidSFCStatusForPackingException, BusinessException {

        // get site
        String site = CommonMethods.getSite();

        // get status for in queue, in work and done

        String sfcInQueueStatus = getStringSystemRule("SFC_INQUEUE_STATUS", site);
        // The in-queue, done and in-work status IDs come from the site's system rules, so the
        // comparisons below follow the site's setup rather than fixed values. A rule without a
        // setting yields null, and a null rule value never equals the SFC's status.
        String sfcDoneStatus = getStringSystemRule("SFC_DONE_STATUS", site);
        String sfcActiveStatus = getStringSystemRule("SFC_INWORK_STATUS", site);
        // Each of the three allowances defaults to true. Only an explicit Boolean in the activity
        // option can turn one off, so an option object whose flags are null behaves like no option
        // at all.
        boolean isAllowDoneSfc = true;
        boolean isAllowInqueueSfc = true;
        boolean isAllowActiveSfc = true;

        // Check for the pack unpack activity option
        PackingUnpackingActivityOption packUnpackActivityOption = packingSFCRequest.getPackingUnpackingActivityOption();

        // if the activity option is passed then check the values
        if (packUnpackActivityOption != null) {
            if (packUnpackActivityOption.isAllowDoneSfc() != null) {
                isAllowDoneSfc = packUnpackActivityOption.isAllowDoneSfc().booleanValue();
            }
            if (packUnpackActivityOption.isAllowInqueueSfc() != null) {
                isAllowInqueueSfc = packUnpackActivityOption.isAllowInqueueSfc().booleanValue();
            }
            if (packUnpackActivityOption.isAllowActiveSfc() != null) {
                isAllowActiveSfc = packUnpackActivityOption.isAllowActiveSfc().booleanValue();
            }
        }

        // create sfcHandle
        SFCBOHandle sfchandle = new SFCBOHandle(packingSFCRequest.getSfcRef());

        // resolve sfc data
        Data sfcData = getSFCPackingData(sfchandle);

        // getSFCPackingData returns null for an unknown SFC. The exception then names the SFC
        // parsed from the request's reference, because nothing was read.
        if (sfcData == null) {
            throw new InvalidSFCException(sfchandle.getSFC());
        }

        // The status ID is the status part of the SFC's STATUS_BO handle, and it is compared as a
        // string with the rule values.
        BOHandle sfcStatusHandle = sfcData.getHandle("STATUS_BO");
        StatusBOHandle sfcStatusBOHandle = StatusBOHandle.convert(sfcStatusHandle);

        String statusID = sfcStatusBOHandle.getStatus();

        // Statuses 407, 408 and 409 are never allowed for packing
		if (statusID != null && (isAllowDoneSfc || !statusID.equals(sfcDoneStatus))
				&& (isAllowInqueueSfc || !statusID.equals(sfcInQueueStatus))
				&& (isAllowActiveSfc || !statusID.equals(sfcActiveStatus)) && !statusID.equals("407")
				&& !statusID.equals("408") && !statusID.equals("409")) {
			// Packing passes only when the status is known, is not a disallowed done, in-queue or
			// in-work status, and is none of the three fixed IDs. For example, with
			// isAllowInqueueSfc false and the SFC's status equal to the in-queue rule value, the
			// second clause fails and execution falls through to the exception.
			return;
		}
		// Every other case ends here, including a null status ID. The exception carries the status
		// ID and an empty description.
		throw new InvalidSFCStatusForPackingException(statusID, "");
    }

    @Override
    public SfcPackingQuantityResponse resolveSfcQuantityAvailableToPack(
            SfcPackingQuantityRequest sfcPackingQuantityRequest) throws SFCPackedAlreadyException, BusinessException {
        SfcPackingQuantityResponse sfcPackingQuantityResponse = new SfcPackingQuantityResponse();
        ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator
                .getService("ContainerMemberBO");

        SFCBOHandle sfcBOHandle = new SFCBOHandle(sfcPackingQuantityRequest.getSfcRef());

        Data sfcData = getSFCPackingData(sfcBOHandle);

        // An unknown SFC is treated as having quantity zero rather than raising an error. With no
        // member rows either, such an SFC gets zero as its available quantity.
        BigDecimal sfcQuantity = sfcData != null ? sfcData.getBigDecimal("QTY") : BigDecimal.ZERO;

        try {
            Data dataForSfc = containerMemberBO.getContainerMemberDataForSfc(sfcBOHandle);

            // Any member row for this SFC means it is already packed in part or in full, so the
            // available quantity has to be reduced by what is already packed.
            boolean isSFCInContainer = !Utils.isEmpty(dataForSfc);

            BigDecimal sfcAvaiableQuantity = BigDecimal.ZERO;
            if (isSFCInContainer) {
                BigDecimal sumQuantity = containerMemberBO.getSfcQuantityInContainer(sfcBOHandle);
                String containerName = "";
                if (dataForSfc != null) {
					ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator
							.getService("ContainerDataBO");

					// The container name used in the error message comes from the
					// CONTAINER_DATA_BO in the member data, resolved to its container definition
					// handle. Its only purpose is to name where the SFC already sits.
					BOHandle containerHandle = containerDataBO
							.getProperties(dataForSfc.getHandle("CONTAINER_DATA_BO"), "CONTAINER_BO")
							.getHandle("CONTAINER_BO");

					containerName = ContainerBOHandle.convert(containerHandle).getName();
				}

                //if sfcQuantity equal to sumQuantity, it means the SFC had already packed in container so far.
                if (sfcQuantity.intValue() == sumQuantity.intValue()) {
                    throw new SFCPackedAlreadyException(sfcBOHandle.getSFC(), containerName);
                }

                // The available quantity is the SFC quantity minus the packed quantity, both as
                // ints. For example, an SFC of 10 with 4 already packed leaves 6.
                sfcAvaiableQuantity = BigDecimal.valueOf(sfcQuantity.intValue() - sumQuantity.intValue());
                sfcPackingQuantityResponse.setSfcPackingQuantity(sfcAvaiableQuantity);
            } else {
                // An SFC that is not in any container can be packed in full, so its whole quantity
                // is returned.
                sfcPackingQuantityResponse.setSfcPackingQuantity(sfcQuantity);
            }

            return sfcPackingQuantityResponse;
        } catch (BasicBOBeanException bex) {
            throw Exceptions.convert(bex);
        }
    }

    @Override
    public void packSFC(PackingSFCRequest packingSFCRequest) throws InvalidContainerInstanceException,
            InvalidSFCException, SFCPackedAlreadyException, InvalidContainerDefinitionException, SFCNotAllowedException,
            InvalidPackingMemberException, MaxSFCQuantityExceededOnPackLevelException, BusinessException {

        // package method for all PackingRequest handling
        PackingRequest packingRequest = new PackingRequest();
        packingRequest.setPackingSFCRequest(packingSFCRequest);

        // The request is wrapped without a process-lot part. Passing false sends packItem down the
        // SFC path, which runs the item, mixed-order and zero-availability checks and picks an
        // ITEM packing level.
        packItem(packingRequest, false);

    }

    @Override
    public void validatePackingSubContainer(PackingContainerRequest packingContainerRequest)
            throws SubContainerNotAllowedException, InvalidPackingMemberException, InvalidContainerInstanceException, SubContainerPackedAlreadyException, BusinessException {

        ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator
                .getService("ContainerDataBO");

        // The request's container-number reference is the sub container's container-data handle,
        // and its container-data reference is the top container's handle.
        ContainerDataBOHandle subContainerDataBOHandle = new ContainerDataBOHandle(
                packingContainerRequest.getContainerNumberRef());

        ContainerDataBOHandle topContainerDataBOHandle = new ContainerDataBOHandle(
                packingContainerRequest.getContainerDataRef());

        Data subContainerData = null;
        Data topContainerData = null;

        try {
            // getting the container data for subContainer
            subContainerData = containerDataBO.getProperties(subContainerDataBOHandle,
                    "CONTAINER_BO, STATE");
            // Both instances have to exist. Each missing one raises
            // InvalidContainerInstanceException naming its own container number.
            if (subContainerData == null) {
                throw new InvalidContainerInstanceException(subContainerDataBOHandle.getContainerNumber());
            }

            // getting the container data for topContainer
            topContainerData = containerDataBO.getProperties(topContainerDataBOHandle,
                    "CONTAINER_BO, STATE");
            if (topContainerData == null) {
                throw new InvalidContainerInstanceException(topContainerDataBOHandle.getContainerNumber());
            }

            // if subContainerData is not null, then check the subContainerData present in ContainerMember or not
            // subContainerData is present in the container member, then subContainer is already packed throw the exception
            // otherwise proceed the same
            if (subContainerData != null) {
                ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator
                        .getService("ContainerMemberBO");
                // A sub container that is already a member of any container is rejected. The
                // exception names the container holding it, taken from the CONTAINER_DATA_BO of
                // the member data, and the sub container's number.
                Data containerMemberData = containerMemberBO.getContainerMemberDataBySubContainer(subContainerDataBOHandle);
                if (containerMemberData != null && containerMemberData.size() > 0) {
                    throw new SubContainerPackedAlreadyException (ContainerDataBOHandle.convert(
                    		containerMemberData.getHandle("CONTAINER_DATA_BO")).getContainerNumber(),
                            subContainerDataBOHandle.getContainerNumber());
                }
            }

            // if they both are not null, then we need to check to see if the top container is allowed to package SubContainers
            if (subContainerData != null && topContainerData != null) {
                // get the subcontainers handle
                ContainerBOHandle subContainerHandle = ContainerBOHandle.convert(subContainerData.getHandle("CONTAINER_BO"));

                // get the name for the subcontainer
                String subContainerName = subContainerHandle.getName();
                // get the top container handle
                ContainerBOHandle topContainerBOHandle = ContainerBOHandle.convert(topContainerData.getHandle("CONTAINER_BO"));
                // validate the sub container can be packaged in the top container handle
                validatePackingSubContainer(subContainerName, topContainerBOHandle);
                // get the state of the top container
                String state = topContainerData.getString("STATE", "");
                // validate the topcontainer is in correct state for packing
                validateContainerInstanceStateForPacking(ContainerInstanceState.fromValue(state));
                // get the state of the sub container
                state = subContainerData.getString("STATE", "");
                // check the state of the container is closed or not, if not throw the container state exception
                if (!(state.equals("CLOSED"))) {
                    // The sub container has to be CLOSED while the top container must not be
                    // CLOSED, so a container can be nested only after it has been closed itself.
                    // These state checks run after the definition check, so a sub container not
                    // allowed by the top's packing levels fails there first.
                    throw new InvalidContainerStateException("", state);
                }
            }
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }

    }

	@Override
    public void packContainer(PackingContainerRequest packingContainerRequest) throws InvalidContainerInstanceException,
            SubContainerNotAllowedException, InvalidContainerDefinitionException, InvalidPackingMemberException,
            InvalidContainerStateException, MaxContainerQuantityExceededException, SubContainerPackedAlreadyException, BusinessException {

        Data memberData = new Data();

        ContainerDataBOHandle topContainerDataBOHandle = new ContainerDataBOHandle(
                packingContainerRequest.getContainerDataRef());
        ContainerCustomData topContainerMemberCustomData = null;
        Data topContainerData = null;
        Data topContainerDefinitionData = null;

        String subContainerDataHandleString = packingContainerRequest.getContainerNumberRef();
        ContainerDataBOHandle subContainerDataBOHandle = new ContainerDataBOHandle(subContainerDataHandleString);
        Data subContainerData = null;
        Data subContainerDefinitionData = null;

        // Each nested container counts as quantity 1. The same 1 is what
        // validateContainerQuantityForPackingContainer adds when it checks the top container's
        // MAX_QTY.
        BigDecimal containerQuantity = BigDecimal.valueOf(1.0);
        
        // Validate that the subContainer can be packed into the top container first
        validatePackingSubContainer(packingContainerRequest);
        
        // The full sub-container validation has already run before this block. The reads below
        // repeat part of that work, but they are needed to fill the member row.
        try {
            // getting the top container Definition
            ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator
                    .getService("ContainerDataBO");
            // This read result is not null-checked because validatePackingSubContainer has already
            // thrown for a missing top container.
            topContainerData = containerDataBO.getProperties(topContainerDataBOHandle,
                    "CONTAINER_BO, STATE");

            // verifying the top container definition and throwing the exception in case it is null
            BOHandle topContainerHandle = topContainerData.getHandle("CONTAINER_BO");
            ContainerBOHandle topContainerBOHandle = ContainerBOHandle.convert(topContainerHandle);
            topContainerDefinitionData =
                    containerBO.getProperties(topContainerBOHandle,
                            "MAX_QTY, CONTAINER_DATA_TYPE_BO, SFC_DATA_TYPE_BO");
            // A top container whose definition cannot be read throws
            // InvalidContainerDefinitionException with the definition name taken from the instance
            // row.
            if (topContainerDefinitionData == null) {
                throw new InvalidContainerDefinitionException(topContainerBOHandle.getName());
            }

            // getting the containerDefinition
            subContainerData = containerDataBO.getProperties(subContainerDataBOHandle,
                    "CONTAINER_BO, STATE");
            BOHandle subContainerHandle = subContainerData.getHandle("CONTAINER_BO");
            ContainerBOHandle subContainerBOHandle = ContainerBOHandle.convert(subContainerHandle);
            subContainerDefinitionData =
                    containerBO.getProperties(subContainerBOHandle,
                            "MAX_QTY, CONTAINER_DATA_TYPE_BO, SFC_DATA_TYPE_BO");

            if (subContainerDefinitionData == null) {
                throw new InvalidContainerDefinitionException(subContainerBOHandle.getName());
            }

            // The member row points at the sub container only through CONTAINER_NUMBER_BO. It
            // carries no SFC, item or shop order, and that absence is how other methods tell
            // container members from SFC members.
            memberData.put("CONTAINER_NUMBER_BO", subContainerDataBOHandle);

            List<ContainerMemberCustomData> memberCustomDataList = packingContainerRequest
                    .getContainerMemberCustomDataList();
            Data memberCustomData = null;

            if (memberCustomDataList != null) {
                memberCustomData = new Data();
                int size = memberCustomDataList.size();
                ContainerMemberCustomData cmcd = null;
                String dataField = null;
                String dataAttr = null;

                for (int i = 0; i < size; i++) {
                    cmcd = memberCustomDataList.get(i);
                    dataField = cmcd.getAttribute();
                    dataAttr = cmcd.getValue();

                    memberCustomData.put("DATA_FIELD", dataField, i);
                    memberCustomData.put("DATA_ATTR", dataAttr, i);
                    // Each custom-data row carries the sub container's handle string in both
                    // CONTAINER_DATA_BO and CONTAINER_NUMBER_BO. The wrapper is keyed by
                    // CONTAINER_MEMBER_BO, so the business object attaches the rows to the member
                    // it inserts.
                    memberCustomData.put("CONTAINER_DATA_BO", subContainerDataHandleString, i);
                    memberCustomData.put("CONTAINER_NUMBER_BO", subContainerDataHandleString, i);
                }
                topContainerMemberCustomData = new ContainerCustomData(memberCustomData, "CONTAINER_MEMBER_BO");
            }

            String memberState = null;
            // In-line processing stores the member as STORED; otherwise it is DONE. saveContainer
            // completes or signs off only members whose state is STARTED, so nested containers are
            // never acted on there.
            if (packingContainerRequest.isInLineProcess()) {
                memberState = "STORED";
            } else {
                memberState = "DONE";
            }

            memberData.put("QTY", containerQuantity);
            memberData.put("STATE", memberState);
            memberData.put("ARCHIVED", "false");

            // The sub container's name is checked once more against the top's CONTAINER packing
            // levels. validateContainerQuantityForPackingContainer then writes the matched packing
            // level onto the request and enforces its MAX_QTY with quantity 1. PACKING_LEVEL_BO is
            // read from the request only after that call, so moving that read above the call would
            // store a stale level.
            String subContainerName = subContainerBOHandle.getName();

            // validate packingSubContainer
            validatePackingSubContainer(subContainerName, topContainerBOHandle);

            // Validate total qty of sub containers in a top container
            validateContainerQuantityForPackingContainer(packingContainerRequest);
            
            // Get the packing level from the request
            memberData.put("PACKING_LEVEL_BO", packingContainerRequest.getPackingLevelRef());

            // The member is inserted under the top container's handle together with its optional
            // custom data. This insert is the only write this method makes.
            ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator
                    .getService("ContainerMemberBO");

            //inserting container member
            containerMemberBO.insertContainerMember(topContainerDataBOHandle, memberData, topContainerMemberCustomData);

        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }

    }

    @Override
    public void validatePackingProcessLot(PackingProcessLotRequest packingProcessLotRequest)
            throws InvalidContainerInstanceException, InvalidContainerDefinitionException,
            ProcessLotNotAllowedException, InvalidPackingMemberException, BusinessException {

        // The container number is taken from the reference only to name the container in error
        // messages. The container itself is read by its handle below.
        ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(packingProcessLotRequest.getContainerDataRef());

        String containerNumber = containerDataBOHandle.getContainerNumber();

        String processLotRef = packingProcessLotRequest.getProcessLotRef();

        ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle(processLotRef);
        String processLot = processLotHandle.getProcessLot();

        try {
            // get container data.
            ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator
                    .getService("ContainerDataBO");

            // A missing instance throws before any state or process-lot check. The extra
            // properties read here mirror those read by packProcessLot, which fetches this row
            // again after this validation passes.
            Data containerData = containerDataBO
                    .getProperties(containerDataBOHandle, "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO, CONTAINER_NUMBER");
            if (containerData == null) {
                throw new InvalidContainerInstanceException(containerNumber);
            }

            // get container Handle.
            ContainerBOHandle containerBOHandle = ContainerBOHandle.convert(containerData
                    .getHandle("CONTAINER_BO"));

            // verify state of container for packing
            String state = containerData.getString("STATE", "");
            // Only a CLOSED container rejects the process lot; OPEN and REOPEN containers go on to
            // the definition and lot checks.
            validateContainerInstanceStateForPacking(ContainerInstanceState.fromValue(state));

            // get container definition data
            Data containerDefinitionData = containerBO.getProperties(containerBOHandle,
                    "NAME, MAX_QTY, SFC_DATA_TYPE_BO");

            String containerName = containerBOHandle.getName();
            // The definition name in the exception comes from the instance's CONTAINER_BO handle,
            // because the definition row itself could not be read.
            if (containerDefinitionData == null) {
                throw new InvalidContainerDefinitionException(containerName);
            }

            // verify that the process lot is valid
            ProcessLotBOInterface processLotBO = (ProcessLotBOInterface) ServiceLocator.getService("ProcessLotBO");

            // The process lot has to be valid according to the process-lot BO, or
            // InvalidPackingMemberException is thrown naming the lot.
            boolean isValidProcessLot = processLotBO.isValid(processLotHandle);

            if (!isValidProcessLot) {
                throw new InvalidPackingMemberException(processLot);
            }

            // get containerDefinition packing level data.
            Data packLevelData = containerBO.getPackingLevelProperties(containerBOHandle,
                    "HANDLE, PACKING_LEVEL, PACKING_LEVEL_VALUE, MAX_QTY");

            // When the definition has no packing levels at all, this check is skipped and the lot
            // is accepted here. validateContainerQuantityForPackingProcessLot, called later from
            // packItem, rejects that case with ProcessLotNotAllowedException.
            if (packLevelData != null) {
                // restricted to pack process lot.
                boolean foundProcessLot = false;
                boolean allowPackProcessLot = false;
                // Any PROCESS_LOT row allows lot packing, and the first such row that accepts this
                // lot stops the scan. For example, with rows PROCESS_LOT "LOT-A" and ITEM "*" and
                // a lot named "LOT-B", packing is allowed but no row matches, so
                // InvalidPackingMemberException is thrown.
                for (int cont = 0; cont < packLevelData.size(); cont++) {
                    String processLotLevel = packLevelData.getString("PACKING_LEVEL", "", cont);
                    String processLotValue = packLevelData.getString("PACKING_LEVEL_VALUE", "", cont);

                    // if find the packing level like PROCESS_LOT, verify the process lot against the packing level value.
                    if (("PROCESS_LOT").equals(processLotLevel)) {
                        allowPackProcessLot = true;
                        // a null, empty or wildcard packing level value accepts any process lot.
                        if (processLotValue == null || processLot.equals(processLotValue) || processLotValue.equals("*")
                                || processLotValue.equals("")) {
                            foundProcessLot = true;
                            break;
                        }
                    }
                }
                // If no PROCESS_LOT row exists the container does not take lots at all, which is
                // reported with ProcessLotNotAllowedException rather than as an invalid member.
                if (!allowPackProcessLot) {
                    throw new ProcessLotNotAllowedException();
                }
                if (!foundProcessLot) {
                    throw new InvalidPackingMemberException(processLot);
                }
            }

        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }

    }



    /**
     * Packs the process lot into the container.
     *
     * @param packingProcessLotRequest Data value packingProcessLotRequest.
     * @throws com.sap.me.container.InvalidContainerInstanceException BO exception.
     * @throws com.sap.me.container.InvalidSFCException InvalidSFCException.
     * @throws com.sap.me.container.SFCPackedAlreadyException SFCPackedAlreadyException.
     * @throws com.sap.me.container.InvalidContainerDefinitionException BO exception.
     * @throws com.sap.me.container.InvalidPackingMemberException BO exception.
     * @throws com.sap.me.container.NotEnoughSFCQuantityException NotEnoughSFCQuantityException.
     */
    public void packProcessLot(PackingProcessLotRequest packingProcessLotRequest) throws InvalidContainerInstanceException, InvalidSFCException,
        SFCPackedAlreadyException, InvalidContainerDefinitionException, InvalidPackingMemberException,
        ProcessLotNotAllowedException, NotEnoughSFCQuantityException, BusinessException {

        // validate
        validatePackingProcessLot(packingProcessLotRequest);

        // All checks have already passed, so the container row read below is not null-checked
        // again.
        ContainerDataBOHandle containerDataBOHandle =
            new ContainerDataBOHandle(packingProcessLotRequest.getContainerDataRef());
        String processLotRef = packingProcessLotRequest.getProcessLotRef();
        // Get Process Lot BO Handle
        ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle(processLotRef);

        try {
            ContainerDataBOInterface containerDataBO =
                (ContainerDataBOInterface)ServiceLocator.getService("ContainerDataBO");
            Data containerData =
                containerDataBO.getProperties(containerDataBOHandle,
                    "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO, CONTAINER_NUMBER");
            ContainerBOHandle containerBOHandle =
                ContainerBOHandle.convert(containerData.getHandle("CONTAINER_BO"));
            // Get Container Name and SFC Pack Order
            Data containerDefinitionData =
                containerBO.getProperties(containerBOHandle, "NAME, MAX_QTY, SFC_PACK_ORDER");
            // A definition without SFC_PACK_ORDER is treated as "SFC". getProcessLotData
            // distinguishes only "FIFO" from every other value when it orders the lot's SFCs.
            String packOrder = containerDefinitionData.getString("SFC_PACK_ORDER", "SFC");

            // The lot data holds the SFCs of the lot that are not yet in any container, ordered as
            // requested and limited in count to the requested quantity.
            Data processLotData =
                getProcessLotData(processLotHandle.getProcessLot(), packingProcessLotRequest.getQuantity(), packOrder);
            if (processLotData != null) {
                int lotSfcSize = processLotData.size();

                // The requested quantity must be non-null here because its int value is taken
                // directly. This value is the budget that is spread over the lot's SFCs.
                int sfcQtyRequested =
                    packingProcessLotRequest.getQuantity().intValue();
                if (lotSfcSize > 0) {
                    BigDecimal sfcQuantity;
                    BigDecimal sfcQuantityToPack;
                    SFCBOHandle sfcHandle;
                    ItemBOHandle itemHandle;
                    ShopOrderBOHandle shopOrderHandle;
                    PackingSFCRequest packingSFCRequest = null;
                    // loop through the qty of sfcs to pack.
                    for (int i = 0; i < lotSfcSize && sfcQtyRequested > 0; i++) {
                        sfcQuantityToPack = null;
                        sfcHandle = SFCBOHandle.convert(processLotData.getHandle("SFC_BO", i));
                        sfcQuantity = processLotData.getBigDecimal("QTY", i);
                        itemHandle = ItemBOHandle.convert(processLotData.getHandle("ITEM_BO", i));
                        shopOrderHandle =
                            ShopOrderBOHandle.convert(processLotData.getHandle("SHOP_ORDER_BO", i));
                        // A row without a quantity leaves sfcQuantityToPack null and does not
                        // reduce the budget. packItem treats a null request quantity as
                        // "everything available", so such an SFC is packed in full.
                        if (sfcQuantity != null && sfcQuantity.intValue() <= sfcQtyRequested) {
                            sfcQtyRequested = sfcQtyRequested - sfcQuantity.intValue();
                        sfcQuantityToPack = sfcQuantity;
                        } else if (sfcQuantity != null && sfcQuantity.intValue() > sfcQtyRequested) {
                            sfcQuantityToPack = BigDecimal.valueOf(sfcQtyRequested);
                            sfcQtyRequested = 0;
                        }
                        // Each SFC gets its own request that copies the lot request's container,
                        // operation, resource, packing level, options and custom data. The lot
                        // request is attached as well, so packItem can validate and use the lot's
                        // packing level.
                        packingSFCRequest = new PackingSFCRequest();
                        packingSFCRequest.setContainerDataRef(packingProcessLotRequest.getContainerDataRef());
                        packingSFCRequest.setContainerMemberCustomDataList(packingProcessLotRequest.getContainerMemberCustomDataList());
                        
                        packingSFCRequest.setItemRef(itemHandle.toString());
                        packingSFCRequest.setOperationRef(packingProcessLotRequest.getOperationRef());
                        packingSFCRequest.setPackingLevelRef(packingProcessLotRequest.getPackingLevelRef());
                        packingSFCRequest.setPackingUnpackingActivityOption(packingProcessLotRequest.getPackingUnpackingActivityOption());
                        packingSFCRequest.setInLineProcess(packingProcessLotRequest.isInLineProcess());
                        packingSFCRequest.setQuantity(sfcQuantityToPack);
                        packingSFCRequest.setResourceRef(packingProcessLotRequest.getResourceRef());
                        packingSFCRequest.setSfcRef(sfcHandle.toString());
                        packingSFCRequest.setShopOrderRef(shopOrderHandle.toString());
                        PackingRequest packingRequest = new PackingRequest();
                        packingRequest.setPackingSFCRequest(packingSFCRequest);
                        packingRequest.setPackingProcessLotRequest(packingProcessLotRequest);
                        // Passing true makes packItem skip the SFC item and mixed-order checks and
                        // the zero-availability check, and validate the quantity against the
                        // PROCESS_LOT packing level instead of an ITEM level.
                        packItem(packingRequest, true);
                    }

                }

            }
        } catch (com.sap.me.frame.BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
    }

    /**
     * Validates if number of items in the container are at least equal to the minimum quantity specified in the container definition.
     *
     * @param closeContainerRequest Data value closeContainerRequest.
     * @throws com.sap.me.container.NotEnoughQuantitytoCloseException NotEnoughQuantitytoClose.
     * @throws com.sap.me.container.InvalidContainerDefinitionException BO exception.
     */
    public void validateCloseContainerMinimumQuantity(CloseContainerRequest closeContainerRequest) throws NotEnoughQuantitytoCloseException,
        InvalidContainerDefinitionException, BusinessException {
        String site = CommonMethods.getSite();
        String containerNumber = closeContainerRequest.getContainerNumber();
        String containerName = closeContainerRequest.getContainerName();
        // Both handles come from the session site and the request's name and number. They are not
        // cross-checked, so the name has to be the definition of that instance.
        ContainerBOHandle containerBOHandle = new ContainerBOHandle(site, containerName);
        ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(site, containerNumber);
        try {

            // The business objects come from the package-private lookup getters, not from the
            // injected containerBO field.
            ContainerMemberBOInterface containerMemberBO = getContainerMemberBOService();

            Data packLevelProperties =
                getContainerBOService().getPackingLevelProperties(containerBOHandle, "HANDLE,MIN_QTY");
            // A definition without packing-level properties is reported as an invalid definition,
            // even though its MIN_QTY values could not be checked.
            if (packLevelProperties == null) {
                throw new InvalidContainerDefinitionException(containerName);
            }
            // Quantities packed so far, one row per packing level, with the level handle under
            // PACKING_LEVEL_BO and the total under QTY.
            Data packLevelQuantityPerLevel = containerMemberBO.getQtyPerLevelForContainerData(containerDataBOHandle);

            for (int propIndex = 0; propIndex < packLevelProperties.size(); propIndex++) {
                BigDecimal requiredMinQTY = packLevelProperties.getBigDecimal("MIN_QTY",propIndex);
                    // Levels without a minimum, or with a minimum of zero, are skipped. Only int
                    // values are compared, so a minimum of 0.5 counts as zero.
                    if (requiredMinQTY != null && requiredMinQTY.intValue() != 0) {
                        // A level that requires a minimum in a container with nothing packed fails
                        // at once, with the required minimum in the exception.
                        if (packLevelQuantityPerLevel == null) {
                            throw new NotEnoughQuantitytoCloseException(requiredMinQTY);
                        }
                        boolean foundPackingLevelBO = false;
                        for (int qtyIndex = 0; qtyIndex < packLevelQuantityPerLevel.size(); qtyIndex++) {
                            String packingLevelHandle =
                                packLevelQuantityPerLevel.getString("PACKING_LEVEL_BO", "",
                                    qtyIndex);
                            BigDecimal qty =
                                packLevelQuantityPerLevel.getBigDecimal("QTY", qtyIndex,
                                    BigDecimal.ZERO);
                            // Level handles are matched ignoring case, and every packed row is
                            // compared with the level, not just the first one.
                            if (packLevelProperties.getString("HANDLE", "" ,propIndex).equalsIgnoreCase(
                                packingLevelHandle)) {
                                foundPackingLevelBO = true;
                                // A matched level with too little packed throws. For example,
                                // MIN_QTY 5 with 3 packed throws, while 5 packed passes. A packed
                                // row without QTY counts as zero.
                                if (qty != null && qty.intValue() < requiredMinQTY.intValue()) {
                                    throw new NotEnoughQuantitytoCloseException(requiredMinQTY);
                                }
                            }
                        }
                        // A level that requires a minimum but has no packed row at all fails too.
                        // For example, two levels with minimum 2 where only the first has members
                        // fails on the second.
                        if (!foundPackingLevelBO) {
                            throw new NotEnoughQuantitytoCloseException(requiredMinQTY);
                        }
                    }
                }

        } catch (com.sap.me.frame.BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.sap.me.container.ContainerProductionServiceInterface#saveContainer(com
     * .sap.me.container.SaveContainerRequest)
     */
    @Override
    public SaveContainerResponse saveContainer(SaveContainerRequest containerDoneRequest)
        throws InvalidContainerInstanceException, InvalidContainerStateException, BusinessException {
        SaveContainerResponse response = null;
        String site = CommonMethods.getSite();
        // The inputs used are container number and container custom data
        // (optional)
        String containerNumber = containerDoneRequest.getContainerNumber();
        ContainerBOHandle containerBOHandle = null;
        // The SFC business object is fetched before the try and is used only to read each member
        // SFC's status.
        SFCBOInterface sfcBO = (SFCBOInterface)ServiceLocator.getService("SFCBO");
        try {
            ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(site, containerNumber);
            ContainerDataBOInterface containerDataBO =
                (ContainerDataBOInterface)ServiceLocator.getService("ContainerDataBO");
            Data containerDataInfo =
                containerDataBO.getProperties(containerDataBOHandle, "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO");
            // A missing instance throws InvalidContainerInstanceException, and in that case no
            // hook runs and no response is returned.
            if (containerDataInfo == null) {
                throw new InvalidContainerInstanceException(containerNumber);
            } else {
                // Get the container BO
                containerBOHandle = ContainerBOHandle.convert(containerDataInfo.getHandle("CONTAINER_BO"));
                String state = containerDataInfo.getString("STATE", null);
                // A CLOSED container cannot be saved. closeContainer calls this method before it
                // writes CLOSED, which is why the order there matters.
                if (state.equals("CLOSED")) {
                    throw new InvalidContainerStateException("", "CLOSED");
                }
                // Update container instance custom data
                ContainerInstanceUpdateRequest containerInstanceUpdateRequest = new ContainerInstanceUpdateRequest();
                containerInstanceUpdateRequest.setContainerNumber(containerDoneRequest.getContainerNumber());
                containerInstanceUpdateRequest.setContainerCustomDataList(containerDoneRequest.getContainerCustomDataList());
                // Custom data is updated before any SFC is touched. An empty or missing list
                // leaves the stored data unchanged.
                updateContainerInstanceCustomData(containerInstanceUpdateRequest);

                // get HU_MANAGED value
                Data properties = containerBO.getProperties(containerBOHandle, "HU_MANAGED");
                String huManaged = null;
                if (properties != null) {
                    huManaged = properties.getString("HU_MANAGED", null);
                }
                // get all the SFCs in the container. For SFCs that are not done and are in
                // started state, change their state, and remove the sfc from process lot
                // if the sfc is packed at process lot level
                ContainerMemberBOInterface containerMemberBO =
                    (ContainerMemberBOInterface)ServiceLocator.getService("ContainerMemberBO");
                // All members are read, including nested containers, but only rows with an SFC_BO
                // are acted on.
                Data containerMemberData = containerMemberBO.selectContainerMember(containerDataBOHandle);
                StatusBOHandle statusHandle = null;
                Data statusMeaningData = null;
                String sfcStatus = null;
                // The router list is placed on the response before the loop and filled as SFCs
                // complete. sendCollaborationMessage later matches these entries with each SFC.
                List<SfcRouterComplete> sfcRouterCompleteList = new ArrayList<SfcRouterComplete>();
                response = new SaveContainerResponse();
                response.setAutoCompleteRouterList(sfcRouterCompleteList);
                if (containerMemberData != null) {
                    int memberSize = containerMemberData.size();
                    for (int i = 0; i < memberSize; i++) {
                        BOHandle sfcHandle = containerMemberData.getHandle("SFC_BO", i);
                        BigDecimal memberSfcQty = containerMemberData.getBigDecimal("QTY", i);
                        String sfcMemberState = containerMemberData.getString("STATE", null, i);
                        BOHandle packagingLevelHandle =
                            containerMemberData.getHandle("PACKING_LEVEL_BO", i);
                        // The packing level name comes from the member's PACKING_LEVEL_BO and
                        // decides below whether the SFC is removed from its process lot.
                        ContainerPackingLevelBOHandle packingLevelBOHandle =
                            ContainerPackingLevelBOHandle.convert(packagingLevelHandle);
                        String packingLevel = packingLevelBOHandle.getPackingLevel();
                        if (sfcHandle != null) {
                            SFCBOHandle sfcBOHandle = SFCBOHandle.convert(sfcHandle);
                            // The status is reset for each member so that a status read for an
                            // earlier SFC is not used for one whose status cannot be read.
                            sfcStatus = null;
                            Data sfcStatusData = sfcBO.getProperties(sfcBOHandle, "STATUS_BO");
                            if (!Utils.isEmpty(sfcStatusData)) {
                                statusHandle = StatusBOHandle.convert(sfcStatusData.getHandle("STATUS_BO"));
                                statusMeaningData = StatusUtils.getStatusDescriptionData(statusHandle);
                                if (!Utils.isEmpty(statusMeaningData)) {
                                    // The value compared is the status description, not the status
                                    // ID, and it is compared with DONE ignoring case.
                                    sfcStatus = statusMeaningData.getString("STATUS_DESCRIPTION", null);
                                }
                            }
                            // If the sfc status is done then no need to complete router.
                            if (!Utils.isEmpty(sfcStatus) && !sfcStatus.equalsIgnoreCase("DONE")) {
                                // Complete the router for this SFC
                                Data sfcMemberdata = new Data();
                                // Only SFCs whose status description is known and is not DONE go
                                // on to completion or lot removal. An SFC with an unreadable
                                // status is skipped entirely.
                                sfcMemberdata.put("SFC_BO", sfcBOHandle);
                                sfcMemberdata.put("STATE", sfcMemberState);
                                sfcMemberdata.put("QTY", memberSfcQty);
                                // status check for sfcs as well as leave sfc in work flag
                                // this flag is set when the container is to be saved
                                // without completing the sfc
                                if (sfcMemberdata.getString("STATE", "").equals("STARTED") && !containerDoneRequest.isLeaveSfcInWork()) {
                                    String completeRouterRef = null;
                                    // Check if the request has the auto
                                    // complete SFC flag set
                                    if (containerDoneRequest.isAutoCompleteSfc()) {
                                        // With auto complete, the SFC is completed without
                                        // sign-off, and HU_MANAGED and AUTO_COMPLETE_SFC go along
                                        // as extra information. Otherwise it is only signed off
                                        // when the save is not in-line. An in-line save without
                                        // auto complete changes nothing and returns no router.
                                        sfcMemberdata.put("AUTO_COMPLETE_SFC", containerDoneRequest.isAutoCompleteSfc());
                                        sfcMemberdata.put("HU_MANAGED", huManaged);
                                        // changeSFCState with the complete flag set
                                        // and without sign off
                                        completeRouterRef = changeSFCState(sfcMemberdata, true, false);
                                    } else if (!containerDoneRequest.isInLineProcess()) {
                                        //call changeSFCState with sign off flag true if the request is not inlined
                                        completeRouterRef = changeSFCState(sfcMemberdata, false, true);
                                    }
                                    // Only completions that returned a router reference are
                                    // recorded, as a pair of SFC handle value and router
                                    // reference. This list is what the collaboration messages
                                    // later attach as COMPLETED_ROUTER_BO.
                                    if (completeRouterRef != null) {
                                        SfcRouterComplete sfcRouterComplete = new SfcRouterComplete();
                                        sfcRouterComplete.setRouterRef(completeRouterRef);
                                        sfcRouterComplete.setSfcRef(sfcBOHandle.getValue());
                                        sfcRouterCompleteList.add(sfcRouterComplete);
                                    }
                                }
                                // If the sfc is part of a process lot then remove the sfc
                                // from process lot.
                                if (packingLevel.equals("PROCESS_LOT")) {
                                    // Members packed at PROCESS_LOT level are removed from their
                                    // lot whatever their member state, as long as the SFC's status
                                    // is known and not DONE.
                                    removeFromProcessLot(sfcBOHandle);
                                }
                            }
                        }
                    }
                }

            }
            // The POST_CONTAINER_SAVE hook runs after every SFC has been handled. It gets the
            // container and container-data handles but no SFC or operation.
            executeHook("POST_CONTAINER_SAVE", containerBOHandle, containerDataBOHandle, null,
                null, null);
        } catch (com.sap.me.frame.BasicBOBeanException bex) {
            throw Exceptions.convert(bex);
        }
        return response;
    }




    public void closeContainer(CloseContainerRequest closeContainerRequest) throws InvalidContainerDefinitionException, InvalidContainerInstanceException, InvalidContainerStateException, NotEnoughQuantitytoCloseException, BusinessException {
        String site = CommonMethods.getSite();

        String containerNumber = closeContainerRequest.getContainerNumber();
        String containerName = closeContainerRequest.getContainerName();

        try {
            ContainerCustomData containerCustomData = null;

            // look up container by number
            ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(site, containerNumber);
            ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface)ServiceLocator.
                    getService("ContainerDataBO");

            Data containerDataInfo = containerDataBO.getProperties(containerDataBOHandle,
                    "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO");

            // The row read here also supplies the operation and resource used for the hooks and
            // the activity log after the container is closed.
            if (containerDataInfo == null) {
                throw new InvalidContainerInstanceException(containerNumber);
            }

            PackingUnpackingActivityOption puao = closeContainerRequest.getPackingUnpackingActivityOption();
            boolean isAutoCompleteSfc = false;
            // Auto complete is taken only from the activity option's getAutoCompleteSfc. Without
            // an option, or with a null value, the save does not auto complete.
            if(puao != null && puao.getAutoCompleteSfc() != null) {
                isAutoCompleteSfc = puao.getAutoCompleteSfc();
            }

            SaveContainerRequest saveContainerRequest = new SaveContainerRequest();
            // The close request is copied field by field, then auto-complete is set explicitly
            // because the default above applies, and leave-in-work because the two requests name
            // it differently (leaveSFCInWork, leaveSfcInWork).
            BeanMappingUtils.map(closeContainerRequest, saveContainerRequest);
            saveContainerRequest.setAutoCompleteSfc(isAutoCompleteSfc);
            saveContainerRequest.setLeaveSfcInWork(closeContainerRequest.isLeaveSFCInWork());
            // The save goes through the factory service, so the container is still open when
            // saveContainer checks its state. Its router list is kept for the collaboration
            // messages.
            SaveContainerResponse saveContainerResponse =  containerProductionService.getService().saveContainer(saveContainerRequest);

            List<ContainerCustomDataDTO> customDataList = closeContainerRequest.getContainerCustomDataList();
            // Custom data from the close request is written a second time, keyed by the
            // container-data reference from a fresh read, after the save has already applied the
            // same list.
            if (!Utils.isEmpty(customDataList)) {
                Data customData = new Data();

                ReadContainerInstanceByReferenceResponse readContainerInstanceByReferenceResponse =
                        containerProductionService.getService().readContainerInstanceByReference(new ObjectReference(containerDataBOHandle.toString()));
                String dataHandle = readContainerInstanceByReferenceResponse.getContainerDataRef();
                int number = customDataList.size();
                for (int y = 0; y < number; y++) {
                    ContainerCustomDataDTO customDataItem = customDataList.get(y);
                    customData.put("DATA_FIELD", customDataItem.getAttribute(), y);
                    customData.put("DATA_ATTR", customDataItem.getValue(), y);
                    customData.put("CONTAINER_DATA_BO", dataHandle, y);
                }

                if (!Utils.isEmpty(customData)) {
                    containerCustomData = new ContainerCustomData(customData, "CONTAINER_DATA_BO");
                    containerDataBO.updateCustomData(containerCustomData);
                }
            }

            // The minimum-quantity check runs after saveContainer, so any completions and
            // sign-offs made there have already happened. Only the CLOSED update and the steps
            // after it depend on this check passing.
            validateCloseContainerMinimumQuantity(closeContainerRequest);

            // update container data BO
            Data containerData = new Data();
            // Only STATE is updated, to CLOSED. From then on packing, unpacking and saving are
            // rejected until the container is reopened.
            containerData.put("STATE", "CLOSED");

            containerDataBO.updateContainerData(containerDataBOHandle, containerData);

            // The container definition handle here comes from the request's name rather than from
            // the stored CONTAINER_BO, and it is the one passed to the hooks and the number
            // drawing.
            ContainerBOHandle containerBOHandle = new ContainerBOHandle(site, containerName);

            OperationBOHandle operationBOHandle = null;
            // The operation and resource come from the stored instance row, not from the request.
            // Either one stays null when the row has no value for it.
            String operationBOHandleString = containerDataInfo.getString("OPERATION_BO", null);
            if (operationBOHandleString != null) {
                operationBOHandle = new OperationBOHandle(operationBOHandleString);
            }
            ResourceBOHandle resourceBOHandle = null;
            String resourceBOHandleString = containerDataInfo.getString("RESOURCE_BO", null);
            if (resourceBOHandleString != null) {
                resourceBOHandle = new ResourceBOHandle(resourceBOHandleString);
            }

            // The handling-unit steps run only when the request says PACKAGING and the definition
            // found by name and category is HU managed.
            if (ContainerCategory.PACKAGING.equals(closeContainerRequest.getContainerCategory())) {
                FindContainerByKeyFieldsRequest request = new FindContainerByKeyFieldsRequest();
                request.setContainerName(containerName);
                request.setContainerCategory(closeContainerRequest.getContainerCategory());

                ContainerConfigurationServiceInterface containerConfiguratioService = ServiceLocator
                        .getService(ContainerConfigurationServiceInterface.class);
                ContainerBasicConfiguration containerConfiguration = containerConfiguratioService
                        .findContainerByKeyFields(request);

                if (Boolean.TRUE.equals(containerConfiguration.isHuManaged())) {
                    ContainerDataDO containerDO = new ContainerDataDO();
                    containerDO.setContainerNumber(containerNumber);
                    containerDO.setSite(CommonMethods.getSite());
                    // The first domain row matching the site and number is used. The row exists
                    // because the same instance was read at the start of this method.
                    ContainerDataDO containersData = domainService.readByExample(containerDO).iterator().next();


                    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                            .getUserService("com.zaltero.globalization.DateGlobalizationService");
                    // One creation time is shared by every process-lot member built below.
                    DateTimeInterface currentDateTime = dateService.createDateTime();

                    ArrayList<ProcessLotMember> processLotMemberList = new ArrayList<ProcessLotMember>();
                    ContainerMembersResponse containerMembers = containerProductionService.getService()
                            .findContainerMembersByContainerNumber(new ContainerInstanceRequest(containerNumber));
                    CarrierTypeConfigurationServiceInterface carrierTypeConfigurationService = ServiceLocator
                            .getService(CarrierTypeConfigurationServiceInterface.class);

                    final String DEFAUULT_CARRIER_TYPE = "HU";

                    // The request's packaging item names the carrier type. A blank item falls back
                    // to the default type HU.
                    String carrierType = closeContainerRequest.getPackagingItem();
                    CarrierTypeBOHandle carrierTypeHandle = new CarrierTypeBOHandle(site, carrierType);

                    if (Utils.isBlank(carrierType)) {
                        carrierType = DEFAUULT_CARRIER_TYPE;
                        carrierTypeHandle = new CarrierTypeBOHandle(site, DEFAUULT_CARRIER_TYPE);
                    }

                    CarrierTypeFullConfiguration carrierConfiguration = null;
                    // If reading or checking a non-default carrier type raises a
                    // BusinessException, the method falls back to HU and checks it the same way. A
                    // failure while HU itself is being used is rethrown, so there is no further
                    // fallback.
                    try {
                        carrierConfiguration = carrierTypeConfigurationService
                                .readCarrierType(new ObjectReference(carrierTypeHandle.getValue()));
                        if (!CarrierTypeCategory.HANDLING_UNIT.equals(carrierConfiguration.getCarrierTypeCategory())) {
                            throw new InvalidCarrierTypeException(getCarrierTypeLabel(), carrierType);
                        }
                    } catch (BusinessException e) {
                        if (DEFAUULT_CARRIER_TYPE.equals(carrierType)) {
                            throw e;
                        }
                        carrierType = DEFAUULT_CARRIER_TYPE;
                        carrierTypeHandle = new CarrierTypeBOHandle(site, DEFAUULT_CARRIER_TYPE);
                        carrierConfiguration = carrierTypeConfigurationService
                                .readCarrierType(new ObjectReference(carrierTypeHandle.getValue()));
                        if (!CarrierTypeCategory.HANDLING_UNIT.equals(carrierConfiguration.getCarrierTypeCategory())) {
                            throw new InvalidCarrierTypeException(getCarrierTypeLabel(), carrierType);
                        }
                    }

                    // Positions are filled row by row: the column grows until it passes the
                    // carrier's column count and then wraps to 1 in the next row. For example, 3
                    // columns and 5 members give (1,1), (1,2), (1,3), (2,1), (2,2).
                    int row = 1;
                    int column = 1;

                    if (containerMembers != null) {
                        for (ContainerMemberResponse containerMember : containerMembers.getContainerMemberList()) {
                            ProcessLotMember processLotMember = new ProcessLotMember();
                            // Each process-lot member is the container member's SFC reference, so
                            // a nested container member adds an entry with a null context.
                            processLotMember.setMemberContext(containerMember.getSfcRef());
                            processLotMember.setCreatedDateTime(currentDateTime);

                            processLotMember.setRow(BigDecimal.valueOf(row));
                            processLotMember.setColumn(BigDecimal.valueOf(column));
                            processLotMemberList.add(processLotMember);
                            column++;
                            if (column > carrierConfiguration.getColumns().intValue()) {
                                column = 1;
                                row++;
                            }
                        }
                    }
                    ProcessLotServiceInterface processLotService = ServiceLocator
                            .getService(ProcessLotServiceInterface.class);

                    // A container without a handling-unit number gets one only when the definition
                    // has generateHu set. Otherwise the members are not written to any process
                    // lot.
                    if (Utils.isEmpty(containersData.getHuNumber())) {
                        if (Boolean.TRUE.equals(containerConfiguration.isGenerateHu())) {
                            Data numberData = new Data();
                            numberData.put("SITE", site);
                            numberData.put("NEXT_NUMBER_TYPE", "G");
                            numberData.put("NUMBER_OF_VALUES", BigDecimal.ONE);
                            // This draw uses number type "G" for the definition and checks the
                            // result against PACKAGING, the same ID type that
                            // isContainerNumberUsed maps to that category.
                            numberData.put("CONTAINER_BO", containerBOHandle.getValue());

                            NextNumberBOInterface nextNumberBO = (NextNumberBOInterface) ServiceLocator
                                    .getService("NextNumberBO");
                            Data idData = null;
                            String carrierId = null;
                            // draw numbers until one is not yet used by a packaging container
                            do {
                                idData = nextNumberBO.makeNextValues(numberData);

                                if (idData != null) {
                                    carrierId = idData.getString("ID", null);

                                    // The first unused number is stored as the container's
                                    // handling-unit number and becomes the name of a new process
                                    // lot that holds the carrier type and the member positions.
                                    // The loop then ends.
                                    if (!isContainerNumberUsed(site, carrierId, ContainerCategory.PACKAGING)) {
                                        containersData.setHuNumber(carrierId);
                                        domainService.update(containersData);
                                        ProcessLotConfiguration createProcessLotRequest = new ProcessLotConfiguration();
                                        createProcessLotRequest.setProcessLot(carrierId);
                                        createProcessLotRequest.setCarrierTypeRef(carrierTypeHandle.getValue());

                                        createProcessLotRequest.setProcessLotMemberList(processLotMemberList);
                                        processLotService.createProcessLot(createProcessLotRequest);
                                        break;
                                    }
                                }
                            } while (true);
                        }
                    } else {
                        // A container that already has a handling-unit number has the existing lot
                        // read and its whole member list replaced by the current members.
                        ProcessLotFullConfiguration carrierInstance = processLotService.readProcessLot(new ObjectReference(
                                new ProcessLotBOHandle(site, containersData.getHuNumber()).getValue()));
                        carrierInstance.setProcessLotMemberList(processLotMemberList);
                        processLotService.updateProcessLot(carrierInstance);
                    }
                }

            }



            // call hooks
            executeHook("POST_CONTAINER_CLOSE", containerBOHandle, containerDataBOHandle, null, operationBOHandle,
                    null);
            // After the close, the POST_CONTAINER_CLOSE and CALC_DIMENSIONS hooks run in that
            // order, then the activity log entry and finally the collaboration messages. All of
            // them see the container as CLOSED.
            executeHook("CALC_DIMENSIONS", containerBOHandle, containerDataBOHandle, null, operationBOHandle, null);

            // log activity
            logActivity(operationBOHandle, resourceBOHandle, containerDataBOHandle);

            // send message for collaboration
            sendCollaborationMessage(closeContainerRequest, saveContainerResponse);

        } catch (BasicBOBeanException bex) {
            throw Exceptions.convert(bex);
        }
    }

    /**
     * Reopening is refused for OPEN and REOPEN containers. A CLOSED container passes, and so does
     * an unknown state that fromValue turns into null, but a missing instance has already thrown
     * in the lookup.
     */
    public void validateReopenContainer(ReopenContainerRequest reopenContainerRequest)
            throws InvalidContainerStateException, BusinessException {

        ContainerInstanceRequest containerInstanceRequest = new ContainerInstanceRequest();
        containerInstanceRequest.setContainerNumber(reopenContainerRequest.getContainerNumber());

        ContainerInstanceState state = findContainerInstanceStateByContainerNumber(containerInstanceRequest);

        if (state != null && "OPEN".equals(state.value())) {
            throw new InvalidContainerStateException("", "OPEN");
        }
        if (state != null && "REOPEN".equals(state.value())) {
            throw new InvalidContainerStateException("", "REOPEN");
        }

    }

    public void reopenContainer(ReopenContainerRequest reopenContainerRequest)
            throws InvalidContainerStateException, BusinessException {

        // Validation runs before the write, so an open container is never touched. After the
        // update, the REOPEN_CONTAINER hook receives the name and number from the request.
        this.validateReopenContainer(reopenContainerRequest);

        String site = CommonMethods.getSite();
        String containerNumber = reopenContainerRequest.getContainerNumber();
        ContainerDataBOHandle containerDataHandle = new ContainerDataBOHandle(site, containerNumber);
        // REOPEN is not CLOSED, so the container accepts packing and unpacking again.
        setContainerState(containerDataHandle, "REOPEN");

        executeHook("REOPEN_CONTAINER", reopenContainerRequest);

    }

    @Override
    public ContainerMembersResponse findContainerMembersByContainerNumber(ContainerInstanceRequest containerInstanceRequest) throws InvalidContainerInstanceException, BusinessException {
        ContainerMembersResponse containerMembersResponse = null;
        String site = CommonMethods.getSite();

        ContainerDataBOHandle topContainerDataBOHandle = new ContainerDataBOHandle(site,
                containerInstanceRequest.getContainerNumber());

        try {
            ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface)
                    ServiceLocator.getService("ContainerMemberBO");

            Data memberData = containerMemberBO.selectContainerMember(topContainerDataBOHandle);
            // The result is null when the BO returns nothing or zero rows. closeContainer and
            // populateContainerWithMembers both check for null before they iterate.
            if (memberData != null) {
                containerMembersResponse = populateContainerMembersResponse(containerMembersResponse, memberData);
            }
            return containerMembersResponse;
        } catch (BasicBOBeanException bex) {
            throw Exceptions.convert(bex);
        }
    }

    /**
     * Returns a new response only when there are rows; with zero rows it returns the argument,
     * which its callers pass as null.
     */
    private ContainerMembersResponse populateContainerMembersResponse(ContainerMembersResponse containerMembersResponse, Data memberData) {
        int memberSize = memberData.size();
        if (memberSize > 0) {
            containerMembersResponse = new ContainerMembersResponse();
            List<ContainerMemberResponse> containerMemberList = new ArrayList<ContainerMemberResponse>();

            for (int i=0; i<memberSize; i++) {
                ContainerMemberResponse containerMemberResponse = new ContainerMemberResponse();

                // The member reference is the row's own HANDLE. CONTAINER_DATA_BO and
                // PACKING_LEVEL_BO are expected to be present because they are converted to
                // strings without a null check.
                containerMemberResponse.setContainerMemberRef(
                        memberData.getHandle("HANDLE", i).toString());

                containerMemberResponse.setContainerDataRef(
                        memberData.getHandle("CONTAINER_DATA_BO", i).toString());

                BOHandle subContainerHandle = memberData.getHandle("CONTAINER_NUMBER_BO", i);
                if (subContainerHandle != null) {
                    containerMemberResponse.setContainerNumberRef(subContainerHandle.toString());
                }

                BOHandle itemHandle = memberData.getHandle("ITEM_BO", i);
                if (itemHandle != null) {
                    containerMemberResponse.setItemRef(itemHandle.toString());
                }

                containerMemberResponse.setPackingLevelRef(
                        memberData.getHandle("PACKING_LEVEL_BO", i).toString());
                containerMemberResponse.setQuantity(memberData.getBigDecimal("QTY", i));

                BOHandle sfcHandle = memberData.getHandle("SFC_BO", i);
                if (sfcHandle != null) {
                    containerMemberResponse.setSfcRef(sfcHandle.toString());
                }

                BOHandle shopOrderHandle = memberData.getHandle("SHOP_ORDER_BO", i);
                if (shopOrderHandle != null) {
                    containerMemberResponse.setShopOrderRef(shopOrderHandle.toString());
                }

                // A missing STATE is reported as DONE. Custom data and the removed flag are not
                // filled here, unlike readContainerInstance.
                ContainerMemberState state = ContainerMemberState.valueOf(
                        memberData.getString("STATE", "DONE", i));
                containerMemberResponse.setState(state);

                containerMemberResponse.setSubID(memberData.getBigDecimal("SUB_ID", i));

                containerMemberList.add(containerMemberResponse);
            }
            containerMembersResponse.setContainerMemberList(containerMemberList);
        }
        return containerMembersResponse;
    }

    public ContainerMembersResponse findContainerMembersBySfc(FindContainerMembersBySfcRequest findContainerMembersBySfcRequest) throws InvalidSFCException, BusinessException {
        String sfcName = findContainerMembersBySfcRequest.getSfc();
        // The SFC name is checked first, so an unknown SFC gives InvalidSFCException rather than
        // an empty result.
        validateSfcByName(sfcName);
        ContainerMembersResponse containerMembersResponse = null;

        try {
            Data memberData = fetchMemberDataBySfc(sfcName);
            if (memberData != null) {
                containerMembersResponse = populateContainerMembersResponse(containerMembersResponse, memberData);
            }
            return containerMembersResponse;
        } catch (BasicBOBeanException bex) {
            throw Exceptions.convert(bex);
        }
    }

    /**
     * Throws InvalidSFCException when the SFC state service finds no SFC by that name at any
     * reachable scope of the service.
     */
    void validateSfcByName(String sfcName) throws BusinessException, InvalidSFCException {
        SfcStateServiceInterface sfcStateSrv = sfcStateService.getService();

        FindSfcByNameRequest findSfcByNameRequest = new FindSfcByNameRequest(sfcName);
        SfcBasicData sfcBasicData = sfcStateSrv.findSfcByName(findSfcByNameRequest);
        if (sfcBasicData == null) {
            throw new InvalidSFCException(sfcName);
        }
    }

    /**
     * The SFC handle is built from the session site and the plain name, and the member rows for
     * that SFC are returned as the BO gives them.
     */
    Data fetchMemberDataBySfc(String sfcName) throws BasicBOBeanException {
        String site = CommonMethods.getSite();
        SFCBOHandle sfcHandle = new SFCBOHandle(site, sfcName);

        ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface)
                ServiceLocator.getService("ContainerMemberBO");

        return containerMemberBO.getContainerMemberDataForSfc(sfcHandle);
    }

    public void unpackContainerMember(UnpackContainerMemberRequest unpackContainerMemberRequest)
            throws InvalidContainerStateException, InvalidContainerInstanceException, BusinessException {
        try {
            String memberRef = unpackContainerMemberRequest.getContainerMemberRef();

            // The container number is parsed from the member reference, and its state is then read
            // at the session site.
            ContainerMemberBOHandle containerMemberBOHandle = new ContainerMemberBOHandle(memberRef);
            String containerNumber = containerMemberBOHandle.getContainerNumber();


            ContainerInstanceRequest containerInstanceRequest = new ContainerInstanceRequest();
            containerInstanceRequest.setContainerNumber(containerNumber);

            ContainerInstanceState containerInstanceState =
                    findContainerInstanceStateByContainerNumber(containerInstanceRequest);
            // A CLOSED container refuses unpacking. Only after this check passes is the member row
            // deleted.
            validateContainerInstanceStateForUnpacking(containerInstanceState);

            ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface)
                    ServiceLocator.getService("ContainerMemberBO");
            containerMemberBO.deleteContainerMember(containerMemberBOHandle);
        } catch (BasicBOBeanException bex) {
            throw Exceptions.convert(bex);
        }
    }



	/**
	 * Reads and returns container print information. The returned information
	 * depends on whether a document or hook point has been specified in the
	 * request.
	 * 
	 * @param printContainerDataRequest
	 *            print data request
	 * @throws InvalidContainerInstanceException
	 *             thrown if container data used in the request is invalid
	 * @throws BusinessException
	 *             if the container print data cannot be read or another error
	 *             occurs
	 */
	public ContainerPrintInformationResponse readContainerPrintInformation(
			ContainerPrintInformationRequest printContainerDataRequest)
					throws InvalidContainerInstanceException, BusinessException {
		ContainerPrintInformationResponse response = new ContainerPrintInformationResponse();
		String site = CommonMethods.getSite();
		String containerNumber = printContainerDataRequest.getContainerNumber();
		String documentRef = printContainerDataRequest.getDocumentRef();
		String hookPoint = printContainerDataRequest.getHookPointRef();
		response.setSite(site);
		boolean print = true;
		try {
			DocumentBOHandle hDocumentBO = new DocumentBOHandle(documentRef);
			// A null hook point means the document may match any configured hook point.
			HookPointBOHandle hHookPointBO = hookPoint == null ? null : new HookPointBOHandle(hookPoint);
			ContainerDataBOHandle hContainerDataBO = new ContainerDataBOHandle(site, containerNumber);
			// validateDocument can change the stored document states from READY to PRINTED or DONE
			// while it decides, before any print data is assembled.
			print = validateDocument(hDocumentBO, hHookPointBO, hContainerDataBO);
			if (print) {
				// When printing is allowed, the response is replaced by the assembled print data.
				// The site set above therefore stays only on the not-allowed response.
				response = makeContainerPrintInfo(hContainerDataBO);
				response.setAllowPrint(true);
			} else {
				response.setAllowPrint(false);
			}
			return response;
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Gathers container information. This includes the basic container instance
	 * information, container member information, and custom data values.
	 * 
	 * @param hContainerDataBO
	 *            container data handle
	 * @throws BusinessException
	 *             if the container data cannot be fetched or another error
	 *             occurs
	 */
	private ContainerPrintInformationResponse makeContainerPrintInfo(ContainerDataBOHandle hContainerDataBO)
			throws BusinessException {
		Data filter = null;
		Data containerDataInfo = null;
		ContainerDataBOInterface containerDataBO = null;
		ContainerBOHandle hContainerBO = null;
		Data containerInfo = null;
		BigDecimal numberVal = null;
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");
		ContainerPrintInformationResponse printContainerDataResponse = new ContainerPrintInformationResponse();
		// Retrieve the Container Instance information
		ContainerInstanceResponse containerInstanceResponse = containerProductionService.getService()
				.readContainerInstance(new ContainerInstanceRequest(hContainerDataBO.getContainerNumber()));
		// The instance read happens before this block through the factory service, so its
		// InvalidContainerInstanceException passes out unchanged instead of being converted.
		try {
			// Retrieve the container data instance information
			filter = new Data("HANDLE", hContainerDataBO);
			containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");
			// The raw instance row is read as well, because the creation time is not part of the
			// instance response.
			containerDataInfo = containerDataBO.dbRead(filter);
			// Retrieve the container information
			hContainerBO = new ContainerBOHandle(containerInstanceResponse.getContainerRef());
			filter = new Data("HANDLE", hContainerBO.toString());
			// The definition row supplies the description and the dimension fields set below.
			containerInfo = containerBO.dbRead(filter);
			// Add the containerData container related information.
			printContainerDataResponse.setContainerDataRef(containerInstanceResponse.getContainerDataRef());
			printContainerDataResponse.setContainerDescription(containerInfo.getString("DESCRIPTION", null));
			printContainerDataResponse.setContainerNumber(containerInstanceResponse.getContainerNumber());
			printContainerDataResponse.setContainerName(hContainerBO.getName());
			printContainerDataResponse.setHandlingUnitNumber(containerInstanceResponse.getHandlingUnitNumber());
			// The stored creation time is parsed as ISO date and full ISO time. A value that
			// cannot be parsed leaves the created time null instead of failing the print.
			String date = containerDataInfo.get("CREATED_DATE_TIME").toString();
			try {
				printContainerDataResponse.setCreatedDateTime(dateService.parseToDateTime(DateFormatStyle.ISO,
						TimeFormatStyle.ISO_FULL, date));
			} catch (ParseException e) {
				printContainerDataResponse.setCreatedDateTime(null);
			}
			String val = null;
			val = containerInstanceResponse.getOperationRef();
			// The operation and resource references are turned into their names through the
			// configuration services, and each is set only when the instance has one.
			if (val != null) {
				OperationConfigurationServiceInterface operationConfigurationSrv = operationConfigurationService
						.getService();
				OperationKeyData operationKeyData = operationConfigurationSrv
						.findOperationKeyDataByRef(new ObjectReference(val));
				printContainerDataResponse.setOperation(operationKeyData.getOperation());
			}
			val = containerInstanceResponse.getResourceRef();
			if (val != null) {
				ResourceConfigurationServiceInterface resourceConfigurationSrv = resourceConfigurationService
						.getService();
				ResourceKeyData resourceKeyData = resourceConfigurationSrv
						.findResourceKeyDataByRef(new ObjectReference(val));
				printContainerDataResponse.setResource(resourceKeyData.getResource());
			}
			// The printed user is whoever is asking now, not the USER_BO stored with the instance.
			val = CommonMethods.getUserId();
			printContainerDataResponse.setUser(val);
			// get container Custom Attributes
			List<ContainerCustomDataDTO> containerCustomData = containerInstanceResponse.getContainerCustomDataList();
			// A container without custom data gets an empty list, so print templates never see a
			// null list.
			List<ContainerCustomDataDTO> resolvedContainerCustomData = containerCustomData == null ? new ArrayList<>(0)
					: containerCustomData;
			printContainerDataResponse.setContainerCustomDataList(resolvedContainerCustomData);
			String dyntag = "";
			// Each custom attribute also becomes a dynamic tag whose value is the attribute name
			// lowercased by the text service. For example, attribute LOT_NO gives the tag value
			// lot_no.
			for (int j = 0; containerCustomData != null && j < containerCustomData.size(); j++) {
				ContainerDynamicTag dyn = new ContainerDynamicTag();
				dyntag = containerCustomData.get(j).getAttribute();
				dyn.setAttribute(dyntag);
				dyn.setValue(textService.toLowerCase(dyntag));
				printContainerDataResponse.getContainerDynamicTags().add(dyn);
			}
			// Each dimension is copied only when the definition has it, so missing values keep the
			// response defaults.
			numberVal = containerInfo.getBigDecimal("HEIGHT");
			if (numberVal != null) {
				printContainerDataResponse.setHeight(numberVal);
			}
			numberVal = containerInfo.getBigDecimal("WIDTH");
			if (numberVal != null) {
				printContainerDataResponse.setWidth(numberVal);
			}
			numberVal = containerInfo.getBigDecimal("DEPTH");
			if (numberVal != null) {
				printContainerDataResponse.setDepth(numberVal);
			}
			numberVal = containerInfo.getBigDecimal("WEIGHT");
			if (numberVal != null) {
				printContainerDataResponse.setWeight(numberVal);
			}
			numberVal = containerInfo.getBigDecimal("MAX_FILL_WEIGHT");
			if (numberVal != null) {
				printContainerDataResponse.setMaxFillWeight(numberVal);
			}
			// Container Members
			ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator
					.getService("ContainerMemberBO");
			Data containerMemberRequestData = new Data();
			containerMemberRequestData.put("CONTAINER_DATA_BO", containerInstanceResponse.getContainerDataRef());
			// The members are read again in raw form only to get ITEM_DESCRIPTION. Row i of this
			// read is paired with member i of the instance response.
			Data cnMemebrResponseData = containerMemberBO.dbRead(containerMemberRequestData);
			ItemConfigurationServiceInterface itemConfigurationSrv = itemConfigurationService.getService();
			SfcStateServiceInterface sfcStateSrv = sfcStateService.getService();
			ShopOrderServiceInterface shopOrderSrv = shopOrderService.getService();
			List<ContainerMemberResponse> members = containerInstanceResponse.getContainerMemberList();
			int size = members.size();
			for (int i = 0; i < size; i++) {
				ContainerMemberResponse containerMemberResponse = members.get(i);
				ResolvedContainerMemberResponse resolvedContainerMemberResponse = new ResolvedContainerMemberResponse();
				resolvedContainerMemberResponse.setContainerNumber(containerInstanceResponse.getContainerNumber());
				if (containerMemberResponse.getItemRef() != null) {
					// Item, SFC and shop-order references are turned into their plain names by the
					// matching services. A member without a reference keeps that field empty.
					ItemKeyData itemData = itemConfigurationSrv
							.findItemKeyDataByRef(new ObjectReference(containerMemberResponse.getItemRef()));
					resolvedContainerMemberResponse.setItem(itemData.getItem());
				}
				if (containerMemberResponse.getSfcRef() != null) {
					SfcKeyData sfcKeyData = sfcStateSrv
							.findSfcKeyDataByRef(new ObjectReference(containerMemberResponse.getSfcRef()));
					resolvedContainerMemberResponse.setMemberSfc(sfcKeyData.getSfc());
				}
				if (containerMemberResponse.getShopOrderRef() != null) {
					ShopOrderKeyData shopOrderKeyData = shopOrderSrv
							.findShopOrderKeyDataByRef(new ObjectReference(containerMemberResponse.getShopOrderRef()));
					resolvedContainerMemberResponse.setShopOrder(shopOrderKeyData.getShopOrder());
				}
				resolvedContainerMemberResponse.setQuantity(containerMemberResponse.getQuantity());
				// A nested container member shows the sub container's number, parsed from its
				// container-data reference.
				if (containerMemberResponse.getContainerNumberRef() != null) {
					ContainerDataBOHandle hContainerDataBOMember = new ContainerDataBOHandle(
							containerMemberResponse.getContainerNumberRef());
					resolvedContainerMemberResponse.setMemberContainerNumber(hContainerDataBOMember.getContainerNumber());
				}
				resolvedContainerMemberResponse.setItemDescription(cnMemebrResponseData.getString("ITEM_DESCRIPTION",
						"", i));
				List<ContainerMemberCustomData> containerMemberCustomData = containerMemberResponse
						.getContainerMemberCustomDataList();
				resolvedContainerMemberResponse.setContainerMemberCustomDataList(containerMemberCustomData);
				int countOfContainermemberCustimData = containerMemberCustomData.size();
				String membertag = "";
				for (int j = 0; j < countOfContainermemberCustimData; j++) {
					ContainerMemberDynamicTag memberDynTag = new ContainerMemberDynamicTag();
					membertag = containerMemberCustomData.get(j).getAttribute();
					memberDynTag.setAttribute(membertag);
					// Member tags follow the same rule as container tags: the value is the
					// attribute name in lower case.
					memberDynTag.setValue(textService.toLowerCase(textService.toLowerCase(membertag)));
					resolvedContainerMemberResponse.getContainerMemberDynamicTags().add(memberDynTag);
				}
				printContainerDataResponse.getContainerMembers().add(resolvedContainerMemberResponse);
			}
			return printContainerDataResponse;
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * Checks whether the document may be printed for the container. A matching
	 * printed document in state READY is marked as printed.
	 * 
	 * @param hDocumentBO
	 *            document handle
	 * @param hHookPointBO
	 *            hook point handle
	 * @param hContainerDataBO
	 *            container data handle
	 * @return true if the document may be printed
	 * @throws BasicBOBeanException
	 *             if the printed documents cannot be read or updated
	 */
	private boolean validateDocument(DocumentBOHandle hDocumentBO, HookPointBOHandle hHookPointBO,
			ContainerDataBOHandle hContainerDataBO) throws BasicBOBeanException {
		Data printDocs = null;
		ContainerDataBOInterface containerDataBO = null;
		boolean print = false;
		containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");
		printDocs = containerDataBO.selectPrintedDoc(hContainerDataBO);
		if (printDocs != null) {
			// doc and Printed_Doc Member
			String containerDocHandle = null;
			ContainerDocumentBOHandle hContainerDocBO = null;
			String state = null;
			String handle = null;
			ContainerPrintedDocBOHandle hContainerPrintedDocBO = null;
			DocumentBOHandle docHandle;
			// A copy of the requested document handle is used for the ID and revision comparisons
			// in the loop.
			DocumentBOHandle printDocHandle = new DocumentBOHandle(hDocumentBO.toString());
			for (int x = 0; x < printDocs.size(); x++) {
				containerDocHandle = printDocs.getString("CONTAINER_DOCUMENT_BO", null, x);
				if (containerDocHandle != null) {
					hContainerDocBO = new ContainerDocumentBOHandle(containerDocHandle);
					docHandle = new DocumentBOHandle(hContainerDocBO.getDocument());
					// A row matches when the document IDs are equal, the revisions are equal or
					// either side is "#", and the hook point is unset or equals the one
					// configured. For example, a request for revision B matches a document
					// configured with revision "#".
					if (docHandle.getDocumentID().equals(printDocHandle.getDocumentID())
							&& (docHandle.getRevision().equals(printDocHandle.getRevision())
									|| "#".equals(docHandle.getRevision()) || "#".equals(printDocHandle.getRevision()))
							&& (hHookPointBO == null || hHookPointBO.toString().equals(hContainerDocBO.getHookPoint()))) {
						state = printDocs.getString("STATE", null, x);
						if (state != null) {
							// The first matching READY row is marked PRINTED both in the store and
							// in the local data, the other READY rows of that document are set to
							// DONE, and the method returns true at once.
							if (state.equals("READY")) {
								print = true;
								handle = printDocs.getString("HANDLE", null, x);
								hContainerPrintedDocBO = new ContainerPrintedDocBOHandle(handle);
								containerDataBO.updatePrintedDoc(hContainerPrintedDocBO, "PRINTED");
								printDocs.put("STATE", "PRINTED", x);
								setDocumentToDone(printDocs, printDocHandle.toString(), containerDataBO);
								return print;
							}
							// A matching PRINTED row allows a reprint, but the scan goes on in
							// case a READY row follows. Without any match, or with other states
							// only, the result is false.
							if (state.equals("PRINTED")) {
								print = true;
							}
						}
					}
				}
			}
		}
		return print;
	}

	/**
	 * Sets the document to done.
	 * 
	 * @param printDocs
	 *            documents to print
	 * @param printDocHandle
	 *            document to print handle
	 * @param containerDataBO
	 *            data interface
	 * @throws BasicBOBeanException
	 *             if the document cannot be set to done
	 */
	private void setDocumentToDone(Data printDocs, String printDocHandle, ContainerDataBOInterface containerDataBO)
			throws BasicBOBeanException {
		String containerDocHandle = null;
		ContainerDocumentBOHandle hContainerDocBO = null;
		String docHandle = null;
		String state = null;
		String handle = null;
		ContainerPrintedDocBOHandle hContainerPrintedDocBO = null;
		// The row just printed now reads PRINTED locally and is skipped. Other READY rows whose
		// document handle string equals the printed one exactly become DONE. For example, two
		// READY rows for the same document end as one PRINTED and one DONE.
		for (int x = 0; printDocs != null && x < printDocs.size(); x++) {
			containerDocHandle = printDocs.getString("CONTAINER_DOCUMENT_BO", null, x);
			if (containerDocHandle != null) {
				hContainerDocBO = new ContainerDocumentBOHandle(containerDocHandle);
				docHandle = hContainerDocBO.getDocument();
				if (docHandle.equals(printDocHandle)) {
					state = printDocs.getString("STATE", null, x);
					if (state != null && state.equals("READY")) {
						handle = printDocs.getString("HANDLE", null, x);
						hContainerPrintedDocBO = new ContainerPrintedDocBOHandle(handle);
						containerDataBO.updatePrintedDoc(hContainerPrintedDocBO, "DONE");
					}
				}
			}
		}
	}

	/**
	 * Validates the container definition being used.
	 * 
	 * @param site
	 *            site data is being used at
	 * @param containerName
	 *            container name
	 * @throws InvalidContainerDefinitionException
	 *             thrown if the container definition is not found
	 * @throws InvalidContainerStateException
	 *             thrown if the definition is not releasable
	 * @throws BusinessException
	 *             if the check cannot be completed or when an other error occurs
	 */
	private void validateContainerDefinitionForCreate(String site, String containerName)
			throws InvalidContainerDefinitionException, InvalidContainerStateException, BusinessException {
		// first check for active releasable container definition
		ContainerBOHandle containerRef = new ContainerBOHandle(site, containerName);
		try {
			Data containerInfo = containerBO.getProperties(containerRef, "HANDLE,STATUS_BO");
			if (containerInfo == null) {
				throw new InvalidContainerDefinitionException(containerName);
			}
			// The status handle is built from the definition's STATUS_BO, and its description
			// decides whether instances may be created.
			StatusBOHandle statusHandle = new StatusBOHandle(containerInfo.getString("STATUS_BO", ""));
			Data statusData = StatusUtils.getStatusDescriptionData(statusHandle);
			String statusDescription = statusData.getString("STATUS_DESCRIPTION", "");
			// Creation is allowed only when the description is exactly Releasable. The exception
			// carries the status ID and its description.
			if (!"Releasable".equals(statusDescription) || "Frozen".equals(statusDescription)) {
				throw new InvalidContainerStateException(statusHandle.getStatus(), statusDescription);
			}
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * Checks if the container number is already in use.
	 * 
	 * @param site
	 *            site container is being created at
	 * @param containerNumber
	 *            container number
	 * @param containerCategory
	 *            category instance will be created under
	 * @throws BusinessException
	 *             if the id check has problems
	 */
	private boolean isContainerNumberUsed(String site, String containerNumber, ContainerCategory containerCategory)
			throws BusinessException {
		Data checkIDs = new Data();
		checkIDs.put("SITE", site);
		// The same type mapping is used when createContainerInstance reserves an ID, so a number
		// reserved under "G" does not block the same number under "C".
		if (ContainerCategory.PACKAGING.equals(containerCategory)) {
			checkIDs.put("ID_TYPE", "G");
		} else {
			checkIDs.put("ID_TYPE", "C");
		}
		checkIDs.put("ID", containerNumber);
		try {
			IDUsedBOInterface idUsedBO = (IDUsedBOInterface) ServiceLocator.getService("IDUsedBO");
			Data usedData = idUsedBO.checkIDData(checkIDs);
			// Any entry found counts as used, so the number is free only when checkIDData returns
			// null.
			if (usedData == null) {
				return false;
			}
			return true;
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * Verifies if a sub container is allowed to be added to the specified top
	 * container.
	 * 
	 * @param subContainerName
	 *            sub-container name
	 * @param topContainerBOHandle
	 *            top-level container handle
	 * @throws SubContainerNotAllowedException
	 *             thrown if sub containers are not allowed
	 * @throws InvalidPackingMemberException
	 *             thrown if this sub-container is not a valid packing choice
	 *             for the top-level container
	 * @throws BusinessException
	 *             if the packing information of the top-level container cannot
	 *             be obtained or another error occurs
	 */
	private void validatePackingSubContainer(String subContainerName, ContainerBOHandle topContainerBOHandle)
			throws SubContainerNotAllowedException, InvalidPackingMemberException, BusinessException {
		try {
			// get the packing levels for container
			Data containerPackingLevels = containerBO.getPackingLevels(topContainerBOHandle);
			// A definition with no packing levels takes no sub containers at all.
			if (containerPackingLevels != null) {
				boolean foundContainer = false;
				boolean allowPackContainer = false;
				String containerLevel;
				String containerValue;
				int size = containerPackingLevels.size();
				// Any CONTAINER row allows nesting, and the first one whose value is empty, null,
				// "*" or the sub container's name accepts it. For example, a single row CONTAINER
				// BOX-S with a sub container BOX-L allows nesting but throws
				// InvalidPackingMemberException.
				for (int i = 0; i < size; i++) {
					containerLevel = containerPackingLevels.getString("PACKING_LEVEL", "", i);
					containerValue = containerPackingLevels.getString("PACKING_LEVEL_VALUE", "", i);
					if (containerLevel != null) {
						if ("CONTAINER".equals(containerLevel)) {
							allowPackContainer = true;
							if (containerValue == null || "".equals(containerValue) || "*".equals(containerValue)) {
								// is allowed to pack any container
								foundContainer = true;
								break;
							} else {
								// check if subContainerName is valid
								if (containerValue.equals(subContainerName)) {
									foundContainer = true;
									break;
								}
							}
						}
					}
				}
				// No CONTAINER row means nesting is not allowed for this definition, which is
				// reported apart from the case where nesting is allowed but this name does not
				// match.
				if (allowPackContainer == false) {
					throw new SubContainerNotAllowedException();
				}
				if (foundContainer == false) {
					throw new InvalidPackingMemberException(subContainerName);
				}
			} else {
				throw new SubContainerNotAllowedException();
			}
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * Executes a hook.
	 * 
	 * @param hookPoint
	 *            hook point
	 * @param hContainerBO
	 *            container handle
	 * @param hContainerDataBO
	 *            container data handle
	 * @param hSFCBO
	 *            SFC handle
	 * @param hOperationBO
	 *            operation handle
	 * @param workstationBOHandle
	 *            workstation handle
	 * @return holds run hook data
	 * @throws BusinessException
	 *             if the hook cannot be executed
	 */
	private Data executeHook(String hookPoint, ContainerBOHandle hContainerBO, ContainerDataBOHandle hContainerDataBO,
			SFCBOHandle hSFCBO, OperationBOHandle hOperationBO, WorkstationBOHandle workstationBOHandle) throws BusinessException {
		// The hook context carries the container, container data and SFC when given, plus the site
		// as a handle and as text. The operation goes in as a string.
		Data contextData = new Data();
		Data hookData = null;
		Data retVal = null;
		if (hContainerBO != null) {
			contextData.put("CONTAINER_BO", hContainerBO);
		}
		if (hContainerDataBO != null) {
			contextData.put("CONTAINER_DATA_BO", hContainerDataBO);
		}
		if (hSFCBO != null) {
			contextData.put("SFC_BO", hSFCBO);
		}
		String site = CommonMethods.getSite();
		contextData.put("CONTEXT_GBO", new SiteBOHandle(site));
		contextData.put("SITE", site);
		if (hOperationBO != null) {
			contextData.put("OPERATION_BO", hOperationBO.toString());
		}
		hookData = new Data();
		// The hook data always holds an SFC_BO key, even when it is null, together with the site,
		// user, hook point and a print quantity of 1. A workstation is added only when one is
		// given.
		hookData.put("SFC_BO", hSFCBO);
		hookData.put("SITE", CommonMethods.getSite());
		hookData.put("CONTEXT_LIST", contextData);
		hookData.put("HOOK_POINT", hookPoint);
		hookData.put("PRINT_QUANTITY", "1");
		hookData.put("USER_BO", CommonMethods.getUserRef());
		if (workstationBOHandle != null) {
			hookData.put("WORKSTATION_BO", workstationBOHandle.toString());
		}
		// Execute the hook
		try {
			HookBOInterface hookBO = (HookBOInterface) ServiceLocator.getService("HookBO");
			// The hook's output is returned as it is. packItem reads SFC_BO and VALID from it, and
			// the other callers ignore it.
			retVal = hookBO.execute(hookData);
			return retVal;
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}



	private String getStringSystemRule(String ruleName, String site) throws BusinessException {
		String rule = null;
		SystemRuleBOInterface systemRuleBO = (SystemRuleBOInterface) ServiceLocator.getService("SystemRuleBO");
		try {
			// The setting is cast to String, and null is the default when the rule has no setting
			// for the site.
			rule = (String) systemRuleBO.getSetting(ruleName, site, null);
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
		return rule;
	}

	/**
	 * Uses the operation's DEFAULT_RESOURCE_BO when set; otherwise reads the resource linked to its
	 * RESOURCE_TYPE_BO through RESOURCE_TYPE_RESOURCE. Returns null for a null operation or when
	 * neither path yields a handle.
	 */
	private ResourceBOHandle getResource(OperationBOHandle operationHandle) throws BusinessException {
		ResourceBOHandle resourceHandle = null;
		try {
			if (operationHandle != null) {
				// Only the two properties needed to choose a resource are requested. A missing
				// operation row leaves the result null.
				Data operationData = getOperationConfigServiceAdapter().getProperties(operationHandle,
						"RESOURCE_TYPE_BO,DEFAULT_RESOURCE_BO");
				if (operationData != null) {
					BOHandle resBOHandle = operationData.getHandle("DEFAULT_RESOURCE_BO");
					if (resBOHandle != null) {
						resourceHandle = ResourceBOHandle.convert(resBOHandle);
					} else {
						BOHandle resTypeBOHandle = operationData.getHandle("RESOURCE_TYPE_BO");
						ResourceTypeBOInterface resTypeBO = (ResourceTypeBOInterface) ServiceLocator
								.getService("ResourceTypeBO");
						// The resource type row is read by its handle. The resource comes from its
						// nested RESOURCE_TYPE_RESOURCE data, and a type without that data yields
						// null.
						Data resTypeData = resTypeBO.dbRead(new Data("HANDLE", resTypeBOHandle));
						if (resTypeData != null) {
							resTypeData = (Data) resTypeData.get("RESOURCE_TYPE_RESOURCE");
							if (resTypeData != null) {
								resourceHandle = ResourceBOHandle.convert(resTypeData.getHandle("RESOURCE_BO"));
							}
						}
					}
				}

			}
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
		return resourceHandle;
	}

	private Data getSFCPackingData(SFCBOHandle sfcHandle) throws BusinessException {
		Data data = null;
		try {
			SFCBOInterface sfcBO = (SFCBOInterface) ServiceLocator.getService("SFCBO");
			// The SFC row gives the fields that packing needs. Null or empty results are returned
			// as they are, without enrichment.
			data = sfcBO.getProperties(sfcHandle, "SFC, STATUS_BO, SHOP_ORDER_BO, ITEM_BO, QTY");

			if (data != null && data.size() > 0) {
				ItemBOInterface itemBO = (ItemBOInterface) ServiceLocator.getService("ItemBO");
				Data itemData = itemBO.getProperties(data.getHandle("ITEM_BO"), "CURRENT_REVISION");
				// The item's CURRENT_REVISION is copied in, PACKING_LEVEL is set to ITEM and the
				// SFC's site is added under the lowercase key site, so callers get one record with
				// all the fields they read.
				data.put("CURRENT_REVISION", itemData.get("CURRENT_REVISION"));

				data.put("PACKING_LEVEL", "ITEM");
				data.put("site", sfcHandle.getSite());
			}

			return data;
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * Checks that adding addQuantity keeps the quantity on packLevelRef within
	 * maxQuantityOnPackLevel; a null limit means no check. Only the first row for packLevelRef is
	 * checked, and when the list has rows but none for that level, addQuantity alone is checked
	 * against the limit. For example,
	 * 8 already packed plus 3 against a limit of 10 throws, while 8 plus 2 passes because only a
	 * strictly greater total fails.
	 */
	private void validateMaxQuantityOnPackLevelForPacking(BigDecimal maxQuantityOnPackLevel,
			ContainerDataBOHandle containerDataBOHandle, int addQuantity, String packLevelRef, boolean isSFC)
			throws MaxSFCQuantityExceededOnPackLevelException, MaxContainerQuantityExceededException {
		if (maxQuantityOnPackLevel != null) {
			ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator
					.getService("ContainerMemberBO");

			Data packLevelQuantityList = containerMemberBO.getQtyPerLevelForContainerData(containerDataBOHandle);

			if (packLevelQuantityList != null) {
				int size = packLevelQuantityList.size();
				for (int i = 0; i < size; i++) {
					String packingLevelHandle = packLevelQuantityList.getString("PACKING_LEVEL_BO", "", i);
					BigDecimal totalQTY = packLevelQuantityList.getBigDecimal("QTY", i);

					// A level row without QTY counts as zero already packed.
					if (totalQTY == null) {
						totalQTY = BigDecimal.valueOf(0);
					}

					if ((packingLevelHandle != null) && packingLevelHandle.equals(packLevelRef)) {
						int newTotalQuantity = totalQTY.intValue() + addQuantity;
						// The isSFC flag only decides which exception is thrown:
						// MaxContainerQuantityExceededException for containers,
						// MaxSFCQuantityExceededOnPackLevelException for SFCs and process lots.
						if (newTotalQuantity > maxQuantityOnPackLevel.intValue()) {
							if (!isSFC) {
								throw new MaxContainerQuantityExceededException();
							} else {
								throw new MaxSFCQuantityExceededOnPackLevelException();
							}
						} else {
							return;
						}
					}
				}
				if (addQuantity > maxQuantityOnPackLevel.intValue()) {
					if (!isSFC) {
						throw new MaxContainerQuantityExceededException();
					} else {
						throw new MaxSFCQuantityExceededOnPackLevelException();
					}
				}
			} else if (isSFC && (addQuantity > maxQuantityOnPackLevel.intValue())) {
				throw new MaxSFCQuantityExceededOnPackLevelException();
			} else if (!isSFC && (addQuantity > maxQuantityOnPackLevel.intValue())) {
				throw new MaxContainerQuantityExceededException();
			}
		}
	}

	/**
	 * Changes the state of a started SFC: completes it (quick complete when the SFC is not
	 * Active) or, when no completion is requested, signs it off.
	 *
	 * @param sfcPackingData     Contains BO Handle, quantity (QTY) and state (STATE) of the SFC.
	 * @return the router reference returned by the completion, or null
	 */
	private String changeSFCState(Data sfcPackingData, boolean complete, boolean signoff)
			throws InvalidSFCException, BusinessException, BasicBOBeanException {
		String completeRouterRef = null;
		if (sfcPackingData != null) {
			Data sfcData = new Data();

			String site = CommonMethods.getSite();
			sfcData.put("SITE", site);

			SFCBOHandle sfcBOHandle = SFCBOHandle.convert(sfcPackingData.getHandle("SFC_BO"));
			// The operation and resource come from the SFC's current routing step. When there is
			// none they are left out of the request.
			Data data = getCurrentOperationAndResource(site, sfcBOHandle);
			if (data != null) {
				sfcData.put("OPERATION_BO",
						OperationBOHandle.convert(data.getHandle("OPERATION_BO")));
				sfcData.put("RESOURCE_BO",
						ResourceBOHandle.convert(data.getHandle("RESOURCE_BO")));
			}
			sfcData.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
			sfcData.put("SFC_BO", sfcBOHandle);
			// The quantity is the member's quantity, so only what was packed is completed or
			// signed off.
			sfcData.put("QTY", sfcPackingData.getBigDecimal("QTY"));
			String activityID = CommonMethods.getActivityID();
			// The activity is taken from the request context when there is one, and the class
			// constant is used otherwise.
			sfcData.put("ACTIVITY", (activityID != null) ? activityID : ACTIVITY_ID);

			try {
				SFCBOInterface sfcBO = (SFCBOInterface) ServiceLocator.getService("SFCBO");
				Data sfcStatusData = sfcBO.getProperties(sfcBOHandle, "STATUS_BO");
				// An SFC without status data cannot be changed, so InvalidSFCException is thrown
				// before any service call.
				if (sfcStatusData == null) {
					throw new InvalidSFCException(sfcBOHandle.getSFC());
				}
				StatusBOHandle statusHandle = StatusBOHandle.convert(sfcStatusData.getHandle("STATUS_BO"));
				Data statusMeaningData = StatusUtils.getStatusMeaningData(statusHandle);
				boolean isQuickComplete = false;
				if (complete) {
					// An SFC whose status means Active is completed normally. Any other status is
					// completed with the quick variant.
					if (StatusUtils.meaningValue("Active", statusMeaningData)) {
						sfcData.put("QUICK_COMPLETE ", "false");
					} else {
						sfcData.put("QUICK_COMPLETE ", "true");
						isQuickComplete = true;
					}
				}
				// collect the extra information we might want to pass in the extraInformation
				// parameter
				String[] extraInfoProperties = {"HU_MANAGED", "AUTO_COMPLETE_SFC"};

				// Completion wins when both flags are set. In both branches only member data in
				// state STARTED leads to a service call, so the router reference stays null
				// otherwise.
				if (complete) {
					if ("STARTED".equals(sfcPackingData.getString("STATE", ""))) {
						SfcCompleteServiceInterface sfcCompleteServiceSrv = sfcCompleteService
								.getService();
						if (isQuickComplete) {
							// The request is mapped from the collected SFC data, and the extra
							// information is appended from the member data, so keys such as
							// HU_MANAGED reach the completion service.
							CompleteSfcQuickRequest request = (CompleteSfcQuickRequest) MapperFactory.mapToVO(sfcData,
									CompleteSfcQuickRequest.class);

							List<NameValueObject> extraInformation = request.getExtraInformation();
							mapExtraInformation(sfcPackingData, extraInformation, extraInfoProperties);
							request.setExtraInformation(extraInformation);
							CompleteSfcResponse completeResponse = sfcCompleteServiceSrv.completeSfcQuick(request);
							completeRouterRef = completeResponse.getRouterRef();
						} else {
							CompleteSfcRequest request = (CompleteSfcRequest) MapperFactory.mapToVO(sfcData,
									CompleteSfcRequest.class);
							List<NameValueObject> extraInformation = request.getExtraInformation();
							mapExtraInformation(sfcPackingData, extraInformation, extraInfoProperties);
							request.setExtraInformation(extraInformation);
							CompleteSfcResponse completeResponse = sfcCompleteServiceSrv.completeSfc(request);
							completeRouterRef = completeResponse.getRouterRef();
						}
					}
				} else if (signoff) {
					if ("STARTED".equals(sfcPackingData.getString("STATE", ""))) {
						// Each row of the SFC data becomes one administrative sign-off request.
						// Here that data has a single row, so one SFC is signed off.
						for (Data tmpData : sfcData) {
							tmpData.put("ADMINISTRATIVE_SIGNOFF", Boolean.TRUE);
							SignoffRequest signoffRequest = (SignoffRequest) MapperFactory.mapToVO(tmpData,
									SignoffRequest.class);
							try {
								signoffService.getService().signoffSfc(signoffRequest);
							} catch (BusinessException e) {
								throw Exceptions.convert(e);
							}
						}
					}
				}
			} catch (BasicBOBeanException ex) {
				throw Exceptions.convert(ex);
			}
		}
		return completeRouterRef;
	}

	private void mapExtraInformation(Data sfcData, List<NameValueObject> extraInformation,
									 String[] extraInfoProperties) {
		NameValueObject nameValueObject = null;
		for (int i = 0; i < extraInfoProperties.length; i++) {
			// Only properties with a non-null value are added, in the order of the array. For
			// example, HU_MANAGED null and AUTO_COMPLETE_SFC true give a single entry.
			if (sfcData.get(extraInfoProperties[i]) != null) {
				nameValueObject = new NameValueObject();
				nameValueObject.setName(extraInfoProperties[i]);
				nameValueObject.setValue(sfcData.get(extraInfoProperties[i]));
				extraInformation.add(nameValueObject);
			}
		}
	}

	private void logActivity(OperationBOHandle operationBOHandle, ResourceBOHandle resourceBOHandle,
							 ContainerDataBOHandle containerDataBOHandle) throws BusinessException {
		Data activityInfo = new Data();
		// The log entry records the close of this container data with the action CLOSED.
		activityInfo.put("EVENT", "basePacking:ContainerData");
		activityInfo.put("ACTION_CODE", "CLOSED");
		activityInfo.put("SITE", CommonMethods.getSite());
		activityInfo.put("ACTION_DETAIL_HANDLE", containerDataBOHandle);
		String activityId = CommonMethods.getActivityID();
		if (activityId == null) {
			// When the request context has no activity ID, the fixed activity PK020 is logged.
			activityId = "PK020";
		}
		activityInfo.put("ACTIVITY", activityId);
		// The operation and resource are logged only when the closed instance has them, and the
		// user is the one closing.
		if (operationBOHandle != null) {
			activityInfo.put("OPERATION_BO", operationBOHandle);
		}
		if (resourceBOHandle != null) {
			activityInfo.put("RESOURCE_BO", resourceBOHandle);
		}
		activityInfo.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		try {
			ActivityLogBOInterface activityLogBO = (ActivityLogBOInterface) ServiceLocator.getService("ActivityLogBO");
			activityLogBO.log(activityInfo);
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}

	}

	@SuppressWarnings("unchecked")
	private void sendCollaborationMessage(CloseContainerRequest closeContainerRequest,
										  SaveContainerResponse saveContainerResponse) throws BusinessException {
		try {
			String site = CommonMethods.getSite();
			// Messages are sent only when the site rule is explicitly true. A rule that is not set
			// counts as disabled.
			Boolean enabled = getBooleanSystemRule("ENABLE_COLLABORATION_MSGS", site);
			if (enabled != null && enabled) {
				ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(site,
						closeContainerRequest.getContainerNumber());
				// This snapshot of the container, its definition and its members is the base for
				// every message sent below. It is null when any of the three reads finds nothing,
				// and then no message is sent.
				Data containerInfo = makeContainerInfoForMessage(containerDataBOHandle);

				PackingUnpackingActivityOption packingUnpackingActivityOption = closeContainerRequest
						.getPackingUnpackingActivityOption();

				String itemFilter = null;
				String reportingStep = null;
				String operation = null;
				String sequence = null;
				List<Pattern> itemPatterns = null;
				if (packingUnpackingActivityOption != null) {
					itemFilter = packingUnpackingActivityOption.getErpItemFilter();
					reportingStep = packingUnpackingActivityOption.getErpReportingStep();
					operation = packingUnpackingActivityOption.getErpOperation();
					sequence = packingUnpackingActivityOption.getErpSequence();
					// Item patterns are built only when an activity option exists. Without one the
					// pattern list is null, so isItemSupported rejects every item and no
					// shop-order messages are sent.
					itemPatterns = getItemPatterns(itemFilter);
				}
				if (containerInfo != null) {

					Data sfcs = (Data) containerInfo.get("SFC_DATA");
					if (!Utils.isEmpty(sfcs)) {

						ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator
								.getService("ShopOrderBO");

						for (int i = 0; i < sfcs.size(); i++) {
							BOHandle sfcBOHandle = sfcs.getHandle("SFC_BO", i);
							if (sfcBOHandle != null) {
								// Each supported SFC gets its own copy of the snapshot, so the
								// fields set for one SFC do not carry over into the next SFC's
								// message.
								Data containerData = (Data) containerInfo.clone();
								BOHandle itemHandle = sfcs.getHandle("ITEM_BO", i);
								if (isItemSupported(itemPatterns, itemHandle)) {
									containerData.put("SITE", site);
									containerData.put("ITEM_BO", itemHandle);
									containerData.put("SFC_BO", sfcBOHandle);
									containerData.put("REPORTING_STEP", reportingStep);
									if (operation != null) {
										// Several operations may be given, separated by comma,
										// pipe or semicolon. For example, "OP1, OP2" gives two
										// OPERATION_BO rows for OP1 and OP2 with revision "#", and
										// a single name gives one handle. A blank entry adds no
										// row but keeps its index.
										String[] operations = operation.split("[,|;]");
										if (operations.length > 1) {
											Data operationsData = new Data();
											for (int j = 0; j < operations.length; j++) {
												if (!Utils.isBlank(operations[j])) {
													operationsData.put(
															"OPERATION_BO",
															new OperationBOHandle(site, operations[j].trim(), "#"), j);
												}
											}
											containerData.put("OPERATIONS_DATA", operationsData);
										} else {
											containerData.put("OPERATION_BO",
													new OperationBOHandle(site, operation, "#"));
										}
									}
									containerData.put("SEQUENCE", sequence);

									BOHandle shopOrderBOHandle = sfcs.getHandle("SHOP_ORDER_BO", i);
									containerData.put("SHOP_ORDER_BO", shopOrderBOHandle);
									containerData.put("QTY", sfcs.get("QTY", i));
									// add the router that was auto-completed for this SFC, if any
									checkAutoCompleteList:
									{
										// The labelled block looks up the router that was
										// auto-completed for this SFC and stops at the first entry
										// whose SFC reference equals this handle's value.
										if (saveContainerResponse != null) {
											if (!Utils.isEmpty(saveContainerResponse.getAutoCompleteRouterList())) {
												List<SfcRouterComplete> sfcRouterCompleteList = saveContainerResponse
														.getAutoCompleteRouterList();
												for (SfcRouterComplete sfcRouterComplete : sfcRouterCompleteList) {
													if (sfcBOHandle.getValue().equals(sfcRouterComplete.getSfcRef())) {
														containerData.put("COMPLETED_ROUTER_BO",
																sfcRouterComplete.getRouterRef());
														break checkAutoCompleteList;
													}
												}
											}
										}
									}
									Data shopOrderData = shopOrderBO.getProperties(shopOrderBOHandle,
											"SHOP_ORDER_TYPE_BO");
									// Messages are sent only when the shop order has a type. Every
									// such SFC goes to the EWM channel; PRODUCTION orders also get
									// a confirmation message and REPETITIVE orders a backflush
									// message.
									if ((shopOrderData != null) && (shopOrderData.size() > 0)) {
										containerData.copyFrom("SHOP_ORDER_TYPE_BO",
												shopOrderData);
										BOHandle shopOrderTypeBOHandle = shopOrderData.getHandle("SHOP_ORDER_TYPE_BO");
										String orderType = ShopOrderTypeBOHandle.convert(shopOrderTypeBOHandle)
												.getOrderName();
										containerData.put("EVENT", "baseContainerClose:SFC");
										Data oneSfcData = new Data();
										oneSfcData.put("SFC_BO", containerData.get("SFC_BO"));
										containerData.put("IDENTIFIER_LIST", getAssembledComponents(oneSfcData));
										containerData.put("COLLABORATION_DIRECTIVE_ATTACHMENT_POINT",
												"EWM_COLLABORATION_CONTAINER_CLOSE");

										CollaborationClient.sendMessage(site, "EWM_COLLABORATION_CONTAINER_CLOSE",
												containerData);

										if ("PRODUCTION".equals(orderType)) {// send cnfrm message
											CollaborationClient.sendMessage(site, "COLLABORATION_ERP_CONTAINER_CLOSED_CNFRM",
													containerData);
										} else if ("REPETITIVE".equals(orderType)) {// send backflush message
											CollaborationClient.sendMessage(site, "COLLABORATION_ERP_CONTAINER_CLOSED_BCKFL",
													containerData);
										}
										// Flagging the row keeps executeEwmCollaborationPerSfc
										// from sending a second message for an SFC that has
										// already been sent.
										sfcs.put("COLLABORATION_MESSAGE_SENT", Boolean.TRUE, i);
									}
								}
							}
						}
					}

					// send message without SHOP ORDER
					containerInfo.put("SITE", site);
					containerInfo.put("EVENT", "baseContainerClose:SFC");

					// The per-SFC sender gets a copy, so its changes to the current SFC fields do
					// not reach the container-level messages sent after it. It skips SFC_DATA rows
					// flagged COLLABORATION_MESSAGE_SENT.
					executeEwmCollaborationPerSfc((Data) containerInfo.clone());
					containerInfo.put("COLLABORATION_DIRECTIVE_ATTACHMENT_POINT",
							"EWM_COLLABORATION_CONTAINER_CLOSE_EWM_GOODS_RECEIPT_POST");

					// At the end the container itself is sent twice: to the EWM channel with the
					// goods-receipt attachment point, and to the general container-closed channel.
					CollaborationClient.sendMessage(site, "EWM_COLLABORATION_CONTAINER_CLOSE", containerInfo);
					CollaborationClient.sendMessage(site, "COLLABORATION_CONTAINER_CLOSED", containerInfo);
				}
			}
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	private void executeEwmCollaborationPerSfc(Data containerData) throws BusinessException, BasicBOBeanException {
		Data sfcData = (Data) containerData.get("SFC_DATA");
		if (sfcData != null) {
			for (int i = 0; i < sfcData.size(); i++) {
				Data oneSfcData = sfcData.extractRow(i);

				// Only rows that were not sent yet and that are SFC members are used; nested
				// containers have CONTAINER_NUMBER_BO and are skipped.
				if (!oneSfcData.getBoolean("COLLABORATION_MESSAGE_SENT", Boolean.FALSE)
						&& oneSfcData.getString("CONTAINER_NUMBER_BO") == null) {

					// The same containerData is overwritten for each row before it is sent, so
					// each message carries the current SFC's quantity, item, shop order,
					// description and assembled components.
					containerData.copyFrom("QTY", oneSfcData);
					containerData.copyFrom("SFC_BO", oneSfcData);
					containerData.copyFrom("ITEM_BO", oneSfcData);
					containerData.copyFrom("SHOP_ORDER_BO", oneSfcData);
					containerData.copyFrom("ITEM_DESCRIPTION", oneSfcData);
					containerData.put("IDENTIFIER_LIST", getAssembledComponents(oneSfcData));
					containerData.put("SFC_DATA", oneSfcData);
					containerData.put("COLLABORATION_DIRECTIVE_ATTACHMENT_POINT",
							"EWM_COLLABORATION_CONTAINER_CLOSE");
					CollaborationClient.sendMessage(containerData.getString("SITE"),
							"EWM_COLLABORATION_CONTAINER_CLOSE", containerData);
				}
			}
		}
	}



	private Data getAssembledComponents(Data data) throws BusinessException {
		Data assembledComponenets = new Data();
		// Assembled components are collected for every SFC row given. Each component is mapped to
		// Data and appended, so an SFC with none adds nothing and the result may be empty.
		for (int i=0; i < data.size(); i++) {
			AssembledComponentsRequest request = new AssembledComponentsRequest(data.getString("SFC_BO", i));
			AssembledComponentsResponse response = getAssemblyService().findAssembledComponentsBySfcRef(request);
			if (response != null) {
				List<AssembledComponent> assembledComponentsList = response.getAssembledComponentsList();
				for (AssembledComponent assembledComponent : assembledComponentsList) {
					Data assembledComponentData = MapperFactory.mapToData(assembledComponent);
					assembledComponenets.addAllRowsFrom(assembledComponentData);
				}
			}
		}
		return assembledComponenets;
	}

	private List<Pattern> getItemPatterns(String itemFilter) throws BusinessException {
		ArrayList<Pattern> patternList = new ArrayList<>();
		if(itemFilter != null) {
			// The filter is a comma-separated list of masks in which each "*" becomes ".*". Other
			// characters stay regex syntax as they are. For example, "ABC*,X1" gives the patterns
			// ABC.* and X1.
			String[] masks = itemFilter.split(","); 
			for(int i=0; i<masks.length; i++) {
				String mask = masks[i];
				String regexMask = mask.replaceAll("\\*", ".*");
				Pattern pattern = null;
				try{
					pattern = Pattern.compile(regexMask);
				}
				catch (PatternSyntaxException e){
					// An invalid mask is reported as business error 19171 carrying the mask as
					// ITEM_MASK.
					BasicBOBeanException ex = new BasicBOBeanException(19171, new Data("ITEM_MASK", mask));
					throw Exceptions.convert(ex);			
				}
				patternList.add(pattern);
			}
		} 
		return patternList;
	}

	private boolean isItemSupported(List<Pattern> itemPatterns, BOHandle itemBOHandle) {
		// An item is supported when its name without revision fully matches any pattern. A null or
		// empty pattern list supports no item.
		if(itemPatterns != null && itemPatterns.size() > 0) {			
			String itemName = ItemBOHandle.convert(itemBOHandle).getItem();
			for(int i=0; i<itemPatterns.size(); i++) {
				Pattern pattern = itemPatterns.get(i);
				if(pattern.matcher(itemName).matches()){
					return true;
				}
			}
			return false;
		} 
		return false;
	}

	private Boolean getBooleanSystemRule(String ruleName, String site) throws BusinessException {
		Boolean rule = null;
		SystemRuleBOInterface systemRuleBO = (SystemRuleBOInterface) ServiceLocator.getService("SystemRuleBO");
		try {			
			// The setting is cast to Boolean, and null is returned when the rule has no setting.
			rule = (Boolean) systemRuleBO.getSetting(ruleName, site, null);
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}		
		return rule;
	}

	private Data makeContainerInfoForMessage(ContainerDataBOHandle containerDataBOHandle) throws BusinessException {
		Data filter = null;
		Data containerDataInfo = null;
		String val = null;
		ContainerBOHandle containerBOHandle = null;
		Data containerInfo = null;
		Data containerMemberInfo = null;
		Data containerData = new Data();
		Data customData = null;
		Data sfcData = null;
		BigDecimal numberVal = null;

		try {
			filter = new Data("HANDLE",containerDataBOHandle);
			ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");
			containerDataInfo = containerDataBO.dbRead(filter);
			// A missing instance, definition reference or definition row returns null, which makes
			// sendCollaborationMessage skip all messages.
			if (containerDataInfo == null)
				return null;
			val = containerDataInfo.getString("CONTAINER_BO",null);
			if (val == null)
				return null;
			containerBOHandle = new ContainerBOHandle(val);
			filter = new Data("HANDLE",containerBOHandle.toString());
			containerInfo = containerBO.dbRead(filter);
			if (containerInfo == null)
				return null;
			filter = new Data("CONTAINER_DATA_BO",containerDataBOHandle.toString());
			ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator.getService("ContainerMemberBO");
			containerMemberInfo = containerMemberBO.dbRead(filter);
			if (containerMemberInfo != null) {
				if (sfcData == null)
					sfcData = new Data();
				int size = containerMemberInfo.size();
				// Each member becomes one SFC_DATA row, including nested containers whose SFC_BO
				// is null. The member's CONTAINER_NUMBER is stored under two keys.
				for (int x = 0; x < size; x++) {
					BigDecimal quantity = containerMemberInfo.getBigDecimal("QTY", x);
					sfcData.put("QTY", quantity, x);
					sfcData.put("CONTAINER_NUMBER", containerMemberInfo.getString("CONTAINER_NUMBER",null,x),x);
					sfcData.put("ITEM_DESCRIPTION", containerMemberInfo.getString("ITEM_DESCRIPTION",null,x),x);
					val = containerMemberInfo.getString("SFC_BO",null,x);
					sfcData.put("SFC_BO", val,x);
					sfcData.put("MEMBER_CONTAINER_NUMBER", containerMemberInfo.getString("CONTAINER_NUMBER",null,x),x);
					val = containerMemberInfo.getString("CONTAINER_NUMBER_BO",null,x);
					sfcData.put("CONTAINER_NUMBER_BO",val, x);
					val = containerMemberInfo.getString("ITEM_BO",null,x);
					sfcData.put("ITEM_BO",val,x);
					val = containerMemberInfo.getString("SHOP_ORDER_BO",null,x);
					sfcData.put("SHOP_ORDER_BO",val,x);
					customData = (Data) containerMemberInfo.get("CONTAINER_MEMBER_CUSTOM_DAT", x);
					if (customData != null)
						sfcData.put("CUSTOM_DATA",customData,x);
				}
			}
		 	// The container-level fields come from the instance and definition rows. Dimensions
		 	// are added only when present, and the stored USER_BO falls back to the current user.
		 	containerData.put("CONTAINER_DATA_BO", containerDataBOHandle.toString());
			containerData.put("CONTAINER_NUMBER", containerDataInfo.getString("CONTAINER_NUMBER",null));
			containerData.put("CONTAINER_DESCRIPTION", containerInfo.getString("DESCRIPTION", null));
		 	containerData.put("HU_MANAGED", containerInfo.get("HU_MANAGED"));
		 	containerData.put("HU_NUMBER", containerDataInfo.get("HU_NUMBER"));
		 	containerData.put("PACKAGING_MATERIAL", containerDataInfo.get("PACKAGING_ITEM"));
		 	containerData.put("DATE_TIME", containerDataInfo.get("CREATED_DATE_TIME"));
			
		 	numberVal = containerInfo.getBigDecimal("HEIGHT");		 	
		 	if (numberVal != null)
		 		containerData.put("HEIGHT", numberVal);
		 	numberVal = containerInfo.getBigDecimal("WIDTH");
		 	if (numberVal != null)
		 		containerData.put("WIDTH", numberVal);
		 	numberVal = containerInfo.getBigDecimal("DEPTH");
		 	if (numberVal != null)
		 		containerData.put("DEPTH", numberVal);
		 	numberVal = containerInfo.getBigDecimal("WEIGHT");
		 	if (numberVal != null)
		 		containerData.put("WEIGHT", numberVal);

		 	numberVal = containerInfo.getBigDecimal("MAX_FILL_WEIGHT");
		 	
		 	if (numberVal != null)
		 		containerData.put("MAX_FILL_WEIGHT", numberVal);
		 	containerData.put("CONTAINER_BO", containerBOHandle);
		 	val = containerDataInfo.getString("OPERATION_BO", null);
		 	if (val != null)
		 		containerData.put("OPERATION_BO", val);
		 	val = containerDataInfo.getString("RESOURCE_BO", null);
		 	if (val != null)
		 		containerData.put("RESOURCE_BO",val);
		 	val = containerDataInfo.getString("USER_BO", CommonMethods.getUserRef());
		 	containerData.put("USER_BO", val);
		 	customData = (Data) containerDataInfo.get("CONTAINER_CUSTOM_DATA");
		 	if(customData != null)
		 		containerData.put("CUSTOM_DATA", customData);
		 	if (sfcData != null)
		 		containerData.put("SFC_DATA", sfcData);
		 	return containerData;
		} catch (BasicBOBeanException ex) {        	
			throw Exceptions.convert(ex);
		} 
	}
	
	private Data getProcessLotData(String processLot, BigDecimal packQuantity, String packOrder) throws NotEnoughSFCQuantityException, BusinessException {
		String site = CommonMethods.getSite();
		ProcessLotBOInterface processLotBO = (ProcessLotBOInterface) ServiceLocator.getService("ProcessLotBO");
		ProcessLotBOHandle processLotBOHandle = new ProcessLotBOHandle(site,processLot);
		Data data = null;
		try {
			// The lot row is read first. A missing lot returns null or empty data, and
			// packProcessLot then packs nothing.
			data = processLotBO.getProperties(processLotBOHandle, "PROCESS_LOT");
			if(data != null && data.size() > 0) {
				// Without a positive quantity only the lot row is returned, so no SFC rows are
				// added.
				if(packQuantity != null && packQuantity.intValue() > 0) {
					boolean isSFCPackOrder = true;
					// Only FIFO turns the SFC ordering off; every other pack order, including the
					// default SFC, keeps it.
					if("FIFO".equals(packOrder)) {
						isSFCPackOrder = false;						
					}
					ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator.getService("ContainerMemberBO");
					Data procesLotSfcData = containerMemberBO.getPLNonContainerMembers(processLotBOHandle, isSFCPackOrder);
					// A lot whose SFCs all sit in containers, or that has none, is reported as not
					// having enough SFC quantity.
					if(procesLotSfcData == null) {
						throw new NotEnoughSFCQuantityException();
					}
					int lotSize = procesLotSfcData.size();
					int sfcCount = 0;
					for(int i=0; i<lotSize; i++) {
						BOHandle sfcBOHandle = procesLotSfcData.getHandle("SFC_BO", i);
						SFCBOHandle sfcHandle = SFCBOHandle.convert(sfcBOHandle);
						// SFCs already in a container are skipped, so the row index sfcCount
						// counts only SFCs that can still be packed.
						boolean isSFCInContainer = containerMemberBO.isPartOfContainer(sfcHandle.toString());
						if(!isSFCInContainer) {
							data.put("SFC_BO", sfcBOHandle, sfcCount);
							data.put("QTY", procesLotSfcData.getBigDecimal("QTY", i), sfcCount);
							data.put("STATUS_BO", procesLotSfcData.getHandle("STATUS_BO", i), sfcCount);
							data.put("SHOP_ORDER_BO", procesLotSfcData.getHandle("SHOP_ORDER_BO", i), sfcCount);
							data.put("ITEM_BO", procesLotSfcData.getHandle("ITEM_BO", i), sfcCount);
							sfcCount++;
							// Collection stops once the number of SFCs reaches the requested
							// quantity, counting SFCs rather than their quantities. For example, a
							// request of 3 takes at most 3 SFCs even when each holds 10.
							if(BigDecimal.valueOf(sfcCount).compareTo(packQuantity) >= 0) {
								break;
							}
						}
					}
				}				
			}
			return data;
		} catch (BasicBOBeanException bex) {
			throw Exceptions.convert(bex);
		}
	}
	
	private void validateContainerQuantityForPackingSFC(PackingSFCRequest packingSFCRequest, BigDecimal packSfcQuantity) throws InvalidContainerInstanceException, InvalidSFCException, InvalidContainerDefinitionException, SFCNotAllowedException, InvalidPackingMemberException, BusinessException {
		ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(packingSFCRequest.getContainerDataRef());
		String containerNumber = containerDataBOHandle.getContainerNumber();
		String sfcBOHandleString = packingSFCRequest.getSfcRef();
		SFCBOHandle sfcBOHandle = new SFCBOHandle(sfcBOHandleString);
		String sfc = sfcBOHandle.getSFC();
		
		BigDecimal addSfcQuantity = packSfcQuantity;
      
		try {
			ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");
			Data containerData = containerDataBO.getProperties(containerDataBOHandle, "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO, CONTAINER_NUMBER");
			if (containerData == null) {
				throw new InvalidContainerInstanceException(containerNumber);		
			}

			ContainerBOHandle containerBOHandle = ContainerBOHandle.convert(containerData.getHandle("CONTAINER_BO"));
			String state = containerData.getString("STATE", "");
			// A CLOSED container is rejected before the SFC and the definition are read.
			this.validateContainerInstanceStateForPacking(ContainerInstanceState.fromValue(state));

			Data sfcData = this.getSFCPackingData(sfcBOHandle);			
			if(sfcData == null){
				throw new InvalidSFCException(sfc);
			}

			Data containerDefinitionData = containerBO.getProperties(containerBOHandle, "NAME, MAX_QTY, SFC_DATA_TYPE_BO");
			String containerName = containerBOHandle.getName();
			if(containerDefinitionData == null){
			    throw new InvalidContainerDefinitionException(containerName);
			}

			// The SFC's item name and revision are what the ITEM packing levels are matched
			// against.
			String itemHandleString = sfcData.getString("ITEM_BO", null);
			ItemBOHandle itemHandle = new ItemBOHandle(itemHandleString);
			String itemName = itemHandle.getItem();
			String itemRevision = itemHandle.getRevision();		

			FindContainerPackagingLevelsRequest request = new FindContainerPackagingLevelsRequest();
			request.setContainerRef(containerBOHandle.getValue());
			request.setPackagingItem(packingSFCRequest.getPackagingItem());

			// The levels come from findContainerPackagingLevels, so PACKAGING containers use the
			// levels built from their carrier type and other containers use their definition's
			// levels.
			FindContainerPackagingLevelsResponse findContainerPackagingLevels = this.findContainerPackagingLevels(request);
			List<ContainerPackagingLevel> containerPackagingLevelList = findContainerPackagingLevels.getContainerPackagingLevelList();
			if(!containerPackagingLevelList.isEmpty()){
				ContainerPackingLevelBOHandle packingLevelHandle = null;
				boolean hasItemLevel = false;
				// get qty, packing level, packing level value
				for(int pack=0; pack<containerPackagingLevelList.size(); pack++){
					// get packing level, value
					ContainerPackagingLevel containerPackagingLevel = containerPackagingLevelList.get(pack);
					String packLevelString = containerPackagingLevel.getPackingLevel();
					String packLevelValueString = containerPackagingLevel.getPackingLevelValue();

					//check for ITEM level 
					if(packLevelString != null && packLevelString.equals("ITEM")){
						hasItemLevel = true;
						// check for *, blank or specific item
						if(packLevelValueString == null || packLevelValueString.equals("") || packLevelValueString.equals("*") || packLevelValueString.equals(itemName)){
							// The first ITEM level whose value is empty, "*" or this item's name
							// is used. Its handle comes from the definition BO, or from the level
							// reference when the BO has none, and is written onto the request for
							// packItem to store.
							packingLevelHandle = containerBO.getPackingLevelBOHandle(containerBOHandle, packLevelString, packLevelValueString, itemRevision);
							if(packingLevelHandle == null){
								packingLevelHandle = new ContainerPackingLevelBOHandle(containerPackagingLevel.getRef());
							}
							String sfcPackingLevelHandle = packingLevelHandle.toString();
							packingSFCRequest.setPackingLevelRef(sfcPackingLevelHandle);
							
							BigDecimal maxQTY = containerPackagingLevel.getMaxQty();
							// The SFC quantity being packed is added to what this level already
							// holds and checked against its MAX_QTY.
							this.validateMaxQuantityOnPackLevelForPacking(maxQTY, containerDataBOHandle, addSfcQuantity.intValue(), sfcPackingLevelHandle, true);

							break;
						}
					}// end if packlevel

				}//end for containerPackagingLevelList

				// With no ITEM level the SFC cannot be packed here. When ITEM levels exist but
				// none matches, nothing is set here, and validateSFCForContainer is the check that
				// rejects the unmatched item.
				if (!hasItemLevel) {
					throw new SFCNotAllowedException();
				}
			}else{
				throw new SFCNotAllowedException();
			}
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		} 
	}

	private void validateContainerQuantityForPackingContainer(PackingContainerRequest packingContainerRequest) 
			throws InvalidContainerInstanceException, InvalidContainerStateException, InvalidContainerDefinitionException, SubContainerNotAllowedException, InvalidPackingMemberException, MaxContainerQuantityExceededException, BusinessException {
		ContainerDataBOHandle topContainerDataBOHandle = new ContainerDataBOHandle(packingContainerRequest.getContainerDataRef());
		String topContainerNumber = topContainerDataBOHandle.getContainerNumber();
		Data topContainerData = null;
		Data topContainerDefinitionData = null;

		String subContainerDataHandleString = packingContainerRequest.getContainerNumberRef();
		ContainerDataBOHandle subContainerDataBOHandle = new ContainerDataBOHandle(subContainerDataHandleString);
		String subContainerNumber = subContainerDataBOHandle.getContainerNumber();
		Data subContainerData = null;
		Data subContainerDefinitionData = null;	

		try {
			ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");

			topContainerData = containerDataBO.getProperties(topContainerDataBOHandle, "CONTAINER_BO, STATE");
			if (topContainerData == null) {
				throw new InvalidContainerInstanceException(topContainerNumber);		
			}

			String state = topContainerData.getString("STATE", "");
			this.validateContainerInstanceStateForPacking(ContainerInstanceState.fromValue(state));

			BOHandle topContainerHandle = topContainerData.getHandle("CONTAINER_BO");
			ContainerBOHandle topContainerBOHandle = ContainerBOHandle.convert(topContainerHandle);

			topContainerDefinitionData = containerBO.getProperties(topContainerBOHandle, "MAX_QTY, CONTAINER_DATA_TYPE_BO, SFC_DATA_TYPE_BO");
			if (topContainerDefinitionData == null) {
				throw new InvalidContainerDefinitionException(topContainerBOHandle.getName());
			}
			
			subContainerData = containerDataBO.getProperties(subContainerDataBOHandle, "CONTAINER_BO, STATE");
			if (subContainerData == null) {
				throw new InvalidContainerInstanceException(subContainerNumber);		
			}			
			// sub container must be closed
			state = subContainerData.getString("STATE", "");
			// The sub container has to be CLOSED before it can be packed into another one.
			if (!state.equals("CLOSED")) {
				throw new InvalidContainerStateException("", state);
			}

			BOHandle subContainerHandle = subContainerData.getHandle("CONTAINER_BO");		
			ContainerBOHandle subContainerBOHandle = ContainerBOHandle.convert(subContainerHandle);

			subContainerDefinitionData = containerBO.getProperties(subContainerBOHandle, "MAX_QTY, CONTAINER_DATA_TYPE_BO, SFC_DATA_TYPE_BO");
			if (subContainerDefinitionData == null) {
				throw new InvalidContainerDefinitionException(subContainerBOHandle.getName());
			}

			String subContainerName = subContainerBOHandle.getName();
			this.validatePackingSubContainer(subContainerName, topContainerBOHandle);

			Data packLevelData = containerBO.getPackingLevelProperties(topContainerBOHandle, "HANDLE, PACKING_LEVEL, PACKING_LEVEL_VALUE, MAX_QTY");
			if(packLevelData != null){
				int size = packLevelData.size();
				ContainerPackingLevelBOHandle containerPackingLevelBOHandle = null;
				boolean hasContainerlevel = false;
				for(int i=0; i<size; i++){
					String packLevel = packLevelData.getString("PACKING_LEVEL", "", i);
					String packLevelValue = packLevelData.getString("PACKING_LEVEL_VALUE", "", i);
					if(packLevel != null && packLevel.equals("CONTAINER")){
						hasContainerlevel = true;
						// The first CONTAINER level whose value is empty, "*" or the sub
						// container's name is used; its handle is written onto the request for
						// packContainer to store.
						if(packLevelValue == null || packLevelValue.equals("") || packLevelValue.equals("*") || packLevelValue.equals(subContainerName)){
							containerPackingLevelBOHandle = ContainerPackingLevelBOHandle.convert(packLevelData.getHandle("HANDLE", i));
							if(containerPackingLevelBOHandle != null){
								String containerPackingLevelHandle = containerPackingLevelBOHandle.toString();
								packingContainerRequest.setPackingLevelRef(containerPackingLevelHandle);

								BigDecimal maxQTY = packLevelData.getBigDecimal("MAX_QTY", i);
								// One more container is added against this level's MAX_QTY. For
								// example, a limit of 4 with 4 already packed throws
								// MaxContainerQuantityExceededException.
								this.validateMaxQuantityOnPackLevelForPacking(maxQTY, topContainerDataBOHandle, 1, containerPackingLevelHandle, false);

								break;
							}else{
								// A matching level without a handle is treated as an invalid
								// packing member.
								throw new InvalidPackingMemberException(subContainerName);
							}
						}
					}
				}// end for pack level values

				if (!hasContainerlevel) {
					throw new SubContainerNotAllowedException();
				}
			}else{
				throw new SubContainerNotAllowedException();
			}//end if packlevel is not null			

		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}    
	}



    private void validateContainerQuantityForPackingProcessLot(PackingProcessLotRequest packingProcessLotRequest,
            BigDecimal addSfcQty) throws InvalidContainerInstanceException,  MaxSFCQuantityExceededOnPackLevelException, 
    InvalidContainerDefinitionException, InvalidPackingMemberException, ProcessLotNotAllowedException,
    BusinessException  {
        ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(packingProcessLotRequest.getContainerDataRef());
        String containerNumber = containerDataBOHandle.getContainerNumber();
        String processLotRef = packingProcessLotRequest.getProcessLotRef();
        ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle(processLotRef);
        String processLotName = processLotHandle.getProcessLot();
        try {
            ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");

            Data containerData = containerDataBO.getProperties(containerDataBOHandle, "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO, CONTAINER_NUMBER");

            if (containerData == null) {
                throw new InvalidContainerInstanceException(containerNumber);
            }

            ContainerBOHandle containerBOHandle = ContainerBOHandle.convert(containerData.getHandle("CONTAINER_BO"));
            String state = containerData.getString("STATE", "");
            this.validateContainerInstanceStateForPacking(ContainerInstanceState.fromValue(state));

            Data containerDefinitionData = this.containerBO.getProperties(containerBOHandle,
                    "NAME, MAX_QTY, SFC_DATA_TYPE_BO");

            String containerName = containerBOHandle.getName();
            if (containerDefinitionData == null) {
                throw new InvalidContainerDefinitionException(containerName);
            } else {
                // validate a packing level defined as PROCESS_LOT exist in the container
                // and if the process lot is a member of the packing level
                Data packLevelData = this.containerBO.getPackingLevelProperties(containerBOHandle,
                        "HANDLE, PACKING_LEVEL, PACKING_LEVEL_VALUE, MAX_QTY");
                if (packLevelData != null) {
                    ContainerPackingLevelBOHandle packingLevelHandle = null;
                    boolean hasProcessLotLevel = false;
                    for (int pack = 0; pack < packLevelData.size(); pack++) {
                        String packLevelString = packLevelData.getString("PACKING_LEVEL", "", pack);
                        String packLevelValueString = packLevelData.getString("PACKING_LEVEL_VALUE", "", pack);
                        // Only PROCESS_LOT levels count. The first one whose value is empty, "*"
                        // or the lot's name is used, and its handle is written onto the shared lot
                        // request, which packItem stores with each SFC.
                        if (packLevelString != null && packLevelString.equals("PROCESS_LOT")) {
                            hasProcessLotLevel = true;
                            
                            // validate the packing level value matches the process lot reference from the input request
                            if (packLevelValueString == null ||  packLevelValueString.equals("") || packLevelValueString.equals("*") 
                                || packLevelValueString.equals(processLotName)) {
                                packingLevelHandle = new ContainerPackingLevelBOHandle(packLevelData.getHandle("HANDLE", pack));
                                String processLotPackingLevelHandle = packingLevelHandle.toString();
                                packingProcessLotRequest.setPackingLevelRef(processLotPackingLevelHandle);
    
                                BigDecimal maxQTY = packLevelData.getBigDecimal("MAX_QTY", pack);
                                // The check uses this SFC's quantity against what is already
                                // packed. SFCs of one lot are inserted one at a time, so a limit
                                // of 10 with 8 packed accepts a first SFC of 2 and throws on the
                                // next SFC of 1.
                                validateMaxQuantityOnPackLevelForPacking(maxQTY, containerDataBOHandle, addSfcQty.intValue()
                                        , processLotPackingLevelHandle, true);
                                break;
                            }
                        }
                    }
                    // Without any PROCESS_LOT level, lots are not allowed. Matching levels that
                    // fail the name test throw nothing here, because validatePackingProcessLot has
                    // already rejected such a lot.
                    if (!hasProcessLotLevel) {
                        throw new ProcessLotNotAllowedException();                    
                    }
                }
                else
                {
                    throw new ProcessLotNotAllowedException();                    
                }
            }

        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
    }    

    private void packItem(PackingRequest packingRequest, boolean isProcessLotPackLevel)
            throws InvalidContainerInstanceException, InvalidSFCException, SFCPackedAlreadyException,
            InvalidContainerDefinitionException, SFCNotAllowedException, InvalidPackingMemberException, 
            ProcessLotNotAllowedException, MaxSFCQuantityExceededOnPackLevelException, BusinessException {

        String site = CommonMethods.getSite();
        String userRef = CommonMethods.getUserRef();
        PackingSFCRequest packingSFCRequest = packingRequest.getPackingSFCRequest();
        PackingProcessLotRequest packingProcessLotRequest = packingRequest.getPackingProcessLotRequest();
        
        Data memberData = new Data();
        ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(packingSFCRequest.getContainerDataRef());
        String containerNumber = containerDataBOHandle.getContainerNumber();
        String sfcBOHandleString = packingSFCRequest.getSfcRef();
        SFCBOHandle sfcBOHandle = new SFCBOHandle(sfcBOHandleString);
        String sfc = sfcBOHandle.getSFC();

        List<ContainerMemberCustomData> containerMemberCustomDataList = packingSFCRequest.getContainerMemberCustomDataList();

        
        try {
            String sfcMemberState = "DONE";
            Data hookOutput = null;
            boolean doSFCValidation = true;
            Data startSFCData = null;
            boolean startSFC = false;
            boolean isAllowMixedOrdersInHu = false;
            
            // validate the pack/un-pack options for mixed order in hu setting
            PackingUnpackingActivityOption packUnpackActivityOption = packingSFCRequest.getPackingUnpackingActivityOption();
            // The mixed-orders flag is taken from the activity option when it is set there, and
            // otherwise from the request; it is false when neither has it.
            if (packUnpackActivityOption != null) {
                if (packUnpackActivityOption.getIsAllowMixedOrdersInHu() != null) {
                    isAllowMixedOrdersInHu = packUnpackActivityOption.getIsAllowMixedOrdersInHu();
                }
                else if (packingSFCRequest.getIsAllowMixedOrdersInHu() != null) {
                    isAllowMixedOrdersInHu = packingSFCRequest.getIsAllowMixedOrdersInHu();
                }
            } else if (packingSFCRequest.getIsAllowMixedOrdersInHu() != null) {
                isAllowMixedOrdersInHu = packingSFCRequest.getIsAllowMixedOrdersInHu();
            }
            
            ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");
            Data containerData = containerDataBO.getProperties(containerDataBOHandle, "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO, CONTAINER_NUMBER");
            if (containerData == null) {
                throw new InvalidContainerInstanceException(containerNumber);
            }
            
            OperationBOHandle operationBOHandle = OperationBOHandle.convert(containerData.getHandle("OPERATION_BO"));
            ResourceBOHandle resourceBOHandle = ResourceBOHandle.convert(containerData.getHandle("RESOURCE_BO"));
            ContainerBOHandle containerBOHandle = ContainerBOHandle.convert(containerData.getHandle("CONTAINER_BO"));
            String state = containerData.getString("STATE", "");
            // A CLOSED container is rejected before any hook runs.
            this.validateContainerInstanceStateForPacking(ContainerInstanceState.fromValue(state));

            //Execute 'PRE_PACKING_SFC' hook
            hookOutput = executeHook("PRE_PACKING_SFC", containerBOHandle, containerDataBOHandle, sfcBOHandle, operationBOHandle, null);
            // Any hook output replaces the SFC with the SFC_BO it returns. The original SFC name
            // is still used in the error messages below.
            if (hookOutput != null) {
                // Get the SFC_BO Handle from hook
                String newSFC = hookOutput.getString("SFC_BO", null);
                //set the SFCBOHandle from the input SFCBOHandle to the one returned by the hook
                sfcBOHandle = new SFCBOHandle(newSFC);
            }
            
            // A VALID of false stops packing with InvalidInputException. Any other non-null VALID
            // turns off doSFCValidation, which only blocks the auto start below.
            hookOutput = executeHook("PACKING_VALIDATION", containerBOHandle, containerDataBOHandle, sfcBOHandle, operationBOHandle, null);
            if(hookOutput != null) {
                String valid = hookOutput.getString("VALID", null);
                if(valid != null) {
                    if(valid.equals("false")) {
                        throw new InvalidInputException("SFC", sfc);
                    }
                    doSFCValidation = false;                }
            }
            
            Data sfcData = this.getSFCPackingData(sfcBOHandle);
            if (sfcData == null) {
                throw new InvalidSFCException(sfc);
            } else {
                // Item and mixed-order checks run only for single SFCs, because process lots are
                // matched against their own packing level.
                if (!isProcessLotPackLevel) {
                    validateSFCForContainer(containerBOHandle, sfcData, packingSFCRequest, isAllowMixedOrdersInHu);
                }          
                
                // the check for a zero available quantity does not apply to process lots
                SfcPackingQuantityRequest sfcPackingQuantityRequest = new SfcPackingQuantityRequest();
                sfcPackingQuantityRequest.setSfcRef(sfcBOHandle.toString());
                // resolveSfcQuantityAvailableToPack already throws when the packed quantity equals
                // the SFC quantity. The zero check after it adds no extra case for lots.
                SfcPackingQuantityResponse sfcPackingQuantityResponse = this.resolveSfcQuantityAvailableToPack(sfcPackingQuantityRequest);
                BigDecimal sfcAvailableQuantity = sfcPackingQuantityResponse.getSfcPackingQuantity();

                BigDecimal requestQuantity = packingSFCRequest.getQuantity();
                BigDecimal packSfcQuantity = requestQuantity;
                if (!isProcessLotPackLevel && (sfcAvailableQuantity.intValue() == 0)) {
                    throw new SFCPackedAlreadyException(sfc, "");
                }

                // The quantity is capped at what is still available. For example, 6 available and
                // 10 requested packs 6, while 4 requested packs 4; a null request packs all 6.
                if (requestQuantity == null || requestQuantity.intValue() > sfcAvailableQuantity.intValue()) {
                    packSfcQuantity = sfcAvailableQuantity;
                }

                ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(sfcData.getHandle("SHOP_ORDER_BO"));
                BOHandle sfcStatusHandle = sfcData.getHandle("STATUS_BO");
                StatusBOHandle sfcStatusBOHandle = StatusBOHandle.convert(sfcStatusHandle);
                String sfcStatusID = sfcStatusBOHandle.getStatus();     
                
                // The status is checked against the activity options for both paths, using the
                // request's SFC reference rather than any SFC returned by a hook.
                validateSFCStatusWithActivityOptions(packingSFCRequest);
                
                boolean isAllowInqueueSfc =  true;
                boolean isAllowActiveSfc =  true;
                boolean isAutoStartSfc = false;
                boolean isAutoCompleteSfc = false;
                boolean isSfcMustBeAtOperation = false;
                // The option flags keep their defaults unless the option sets them: in-queue and
                // active allowed, no auto start, no auto complete, and no operation requirement.
                if (packUnpackActivityOption != null) {
                    if (packUnpackActivityOption.isAllowInqueueSfc() != null) {
                        isAllowInqueueSfc = packUnpackActivityOption.isAllowInqueueSfc();
                    }
                    if (packUnpackActivityOption.isAllowActiveSfc() != null) {
                        isAllowActiveSfc = packUnpackActivityOption.isAllowActiveSfc();
                    }
                    if (packUnpackActivityOption.isAutoStartSfc() != null) {
                        isAutoStartSfc = packUnpackActivityOption.isAutoStartSfc();
                    }
                    if (packUnpackActivityOption.isAutoCompleteSfc() != null) {
                        isAutoCompleteSfc = packUnpackActivityOption.isAutoCompleteSfc();
                    }
                    if (packUnpackActivityOption.isSfcMustBeAtOperation() != null) {
                        isSfcMustBeAtOperation = packUnpackActivityOption.isSfcMustBeAtOperation();
                    }
                }

                // The in-queue and in-work status IDs come from site system rules. Status 401 is
                // the fixed SFC_STATUS_NEW.
                String sfcInQueueStatus = getStringSystemRule("SFC_INQUEUE_STATUS", site);
                String sfcActiveStatus = getStringSystemRule("SFC_INWORK_STATUS", site);
                ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator.getService("ContainerMemberBO");
                // For in-line packing that requires the SFC at the operation, the status must be
                // in-queue, in-work or SFC_STATUS_NEW. The container member BO then checks the SFC
                // against the request's operation, including its quantity in queue.
                if (packingSFCRequest.isInLineProcess() && isSfcMustBeAtOperation) {
                    // send exception if SFC is not in queue, not active and not in status 401
                    if (!sfcStatusID.equals(sfcInQueueStatus) && !sfcStatusID.equals(SFC_STATUS_NEW) && !sfcStatusID.equals(sfcActiveStatus)) {
                        throw new SfcMustBeAtOperationException(sfc);
                    } else {
                        // validate SFC at operation/shop floor for in-line packing
                        Data inData = new Data();
                        inData.put("SFC_BO", sfcBOHandle);
                        inData.put("OPERATION_BO", packingSFCRequest.getOperationRef());
                        inData.put("CHECK_QTY_IN_QUEUE", Boolean.valueOf(true));
                        containerMemberBO.validateActiveSfcOperation(inData, true);
                    }
                }
                // An in-work SFC is stored as STARTED, so saveContainer will later complete or
                // sign it off.
                if (sfcStatusID.equals(sfcActiveStatus)) {
                    sfcMemberState = "STARTED";
                }
                
                // auto start an in-queue SFC or an SFC in status 401
                if (isAutoStartSfc && doSFCValidation && 
                   (isAllowInqueueSfc && sfcStatusID.equals(sfcInQueueStatus) || sfcStatusID.equals(SFC_STATUS_NEW))) {
                    // Because && binds tighter than ||, an SFC in SFC_STATUS_NEW is auto started
                    // even when in-queue SFCs are not allowed, as long as auto start is on and no
                    // hook set VALID.
                    startSFC = true;
                    // The request's operation and resource override the container's. Any that are
                    // still missing are filled from the SFC's current routing step.
                    if (packingSFCRequest.getOperationRef() != null) {
                        operationBOHandle = new OperationBOHandle(packingSFCRequest.getOperationRef());
                    }
                    if (packingSFCRequest.getResourceRef() != null) {
                        resourceBOHandle = new ResourceBOHandle(packingSFCRequest.getResourceRef()); 
                    }
                    if (operationBOHandle == null || resourceBOHandle == null) {
                        Data data = getCurrentOperationAndResource(site, sfcBOHandle);
                        if (data != null) {
                            if (operationBOHandle == null) {
                                operationBOHandle =  OperationBOHandle.convert(data.getHandle("OPERATION_BO"));
                            }
                            if (resourceBOHandle == null) {
                                resourceBOHandle =  ResourceBOHandle.convert(data.getHandle("RESOURCE_BO"));
                            }
                        } 
                    }
                    // The start data is only collected here. The actual start runs after every
                    // validation below has passed.
                    startSFCData = new Data();
                    startSFCData.put("SITE", site);
                    startSFCData.put("SFC_BO", sfcBOHandle);
                    startSFCData.put("OPERATION_BO", operationBOHandle);
                    startSFCData.put("RESOURCE_BO", resourceBOHandle);
                    startSFCData.put("USER_BO", new BOHandle(userRef));
                    String activityID = CommonMethods.getActivityID();
                    startSFCData.put("ACTIVITY", activityID != null ? activityID : ACTIVITY_ID);
                    sfcMemberState = "STARTED";
                }

                Data containerDefinitionData = this.containerBO.getProperties(containerBOHandle, "NAME, MAX_QTY, SFC_DATA_TYPE_BO");
                String containerName = containerBOHandle.getName();
                // A missing definition throws before any member data is written or any SFC is
                // started.
                if (containerDefinitionData == null) {
                    throw new InvalidContainerDefinitionException(containerName);
                } else {
                    ContainerCustomData containerMemberCustomData = null;

                    // transform ContainerMemberCustomData to  Custom data
                    if (containerMemberCustomDataList != null) {
                        Data customData = new Data();
                        int ccdSize = containerMemberCustomDataList.size();
                        ContainerMemberCustomData cmcd;
                        String dataHandle = containerDataBOHandle.toString();

                        for (int i = 0; i < ccdSize; i++) {
                            cmcd = containerMemberCustomDataList.get(i);
                            customData.put("DATA_FIELD", cmcd.getAttribute(), i);
                            customData.put("DATA_ATTR", cmcd.getValue(), i);
                            customData.put("CONTAINER_DATA_BO", dataHandle, i);
                        }
                        containerMemberCustomData = new ContainerCustomData(customData, "CONTAINER_MEMBER_BO");
                    }
                    
                    String itemHandleString = sfcData.getString("ITEM_BO", null);
                    ItemBOHandle itemHandle = new ItemBOHandle(itemHandleString);
                    String itemName = itemHandle.getItem();

                    // ITEM_DESCRIPTION is filled with the item name, not a description read from
                    // the item.
                    memberData.put("SFC_BO", sfcBOHandle);
                    memberData.put("QTY", packSfcQuantity);
                    memberData.put("ITEM_BO", itemHandleString);
                    memberData.put("ITEM_DESCRIPTION", itemName);
                    memberData.put("SHOP_ORDER_BO", shopOrderHandle);
                    memberData.put("ARCHIVED", "false");
                    memberData.put("STATE", sfcMemberState);
                    
                    // SFCs and process lots are validated against their own packing level
                    if (!isProcessLotPackLevel) {
                        // This call writes the packing level onto the request, so the next line
                        // has to come after it.
                        validateContainerQuantityForPackingSFC(packingSFCRequest, packSfcQuantity);
                        memberData.put("PACKING_LEVEL_BO", packingSFCRequest.getPackingLevelRef());
                    } else {
                        validateContainerQuantityForPackingProcessLot(packingProcessLotRequest, packSfcQuantity);
                        memberData.put("PACKING_LEVEL_BO", packingProcessLotRequest.getPackingLevelRef());
                    }                  
                    
                    // process lot does not have validation related to Item
                    if (!isProcessLotPackLevel) {
                        // The member worker checks the new SFC against the members already packed,
                        // the packing levels and the mixed-orders setting.
                        validateSFCItemForContainer(containerBOHandle, 
                            sfcData, 
                            packingSFCRequest, 
                            packSfcQuantity, 
                            isAllowMixedOrdersInHu);                    
                    }

                    // Only SFCs chosen for auto start are started, one request per row of the
                    // start data, after all checks have passed.
                    if (startSFC) {
                        SfcStartServiceInterface sfcStartServiceImpl = sfcStartService.getService();
                        Collection<StartSfcRequest> startRequests = new ArrayList<StartSfcRequest>(startSFCData.size());
                        StartSfcRequest startRequest = null;
                        for (Data row : startSFCData) {
                            startRequest = (StartSfcRequest) MapperFactory.mapToVO(row, StartSfcRequest.class);
                            startRequests.add(startRequest);
                        }
                        try {
                            sfcStartServiceImpl.start(startRequests);
                        } catch (BusinessException e) {
                            throw Exceptions.convert(e);
                        }
                    }
                    
                    // auto complete an active SFC
                    if (isAllowActiveSfc && sfcStatusID.equals(sfcActiveStatus) && isAutoCompleteSfc) {
                        Data sfcMemberdata = new Data();
                        sfcMemberdata.put("SFC_BO", sfcBOHandle);
                        sfcMemberdata.put("STATE", sfcMemberState);
                        sfcMemberdata.put("QTY", packSfcQuantity);
                        changeSFCState(sfcMemberdata, true, false);
                    }
                    
                    memberData.put("ALLOW_MIXED_ORDERS_IN_HU", Boolean.valueOf(isAllowMixedOrdersInHu));
                    memberData.put("CONTAINER_CATEGORY", packingSFCRequest.getContainerCategory());
                    // The member row is inserted last, together with the mixed-orders flag, the
                    // container category and any custom data.
                    containerMemberBO.insertContainerMember(containerDataBOHandle, memberData, containerMemberCustomData);
                }
            }
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
    }

    private Data getCurrentOperationAndResource(String site, SFCBOHandle sfcBOHandle)
            throws BasicBOBeanException, BusinessException {
        Data data = null;
        // take the operation from the current SFC step and the resource from its in-work data or from the operation
        SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");
        // All current steps are requested. The operation is taken from the result, and the
        // resource comes from its in-work data, or from the operation when nothing is in work.
        Data sfcStepData = sfcRoutingBO.getCurrentSteps(site, sfcBOHandle, SFCRoutingBOInterface.ALL);
        if (sfcStepData != null) {
            ResourceBOHandle resourceBOHandle = null;
            OperationBOHandle operationBOHandle = OperationBOHandle.convert(sfcStepData.getHandle("OPERATION_BO"));
            Data sfcInWorkData = (Data) sfcStepData.get("SFC_IN_WORK");
            if (sfcInWorkData != null) {
                resourceBOHandle = ResourceBOHandle.convert(sfcInWorkData.getHandle("RESOURCE_BO"));
            } else {
                resourceBOHandle =  this.getResource(operationBOHandle);
            }
            data = new Data();
            data.put("OPERATION_BO", operationBOHandle);
            data.put("RESOURCE_BO", resourceBOHandle);

        }
        // Returns null when the SFC has no current step, so callers keep whatever operation and
        // resource they already had.
        return data;
    }

    private void setContainerState(ContainerDataBOHandle containerDataHandle, String state) throws BusinessException {

        try {
            ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");
            Data containerData = new Data();
            // Only STATE changes; every other column of the container row keeps its value.
            containerData.put("STATE", state);

            containerDataBO.updateContainerData(containerDataHandle, containerData);
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
    }



	private void executeHook(final String hookPoint, final ReopenContainerRequest reopenContainerRequest) throws BusinessException {
		try {
			final HookBOInterface hookBO = (HookBOInterface) ServiceLocator.getService("HookBO");
			Data hookData = null;
			Data contextList;
			String site;
			site = CommonMethods.getSite();
			String containerName = reopenContainerRequest.getContainerName();
			String containerNumber = reopenContainerRequest.getContainerNumber();
			contextList = new Data();
			// The context holds the container, the container data and the site only when each is
			// known. This hook gets no SFC and no user, and its output is ignored.
			if (containerName != null) {
				contextList.put("CONTAINER_BO", new ContainerBOHandle(site,	containerName));
	        }
			if (containerNumber != null) {
				contextList.put("CONTAINER_DATA_BO", new ContainerDataBOHandle(site, containerNumber));
	        }
			if (site != null) {
				contextList.put("CONTEXT_GBO", new SiteBOHandle(site).toString());
				contextList.put("SITE", site);
			}
			hookData = new Data();
			hookData.put("CONTEXT_LIST", contextList);
			hookData.put("HOOK_POINT", hookPoint);
			hookData.put("PRINT_QUANTITY", "1");
			hookBO.execute(hookData);

		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * Removes the SFC from the process lot it belongs to.
	 */
    private void removeFromProcessLot( final SFCBOHandle sfcBOHandle) throws BusinessException {

		try {
			final ProcessLotBOInterface processLotBO = (ProcessLotBOInterface) ServiceLocator.getService("ProcessLotBO");
			final Data processLotData = new Data();
			final String user = CommonMethods.getUserRef();
			final String site = sfcBOHandle.getSite();
			final UserBOHandle userBOHandle = new UserBOHandle(site, user);
			// The lot is found from the SFC itself, and a single MEMBER_GBO row removes just this
			// SFC, recorded under the current user at the SFC's site.
			final ProcessLotBOHandle processLotBOHandle = ProcessLotBOHandle.convert(processLotBO.getProcessLot(sfcBOHandle));
			processLotData.put("SITE", site);
			processLotData.put("PROCESS_LOT", processLotBOHandle.getProcessLot());
			processLotData.put("USER_BO", userBOHandle);
			processLotData.put("MEMBER_LIST", new Data("MEMBER_GBO", sfcBOHandle));

			processLotBO.removeMember(processLotData);

		} catch (BasicBOBeanException ex ) {
			throw Exceptions.convert(ex);
		}
	}
	
	private void validateSFCForContainer(final ContainerBOHandle handle, final Data member, PackingSFCRequest packingSFCRequest, boolean isAllowMixedOrdersInHu)
			throws BasicBOBeanException {

		Data containerInfo = null;
		FindContainerPackagingLevelsRequest rqst = new FindContainerPackagingLevelsRequest();
		rqst.setContainerRef(handle.getValue());
		rqst.setPackagingItem(packingSFCRequest.getPackagingItem());
		
		try {
			// With no packaging levels, containerInfo stays null and the method returns below
			// without checking the item.
			FindContainerPackagingLevelsResponse rsps = findContainerPackagingLevels(rqst);  //this will not be null
			if (!rsps.getContainerPackagingLevelList().isEmpty()) {
				containerInfo = new Data();
			}		
			Iterator<ContainerPackagingLevel> iter = rsps.getContainerPackagingLevelList().iterator();
			while (iter.hasNext()) {
				ContainerPackagingLevel containerPackagingLevel = iter.next();
				containerInfo.addAllRowsFrom(MapperFactory.mapToData(containerPackagingLevel));
			}
						
		} catch (BusinessException be) {
			throw Exceptions.convert(be);
		}

		boolean validSFC = false;
		ItemBOHandle itemHandle = ItemBOHandle.convert(member.getHandle("ITEM_BO"));

		if (containerInfo == null || itemHandle == null) // Should we halt packing process
			return;
		for (int i = 0; i < containerInfo.size(); i++) {

			String packingLevel = containerInfo.getString("PACKING_LEVEL", null, i);
			if ("ITEM".equals(packingLevel)) {

				// A missing level value or revision counts as "*".
				String packingLevelValue = containerInfo.getString("PACKING_LEVEL_VALUE", "*", i);
				String itemRevision = containerInfo.getString("REVISION", "*", i);

				// A wildcard level accepts any item whose revision equals the level's revision, or
				// any revision when that is "*" as well.
				if (packingLevelValue.equals("*")) {
					if (itemRevision.equals("*") || itemRevision.equals(itemHandle.getRevision())) {
						validSFC = true;
						break;
					}
				} else {
					// A named item takes the SFC's revision for "*" and the item's current
					// revision for "#", and the full handles are then compared. For example, level
					// PUMP with revision "#", current revision B, and SFC item PUMP/B match.
					if (itemRevision.equals("*")) {
						itemRevision = itemHandle.getRevision();
					} else if (itemRevision.equals("#")) {
						ItemBOInterface itemEJB = (ItemBOInterface) ServiceLocator.getService("ItemBO");
						itemRevision = itemEJB.getCurrentRevision(new ItemBOHandle(handle.getSite(), packingLevelValue, itemRevision));
					}

					ItemBOHandle itemPackingHandle = new ItemBOHandle(handle.getSite(), packingLevelValue, itemRevision);
					if (itemPackingHandle.toString().equals(itemHandle.toString())) {
						validSFC = true;
						break;
					}
				}
			}
		}
		// For PACKAGING containers the SFC's shop order is compared with the shop order of the
		// existing member data. A different order is rejected with error 19110 unless mixed orders
		// are allowed.
		if(ContainerCategory.PACKAGING.equals(packingSFCRequest.getContainerCategory())) {
			ContainerMemberBOInterface containerMemberService = (ContainerMemberBOInterface) ServiceLocator.getService("ContainerMemberBO");
			Data data = new Data("CONTAINER_DATA_BO", packingSFCRequest.getContainerDataRef());
			Data containerMemberData = containerMemberService.dbRead(data);
			if(!Utils.isEmpty(containerMemberData)) {
				String shopOrderInContainerRef = containerMemberData.getString("SHOP_ORDER_BO");
				String sfcShopOrderHandle = member.getString("SHOP_ORDER_BO");
				/**
				 * This check is done when every SFC is packed into the container.
				 * In case of split shop order and if the property has set to yes previous packed shop order along with current shop order should be allowed
				 * In case of split shop order and if the property has been set to false packing can be done in the existing container only for the current shop order. 
				 */
				if(!shopOrderInContainerRef.equals(sfcShopOrderHandle) && !isAllowMixedOrdersInHu) {
					throw new BasicBOBeanException(19110, new Data("NAME", member.getString("SFC", null)));
				}
			}
		}
		
		// An SFC that matched no ITEM level is rejected with the same error code, naming the SFC.
		if (!validSFC)
		{
			throw new BasicBOBeanException(19110, new Data("NAME", member.getString("SFC", null)));
		}
	}

	/**
	 * SFC is not in Container, pack into container if
	 * 1) container specification allows it
	 * 2) quantity requirement is met
	 */
	protected void validateSFCItemForContainer(final ContainerBOHandle containerHandle, Data newMember, PackingSFCRequest packingSFCRequest, BigDecimal packingQty, boolean isAllowMixedOrdersInHu)
			throws BasicBOBeanException, BusinessException {
		ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(packingSFCRequest.getContainerDataRef());
		
		Data containerInfo = null;		
		// The levels are read in the same way as in validateSFCForContainer.
		containerInfo = readContainerInfo(containerHandle, packingSFCRequest);
		
		ItemBOHandle itemHandle = ItemBOHandle.convert(newMember.getHandle("ITEM_BO"));
		// Without levels, or without an item, nothing is checked.
		if (containerInfo.size() > 0 && itemHandle != null) {
			containerInfo.put("ALLOW_MIXED_ORDERS_IN_HU", isAllowMixedOrdersInHu);
			ContainerMemberWorker containerMemberWorkerNew = new ContainerMemberWorker(containerInfo);

			ContainerFullConfiguration readContainer = containerConfigurationService.readContainer(new ObjectReference(containerHandle.toString()));
			if (readContainer != null) {
				ContainerCategory containerCategory = readContainer.getContainerCategory();
				if (containerCategory == null) {
					containerCategory = ContainerCategory.NORMAL;
				}
				// The worker gets the definition's category, with NORMAL used when none is set.
				containerMemberWorkerNew.setContainerCategory(containerCategory.value());
			}
			// Existing members are loaded into the worker first, so insertItem checks the new SFC
			// against what is already packed.
			populateContainerWithMembers(containerDataBOHandle, containerMemberWorkerNew);

			String sfc = newMember.getString("SFC");
			ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(newMember.getHandle("SHOP_ORDER_BO"));
			boolean isCurrentRevision = newMember.getBoolean("CURRENT_REVISION");
			BigDecimal qty = packingQty;
			// A null packing quantity falls back to the SFC's full quantity.
			if(packingQty == null) {
				qty = newMember.getBigDecimal("QTY");
			}
			containerMemberWorkerNew.insertItem(sfc, itemHandle.getItem(), shopOrderHandle.getShopOrder(), itemHandle.getRevision(), isCurrentRevision, qty);
		}

	}
	
	private Data readContainerInfo(ContainerBOHandle containerHandle, PackingSFCRequest packingSFCRequest) throws BusinessException {
		Data containerInfo = new Data();
	    FindContainerPackagingLevelsRequest rqst = new FindContainerPackagingLevelsRequest();
		rqst.setContainerRef(containerHandle.getValue());
		rqst.setPackagingItem(packingSFCRequest.getPackagingItem());
		
		FindContainerPackagingLevelsResponse rsps = findContainerPackagingLevels(rqst);  //this will not be null
		
		// Each packaging level is turned into Data and appended as a row. An empty level list
		// gives empty Data.
		Iterator<ContainerPackagingLevel> iter = rsps.getContainerPackagingLevelList().iterator();
		while (iter.hasNext()) {
			ContainerPackagingLevel containerPackagingLevel = iter.next();
			containerInfo.addAllRowsFrom(MapperFactory.mapToData(containerPackagingLevel));
		}
		
		return containerInfo;
	}

	private void populateContainerWithMembers(ContainerDataBOHandle containerBOHandleObject, ContainerMemberWorker containerMemberWorkerObject) 
	throws BusinessException, BasicBOBeanException {
    	final NumberGlobalizationServiceInterface numberUserService = 
            (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
		final ItemConfigurationServiceInterface itemConfigurationSrv = itemConfigurationService.getService();
		final ContainerProductionServiceInterface service = containerProductionService.getService();
		final ContainerMembersResponse containerMembersResponse = service.findContainerMembersByContainerNumber(new ContainerInstanceRequest(containerBOHandleObject.getContainerNumber()));
		
	    if (containerMembersResponse != null) {
			Iterator<ContainerMemberResponse> containerMemberResponseItr =containerMembersResponse.getContainerMemberList().iterator();
			while(containerMemberResponseItr.hasNext()){
				ContainerMemberResponse containerMemberResponse = containerMemberResponseItr.next();
				int memberPackingLevel = 0;
				String memberPackingLevelHandle = containerMemberResponse.getPackingLevelRef();
				if (memberPackingLevelHandle != null) {
					// The level number is the packing-level part of the member's level handle,
					// parsed as an integer in the user's number format. For example, a handle with
					// level "2" gives 2, and a member without a level uses 0.
					memberPackingLevel = numberUserService.parseAsInteger(new ContainerPackingLevelBOHandle(memberPackingLevelHandle).getPackingLevel());
				}
				// Only SFC members are loaded. For each one the item configuration is read to
				// learn whether its revision is current.
				if (containerMemberResponse.getSfcRef() != null) {
					String sfc = new SFCBOHandle(containerMemberResponse.getSfcRef()).getSFC();
					String item = new ItemBOHandle(containerMemberResponse.getItemRef()).getItem();
					String itemRevision = new  ItemBOHandle(containerMemberResponse.getItemRef()).getRevision();
					String shopOrder = new ShopOrderBOHandle(containerMemberResponse.getShopOrderRef()).getShopOrder();
					boolean isCurrentRevision = itemConfigurationSrv.findItemConfigurationByRef(new ObjectReference(containerMemberResponse.getItemRef())).isCurrentRevision();
					BigDecimal qty = containerMemberResponse.getQuantity();
					containerMemberWorkerObject.insertItem(memberPackingLevel, sfc, item, shopOrder, itemRevision, isCurrentRevision, qty);
				} 
			}			
		}
	}

	private String carrierTypeLabel = null;

	private String getCarrierTypeLabel() {
		// The label is looked up on the first call and kept in the field, so later calls reuse the
		// text in the language that was active at that first lookup.
		if (carrierTypeLabel == null) {

			ResourceBundleGlobalizationServiceInterface rbgService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			carrierTypeLabel = rbgService.getString("ctMaint.carrierType.LABEL");
		}
		return carrierTypeLabel;
	}

	private String packagingMaterialLabel = null;

	private String getPackagingMaterialLabel() {
		// Cached in the same way as the carrier type label: read once on the first call and reused
		// afterwards.
		if (packagingMaterialLabel == null) {

			ResourceBundleGlobalizationServiceInterface rbgService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			packagingMaterialLabel = rbgService.getString("packing.PackagingMaterial.LABEL");
		}
		return packagingMaterialLabel;
	}



	/**
	 * @see com.sap.me.container.ContainerProductionServiceInterface#findContainerPackagingLevels(FindContainerPackagingLevelsRequest)
	 */
	public FindContainerPackagingLevelsResponse findContainerPackagingLevels(FindContainerPackagingLevelsRequest request) throws BusinessException{
		FindContainerPackagingLevelsResponse response = new FindContainerPackagingLevelsResponse ();
		final String DEFAUULT_CARRIER_TYPE = "HU";
		String containerRef = request.getContainerRef();
		String packagingMaterial = request.getPackagingItem();
		// The container's definition decides the branch: PACKAGING containers build their levels
		// from carrier data, and all others use the definition's stored levels.
		ContainerFullConfiguration containerFullConfiguration = this.containerConfigurationService.readContainer(new ObjectReference(containerRef));
		ContainerCategory containerCategory = containerFullConfiguration.getContainerCategory();
		Data packingLevels = new Data();

		String site = CommonMethods.getSite();
		if(ContainerCategory.PACKAGING.equals(containerCategory)) {
			// A PACKAGING container needs a packaging material. Without one, error 12001 is raised
			// with the packaging material label.
			if (Utils.isBlank(packagingMaterial)) {
				throw Exceptions.convert(new BasicBOBeanException(12001, new Data("NAME", getPackagingMaterialLabel())));
			}
			ContainerBOHandle containerHandle = new ContainerBOHandle(containerRef);
			ItemConfigurationServiceInterface itemConfigurationSrv = itemConfigurationService.getService();
			ItemSearchRequest findItemRequest = new ItemSearchRequest();
			findItemRequest.setItem(packagingMaterial);
			// The first item found for the material is used. An empty result, or an item that is
			// not of PACKAGING type, raises error 12103 with the label and the value.
			ItemSearchResult itemConfigurations = itemConfigurationSrv.findItemConfiguration(findItemRequest);
			if (itemConfigurations.getItemList().isEmpty()) {
				Data errData = new Data("NAME", getPackagingMaterialLabel());
				errData.put("VALUE", packagingMaterial);
				throw Exceptions.convert(new BasicBOBeanException(12103, errData));
			}
			ItemBasicConfiguration itemBasicConfiguration = itemConfigurations.getItemList().iterator().next();
			if (!ItemType.PACKAGING.equals(itemBasicConfiguration.getItemType())) {
				Data errData = new Data("NAME", getPackagingMaterialLabel());
				errData.put("VALUE", packagingMaterial);
				throw Exceptions.convert(new BasicBOBeanException(12103, errData));
			}
			// Read the carrier type named after the packaging material, falling back to the default carrier type
			CarrierTypeConfigurationServiceInterface carrierTypeConfigurationService = ServiceLocator.getService(CarrierTypeConfigurationServiceInterface.class);
			CarrierTypeFullConfiguration carrierConfiguration = null;
			// The carrier type named after the material is tried first, and the default HU is used
			// when it fails. A failure with HU is not caught here.
			try{
				CarrierTypeBOHandle carrierTypeHandle = new CarrierTypeBOHandle(site, packagingMaterial);
				carrierConfiguration = carrierTypeConfigurationService.readCarrierType(new ObjectReference(carrierTypeHandle.getValue()));
				if (!CarrierTypeCategory.HANDLING_UNIT.equals(carrierConfiguration.getCarrierTypeCategory())) {
					throw new InvalidCarrierTypeException(getCarrierTypeLabel(), packagingMaterial);
				}
			} catch (BusinessException e){ 
				carrierConfiguration = carrierTypeConfigurationService.readCarrierType(new ObjectReference(new CarrierTypeBOHandle(site, DEFAUULT_CARRIER_TYPE).getValue()));
				if (!CarrierTypeCategory.HANDLING_UNIT.equals(carrierConfiguration.getCarrierTypeCategory())) {
					throw new InvalidCarrierTypeException(getCarrierTypeLabel(), DEFAUULT_CARRIER_TYPE);
				}
			}
			List<CarrierTypeValidationConfiguration> validationContextList = carrierConfiguration.getValidationContextList();
			// Each item context adds one ITEM row and each item group adds one row per member. The
			// row index becomes the last part of the handle, and the revision is stored unless it
			// is "#". For example, one item plus a group of two members gives rows 0, 1 and 2.
			// Other context types add nothing.
			if (!validationContextList.isEmpty()){
				ItemGroupConfigurationServiceInterface itemGroupConfigurationService = ServiceLocator.getService(ItemGroupConfigurationServiceInterface.class);
				for (CarrierTypeValidationConfiguration configuration : validationContextList) {
					BOHandle contextHandle = new BOHandle(configuration.getValidationContextRef());
					if (ItemBOHandle.isItemHandle(contextHandle)) {
						int size = packingLevels.size();
						ItemBOHandle itemHandle = ItemBOHandle.convert(contextHandle);
						ContainerPackingLevelBOHandle handle = new ContainerPackingLevelBOHandle(site, containerHandle.getName(), String.valueOf(size));
						packingLevels.put("HANDLE", handle.getValue(), size);
						packingLevels.put("PACKING_LEVEL_VALUE", itemHandle.getItem(), size);
						if(!"#".equals(itemHandle.getRevision())) {
							packingLevels.put("REVISION", itemHandle.getRevision(), size);             
						}
						packingLevels.put("PACKING_LEVEL", "ITEM", size);
						packingLevels.put("MAX_QTY", carrierConfiguration.getCapacity(), size);
						packingLevels.put("MIN_QTY", BigDecimal.ZERO, size);
					} else if (ItemGroupBOHandle.isItemGroupHandle(contextHandle)) {
						ItemGroupFullConfiguration itemGroup = null;
						itemGroup = itemGroupConfigurationService.readItemGroup(new ObjectReference(contextHandle.getValue()));
						for (ItemGroupMember itemGroupMember : itemGroup.getItemGroupMembers()) {
							int size = packingLevels.size();
							ContainerPackingLevelBOHandle handle = new ContainerPackingLevelBOHandle(site, containerHandle.getName(), String.valueOf(size));
							ItemBOHandle itemHandle = new ItemBOHandle(itemGroupMember.getItemRef());
							packingLevels.put("HANDLE", handle.getValue(), size);
							packingLevels.put("PACKING_LEVEL_VALUE", itemHandle.getItem(), size);
							if(!"#".equals(itemHandle.getRevision())) {
								packingLevels.put("REVISION", itemHandle.getRevision(), size);             
							}
							packingLevels.put("PACKING_LEVEL", "ITEM", size);
							packingLevels.put("MAX_QTY", carrierConfiguration.getCapacity(), size);
							packingLevels.put("MIN_QTY", BigDecimal.ZERO, size);
						}
					}
				}
			} else {
				// With no validation contexts, a single wildcard ITEM row accepts any item and
				// revision up to the carrier's capacity.
				ContainerPackingLevelBOHandle handle = new ContainerPackingLevelBOHandle(site, containerHandle.getName(), String.valueOf(0));
				packingLevels.put("HANDLE", handle.getValue());
				packingLevels.put("PACKING_LEVEL_VALUE", "*");
				packingLevels.put("REVISION", "*");
				packingLevels.put("PACKING_LEVEL", "ITEM");
				packingLevels.put("MAX_QTY", carrierConfiguration.getCapacity());
				packingLevels.put("MIN_QTY", BigDecimal.ZERO);
			}
		} else {
			try {
				// Other containers use the packing levels stored on the definition.
				packingLevels = containerBO.getPackingLevels(new ContainerBOHandle(containerRef));
			} catch (BasicBOBeanException e) {
				throw Exceptions.convert(e);
			}
		}

		// Each row is mapped into a ContainerPackagingLevel. An empty level set gives an empty
		// list, not null.
		if (!Utils.isEmpty(packingLevels)) {
			for (int row = 0; row < packingLevels.size(); row ++){ 
				ContainerPackagingLevel containerPackagingLevel = (ContainerPackagingLevel) MapperFactory.mapToVO(packingLevels.extractRow(row), ContainerPackagingLevel.class);
				response.getContainerPackagingLevelList().add(containerPackagingLevel);
			}
		}
		return response;
	}
	/**
	 * @see com.sap.me.container.ContainerProductionServiceInterface#findContainerKeyDataByRef(com.sap.me.common.ObjectReference)
	 */
	public ContainerDataKeyData findContainerKeyDataByRef(ObjectReference reference) throws BusinessException {
		// No data is read; the container number is parsed from the reference, so an unknown number
		// is still returned as it is.
		BOHandle handle = new BOHandle(reference.getRef());
		ContainerDataBOHandle containerHandle = ContainerDataBOHandle.convert(handle);
		ContainerDataKeyData containerKeyData = new ContainerDataKeyData();
		containerKeyData.setContainerNumber(containerHandle.getContainerNumber());
		return containerKeyData;
	}
	/**
	 * @see com.sap.me.container.ContainerProductionServiceInterface#findContainerInstanceByContainerNumber(com.sap.me.container.FindContainerInstanceByContainerNumberRequest)
	 */
	public FindContainerInstanceByContainerNumberResponse findContainerInstanceByContainerNumber(FindContainerInstanceByContainerNumberRequest request) throws BusinessException {
		ContainerDataDO containerData = new ContainerDataDO();
		containerData.setContainerNumber(request.getContainerNumber());
		containerData.setSite(CommonMethods.getSite());

		// The instance is looked up by site and number. The method returns null when nothing
		// matches and maps the first match flat otherwise.
		Collection<ContainerDataDO> containersData = domainService.readByExample(containerData, new DomainFilterType[0]);
		if (containersData.isEmpty()) {
			return null;
		}
		return BeanMappingUtils.map(containersData.iterator().next(), FindContainerInstanceByContainerNumberResponse.class, BeanMapperFlag.FLAT);
	}
	/**
	 * @param domainService the domainService to set
	 */
	public void setDomainService(DomainServiceInterface<ContainerDataDO> domainService) {
		this.domainService = domainService;
	}
	/**
	 * Return container member business object
	 * 
	 * @return ContainerMemberBO
	 */
	ContainerMemberBOInterface getContainerMemberBOService() {
		// Looks up the container member BO each time it is called, without caching.
		return (ContainerMemberBOInterface) ServiceLocator.getService("ContainerMemberBO");
	}
	/**
	 * Return container business object
	 * 
	 * @return ContainerBO
	 */
	ContainerBOInterface getContainerBOService() {
		// Looks up the container BO each time it is called. It is separate from the injected
		// containerBO field.
		return (ContainerBOInterface) ServiceLocator.getService("ContainerBO");
	}
	/**
	 * Setter for Container Production Service factory
	 *
	 * @param containerProductionService the containerProductionService to set
	 */
	public void setContainerProductionService(
			FactoryServiceInterface<ContainerProductionServiceInterface> containerProductionService) {
		this.containerProductionService = containerProductionService;
	}
	/**
	 * Setter for SFC State Service factory
	 * @param sfcStateService the sfcStateService to set
	 */
	public void setSfcStateService(FactoryServiceInterface<SfcStateServiceInterface> sfcStateService) {
		this.sfcStateService = sfcStateService;
	}
	/**
	 * @param shopOrderService the shopOrderService to set
	 */
	public void setShopOrderService(FactoryServiceInterface<ShopOrderServiceInterface> shopOrderService) {
		this.shopOrderService = shopOrderService;
	}
	/**
	 * @param itemConfigurationService the itemConfigurationService to set
	 */
	public void setItemConfigurationService(
			FactoryServiceInterface<ItemConfigurationServiceInterface> itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}
	/**
	 * @param operationConfigurationService the operationConfigurationService to set
	 */
	public void setOperationConfigurationService(
			FactoryServiceInterface<OperationConfigurationServiceInterface> operationConfigurationService) {
		this.operationConfigurationService = operationConfigurationService;
	}
	/**
	 * @param resourceConfigurationService the resourceConfigurationService to set
	 */
	public void setResourceConfigurationService(
			FactoryServiceInterface<ResourceConfigurationServiceInterface> resourceConfigurationService) {
		this.resourceConfigurationService = resourceConfigurationService;
	}
	/**
	 * @param sfcStartService the sfcStartService to set
	 */
	public void setSfcStartService(FactoryServiceInterface<SfcStartServiceInterface> sfcStartService) {
		this.sfcStartService = sfcStartService;
	}
	/**
	 * @param sfcCompleteService the sfcCompleteService to set
	 */
	public void setSfcCompleteService(FactoryServiceInterface<SfcCompleteServiceInterface> sfcCompleteService) {
		this.sfcCompleteService = sfcCompleteService;
	}
	/**
	 * @param signoffService the signoffService to set
	 */
	public void setSignoffService(FactoryServiceInterface<SignoffServiceInterface> signoffService) {
		this.signoffService = signoffService;
	}
	/**
	 * @param containerConfigurationService the containerConfigurationService to set
	 */
	public void setContainerConfigurationService(
			ContainerConfigurationServiceInterface containerConfigurationService) {
		this.containerConfigurationService = containerConfigurationService;
	}
	/**
	 * @param containerBO the containerBO to set
	 */
	public void setContainerBO(ContainerBOInterface containerBO) {
		this.containerBO = containerBO;
	}
}
