/*
 * Removes an assembled component from an SFC's assembly record, fully or in part, and then deals
 * with the removed piece. It can scrap it, return it to inventory, or send it to a disposition
 * router; with no disposition it returns it to inventory if one was collected. execute runs a
 * fixed chain of steps, and each step fills instance fields that later steps read: the SFC BOM,
 * component configuration, assembly record, inventory record, trackable response and component
 * SFC. So the call order matters. Lookups and checks come first, then the trackable SFC, the
 * assembly change, the activity log, the disposition work, messages, the hook point and the
 * time-sensitive notification.
 */
package com.sap.me.production.impl.process;

import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.common.ItemType;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.RouterType;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JMSClient;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.RequiredValueValidationException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryKeyData;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.inventory.ReturnInventoryPieceRequest;
import com.sap.me.inventory.TimeSensitiveComponentException;
import com.sap.me.inventory.TimeSensitiveServiceInterface;
import com.sap.me.inventory.TsmProductionIdentifier;
import com.sap.me.inventory.TsmRemoveComponentRequest;
import com.sap.me.numbering.CheckIDArchivedRequest;
import com.sap.me.numbering.CheckIDArchivedResponse;
import com.sap.me.numbering.NextNumberTypeEnum;
import com.sap.me.numbering.NumberingServiceInterface;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.productdefinition.BOMComponentIdentifier;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemKeyData;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.OperationBasicConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.OperationSearchResult;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.AssembledComponentNotFoundException;
import com.sap.me.production.AssemblyDataFieldRequiredException;
import com.sap.me.production.CreateTrackableRuleSet;
import com.sap.me.production.CreateTrackableServiceInterface;
import com.sap.me.production.CreateTrackableSfcForDisassemblyRequest;
import com.sap.me.production.CreateTrackableSfcResponse;
import com.sap.me.production.CreateTrackableState;
import com.sap.me.production.DispositionType;
import com.sap.me.production.FindCurrentSfcStepsRequest;
import com.sap.me.production.FindCurrentSfcStepsResponse;
import com.sap.me.production.HookExecutionRequest;
import com.sap.me.production.HookExecutionServiceInterface;
import com.sap.me.production.IncorrectAssemblyDataTypeException;
import com.sap.me.production.InvalidDispositionItemTypeException;
import com.sap.me.production.InvalidDispositionRouterTypeException;
import com.sap.me.production.InvalidQuantityException;
import com.sap.me.production.InvalidQuantityToRemoveException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.MoveToRouterRequest;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.QuantitySource;
import com.sap.me.production.RemovalAssyDataValidationRequest;
import com.sap.me.production.RemoveAssyDataServiceInterface;
import com.sap.me.production.RemoveComponent;
import com.sap.me.production.RemoveDataField;
import com.sap.me.production.ScrapDeleteServiceInterface;
import com.sap.me.production.ScrapSfcRequest;
import com.sap.me.production.SfcArchivedException;
import com.sap.me.production.SfcRoutingServiceInterface;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.domain.SfcAssyDataDO;
import com.sap.me.production.domain.SfcBomDO;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.exception.InventoryQtyOnHandGreaterThanReceivedQtyException;
import com.sap.me.production.exception.startservice.RequiredValueMissingException;
import com.sap.me.production.impl.RemoveComponentProcessInterface;
import com.sap.me.production.impl.SfcAssyDomainServiceInterface;
import com.sap.me.production.impl.SfcBomDomainServiceInterface;
import com.sap.me.production.impl.SfcDomainServiceInterface;
import com.sap.me.production.internal.SfcRoutingInternalServiceInterface;
import com.sap.me.status.InvalidStatusException;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusSearchRequest;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.naming.NamingException;

/**
 * The services are injected through setters; initialize only fills the three domain services when
 * they are unset.
 */
public class RemoveComponentProcess implements RemoveComponentProcessInterface, Initializable {

	/**
	 * Name reported by RequiredValueMissingException when the input carries no assembly ref.
	 */
	private static final String SFC_ASSY_REF = "sfcAssyRef";

	/**
	 * Status value searched in dispositionScrap; the ref of the found status becomes the scrap
	 * code.
	 */
	private static final String STATUS_SCRAPPED = "407";

	/**
	 * Supplies site, SFC, operation, resource, user and the production request; execute fails in
	 * validateInputData if it was never set.
	 */
	private ProductionContextInterface context;

	private SfcAssyDomainServiceInterface sfcAssyDomainService;
	private SfcBomDomainServiceInterface sfcBomDomainService;
	private SfcDomainServiceInterface sfcDomainService;
	private StatusServiceInterface statusService;
	private OperationConfigurationServiceInterface operationService;
	private CreateTrackableServiceInterface createTrackableService = null;
	private ResourceConfigurationServiceInterface resourceService;
	private InventoryServiceInterface inventoryService;
	private NumberingServiceInterface numberingService;
	private TimeSensitiveServiceInterface tsmService;
	private ActivityLogServiceInterface activityLogService;
	private RemoveAssyDataServiceInterface removeAssyDataService;
	private ItemConfigurationServiceInterface itemConfigurationService;
	private ScrapDeleteServiceInterface scrapDeleteService;
	private HookExecutionServiceInterface hookService;
	private BOMConfigurationServiceInterface bomConfigurationService;
	private SfcRoutingServiceInterface sfcRoutingService;
	private SfcRoutingInternalServiceInterface sfcRoutingInternalService;
	private RouterConfigurationServiceInterface routerConfigurationService;

	/**
	 * Ref of the operation configuration found by acquireAndValidateOperation, or null when the
	 * context has no operation.
	 */
	private String removedOperation = null;
	/**
	 * The non-removed assembly record found by acquireSfcAssyObject; most later steps dereference
	 * it, so they must run after that step.
	 */
	protected SfcAssyDO sfcAssyDOToRemove = null;
	private RemoveComponent input = null;
	/**
	 * Set by acquireInventoryInfo; null means no inventory was collected for the component, which
	 * isInventoryCollected reports.
	 */
	protected Inventory inventoryRecord = null;
	/**
	 * Loaded by acquireSfcBomData; parent for the new removed record in a partial removal and
	 * source of the BOM ref for a trackable SFC.
	 */
	private SfcBomDO sfcBomDO = null;
	/**
	 * Set only for BOM components by acquireBomConfiguration; when null, isCreateTrackableSfc
	 * falls back to the item configuration.
	 */
	private BomComponentProductionConfiguration bomComponentProductionConfiguration;
	/**
	 * Result of execute: one entry for a complete removal, two for a partial one. The list is
	 * created once and never cleared, so a reused instance also returns entries from earlier
	 * calls.
	 */
	private Collection<SfcAssyDO> removedSfcAssys = new ArrayList<SfcAssyDO>();
	/**
	 * SFC of the removed component; a trackable SFC found in createTrackableSfc replaces an
	 * inventory SFC found earlier.
	 */
	private SfcDO sfcInventoryOrTrackableDO = null;
	private ItemConfiguration componentConfiguration = null;
	/**
	 * Set only when createTrackableSfc calls the service; its state decides
	 * isRemovedComponentTrackable.
	 */
	private CreateTrackableSfcResponse trackableResponse = null;

	private static final int DEFAULT_SEQUENCE_INCREMENT = 1;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setProductionContext(ProductionContextInterface context) {
		this.context = context;
	}

	/**
	 * Looks up the domain services that were not set from outside.
	 */
	public void initialize() {
		if (sfcAssyDomainService == null) {
			sfcAssyDomainService = (SfcAssyDomainServiceInterface) DomainServiceFactory.getServiceByClass(SfcAssyDO.class);
		}
		if (sfcBomDomainService == null) {
			sfcBomDomainService = (SfcBomDomainServiceInterface) DomainServiceFactory.getServiceByClass(SfcBomDO.class);
		}
		if (sfcDomainService == null) {
			sfcDomainService = (SfcDomainServiceInterface) DomainServiceFactory.getServiceByClass(SfcDO.class);
		}
	}

	protected void setInput(RemoveComponent removeComponent) {
		this.input = removeComponent;
	}

	@Override
	public Collection<SfcAssyDO> execute(RemoveComponent removeComponent) throws InvalidOperationException,
			InvalidQuantityException, InvalidQuantityToRemoveException, InvalidSfcException,
			AssembledComponentNotFoundException, AssemblyDataFieldRequiredException, TimeSensitiveComponentException,
			IncorrectAssemblyDataTypeException, BusinessValidationException, BusinessException {
		// acquireInventoryOrTrackableSfcData runs before createTrackableSfc, so at that point
		// trackableResponse is still null and only an inventory SFC can be found;
		// createTrackableSfc later overwrites sfcInventoryOrTrackableDO with the trackable SFC.
		setInput(removeComponent);
		validateInputData();
		acquireSfcBomData();
		acquireComponentConfiguration();
		acquireAndValidateOperation();
		validateResource();
		acquireSfcAssyObject();
		// needs to be done before create trackable sfc
		acquireInventoryInfo();
		//Needs to be done before createTrackableSfc for component
		acquireInventoryOrTrackableSfcData();
		acquireBomConfiguration();
		// Needs the assembled quantity, so it must follow acquireSfcAssyObject.
		validateQuantity();
		validateRemovalAssyDataFields();
		createTrackableSfc();
		validateSfcArchived();
		// Runs after all checks except the hook and message steps, so a rejected quantity or
		// missing data field leaves the assembly untouched.
		removeComponent();
		logActivity();
		// Disposition work follows the assembly change and the activity log, so inventory returns
		// see the already reduced or removed assembly.
		notifyObservers();
		notifyTsmService();
		return removedSfcAssys;
	}

	private boolean hasDisposition() {
		// Any non-null value counts, including one that matches none of the three known
		// dispositions.
		return input.getDisposition() != null;
	}

	private boolean isDispositionScrap() {
		// Plain string comparisons, case-sensitive; send-to-routing instead uses the enum value.
		return "scrap".equals(input.getDisposition());
	}

	private boolean isDispositionInventory() {
		return "inventory".equals(input.getDisposition());
	}

	private boolean isDispositionSendToRouting() {
		return DispositionType.DISPOSITION_SEND_ROUTING.value().equals(input.getDisposition());
	}

	protected void notifyObservers() throws InvalidStatusException, TimeSensitiveComponentException,
			InvalidStatusException, IncorrectAssemblyDataTypeException, BusinessException {

		// With an unknown disposition value, disposition() does nothing and the default inventory
		// return is skipped as well.
		if (hasDisposition()) {
			disposition();

		} else {
			returnInventory();
		}

		sendCollaborationSfcComponentRemoveMessage();
		fireHookPoint();
	}

	private void disposition() throws InvalidStatusException, BusinessException,
			TimeSensitiveComponentException, IncorrectAssemblyDataTypeException {
		if (isDispositionScrap()) {
			dispositionScrap();
		} else if (isDispositionInventory()) {
			dispositionInventory();

		} else if (isDispositionSendToRouting()) {
			dispositionSendToRouting();
		}
	}

	public Object makeRemoveComponentHookData() throws BusinessException {
		// The production request and the input are both turned into Data; input keys overwrite
		// request keys of the same name.
		Data result = MapperFactory.mapToData(context.getProductionRequest());
		Data inputData = MapperFactory.mapToData(input);
		Enumeration en = inputData.getElementNames(0);
		while (en.hasMoreElements()) {
			String key = (String) en.nextElement();
			result.put(key, inputData.get(key));
		}
		result.put("SITE", context.getSite());
		// every row gets removal data, at least the site
		for (Data row : result) {
			if (row.get("REMOVAL_DATA") == null) {
				row.put("REMOVAL_DATA", new Data("SITE", context.getSite()));
			}
		}

		return result;

	}

	protected void fireHookPoint() throws BusinessException {
		// The hook runs in the site's context with the merged request and input data as payload.
		List contexts = Collections.singletonList(new ObjectReference(context.getSiteRef()));
		Object hookPayLoad = makeRemoveComponentHookData();
		HookExecutionRequest request = new HookExecutionRequest("REMOVE_COMPONENT", hookPayLoad);
		request.setContextList(contexts);
		hookService.execute(request);
	}

	/*** 
	 * 
	 * @throws BusinessException 
	 */
	protected void sendCollaborationSfcComponentRemoveMessage() throws BusinessException {
		Data inData = MapperFactory.mapToData(input);
		Data collData = (Data) inData.clone();

		// The collaboration client's checked BasicBOBeanException is converted into the business
		// exception type thrown here.
		try {
			CollaborationClient.sendMessage(context.getSite(), "COLLABORATION_SFC_COMPONENT_REMOVE", collData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/***
	 * @throws TimeSensitiveComponentException
	 * @throws BusinessException 
	 */
	protected void returnInventory() throws TimeSensitiveComponentException, BusinessException {
		// Default path with no disposition; without a collected inventory record nothing is
		// returned and no returned message is sent.
		if (!isInventoryCollected()) {
			return;
		}
		validateTimeSensitiveComponent();
		returnToInventory();
		sendComponentReturnedMessage();
	}

	/***
	 * This method marks the collected SFC as scrapped in the system. If no SFC is collected or the SFC is not inventory
	 * SFC, then a message is published to inform about scrapping.
	 * 
	 * @throws InvalidStatusException
	 * @throws BusinessException 
	 */
	protected void dispositionScrap() throws InvalidStatusException, BusinessException {

		// Because && binds tighter than ||, this reads: a component SFC exists and it is either a
		// collected inventory SFC or a trackable component.
		if (((sfcInventoryOrTrackableDO != null) && (isInventoryCollected() && isInventorySfc()
				|| isRemovedComponentTrackable()))) {

			ScrapSfcRequest request = new ScrapSfcRequest();
			request.setSfcRef(sfcInventoryOrTrackableDO.getId());
			// Removing less than the SFC holds keeps routing updates on; removing all disables
			// them. Example: 2 of an SFC quantity of 5 gives false, 5 of 5 gives true.
			if (input.getQty().compareTo(sfcInventoryOrTrackableDO.getQty()) < 0) {
				request.setDisableUpdateSfcRouting(false);
			} else {
				request.setDisableUpdateSfcRouting(true);
			}
			// need to look up the reference of the "SCRAPPED" status for call to scrapService
			StatusSearchRequest statusRequest = new StatusSearchRequest();
			statusRequest.setStatus(STATUS_SCRAPPED);
			StatusBasicConfiguration statusConfigurartion = statusService.findUniqueStatusConfiguration(statusRequest);
			request.setScrapCode(statusConfigurartion.getRef());
			request.setQuantity(input.getQty());
			scrapDeleteService.scrapSfc(request);
		} else {
			// Component is not a Inventory SFC
			sendComponentScrappedMessage();
		}
	}

	protected void validateTimeSensitiveComponent() throws TimeSensitiveComponentException, BusinessException {
		// The assembly record's id is the production context asked about; a non-time-sensitive
		// component passes.
		TsmProductionIdentifier request = new TsmProductionIdentifier();
		request.setProductionContext(sfcAssyDOToRemove.getId());
		if (!tsmService.isTimeSensitive(request)) {
			return;
		}
		// The exception names the collected inventory ID if there is one, else the SFC ref from
		// the input.
		if (isInventoryCollected()) {
			throw new TimeSensitiveComponentException(inventoryRecord.getInventoryId());
		} else {
			throw new TimeSensitiveComponentException(input.getSfcRef());
		}
	}

	/***
	 * Returns the component into inventory and sends the disposition inventory collaboration message and the
	 * component returned message.
	 * @throws BusinessException 
	 */
	protected void dispositionInventory() throws TimeSensitiveComponentException, BusinessException {
		// A time-sensitive component throws before anything is returned; without a collected
		// inventory returnToInventory does nothing, but both messages are still sent.
		validateTimeSensitiveComponent();
		returnToInventory();
		sendCollaborationDispositionInventoryMessage();
		sendComponentReturnedMessage();
	}

	/***
	 * Returns the inventory SFC or trackable component into inventory and moves it to the disposition router.
	 *	
	 * @throws IncorrectAssemblyDataTypeException
	 * @throws BusinessException 
	 */
	protected void dispositionSendToRouting() throws IncorrectAssemblyDataTypeException, BusinessException {
		// Only an inventory SFC or a trackable component can be routed; the checks come before the
		// inventory return so a bad router or item type changes nothing.
		if ((isInventoryCollected() && isInventorySfc()) || isRemovedComponentTrackable()) {
			validateDisposition();
			validateTimeSensitiveComponent();
			returnToInventory();
			sendToDispositionRouter();
			sendCollaborationDispositionSfcDispositionRouterMessage();
			sendComponentReturnedMessage();
		} else {
			throw new IncorrectAssemblyDataTypeException(sfcAssyDOToRemove.getComponentRef());
		}
	}

	/**
	 * Checks that the disposition router is a special or NC router and the component is manufactured or purchased.
	 * 
	 * @throws BusinessException
	 */
	protected void validateDisposition() throws BusinessException {
		String dispositionRouterRef = input.getDispositionRouterRef();
		RouterBasicConfiguration routerBasicConfiguration = routerConfigurationService.findRouterConfigurationByRef(
				new ObjectReference(dispositionRouterRef));

		// The router must be of type SPECIAL or NC.
		if (!RouterType.SPECIAL.equals(routerBasicConfiguration.getRouterType())
				&& !RouterType.NC.equals(routerBasicConfiguration.getRouterType())) {
			throw new InvalidDispositionRouterTypeException(dispositionRouterRef);
		}

		// allow disposition send only for manufactured, purchased or manufactured-purchased components
		if (componentConfiguration == null) {
			throw new RequiredValueValidationException("componentRef", null, RemoveComponent.class);
		}
		ItemType itemType = componentConfiguration.getItemType();
		// Item types other than manufactured, purchased or manufactured-purchased are rejected
		// with the component's ref.
		if (!(ItemType.MANUFACTURED.equals(itemType) || ItemType.MANUFACTURED_PURCHASED.equals(itemType) || ItemType.PURCHASED.equals(itemType))) {
			throw new InvalidDispositionItemTypeException(componentConfiguration.getRef());
		}
	}

	/**
	 * Disposition component to routing. Uses the disposition router of the input.
	 * 
	 * @throws BusinessException
	 */
	private void sendToDispositionRouter() throws BusinessException {

		String componentSfcRef = null;

		// isRemovedComponentTrackable requires trackableResponse, so the trackable branch always
		// has at least the response as a source for the SFC ref.
		if (isRemovedComponentTrackable()) {
			if (sfcInventoryOrTrackableDO != null) {
				componentSfcRef = sfcInventoryOrTrackableDO.getId();
			} else if (trackableResponse != null) {
				componentSfcRef = trackableResponse.getSfcRef();
			}
		} else {
			// A non-trackable component with no collected inventory is not moved, and no exception
			// is raised.
			if (inventoryRecord == null) {
				return;
			}
			componentSfcRef = inventoryRecord.getSfcRef();
		}

		FindCurrentSfcStepsRequest findCurrentStepsRequest = new FindCurrentSfcStepsRequest();
		findCurrentStepsRequest.setSfcRef(componentSfcRef);
		FindCurrentSfcStepsResponse findCurrentStepsResponse = sfcRoutingService
				.findCurrentSfcSteps(findCurrentStepsRequest);

		String dispositionRouterRef = input.getDispositionRouterRef();
		String resourceRef = input.getResourceRef();
		BigDecimal quantity = input.getQty();

		MoveToRouterRequest request = new MoveToRouterRequest();
		// Only the first current step, if any, becomes the original step; with no current step it
		// stays unset.
		if (findCurrentStepsResponse != null && findCurrentStepsResponse.getStepRef() != null
				&& findCurrentStepsResponse.getStepRef().iterator().hasNext()) {
			request.setOriginalSfcStepRef(findCurrentStepsResponse.getStepRef().iterator().next());
		}
		request.setRouterRef(dispositionRouterRef);
		request.setResourceRef(resourceRef);
		request.setQty(quantity);
		// The moved quantity is the removed quantity, taken from the SFC's done quantity.
		request.setQtySource(QuantitySource.QTY_SOURCE_DONE);
		request.setSfcRef(componentSfcRef);

		sfcRoutingInternalService.moveToRouter(request);

	}

	private void sendComponentReturnedMessage() {
		Data inData = MapperFactory.mapToData(input);
		JMSClient jmsClient = null;

		// Publishes the mapped input on the component-returned topic; JMS and naming failures
		// become BusinessRuntimeException.
		try {
			jmsClient = JMSClient.createDefaultXAJMSClient();
			Message msg = jmsClient.buildTopicObjectMessage(inData);
			jmsClient.publishMessage(JNDIUtils.COMPONENT_RETURNED, msg);

		} catch (JMSException jmse) {
			throw new BusinessRuntimeException(jmse);
		} catch (NamingException ne) {
			throw new BusinessRuntimeException(ne);
		} finally {
			// Connections are closed in finally, so they are released even when publishing fails.
			if (jmsClient != null) {
				jmsClient.closeConnections();
			}
		}
	}

	private void sendCollaborationDispositionInventoryMessage() throws BusinessException {

		Data inData = MapperFactory.mapToData(input);

		try {
			// Failures of the collaboration client are converted as in
			// sendCollaborationSfcComponentRemoveMessage.
			CollaborationClient.sendMessage(context.getSite(), "COLLABORATION_SFC_DISP_INVENTORY", inData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	private void sendCollaborationDispositionSfcDispositionRouterMessage() throws BusinessException {
		Data inData = MapperFactory.mapToData(input);

		try {
			CollaborationClient.sendMessage(context.getSite(), "COLLABORATION_SFC_DISP_ROUTER", inData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	protected void returnToInventory() throws BusinessException {
		BigDecimal quantityToRemove;
		String inventoryToReturnId;
		InventoryIdentifier findInventoryRequest;
		// Nothing to return without a collected inventory record.
		if (!isInventoryCollected()) {
			return;
		}
		findInventoryRequest = new InventoryIdentifier();
		inventoryToReturnId = inventoryRecord.getInventoryId();
		findInventoryRequest.setInventoryId(inventoryToReturnId);
		Inventory inventoryForReturn = inventoryService.findInventory(findInventoryRequest);

		if (inventoryForReturn != null) {
			// Applies only to a trackable component whose SFC has no shop order ref.
			if (isRemovedComponentTrackable() && sfcInventoryOrTrackableDO != null && sfcInventoryOrTrackableDO.getShopOrderRef() == null) {
				// For a state other than NEW_SFC, the piece goes back to the inventory whose ID
				// equals the trackable SFC's name, if that inventory exists and holds the same
				// item. Items are compared by item name through the handle.
				if (!trackableResponse.getState().equals(CreateTrackableState.NEW_SFC)) {
						findInventoryRequest = new InventoryIdentifier();
					String sfc = new SFCBOHandle(trackableResponse.getSfcRef()).getSFC();
					findInventoryRequest.setInventoryId(sfc);
					Inventory inputSfcInventory = inventoryService.findInventory(findInventoryRequest);
					// check if exists, compare components and proceed
					if (inputSfcInventory != null && new ItemBOHandle(inputSfcInventory.getItemRef()).getItem()
							.equals(new ItemBOHandle(inventoryForReturn.getItemRef()).getItem())) {
						inventoryToReturnId = inputSfcInventory.getInventoryId();
						inventoryForReturn = inputSfcInventory;

					}
			} else if (inventoryForReturn.getOriginalQty().compareTo(inventoryForReturn.getQtyOnHand()) == 0) {
				if (sfcInventoryOrTrackableDO.getQty() != null) {
					// In that case, if the component SFC already has a done quantity above zero,
					// nothing is returned to inventory.
					if (sfcInventoryOrTrackableDO.getQtyDone().compareTo(BigDecimal.ZERO) > 0) {
						return;
					}
				}
			}

			}

			BigDecimal originalQty = inventoryForReturn.getOriginalQty();
			// Quantity on hand after the return may not exceed the original received quantity.
			// Example: original 10, on hand 8, return 3 gives 11 and throws; return 2 gives 10 and
			// passes.
			BigDecimal newQtyOnHand = inventoryForReturn.getQtyOnHand().add(input.getQty());

			if (originalQty.compareTo(newQtyOnHand) == -1) {
				throw new InventoryQtyOnHandGreaterThanReceivedQtyException();
			}
		}
		// When the inventory lookup found nothing, the checks above are skipped and the return is
		// still requested with the collected ID.
		ReturnInventoryPieceRequest request = new ReturnInventoryPieceRequest();
		request.setInventoryId(inventoryToReturnId);
		quantityToRemove = input.getQty();
		request.setQuantity(quantityToRemove);
		inventoryService.returnInventoryPiece(request);

	}

	private void sendComponentScrappedMessage() {
		JMSClient jmsClient = null;

		Data inData = MapperFactory.mapToData(input);

		// Same publish-and-close pattern as sendComponentReturnedMessage, on the
		// component-scrapped topic.
		try {
			jmsClient = JMSClient.createDefaultXAJMSClient();
			Message msg = jmsClient.buildTopicObjectMessage(inData);
			jmsClient.publishMessage(JNDIUtils.COMPONENT_SCRAPPED, msg);

		} catch (JMSException jmse) {
			throw new BusinessRuntimeException(jmse);
		} catch (NamingException ne) {
			throw new BusinessRuntimeException(ne);
		} finally {
			if (jmsClient != null) {
				jmsClient.closeConnections();
			}
		}
	}

	/***
	 * @throws AssemblyDataFieldRequiredException
	 * @throws BusinessException 
	 */
	protected void validateRemovalAssyDataFields() throws AssemblyDataFieldRequiredException, BusinessException {
		RemovalAssyDataValidationRequest request = new RemovalAssyDataValidationRequest();

		// A null flag counts as false; removing all assembled components skips the check.
		if (input.isRemoveAllAssembledComponent() != null && input.isRemoveAllAssembledComponent()) {
			return;
		}

		request.setItemRef(input.getComponentRef());

		// Without an item configuration, or without a removal assembly data type on it, there is
		// nothing to validate against.
		if (null == componentConfiguration) {
			return;
		}

		String removalAssyDataTypeRef = componentConfiguration.getRemovalAssemblyDataTypeRef();

		if (removalAssyDataTypeRef == null) {
			return;
		}

		request.setRemovalAssyDataTypeRef(removalAssyDataTypeRef);
		
		// Validation is done for the context SFC and the removal data fields from the input.
		request.setSfcRef(context.getSfcRef());

		request.setRemoveDataFields(input.getRemoveDataFields());
		removeAssyDataService.validateRemovalAssemblyFields(request);

	}

	/***
	 *  
	 * @throws InvalidSfcException
	 * @throws BusinessException 
	 */
	protected void acquireSfcBomData() throws InvalidSfcException, BusinessException {

		// Runs first among the lookups, so an unknown SFC fails before any other service is
		// called.
		sfcBomDO = sfcBomDomainService.getBySfc(context.getSfcRef());
		if (sfcBomDO == null) {
			throw new InvalidSfcException(context.getSfcRef());
		}

	}

	/***
	 * 
	 * @return boolean
	 */
	protected boolean isInventorySfc() {
		// Precondition: inventoryRecord is non-null; callers check isInventoryCollected first.
		return !Utils.isEmpty(inventoryRecord.getSfcRef());
	}

	/***
	 * Gets the corresponding SfcDO for the inventory or trackableSfc record or null. Trackable takes precedence over
	 * inventory.
	 * @throws InvalidSfcException
	 * @throws BusinessException 
	 */
	protected void acquireInventoryOrTrackableSfcData() throws InvalidSfcException, BusinessException {
		if (isInventoryCollected() && isInventorySfc()) {
			sfcInventoryOrTrackableDO = sfcDomainService.findSfc(this.inventoryRecord.getSfcRef());
		}
		// Only true when trackableResponse was set, which in execute happens later in
		// createTrackableSfc.
		if (isRemovedComponentTrackable()) {
			sfcInventoryOrTrackableDO = sfcDomainService.findSfc(trackableResponse.getSfcRef());
		}
	}

	/***
	 * 
	 * @throws BusinessException 
	 */
	protected void acquireComponentConfiguration() throws BusinessException {

		// First reads the item directly by the component ref.
		componentConfiguration = itemConfigurationService.readItem(new ObjectReference(input.getComponentRef()));
		
		/* fall back if the item ref. were configured as item BOHandle  */
		if (componentConfiguration == null && (input.getComponentRef() != null)) {
			ItemKeyData itemKeyData = itemConfigurationService.findItemKeyDataByRef(new ObjectReference(input.getComponentRef()));
			ItemBasicConfiguration itemBasicConfig = itemConfigurationService.findUniqueItemConfiguration(new ItemSearchRequest(itemKeyData.getItem()));
			if (itemBasicConfig != null && itemBasicConfig.getRef() != null) {
				componentConfiguration = itemConfigurationService.readItem(new ObjectReference(itemBasicConfig.getRef()));
			}
		}
	}

	private boolean isBomComponent() {
		// An assembly without a BOM component ref is not a BOM component, so no BOM production
		// configuration applies.
		return sfcAssyDOToRemove.getBomComponentRef() != null;
	}

	private boolean isCreateTrackableSfc() throws BusinessException {
		// The BOM component flag decides when a BOM configuration exists. A configuration with the
		// flag off gives false without asking the item.
		boolean isCreateTrackableSfc = bomComponentProductionConfiguration != null
				&& bomComponentProductionConfiguration.isCreateTrackableSfc();

		if ((bomComponentProductionConfiguration == null) && (!isCreateTrackableSfc)) {
			// Without a BOM configuration, the item configuration's flag decides.
			ItemBasicConfiguration itemBasicConfiguration = itemConfigurationService
					.findItemConfigurationByRef(new ObjectReference(input.getComponentRef()));
			isCreateTrackableSfc = itemBasicConfiguration.isCreateTrackableSfc();
		}
		return isCreateTrackableSfc;
	}

	/***
	 * Fetches the BOM component production configuration of the removed component, if it is a BOM component.
	 * @throws BusinessException
	 */
	protected void acquireBomConfiguration() throws BusinessException {
		if (!isBomComponent()) {
			return;
		}

		// The configuration is looked up by BOM component ref, component item, context operation
		// and reference designator.
		BOMComponentIdentifier request = new BOMComponentIdentifier();
		request.setBomComponentRef(sfcAssyDOToRemove.getBomComponentRef().getBomComponentRef());
         request.setItemRef(input.getComponentRef());
         request.setOperationRef(context.getOperationRef());
         request.setRefDes(sfcAssyDOToRemove.getRefDes());

		bomComponentProductionConfiguration = bomConfigurationService.getBomComponentProductionConfiguration(request);
	}

	/***
	 * Reads the inventory record of the removed component, from its inventory ref or else from its assembly data.
	 * @throws BusinessException 
	 */
	protected void acquireInventoryInfo() throws BusinessException {

		// The assembly's own inventory ref wins. Otherwise the first non-empty attribute in list
		// order among the data fields INVENTORY_ID_SFC, INVENTORY_ID and SFC is used. These field
		// names are matched case-sensitively, and the value becomes an inventory handle for the
		// current site.
		String inventoryRef = sfcAssyDOToRemove.getInventoryRef();
		if (inventoryRef == null) {
			for (SfcAssyDataDO assyData : sfcAssyDOToRemove.getSfcAssyDataList()) {
				if ("INVENTORY_ID_SFC".equals(assyData.getDataField())
						|| "INVENTORY_ID".equals(assyData.getDataField())
						|| "SFC".equals(assyData.getDataField())) {
					String inventoryId = assyData.getDataAttr();
					if (!Utils.isEmpty(inventoryId)) {
						inventoryRef = new InventoryBOHandle(CommonMethods.getSite(), inventoryId)
								.toString();
						break;
					}
				}
			}
			// No source found means no inventory was collected, and every inventory-dependent step
			// is skipped later.
			if (inventoryRef == null) {
				return;
			}
		}

		// The ref is resolved to its key data so the record can be read by inventory ID.
		InventoryKeyData inventoryKeyData = inventoryService.findInventoryKeyDataByRef(new ObjectReference(
				inventoryRef));
		InventoryIdentifier inventoryIdentifier = new InventoryIdentifier();
		inventoryIdentifier.setInventoryId(inventoryKeyData.getInventory());
		this.inventoryRecord = inventoryService.findInventory(inventoryIdentifier);
	}

	protected String getInventoryOrTrackableSfcRef() {
		// A trackable SFC takes precedence over the inventory record's SFC; null when neither
		// applies.
		if (isRemovedComponentTrackable()) {
			return trackableResponse.getSfcRef();
		} else if (isInventoryCollected()) {
			return inventoryRecord.getSfcRef();
		}
		return null;
	}

	protected boolean isRemovedComponentTrackable() {
		// True for any non-null response state other than NOT_TRACKABLE.
		return trackableResponse != null && trackableResponse.getState() != null
				&& !trackableResponse.getState().equals(CreateTrackableState.NOT_TRACKABLE);
	}

	private boolean isInventoryCollected() {
		return inventoryRecord != null;
	}

	/**
	 * Logs the sfc_activity_log for this remove component event.
	 * 
	 * @throws BusinessException
	 */
	protected void logActivity() throws BusinessException {
		ProductionRequest logProductionRequest = new ProductionRequest();
		// The production request is copied so the event can be set without changing the context's
		// request.
		BeanMappingUtils.map(context.getProductionRequest(), logProductionRequest);
		if (isDispositionScrap()) {
			logProductionRequest.setEvent("componentRemove:SCRAP");
		} else if (isDispositionInventory()) {
			logProductionRequest.setEvent("componentRemove:RETURN");
		}  else if (isDispositionSendToRouting()) {
			logProductionRequest.setEvent("componentRemove:DISPOSITION");
		}
		activityLogService.log(logProductionRequest);
	}

	public void notifyTsmService() throws BusinessException {
		TsmRemoveComponentRequest removeRequest = new TsmRemoveComponentRequest();

		// Sent for every removal, whatever the disposition, using the assembly ref from the input.
		removeRequest.setAssemblyRef(input.getSfcAssyRef());
		tsmService.notifyComponentRemoval(removeRequest);
	}

	private void validateInputData() {
		// Both checks throw unchecked exceptions before any lookup.
		if (this.context == null) {
			throw new BusinessRuntimeException("Production context is missing!");
		}

		if (this.input == null) {
			throw new BusinessRuntimeException("Remove component  is missing!");
		}
	}

	public void removeComponent() throws BusinessException {

		// validateQuantity has already rejected quantities above the assembled one. Example:
		// assembled 5, remove 2 is partial and leaves 3; remove 5 is complete.
		if (sfcAssyDOToRemove.getQty().compareTo(input.getQty()) > 0) {
			removeComponentPartially();
		} else {
			removeComponentCompletely();
		}
	}

	public void removeComponentCompletely() throws BusinessException {
		/*
		 * when the assyDO is removed, we need to write data attributes of removed assembly data to sfcAssyData table
		 */
		updateRemovedSfcAssyDO();

		this.removedSfcAssys.add(sfcAssyDOToRemove);
		sfcAssyDomainService.markAsRemoved(this.sfcAssyDOToRemove);
	}

	/**
	 * Use the sfcBomDO of the given context to create a new assyDO. The new assyDO has to be marked as
	 * REMOVED = true;
	 * 
	 * 
	 * @return a new SfcAssyDO, ready for REMOVED_XXX data. It will be inserted into the collection and directly marked
	 *         as removed. This should create a proper sfc_assy_date in the dbase for all removed components.
	 */
	@SuppressWarnings("null")
	private SfcAssyDO createRemovedSfcAssyDO() {

		// The copy is a new assembly under the same SFC BOM, filled from the original with
		// existing values overwritten.
		SfcAssyDO removedSfcAssyDO = sfcBomDomainService.newAssemblyComponent(sfcBomDO);
		BeanMappingUtils.map(this.sfcAssyDOToRemove, removedSfcAssyDO,
				new BeanMapperFlag[] { BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES });
		// Stays -1 when the copy has no data rows; then every removal field keeps its own
		// sequence.
		int sequenceArrayMax = -1;
		List<SfcAssyDataDO> sfcAssyListRef = removedSfcAssyDO.getSfcAssyDataList();
		if (sfcAssyListRef != null && sfcAssyListRef.size() > 0) {
			for (SfcAssyDataDO sfcAssyDataDO : sfcAssyListRef) {
				int currentSequenceValue = sfcAssyDataDO.getSequence().intValue();
				if (sequenceArrayMax == -1 || currentSequenceValue > sequenceArrayMax) {
					sequenceArrayMax = currentSequenceValue;
				}
			}
		}
		for (RemoveDataField removeDataField : input.getRemoveDataFields()) {
			SfcAssyDataDO collectedSfcAssyDataDO = new SfcAssyDataDO();
			BeanMappingUtils.map(removeDataField, collectedSfcAssyDataDO);
			// code to set the sequence in a unique manner below
			int fieldSequence = collectedSfcAssyDataDO.getSequence().intValue();
			// A field sequence at or below the running maximum gets max plus one, and a higher one
			// is kept and becomes the new maximum. Example: existing 1, 2, 3; fields 2, 7, 5
			// become 4, 7, 8.
			if (sequenceArrayMax > -1 && sequenceArrayMax >= fieldSequence) {
				sequenceArrayMax++;
				collectedSfcAssyDataDO.setSequence(BigDecimal.valueOf(sequenceArrayMax));
			} else if (sequenceArrayMax > -1) {
				sequenceArrayMax = fieldSequence;
			}
			// end of unique setting code
			removedSfcAssyDO.getSfcAssyDataList().add(collectedSfcAssyDataDO);
		}

		removedSfcAssyDO.setRemovedByRef(context.getUserRef());
		removedSfcAssyDO.setRemovedOperationRef(input.getOperationRef());
		removedSfcAssyDO.setRemovedResourceRef(input.getResourceRef());

		// Ids, assy id and modified time are cleared on the copy and on each of its data rows, so
		// none carries the original record's identity.
		removedSfcAssyDO.setId(null);
		removedSfcAssyDO.setAssyId(null);
		removedSfcAssyDO.setModifiedDateTime(null);
		for (SfcAssyDataDO sfcAssyDataDO : removedSfcAssyDO.getSfcAssyDataList()) {
			sfcAssyDataDO.setId(null);
			sfcAssyDataDO.setSfcAssyRef(null);
		}
		return removedSfcAssyDO;
	}
	
	/**
	 * Use the existing sfcAssyDO of the given context to add the removal data fields for the system audits. 
	 */
	private void updateRemovedSfcAssyDO() {
		// Removal fields get consecutive sequences after the current maximum. Example: existing 1,
		// 2, 3 gives new fields 4 and 5; an empty list starts at 1.
		BigDecimal maxSequence = getMaxSequenceValue();

		for (RemoveDataField removeDataField : input.getRemoveDataFields()) {
			SfcAssyDataDO collectedSfcAssyDataDO = new SfcAssyDataDO();
			BeanMappingUtils.map(removeDataField, collectedSfcAssyDataDO, new BeanMapperFlag[] {});
			// Each new data row is tied to the original record's id.
			collectedSfcAssyDataDO.setSfcAssyRef(sfcAssyDOToRemove.getId());
			collectedSfcAssyDataDO.setSequence(maxSequence);
			sfcAssyDOToRemove.getSfcAssyDataList().add(collectedSfcAssyDataDO);
			maxSequence = maxSequence.add(BigDecimal.ONE);
		}

		sfcAssyDOToRemove.setRemovedByRef(context.getUserRef());
		sfcAssyDOToRemove.setRemovedOperationRef(input.getOperationRef());
		sfcAssyDOToRemove.setRemovedResourceRef(input.getResourceRef());
	}

	private BigDecimal getMaxSequenceValue() {

		// Starts at zero, so sequences at or below zero never raise the maximum; the result is max
		// plus one.
		BigDecimal sequence = BigDecimal.ZERO;
		for (SfcAssyDataDO sfcAssyDataDO : sfcAssyDOToRemove.getSfcAssyDataList()) {
			if (sequence.compareTo(sfcAssyDataDO.getSequence()) < 0) {
				sequence = sfcAssyDataDO.getSequence();
			}
		}
		sequence = sequence.add(BigDecimal.ONE);
		return sequence;
	}

	public void removeComponentPartially() throws BusinessException {
		BigDecimal assembledQty = sfcAssyDOToRemove.getQty();
		assembledQty = assembledQty.subtract(input.getQty());
		// The original record keeps the remaining quantity. Example: assembled 5, remove 2 leaves
		// 3.
		sfcAssyDOToRemove.setQty(assembledQty); // set qty
		sfcAssyDomainService.update(sfcAssyDOToRemove);
		removedSfcAssys.add(sfcAssyDOToRemove);
		// The copy is mapped from the original after its quantity was reduced, so its quantity
		// must be reset to the removed amount; only this copy gets the removal data and removed-by
		// fields.
		SfcAssyDO createRemovedSfcAssyDO = createRemovedSfcAssyDO();
		createRemovedSfcAssyDO.setQty(input.getQty()); // set qty
		removedSfcAssys.add(createRemovedSfcAssyDO);
		sfcAssyDomainService.createAsRemoved(createRemovedSfcAssyDO);
	}

	/***
	 * Creates a trackable SFC for this sub SFC. If a create trackable SFC is created, then the function will give the
	 * response of this component an implicit priority over the inventory collection ID.
	 * @throws BusinessException 
	 */
	protected void createTrackableSfc() throws BusinessException {
		// A trackable SFC is only requested when removal data exist, at least one names an SFC or
		// inventory attribute, and the BOM or item configuration allows it.
		if (Utils.isEmpty(input.getRemoveDataFields()) || !isRemoveDataHasSfcInvetoryData(input.getRemoveDataFields())
				|| !isCreateTrackableSfc()) {
			return;
		}

		CreateTrackableSfcForDisassemblyRequest request = new CreateTrackableSfcForDisassemblyRequest();
		// The context is mapped onto the request first; the setters below override any mapped
		// values.
		BeanMappingUtils.map(context, request);
		request.getRemoveData().addAll(input.getRemoveDataFields());
		request.setRuleSet(CreateTrackableRuleSet.ASBUILT);
		request.setSfcAssyRef(input.getSfcAssyRef());
		request.setDispositionRouterRef(input.getDispositionRouterRef());
		// The removed component serves as both the item and the parent component of the request.
		request.setItemRef(sfcAssyDOToRemove.getComponentRef());
		request.setParentComponentRef(sfcAssyDOToRemove.getComponentRef());
		if(this.sfcBomDO != null){
		   request.setBomRef(sfcBomDO.getBomRef()); 
		}
		
		// The BOM sequence is set only for a BOM component with a production configuration.
		if (isBomComponent() && bomComponentProductionConfiguration != null) {
			request.setSequence(bomComponentProductionConfiguration.getSequence());
		}

		trackableResponse = createTrackableService.createTrackableSfcForDisassembly(request);
		// For a NOT_TRACKABLE or null response, the component SFC found earlier is kept.
		if (trackableResponse != null && !CreateTrackableState.NOT_TRACKABLE.equals(trackableResponse.getState())) {
			sfcInventoryOrTrackableDO = sfcDomainService.findSfc(trackableResponse.getSfcRef());
		}
	}

	private boolean isRemoveDataHasSfcInvetoryData(List<RemoveDataField> removeDataFieldList) {
		boolean isRemoveDataHasSfcInvetoryData = false;
		for (RemoveDataField assyField : removeDataFieldList) {
			String attribute = assyField.getAttribute();
			// Attribute names are matched case-insensitively here; one match is enough.
			if ("SFC".equalsIgnoreCase(attribute) || "INVENTORY_ID_SFC".equalsIgnoreCase(attribute)
					|| "INVENTORY_ID".equalsIgnoreCase(attribute)) {
				isRemoveDataHasSfcInvetoryData = true;
			}
		}
		return isRemoveDataHasSfcInvetoryData;
	}

	/***
	 * Verify that the given inventory ID is not archived
	 * @throws SfcArchivedException
	 * @throws BusinessException 
	 */
	protected void validateSfcArchived() throws SfcArchivedException, BusinessException {
		// Only the assembly's own inventory ref is checked, not the ID from its assembly data.
		String inventoryRef = sfcAssyDOToRemove.getInventoryRef();
		if (inventoryRef == null) {
			return;
		}
		InventoryKeyData inventoryKeyData = inventoryService.findInventoryKeyDataByRef(new ObjectReference(
				inventoryRef));
		String inventory = inventoryKeyData.getInventory();

		List<String> ids = new ArrayList<String>();
		ids.add(inventory);
		// Checks the inventory ID among archived SFC release numbers of this site only; any ID
		// returned means archived.
		CheckIDArchivedRequest request = new CheckIDArchivedRequest(NextNumberTypeEnum.SFCRELEASE);
		request.setId(ids);
		request.setAllowCrossSite(false);
		CheckIDArchivedResponse response = numberingService.checkIDArchived(request);
		if (!response.getId().isEmpty()) {
			throw new SfcArchivedException(inventory);
		}
	}

	/***
	 * check that the quantity to remove is correct: not empty, not 0 and not greater than the assembled quantity.
	 * @throws InvalidQuantityException
	 */
	protected void validateQuantity() throws InvalidQuantityException, InvalidQuantityToRemoveException {
		BigDecimal qtyToRemove = input.getQty();
		// A null, zero or negative quantity is rejected. A quantity above the assembled quantity is
		// rejected below; an equal quantity is allowed.
		if (qtyToRemove == null || qtyToRemove.compareTo(BigDecimal.ZERO) <= 0) {
			throw new InvalidQuantityException();
		}
		if (sfcAssyDOToRemove.getQty().compareTo(qtyToRemove) < 0) {
			throw new InvalidQuantityToRemoveException();
		}
	}

	protected void acquireSfcAssyObject() throws AssembledComponentNotFoundException, RequiredValueMissingException {
		if (Utils.isEmpty(input.getSfcAssyRef())) {
			throw new RequiredValueMissingException(SFC_ASSY_REF);
		}
		SfcAssyDO findSfcAssyDO = new SfcAssyDO();
		findSfcAssyDO.setId(input.getSfcAssyRef());
		findSfcAssyDO.setRemoved(Boolean.FALSE);
		// Only records not yet marked removed match, so an already removed assembly gives
		// AssembledComponentNotFoundException; the first match is used.
		Collection<SfcAssyDO> sfcAssys = sfcAssyDomainService.readByExample(findSfcAssyDO);
		if (sfcAssys.isEmpty() || sfcAssys.size() == 0) {
			throw new AssembledComponentNotFoundException("SfcAssy", input.getSfcAssyRef());
		}
		this.sfcAssyDOToRemove = sfcAssys.iterator().next();
	}

	/**
	 * @throws BusinessException 
	 * 
	 */
	public void validateResource() throws BusinessException {
		// Skipped when the context has no resource; otherwise the resource is looked up by ref and
		// the result is not kept.
		if (context.getResourceRef() == null) {
			return;
		}

		resourceService.findResourceConfigurationByRef(new ObjectReference(context.getResourceRef()));
	}

	/**
	 * @throws BusinessException 
	 * 
	 */
	public void acquireAndValidateOperation() throws InvalidOperationException, BusinessException {
		// Skipped when the context names no operation.
		if (context.getOperationRef() == null) {
			return;
		}
		OperationKeyData operKeyData = operationService.findOperationKeyDataByRef(new ObjectReference(
				context.getOperationRef()));
		OperationSearchRequest operationSearchRequest = new OperationSearchRequest();
		BeanMappingUtils.map(operKeyData, operationSearchRequest);
		// A key revision of "#" is cleared, so the search runs without a revision.
		if ("#".equals(operKeyData.getRevision())) {
			operationSearchRequest.setRevision(null);
		}
		OperationSearchResult operationResult = operationService.findOperationConfiguration(operationSearchRequest);
		// No matching operation configuration fails the removal; otherwise the first match's ref
		// is kept.
		if (operationResult == null || operationResult.getOperationList().isEmpty()) {
			throw new InvalidOperationException(context.getOperationRef());
		}

		OperationBasicConfiguration operationConfiguration = (OperationBasicConfiguration) operationResult
				.getOperationList().iterator().next();
		this.removedOperation = operationConfiguration.getRef();
	}

	/**
	 * Every service without a setter-independent fallback in initialize must be set through these
	 * setters before execute.
	 */
	public void setOperationService(OperationConfigurationServiceInterface operationService) {
		this.operationService = operationService;
	}

	/**
	 * @param inventoryService the inventoryService to set
	 */
	public void setInventoryService(InventoryServiceInterface inventoryService) {
		this.inventoryService = inventoryService;
	}

	/**
	 * @param numberingService the numberingService to set
	 */
	public void setNumberingService(NumberingServiceInterface numberingService) {
		this.numberingService = numberingService;
	}

	public void setTsmService(TimeSensitiveServiceInterface tsmService) {
		this.tsmService = tsmService;
	}

	/**
	 * @param activityLogService the activityLogService to set
	 */
	public void setActivityLogService(ActivityLogServiceInterface activityLogService) {
		this.activityLogService = activityLogService;
	}

	/**
	 * @param removeAssyDataService the removeAssyDataService to set
	 */
	public void setRemoveAssyDataService(RemoveAssyDataServiceInterface removeAssyDataService) {
		this.removeAssyDataService = removeAssyDataService;
	}

	public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}

	public void setScrapDeleteService(ScrapDeleteServiceInterface scrapDeleteService) {
		this.scrapDeleteService = scrapDeleteService;
	}

	public void setCreateTrackableService(CreateTrackableServiceInterface createTrackableService) {
		this.createTrackableService = createTrackableService;
	}

	public void setResourceService(ResourceConfigurationServiceInterface resourceService) {
		this.resourceService = resourceService;
	}

	public void setStatusService(StatusServiceInterface statusService) {
		this.statusService = statusService;
	}

	public void setHookService(HookExecutionServiceInterface hookService) {
		this.hookService = hookService;
	}

	/**
	 *@param bomConfigurationService
	 */
	public void setBomConfigurationService(BOMConfigurationServiceInterface bomConfigurationService) {
		this.bomConfigurationService = bomConfigurationService;
	}

	/**
	 * @param sfcRoutingService the sfcRoutingService to set
	 */
	public void setSfcRoutingService(SfcRoutingServiceInterface sfcRoutingService) {
		this.sfcRoutingService = sfcRoutingService;
	}

	/**
	 * @param sfcRoutingInternalService the sfcRoutingInternalService to set
	 */
	public void setSfcRoutingInternalService(SfcRoutingInternalServiceInterface sfcRoutingInternalService) {
		this.sfcRoutingInternalService = sfcRoutingInternalService;
	}

	/**
	 * @param routerConfigurationService the routerConfigurationService to set
	 */
	public void setRouterConfigurationService(RouterConfigurationServiceInterface routerConfigurationService) {
		this.routerConfigurationService = routerConfigurationService;
	}

	/**
	 * @param sfcAssyDomainService the sfcAssyDomainService to set
	 */
	public void setSfcAssyDomainService(SfcAssyDomainServiceInterface sfcAssyDomainService) {
		this.sfcAssyDomainService = sfcAssyDomainService;
	}

}
