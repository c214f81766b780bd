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

/**
 * Handles container production operations: creating container instances, reading them back
 * with their custom data, printed documents and members, and finding their state.
 */
public class ContainerProductionService implements ContainerProductionServiceInterface {

	private static final String SFC_STATUS_NEW = "401";

	private FactoryServiceInterface<ContainerProductionServiceInterface> containerProductionService;
	private FactoryServiceInterface<SfcStateServiceInterface> sfcStateService;
	private FactoryServiceInterface<ShopOrderServiceInterface> shopOrderService;
	private FactoryServiceInterface<ItemConfigurationServiceInterface> itemConfigurationService;
	private FactoryServiceInterface<OperationConfigurationServiceInterface> operationConfigurationService;
	private FactoryServiceInterface<ResourceConfigurationServiceInterface> resourceConfigurationService;
	private FactoryServiceInterface<SfcStartServiceInterface> sfcStartService;
	private FactoryServiceInterface<SfcCompleteServiceInterface> sfcCompleteService;
	private FactoryServiceInterface<SignoffServiceInterface> signoffService;

	private ContainerConfigurationServiceInterface containerConfigurationService;

	private ContainerBOInterface containerBO;

	private OperationConfigurationServiceAdapterInterface operationConfigServiceAdapter;

	private DomainServiceInterface<ContainerDataDO> domainService;

	/**
	 * Looked up by name on first use and cached in the field afterwards.
	 */
	public OperationConfigurationServiceAdapterInterface getOperationConfigServiceAdapter() {
		if (operationConfigServiceAdapter == null) {
			this.operationConfigServiceAdapter = (OperationConfigurationServiceAdapterInterface) ServiceLocator
					.getService("OperationConfigurationServiceAdapter");
		}
		return operationConfigServiceAdapter;
	}

	private AssemblyServiceInterface assemblyService;

	/**
	 * An injected service takes precedence, because the getter looks one up only while the field
	 * is null.
	 */
	public void setAssemblyService(AssemblyServiceInterface assemblyService) {
		this.assemblyService = assemblyService;
	}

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
			// A request without a category is treated as NORMAL. The category matters only to the
			// used-number checks below.
			if (containerCategory == null) {
				containerCategory = ContainerCategory.NORMAL;
			}

			ContainerBOHandle containerRef = new ContainerBOHandle(site, containerName);

			String packagingItem = containerNumberCreationRequest.getPackagingItem();
			// The container definition is validated before any number is drawn or recorded, so a
			// bad definition consumes no number.
			validateContainerDefinitionForCreate(site, containerName);

			Data numberData = null;
			Data idData = null;
			BigDecimal num = null;
			String nextNumber = null;

			try {
				// A null, empty or whitespace-only number means "generate one". Any other value is
				// used exactly as given, untrimmed, and if it is already in use the call fails
				// with DuplicatedContainerNumberException.
				if ((containerNumber == null) || containerNumber.trim().equals("")) {

					// Create input Data object required for NextNumber.makeNextValues
					numberData = new Data();
					num = BigDecimal.ONE;
					numberData.put("SITE", site);
					numberData.put("NEXT_NUMBER_TYPE", "C");
					numberData.put("NUMBER_OF_VALUES", num);
					ContainerBOHandle containerBOHandle = new ContainerBOHandle(site, containerName);
					numberData.put("CONTAINER_BO", containerBOHandle.getValue());

					NextNumberBOInterface nextNumberBO = (NextNumberBOInterface)ServiceLocator.getService("NextNumberBO");
					// Keeps asking the number generator for one value at a time until
					// isContainerNumberUsed reports the drawn number as free for this site and
					// category. The loop only exits through the break or an exception, and a null
					// result from makeNextValues just triggers another request.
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
		 		newIdData.put("ID_TYPE", "C");
		 		newIdData.put("ID", nextNumber);
		 		IDUsedBOInterface idUsedBO = (IDUsedBOInterface)ServiceLocator.getService("IDUsedBO");
		 		idUsedBO.addID(newIdData);

		 		// Set fields for container data
		 		Data containerData = new Data();
		 		containerData.put("SITE", site);
		 		containerData.put("CONTAINER_BO", containerRef.toString());
		 		containerData.put("CONTAINER_NUMBER", nextNumber);
		 		// New containers always start in the OPEN state.
		 		containerData.put("STATE", "OPEN");
		 		// Operation, resource and user references are stored only when present, and the
		 		// packaging item only when it is not blank.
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
		 		Data docsToPrint = containerBO.getAllDocumentsForContainer(site, containerName);
		 		// Each document defined for the container gets one printed-doc row in state READY,
		 		// with row x holding document x. For example, two documents give rows 0 and 1,
		 		// both pointing at the same container data handle. A null document set inserts no
		 		// printed docs.
		 		if (docsToPrint != null) {
			 		Data containerDocData = new Data();
			 		String docHandle = null;
			 		ContainerDataBOHandle containerDataHandle = new ContainerDataBOHandle(site, nextNumber);
			 		int size = docsToPrint.size();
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

		 		// The response is read back from the store rather than built from the request, so
		 		// it shows the persisted row, its printed docs and its (initially empty) members.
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
		// A null list does nothing. An empty list still builds an empty Data and calls
		// insertCustomData, unlike the update method, which skips that case.
		if (containerCustomDataList!=null) {
			Data customData = new Data();

			// Get the site
			String site = CommonMethods.getSite();
			int ccdSize=containerCustomDataList.size();
			ContainerDataBOHandle dataHandle = new ContainerDataBOHandle(site, containerInstanceUpdateRequest.getContainerNumber());
			for (int i=0; i<ccdSize; i++) {
				ContainerCustomDataDTO ccd=containerCustomDataList.get(i);
				// Row i pairs the attribute name (DATA_FIELD) with its value (DATA_ATTR) under the
				// owning container data handle. readContainerInstance maps the same two columns
				// back.
				customData.put("DATA_FIELD", ccd.getAttribute(),i);
				customData.put("DATA_ATTR", ccd.getValue(),i);
				customData.put("CONTAINER_DATA_BO",dataHandle,i);
			}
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
		// Both a null list and an empty list leave custom data untouched.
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

		String site = CommonMethods.getSite();
		String containerNumber = containerInstanceRequest.getContainerNumber();
		BOHandle containerDataHandle=new ContainerDataBOHandle(site,containerNumber);
		ContainerInstanceResponse containerInstanceResponse = null;
		List<ContainerCustomDataDTO> containerCustomDataList = null;
		List<ContainerPrintedDoc> containerPrintedDocList = null;
		List<ContainerMemberResponse> containerMemberList = null;

		Data containerDataRequestData = new Data();
		containerDataRequestData.put("SITE", site);
		containerDataRequestData.put("CONTAINER_NUMBER", containerNumber);

		Data containerMemberRequestData = new Data();
		containerMemberRequestData.put("CONTAINER_DATA_BO", containerDataHandle);

		try {
			ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface)ServiceLocator.getService("ContainerDataBO");
			Data cnDataResponseData = containerDataBO.dbRead(containerDataRequestData);
	
			// No stored row for this site and number means the container does not exist.
			if (cnDataResponseData == null) {
				throw new InvalidContainerInstanceException(containerNumber);
			}
			containerInstanceResponse = new ContainerInstanceResponse();
			containerInstanceResponse.setContainerDataRef(containerDataHandle.toString());
			// Site and number fall back to the requested values if the stored row lacks them.
			containerInstanceResponse.setSite(cnDataResponseData.getString("SITE", site));
			containerInstanceResponse.setContainerRef(cnDataResponseData.getHandle("CONTAINER_BO").toString());
			containerInstanceResponse.setContainerNumber(cnDataResponseData.getString("CONTAINER_NUMBER", containerNumber));
			containerInstanceResponse.setOperationRef(cnDataResponseData.getString("OPERATION_BO", null));
			containerInstanceResponse.setResourceRef(cnDataResponseData.getString("RESOURCE_BO", null));
			containerInstanceResponse.setState(
					ContainerInstanceState.fromValue(cnDataResponseData.getString("STATE", "")));
			containerInstanceResponse.setHandlingUnitNumber(
					cnDataResponseData.getString("HU_NUMBER", null));
			containerInstanceResponse.setPackagingItem(
					cnDataResponseData.getString("PACKAGING_ITEM", null));

			// The custom data and printed doc lists are set only when the stored row carries them.
			// Otherwise they stay unset rather than becoming empty lists.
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
	
			ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface)ServiceLocator.getService("ContainerMemberBO");
			// Members are looked up only by the container data handle. A null result leaves the
			// member list unset, and a non-null but empty result gives an empty list.
			Data cnMemebrResponseData = containerMemberBO.dbRead(containerMemberRequestData);
			if (cnMemebrResponseData != null) {
				int size = cnMemebrResponseData.size();
				containerMemberList = new ArrayList<ContainerMemberResponse>();				
				for (int i = 0; i < size; i++) {
					ContainerMemberResponse cnMemberResponse = new ContainerMemberResponse();
					// The member reference is rebuilt from the session site, the requested number
					// and SUB_ID narrowed to an int.
					ContainerMemberBOHandle containerMemberHandle = new ContainerMemberBOHandle(site, containerNumber,
							cnMemebrResponseData.getBigDecimal("SUB_ID", i).intValue());
					cnMemberResponse.setContainerMemberRef(containerMemberHandle.toString());
					// Each member's container data reference falls back to this container's handle
					// when the row has none.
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
		// Only the container number is taken from the reference. readContainerInstance then pairs
		// it with the current session site.
		ContainerDataBOHandle containerDataHandle = new ContainerDataBOHandle(containerInstanceRef.getRef());
		ContainerInstanceResponse readContainerInstance = this.readContainerInstance(new ContainerInstanceRequest(containerDataHandle.getContainerNumber()));
		ReadContainerInstanceByReferenceResponse result = new ReadContainerInstanceByReferenceResponse();
		// Copies the matching properties of the instance response into the by-reference response,
		// overwriting any values the target already set.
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
		// Only a CLOSED container blocks packing. A null state is accepted.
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
		// Unpacking follows the same rule as packing: only CLOSED is rejected, and null is
		// accepted.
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
		String site = CommonMethods.getSite();
		String containerNumber = containerInstanceRequest.getContainerNumber();
		BOHandle containerDataBOHandle = new ContainerDataBOHandle(site, containerNumber);
		try {
			ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface)ServiceLocator.getService("ContainerDataBO");
			// Only the STATE property is read. A null result means no container exists for this
			// site and number.
			Data stateData = containerDataBO.getProperties(containerDataBOHandle, "STATE");
			
			if(stateData == null){
				throw new InvalidContainerInstanceException(containerNumber);
			}
			return  ContainerInstanceState.fromValue(stateData.getString("STATE", ""));
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex); 
		}
	}
}
