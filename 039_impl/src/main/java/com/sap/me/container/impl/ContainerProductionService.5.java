package com.sap.me.container.impl;
import com.sap.me.common.ContainerCategory;
import com.sap.me.common.ObjectReference;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerBOInterface;
import com.sap.me.container.ContainerCustomDataDTO;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerDataBOInterface;
import com.sap.me.container.ContainerDocumentBOHandle;
import com.sap.me.container.ContainerDynamicTag;
import com.sap.me.container.ContainerInstanceRequest;
import com.sap.me.container.ContainerInstanceResponse;
import com.sap.me.container.ContainerMemberBOInterface;
import com.sap.me.container.ContainerMemberCustomData;
import com.sap.me.container.ContainerMemberDynamicTag;
import com.sap.me.container.ContainerMemberResponse;
import com.sap.me.container.ContainerPrintInformationRequest;
import com.sap.me.container.ContainerPrintInformationResponse;
import com.sap.me.container.ContainerPrintedDocBOHandle;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.InvalidContainerDefinitionException;
import com.sap.me.container.InvalidContainerInstanceException;
import com.sap.me.container.InvalidContainerStateException;
import com.sap.me.container.InvalidPackingMemberException;
import com.sap.me.container.ResolvedContainerMemberResponse;
import com.sap.me.container.SubContainerNotAllowedException;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderKeyData;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.document.DocumentBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.numbering.IDUsedBOInterface;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.ResourceKeyData;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.plant.WorkstationBOHandle;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemKeyData;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.production.HookBOInterface;
import com.sap.me.production.HookPointBOHandle;
import com.sap.me.production.SfcKeyData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusUtils;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Container production service. Covers reading container print information,
 * validating printed documents, checking container definitions and numbers,
 * validating packing sub-containers, and executing hooks.
 */
public class ContainerProductionService implements ContainerProductionServiceInterface {

	private FactoryServiceInterface<ContainerProductionServiceInterface> containerProductionService;

	private FactoryServiceInterface<SfcStateServiceInterface> sfcStateService;

	private FactoryServiceInterface<ShopOrderServiceInterface> shopOrderService;

	private FactoryServiceInterface<ItemConfigurationServiceInterface> itemConfigurationService;

	private FactoryServiceInterface<OperationConfigurationServiceInterface> operationConfigurationService;

	private FactoryServiceInterface<ResourceConfigurationServiceInterface> resourceConfigurationService;

	private ContainerBOInterface containerBO;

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
			// A null hook point ref means the document check does not filter on hook point.
			HookPointBOHandle hHookPointBO = hookPoint == null ? null : new HookPointBOHandle(hookPoint);
			ContainerDataBOHandle hContainerDataBO = new ContainerDataBOHandle(site, containerNumber);
			print = validateDocument(hDocumentBO, hHookPointBO, hContainerDataBO);
			if (print) {
				// The response is rebuilt from the container data, and only the allow-print flag
				// is set on top of it.
				response = makeContainerPrintInfo(hContainerDataBO);
				response.setAllowPrint(true);
			} else {
				// When printing is refused, the response carries only the site and the flag,
				// without container details.
				response.setAllowPrint(false);
			}
			return response;
		} catch (BasicBOBeanException e) {
			// Bean-level failures are rethrown as business exceptions through Exceptions.convert.
			// The other methods follow the same pattern.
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
		try {
			// Retrieve the container data instance information
			filter = new Data("HANDLE", hContainerDataBO);
			containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");
			containerDataInfo = containerDataBO.dbRead(filter);
			// Retrieve the container information
			hContainerBO = new ContainerBOHandle(containerInstanceResponse.getContainerRef());
			filter = new Data("HANDLE", hContainerBO.toString());
			containerInfo = containerBO.dbRead(filter);
			// Add the containerData container related information.
			printContainerDataResponse.setContainerDataRef(containerInstanceResponse.getContainerDataRef());
			printContainerDataResponse.setContainerDescription(containerInfo.getString("DESCRIPTION", null));
			printContainerDataResponse.setContainerNumber(containerInstanceResponse.getContainerNumber());
			printContainerDataResponse.setContainerName(hContainerBO.getName());
			printContainerDataResponse.setHandlingUnitNumber(containerInstanceResponse.getHandlingUnitNumber());
			String date = containerDataInfo.get("CREATED_DATE_TIME").toString();
			try {
				// An unparseable creation timestamp leaves the created date-time as null instead
				// of failing the whole print read.
				printContainerDataResponse.setCreatedDateTime(dateService.parseToDateTime(DateFormatStyle.ISO,
						TimeFormatStyle.ISO_FULL, date));
			} catch (ParseException e) {
				printContainerDataResponse.setCreatedDateTime(null);
			}
			String val = null;
			val = containerInstanceResponse.getOperationRef();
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
			val = CommonMethods.getUserId();
			printContainerDataResponse.setUser(val);
			// get container Custom Attributes
			List<ContainerCustomDataDTO> containerCustomData = containerInstanceResponse.getContainerCustomDataList();
			// A null custom data list from the instance is reported as an empty list, so callers
			// never receive null.
			List<ContainerCustomDataDTO> resolvedContainerCustomData = containerCustomData == null ? new ArrayList<>(0)
					: containerCustomData;
			printContainerDataResponse.setContainerCustomDataList(resolvedContainerCustomData);
			String dyntag = "";
			for (int j = 0; containerCustomData != null && j < containerCustomData.size(); j++) {
				ContainerDynamicTag dyn = new ContainerDynamicTag();
				dyntag = containerCustomData.get(j).getAttribute();
				dyn.setAttribute(dyntag);
				dyn.setValue(textService.toLowerCase(dyntag));
			}
			// Each dimension and weight is copied only when the container definition has a value,
			// so unset fields stay at the response default.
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
			Data cnMemebrResponseData = containerMemberBO.dbRead(containerMemberRequestData);
			ItemConfigurationServiceInterface itemConfigurationSrv = itemConfigurationService.getService();
			SfcStateServiceInterface sfcStateSrv = sfcStateService.getService();
			ShopOrderServiceInterface shopOrderSrv = shopOrderService.getService();
			List<ContainerMemberResponse> members = containerInstanceResponse.getContainerMemberList();
			// The instance response must supply a non-null member list. An empty list produces a
			// response with no members.
			int size = members.size();
			for (int i = 0; i < size; i++) {
				ContainerMemberResponse containerMemberResponse = members.get(i);
				ResolvedContainerMemberResponse resolvedContainerMemberResponse = new ResolvedContainerMemberResponse();
				resolvedContainerMemberResponse.setContainerNumber(containerInstanceResponse.getContainerNumber());
				if (containerMemberResponse.getItemRef() != null) {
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
				if (containerMemberResponse.getContainerNumberRef() != null) {
					ContainerDataBOHandle hContainerDataBOMember = new ContainerDataBOHandle(
							containerMemberResponse.getContainerNumberRef());
					resolvedContainerMemberResponse.setMemberContainerNumber(hContainerDataBOMember.getContainerNumber());
				}
				// Row i of the member read gives the description for member i. Both lists must
				// therefore be in the same order, and a missing row gives an empty description.
				resolvedContainerMemberResponse.setItemDescription(cnMemebrResponseData.getString("ITEM_DESCRIPTION",
						"", i));
				List<ContainerMemberCustomData> containerMemberCustomData = containerMemberResponse
						.getContainerMemberCustomDataList();
				resolvedContainerMemberResponse.setContainerMemberCustomDataList(containerMemberCustomData);
				// Each member must carry a non-null custom data list. Unlike the container-level
				// list, a null value is not replaced here.
				int countOfContainermemberCustimData = containerMemberCustomData.size();
				String membertag = "";
				for (int j = 0; j < countOfContainermemberCustimData; j++) {
					ContainerMemberDynamicTag memberDynTag = new ContainerMemberDynamicTag();
					membertag = containerMemberCustomData.get(j).getAttribute();
					memberDynTag.setAttribute(membertag);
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
		// With no printed-document rows, or no matching row in state READY or PRINTED, printing is
		// refused.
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
			DocumentBOHandle printDocHandle = new DocumentBOHandle(hDocumentBO.toString());
			for (int x = 0; x < printDocs.size(); x++) {
				containerDocHandle = printDocs.getString("CONTAINER_DOCUMENT_BO", null, x);
				if (containerDocHandle != null) {
					hContainerDocBO = new ContainerDocumentBOHandle(containerDocHandle);
					docHandle = new DocumentBOHandle(hContainerDocBO.getDocument());
					// A stored document matches when its ID is equal and either the revisions are
					// equal or either side has revision "#", which matches any revision. A null
					// hook point matches any hook point; otherwise it must equal the hook point
					// stored for the container document.
					if (docHandle.getDocumentID().equals(printDocHandle.getDocumentID())
							&& (docHandle.getRevision().equals(printDocHandle.getRevision())
									|| "#".equals(docHandle.getRevision()) || "#".equals(printDocHandle.getRevision()))
							&& (hHookPointBO == null || hHookPointBO.toString().equals(hContainerDocBO.getHookPoint()))) {
						state = printDocs.getString("STATE", null, x);
						if (state != null) {
							if (state.equals("READY")) {
								print = true;
								handle = printDocs.getString("HANDLE", null, x);
								hContainerPrintedDocBO = new ContainerPrintedDocBOHandle(handle);
								containerDataBO.updatePrintedDoc(hContainerPrintedDocBO, "PRINTED");
								// Mark the local row as PRINTED before calling setDocumentToDone.
								// That method only changes rows still in READY, so this keeps the
								// row just printed from also being set to DONE.
								printDocs.put("STATE", "PRINTED", x);
								// Any other READY rows for the same document handle are closed as
								// DONE, so one READY row per document is printed and the rest are
								// settled in the same call.
								setDocumentToDone(printDocs, printDocHandle.toString(), containerDataBO);
								// The first READY match decides the result and stops the scan.
								// Later rows are not looked at.
								return print;
							}
							// An already PRINTED match still allows printing, but the loop goes on
							// in case a later row for the same document is READY and needs its
							// state changed.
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
		for (int x = 0; printDocs != null && x < printDocs.size(); x++) {
			containerDocHandle = printDocs.getString("CONTAINER_DOCUMENT_BO", null, x);
			if (containerDocHandle != null) {
				hContainerDocBO = new ContainerDocumentBOHandle(containerDocHandle);
				docHandle = hContainerDocBO.getDocument();
				// This is an exact string comparison of the full document handle. The "#" revision
				// wildcard used in validateDocument does not apply here, so only rows with the
				// identical revision are set to DONE.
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
			// A null property read means no definition exists for this site and name.
			if (containerInfo == null) {
				throw new InvalidContainerDefinitionException(containerName);
			}
			// If STATUS_BO is absent, an empty handle is used, which then fails the Releasable
			// check below.
			StatusBOHandle statusHandle = new StatusBOHandle(containerInfo.getString("STATUS_BO", ""));
			Data statusData = StatusUtils.getStatusDescriptionData(statusHandle);
			String statusDescription = statusData.getString("STATUS_DESCRIPTION", "");
			// Only the status description "Releasable" passes. Any other description, or an empty
			// one when the status cannot be resolved, raises an invalid-state exception.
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
		// Packaging containers are checked under ID type "G" and all other categories under "C". A
		// number is therefore only treated as used within its own ID type.
		if (ContainerCategory.PACKAGING.equals(containerCategory)) {
			checkIDs.put("ID_TYPE", "G");
		} else {
			checkIDs.put("ID_TYPE", "C");
		}
		checkIDs.put("ID", containerNumber);
		try {
			IDUsedBOInterface idUsedBO = (IDUsedBOInterface) ServiceLocator.getService("IDUsedBO");
			Data usedData = idUsedBO.checkIDData(checkIDs);
			// Any returned row means the number is taken. Only a null result means it is free.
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
			if (containerPackingLevels != null) {
				boolean foundContainer = false;
				boolean allowPackContainer = false;
				String containerLevel;
				String containerValue;
				int size = containerPackingLevels.size();
				for (int i = 0; i < size; i++) {
					containerLevel = containerPackingLevels.getString("PACKING_LEVEL", "", i);
					containerValue = containerPackingLevels.getString("PACKING_LEVEL_VALUE", "", i);
					if (containerLevel != null) {
						// Any CONTAINER packing level allows sub-containers in general. The value
						// then decides which ones. A null, empty or "*" value accepts any
						// container name, and otherwise the name must match exactly.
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
				// The order of these checks sets the exception. With no CONTAINER level,
				// SubContainerNotAllowedException is thrown. With CONTAINER levels but no matching
				// value, InvalidPackingMemberException names the rejected sub-container.
				if (allowPackContainer == false) {
					throw new SubContainerNotAllowedException();
				}
				if (foundContainer == false) {
					throw new InvalidPackingMemberException(subContainerName);
				}
			} else {
				// A container with no packing levels at all may not hold sub-containers.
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
		Data contextData = new Data();
		Data hookData = null;
		Data retVal = null;
		// Context entries are added only for handles that are present. Site and site context are
		// always included.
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
			// The operation and workstation are passed as handle strings, while container,
			// container data and SFC are passed as handle objects.
			contextData.put("OPERATION_BO", hOperationBO.toString());
		}
		hookData = new Data();
		// SFC_BO is put at the top level even when the SFC handle is null, unlike in the context
		// list.
		hookData.put("SFC_BO", hSFCBO);
		hookData.put("SITE", CommonMethods.getSite());
		hookData.put("CONTEXT_LIST", contextData);
		hookData.put("HOOK_POINT", hookPoint);
		// The hook is always run for a print quantity of one.
		hookData.put("PRINT_QUANTITY", "1");
		hookData.put("USER_BO", CommonMethods.getUserRef());
		if (workstationBOHandle != null) {
			hookData.put("WORKSTATION_BO", workstationBOHandle.toString());
		}
		// Execute the hook
		try {
			HookBOInterface hookBO = (HookBOInterface) ServiceLocator.getService("HookBO");
			retVal = hookBO.execute(hookData);
			return retVal;
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

}
