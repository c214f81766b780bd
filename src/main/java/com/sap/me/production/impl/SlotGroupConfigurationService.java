/*
 * Bridges slot group (slot configuration) requests to the underlying business-object and domain
 * services and converts their results back into service value objects. Create and update first
 * check that every slot's component exists through the item service, then fill in effectivity and
 * status fields before persisting. Activate, propose, replenish, remove, verify and unload pass
 * the request as Data to the resource setup business object. Reads, deletes and key-field searches
 * go through the domain service. Each BasicBOBeanException from a business-object call goes to
 * handleSlotGroupException, which always rethrows it as a typed BusinessException.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.FindResourceByKeyFieldsRequest;
import com.sap.me.plant.FindResourceSetupByContextRequest;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBasicConfiguration;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.ResourceProductionServiceInterface;
import com.sap.me.plant.ResourceSetupBasicConfiguration;
import com.sap.me.plant.SetupContext;
import com.sap.me.plant.SetupStatusEnum;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.production.ActivateSlotGroupRequest;
import com.sap.me.production.AssemblyDataFieldRequiredException;
import com.sap.me.production.InvalidResourceException;
import com.sap.me.production.InvalidSlotException;
import com.sap.me.production.ProductDefinitionGroupStatusEnum;
import com.sap.me.production.ProposeSlotGroupRequest;
import com.sap.me.production.RemoveSlotGroupRequest;
import com.sap.me.production.ReplenishSlotGroupRequest;
import com.sap.me.production.ReplenishSlotGroupResponse;
import com.sap.me.production.ReplenishedComponentDetail;
import com.sap.me.production.ResourceSetupBOHandle;
import com.sap.me.production.ResourceSetupBOInterface;
import com.sap.me.production.ResourceSetupSearchState;
import com.sap.me.production.ResourceSetupState;
import com.sap.me.production.SlotConfigBOInterface;
import com.sap.me.production.SlotConfigurationByResourceAndSlotRequest;
import com.sap.me.production.SlotConfigurationResult;
import com.sap.me.production.SlotGroupBasicConfiguration;
import com.sap.me.production.SlotGroupByKeyFieldsRequest;
import com.sap.me.production.SlotGroupByResourceRequest;
import com.sap.me.production.SlotGroupConfiguration;
import com.sap.me.production.SlotGroupConfigurationResult;
import com.sap.me.production.SlotGroupConfigurationServiceInterface;
import com.sap.me.production.SlotGroupConfigurationStateResult;
import com.sap.me.production.SlotGroupFullConfiguration;
import com.sap.me.production.SlotGroupQtyConfigurationResult;
import com.sap.me.production.SlotGroupQtyConfigurationStateResult;
import com.sap.me.production.SlotInformation;
import com.sap.me.production.SlotQtyInformation;
import com.sap.me.production.UnloadSlotGroupRequest;
import com.sap.me.production.VerifySlotGroupRequest;
import com.sap.me.production.VerifySlotGroupResponse;
import com.sap.me.production.domain.SlotConfigDO;
import com.sap.me.production.domain.SlotDetailDO;
import com.sap.me.production.exception.CannotRemoveSetUpSlotConfigurationException;
import com.sap.me.production.exception.ComponentIsOnHoldException;
import com.sap.me.production.exception.DuplicateSlotException;
import com.sap.me.production.exception.InvalidComponentOnSlotException;
import com.sap.me.production.exception.InvalidResourceSetupException;
import com.sap.me.production.exception.NoSlotsForSlotConfigurationException;
import com.sap.me.production.exception.NonExistentComponentOnProposedSlotException;
import com.sap.me.production.exception.NonExistentComponentOnSetUpSlotException;
import com.sap.me.production.exception.NonExistentSlotException;
import com.sap.me.production.exception.NonProposedActiveSlotException;
import com.sap.me.production.exception.SlotAlreadyProposedException;
import com.sap.me.production.exception.SlotComponentVersionException;
import com.sap.me.production.exception.SlotConfigurationInputException;
import com.sap.me.production.exception.SlotConfigurationNotFoundException;
import com.sap.me.production.exception.SlotNotLoadedException;
import com.sap.me.production.exception.SlotNotReleasableException;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * All four collaborators are injected through setters, and nothing is set in the constructor, so
 * every setter a method depends on must be called before that method is used.
 */
public class SlotGroupConfigurationService implements SlotGroupConfigurationServiceInterface
  {
    /**
     * Business object for slot configurations; createSlotGroup and updateSlotGroup persist through
     * it.
     */
    SlotConfigBOInterface slotConfigBOService = null;
    /**
     * Domain access to SlotConfigDO records: reading by id or by example, and deleting.
     */
    DomainServiceInterface<SlotConfigDO> domainService;
    /**
     * Business object for resource setups; activate, propose, replenish, remove, verify and unload
     * all delegate to it.
     */
    ResourceSetupBOInterface resourceSetupBOService = null;
    /**
     * Looks up resource setups by resource reference or by setup context for the find and remove
     * methods.
     */
    ResourceProductionServiceInterface resourceProductionService;

    public SlotGroupConfigurationService()
      {
        super();
      }

    public void setResourceProductionService(ResourceProductionServiceInterface resourceProductionService)
      {
        this.resourceProductionService = resourceProductionService;
      }

    public void setSlotConfigBOService(SlotConfigBOInterface slotConfigBOService)
      {
        this.slotConfigBOService = slotConfigBOService;
      }

    public void setResourceSetupBOService(ResourceSetupBOInterface resourceSetupBOService)
      {
        this.resourceSetupBOService = resourceSetupBOService;
      }

    public void setDomainService(DomainServiceInterface<SlotConfigDO> domainService)
      {
        this.domainService = domainService;
      }

    // Interface methods.
    // ==================================================================================

    public void activateSlotGroup(ActivateSlotGroupRequest request) throws InvalidResourceException,
                                                                           NonProposedActiveSlotException,
                                                                           SlotNotLoadedException,
                                                                           InvalidResourceSetupException,
                                                                           CannotRemoveSetUpSlotConfigurationException,
                                                                           NonExistentSlotException, BusinessException
      {
        // The request is flattened into a Data record whose fields the business object reads
        // directly.
        Data data = MapperFactory.mapToData(request);

        try
          {
            resourceSetupBOService.activateSlotConfig(data);
          }
        catch (BasicBOBeanException bbe)
          {
            // handleSlotGroupException never returns normally, so any business-object failure
            // leaves this method through a typed exception.
            handleSlotGroupException(bbe);
          }
      }

    /**
     * Validates components, stamps effectivity and status, creates the record, then reads it back
     * so the response reflects what was stored rather than the request as sent.
     */
    public SlotGroupFullConfiguration createSlotGroup(SlotGroupConfiguration request) throws SlotComponentVersionException,
                                                                                            InvalidComponentOnSlotException,
                                                                                            DuplicateSlotException,
                                                                                            BusinessException
      {
        List<SlotInformation> slotInformationList = request.getSlotDetailList();
        // The item service is fetched from the service locator on each call instead of being
        // injected like the other collaborators.
        ItemConfigurationServiceInterface itemService =
          (ItemConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.productdefinition",
                                                                       "ItemConfigurationService");

        // Each slot's component reference is parsed into an item handle, and the item name is
        // searched. An empty or null result, or any BusinessException from the lookup, stops
        // creation with InvalidComponentOnSlotException naming that slot and component.
        for (SlotInformation slotInformation : slotInformationList)
          {
            try
              {
                ItemBOHandle itemHandle = ItemBOHandle.convert(new BOHandle(slotInformation.getComponentRef()));
                ItemSearchRequest itemRequest = new ItemSearchRequest();
                itemRequest.setItem(itemHandle.getItem());
                ItemSearchResult items = itemService.findItemConfiguration(itemRequest);

                if (items.getItemList() == null || items.getItemList().size() == 0)
                  {
                    throwInvalidComponentException(slotInformation);
                  }
              }
            catch (BusinessException be)
              {
                // A failed lookup is reported the same way as a missing item, so callers see one
                // exception type for a bad component.
                throwInvalidComponentException(slotInformation);
              }
          }

        Data data = MapperFactory.mapToData(request);

        // When mapping yields no rows, the effectivity and status steps are skipped and the Data
        // goes to the business object unchanged.
        if (data != null && data.size() > 0)
          {
            for (int i = 0; i < data.size(); i++)
              {
                // Sets the effectivity control to "R" on every row by index; for example, a
                // three-row Data gets "R" in rows 0, 1 and 2.
                data.put("EFFECTIVITY_CONTROL", "R", i);
              }
            // The request's status enum value becomes a status handle for the current site, and
            // the plain STATUS field is cleared so only the handle is stored.
            data.put("STATUS_BO",
                     statusToStatusBOHandle(request.getStatus().value()));
            data.put("STATUS", null);
          }

        SlotGroupFullConfiguration response = null;
        try
          {
            slotConfigBOService.dbCreate(data, true, false);
            // The handle of the new record is taken from row 0 of the Data after dbCreate and read
            // back through readSlotGroup.
            response = readSlotGroup(new ObjectReference(data.getHandle("HANDLE", 0, "").getValue()));
          }
        catch (BasicBOBeanException bbe)
          {
            handleSlotGroupException(bbe);
          }

        // Stays null only if the try block did not finish, and in that case
        // handleSlotGroupException has already thrown.
        return response;
      }

    /**
     * Same validation and field preparation as createSlotGroup, but persists with dbUpdate against
     * the existing record and then rereads it by the handle in row 0.
     */
    public SlotGroupFullConfiguration updateSlotGroup(SlotGroupFullConfiguration request) throws InvalidComponentOnSlotException,
                                                                                                 SlotComponentVersionException,
                                                                                                 DuplicateSlotException,
                                                                                                 BusinessException
      {
        // Every slot is checked again on update, so a changed component reference must still
        // resolve to an existing item.
        List<SlotInformation> slotInformationList = request.getSlotDetailList();
        ItemConfigurationServiceInterface itemService =
          (ItemConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.productdefinition",
                                                                       "ItemConfigurationService");

        for (SlotInformation slotInformation : slotInformationList)
          {
            try
              {
                ItemBOHandle itemHandle = ItemBOHandle.convert(new BOHandle(slotInformation.getComponentRef()));
                ItemSearchRequest itemRequest = new ItemSearchRequest();
                itemRequest.setItem(itemHandle.getItem());
                ItemSearchResult items = itemService.findItemConfiguration(itemRequest);

                if (items.getItemList() == null || items.getItemList().size() == 0)
                  {
                    throwInvalidComponentException(slotInformation);
                  }
              }
            catch (BusinessException be)
              {
                throwInvalidComponentException(slotInformation);
              }
          }

        Data data = MapperFactory.mapToData(request);

        if (data != null && data.size() > 0)
          {
            for (int i = 0; i < data.size(); i++)
              {
                data.put("EFFECTIVITY_CONTROL", "R", i);
              }
            data.put("STATUS_BO",
                     statusToStatusBOHandle(request.getStatus().value()));
            data.put("STATUS", null);
          }

        SlotGroupFullConfiguration response = null;
        try
          {
            // The update is keyed by the HANDLE carried in the mapped Data, so the request must
            // already identify an existing slot group.
            slotConfigBOService.dbUpdate(data, true, false, true);
            response = readSlotGroup(new ObjectReference(data.getHandle("HANDLE", 0, "").getValue()));
          }
        catch (BasicBOBeanException bbe)
          {
            handleSlotGroupException(bbe);
          }
        return response;
      }

    /**
     * Builds and throws the exception that carries the slot id and the component reference; it
     * never returns, so callers need no code after the call.
     */
    private void throwInvalidComponentException(SlotInformation slotInformation) throws InvalidComponentOnSlotException
      {
        InvalidComponentOnSlotException ex = new InvalidComponentOnSlotException();
        ex.setComponent(slotInformation.getComponentRef());
        ex.setSlotId(slotInformation.getSlot());
        throw ex;
      }

    /**
     * Proposes the slot group for a resource setup in a single business-object call; its failures
     * come back as the typed exceptions listed in the throws clause.
     */
    public void proposeSlotGroup(ProposeSlotGroupRequest request) throws InvalidResourceException,
                                                                         NonExistentSlotException,
                                                                         SlotAlreadyProposedException,
                                                                         SlotNotReleasableException,
                                                                         BusinessException
      {

        Data data = MapperFactory.mapToData(request);

        try
          {
            // saveDirectPropose receives every field the request carried, as mapped by
            // MapperFactory.
            resourceSetupBOService.saveDirectPropose(data);
          }
        catch (BasicBOBeanException bbe)
          {
            handleSlotGroupException(bbe);
          }
      }

    /**
     * Rejects a missing reference before touching storage, then maps the stored record onto a full
     * configuration value object.
     */
    @Override
    public SlotGroupFullConfiguration readSlotGroup(ObjectReference reference) throws SlotConfigurationNotFoundException,
                                                                                     SlotConfigurationInputException,
                                                                                     BusinessException
      {
        // A null reference, a null ref string and an empty ref string all produce the same input
        // exception with field "slotConfigRef".
        if (reference == null || reference.getRef() == null || "".equals(reference.getRef()))
          {
            throw new SlotConfigurationInputException("slotConfigRef", "Empty");
          }

        try
          {
            SlotConfigDO slotConfigDO = domainService.readById(reference.getRef());
            SlotGroupFullConfiguration slotGroupFullConfiguration = new SlotGroupFullConfiguration();
            // Bean mapping copies matching properties. The status is not copied as-is, because the
            // record holds a status reference while the value object needs an enum.
            BeanMappingUtils.map(slotConfigDO, slotGroupFullConfiguration);
            // The status reference string is parsed back into a handle whose status part is
            // converted to ProductDefinitionGroupStatusEnum through fromValue.
            StatusBOHandle statusBOHandle = StatusBOHandle.convert(new BOHandle(slotConfigDO.getStatusRef()));
            slotGroupFullConfiguration.setStatus(ProductDefinitionGroupStatusEnum.fromValue(statusBOHandle.getStatus()));
            // The returned ref is the caller's input reference, not a value taken from the record.
            slotGroupFullConfiguration.setRef(reference.getRef());
            return slotGroupFullConfiguration;
          }
        catch (ObjectNotFoundException e1)
          {
            // A missing record is reported with the label "Slot Config" and the reference that was
            // asked for.
            throw new SlotConfigurationNotFoundException("Slot Config", reference.getRef());
          }
      }

    /**
     * Validates the reference, loads the record and deletes it; loading first is what turns a
     * missing record into SlotConfigurationNotFoundException instead of a silent no-op.
     */
    public void deleteSlotGroup(ObjectReference reference) throws SlotConfigurationNotFoundException,
                                                                  SlotConfigurationInputException,
                                                                  BusinessException
      {
        if (reference == null || reference.getRef() == null || "".equals(reference.getRef()))
          {
            throw new SlotConfigurationInputException("slotConfigRef", "Empty");
          }
        try
          {
            String ref = reference.getRef();
            // The domain service deletes an entity object, not an id, so the record has to be read
            // before it can be deleted.
            SlotConfigDO slotConfigDO = domainService.readById(ref);
            domainService.delete(slotConfigDO);
          }
        catch (ObjectNotFoundException e1)
          {
            throw new SlotConfigurationNotFoundException("Slot Config", reference.getRef());
          }
      }

    /**
     * Sends the replenish request to the resource setup business object and turns each returned
     * Data row into one ReplenishedComponentDetail.
     */
    public ReplenishSlotGroupResponse replenishSlotGroup(ReplenishSlotGroupRequest request) throws InvalidResourceException,
                                                                                                   NonExistentSlotException,
                                                                                                   InvalidComponentOnSlotException,
                                                                                                   NonExistentComponentOnProposedSlotException,
                                                                                                   NoSlotsForSlotConfigurationException,
                                                                                                   ComponentIsOnHoldException,
                                                                                                   BusinessException
      {
        Data replenishData = MapperFactory.mapToData(request);

        // The detail list is attached to the response before the call, so rows added later appear
        // in the response without setting it again.
        ReplenishSlotGroupResponse replenishResponse = new ReplenishSlotGroupResponse();
        List<ReplenishedComponentDetail> replenishDetails = new ArrayList<ReplenishedComponentDetail>();
        replenishResponse.setReplenishedComponentDetailsList(replenishDetails);

        try
          {
            Data replenishedData = resourceSetupBOService.replenishSlotConfig(replenishData);
            // A null or empty result leaves the response with an empty detail list rather than a
            // null one.
            if (replenishedData != null && replenishedData.size() > 0)
              {
                for (int i = 0; i < replenishedData.size(); i++)
                  {
                    // Rows are extracted one by one and mapped in order; for example, two returned
                    // rows yield details at positions 0 and 1 in the same order.
                    ReplenishedComponentDetail detailRow =
                      (ReplenishedComponentDetail)MapperFactory.mapToVO(replenishedData.extractRow(i),
                                                                        ReplenishedComponentDetail.class);
                    replenishDetails.add(detailRow);
                  }
              }
          }
        catch (BasicBOBeanException bbe)
          {
            handleSlotGroupException(bbe);
          }

        // Reached only on success, because the exception handler always throws.
        return replenishResponse;
      }

    /**
     * Used by the methods to extract ths error that occurred
     * and rethrow as an appropriate exception
     *
     * @param ex
     * @throws BusinessException
     */
    public void handleSlotGroupException(BasicBOBeanException ex) throws BusinessException
      {
        Data errData = ex.getData();
        BusinessException busEx;
        // Chooses the exception class from the numeric error code and fills it from the error Data
        // through MapperFactory. Every branch ends in a throw, so callers can treat this call as
        // terminal.
        switch (ex.getError())
          {
          case 12022: // SlotConfigurationInputException
            busEx = MapperFactory.mapToVO(errData, SlotConfigurationInputException.class);
            break;
          case 12100: // SlotConfigurationNotFoundException
            busEx = MapperFactory.mapToVO(errData, SlotConfigurationNotFoundException.class);
            break;
          case 13401: // NonExistentSlotException
            busEx = MapperFactory.mapToVO(errData, NonExistentSlotException.class);
            break;
          case 13410: // DuplicateSlotException
            busEx = MapperFactory.mapToVO(errData, DuplicateSlotException.class);
            break;
          case 13428: // SlotComponentVersionException
            busEx = MapperFactory.mapToVO(errData, SlotComponentVersionException.class);
            break;
          case 13432: // NonExistentComponentOnSetUpSlotException
            busEx = MapperFactory.mapToVO(errData, NonExistentComponentOnSetUpSlotException.class);
            break;
          case 13433: // NonExistentComponentOnProposedSlotException
            busEx = MapperFactory.mapToVO(errData, NonExistentComponentOnProposedSlotException.class);
            break;
          case 13434: // NoSlotsForSlotConfigurationException
            busEx = MapperFactory.mapToVO(errData, NoSlotsForSlotConfigurationException.class);
            break;
          case 13435: // InvalidComponentOnSlotException
            busEx = MapperFactory.mapToVO(errData, InvalidComponentOnSlotException.class);
            break;
          case 13502: // InvalidResourceSetupException
            busEx = MapperFactory.mapToVO(errData, InvalidResourceSetupException.class);
            break;
          case 13509: // NonProposedActiveSlotException
            busEx = MapperFactory.mapToVO(errData, NonProposedActiveSlotException.class);
            break;
          case 13510: // SlotNotLoadedException
            busEx = MapperFactory.mapToVO(errData, SlotNotLoadedException.class);
            break;
          case 13511: // CannotRemoveSetUpSlotConfigurationException
            busEx = MapperFactory.mapToVO(errData, CannotRemoveSetUpSlotConfigurationException.class);
            break;
          case 13514: // SlotNotReleasableException
            busEx = MapperFactory.mapToVO(errData, SlotNotReleasableException.class);
            break;
          case 13516: // InvalidSlotException
            busEx = MapperFactory.mapToVO(errData, InvalidSlotException.class);
            break;
          case 13518: // AssemblyDataFieldRequiredException
            busEx = MapperFactory.mapToVO(errData, AssemblyDataFieldRequiredException.class);
            break;
          case 13519: // NoSlotsForSlotConfigurationException
            busEx = MapperFactory.mapToVO(errData, NoSlotsForSlotConfigurationException.class);
            break;
          case 13525: // SlotAlreadyProposedException
            busEx = MapperFactory.mapToVO(errData, SlotAlreadyProposedException.class);
            break;
          case 15008: // InvalidResourceException
            busEx = MapperFactory.mapToVO(errData, InvalidResourceException.class);
            break;
          case 19100: // ComponentIsOnHoldException
            busEx = MapperFactory.mapToVO(errData, ComponentIsOnHoldException.class);
            break;
          // Codes not listed here are not mapped to a slot-specific type and leave through
          // Exceptions.convert instead.
          default:
            // Some unexpected error, so convert it into a generic exception.
            throw Exceptions.convert(ex);
          }
        // Thrown outside the switch so that each mapped case shares a single throw.
        throw busEx;
      }

    /**
     * Converts the service status string to a status handle for the current site.
     *
     * @param statusString Status string from the request.
     * @return StatusBOHandle for the status.
     */
    private StatusBOHandle statusToStatusBOHandle(String statusString)
      {
        // The site comes from the current context, so the same status string yields different
        // handles on different sites.
        return new StatusBOHandle(CommonMethods.getSite(), statusString);
      }

    /**
     * Resolves the resource, lists its setups, keeps those tied to a slot group whose state
     * matches the request, and pairs each slot group with its setup state. Returns null rather
     * than an empty result when nothing matches.
     */
    @Override
    public SlotGroupConfigurationResult findSlotGroupByResourceAndState(SlotGroupByResourceRequest request) throws BusinessException
      {
        SlotGroupConfigurationResult result = new SlotGroupConfigurationResult();
        List<SlotGroupConfigurationStateResult> slotGroupConfigurationList =
          new ArrayList<SlotGroupConfigurationStateResult>();

        // The incoming reference is parsed only to get the resource name, which is then resolved
        // to the stored resource's reference.
        ResourceBOHandle resourceHandle = ResourceBOHandle.convert(new BOHandle(request.getResourceRef()));

        ResourceConfigurationServiceInterface resourceService =
          (ResourceConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.plant",
                                                                           "ResourceConfigurationService");

        FindResourceByKeyFieldsRequest findResourceByKeyFieldsRequest = new FindResourceByKeyFieldsRequest();
        findResourceByKeyFieldsRequest.setResource(resourceHandle.getResource());

        // The resolved resource's ref, not the caller's ref string, is used for the setup lookup.
        ResourceBasicConfiguration resolvedResource = resourceService.resolveResource(findResourceByKeyFieldsRequest);

        Collection<ResourceSetupBasicConfiguration> resourceSetupList =
          resourceProductionService.findResourceSetupByResourceRef(new ObjectReference(resolvedResource.getRef()));

        for (ResourceSetupBasicConfiguration resourceSetup : resourceSetupList)
          {
            SetupContext setupContext = resourceSetup.getSetupContext();

            // Setups with no slot configuration reference belong to other contexts and are skipped
            // before the state check.
            if (setupContext.getSlotConfigRef() != null)
              {
                if (matchSetupState(resourceSetup, request.getSlotGroupState()))
                  {
                    // The slot group is read through the service registered under this name in the
                    // service locator, not through this instance directly.
                    SlotGroupConfigurationServiceInterface slotGroupService =
                      (SlotGroupConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.production",
                                                                                        "SlotGroupConfigurationService");
                    SlotGroupFullConfiguration slotGroup =
                      slotGroupService.readSlotGroup(new ObjectReference(setupContext.getSlotConfigRef()));

                    SlotGroupConfigurationStateResult outSlotGroupResult = new SlotGroupConfigurationStateResult();
                    outSlotGroupResult.setSlotGroupConfiguration(slotGroup);
                    // The setup status is converted by constant name, so ResourceSetupState needs
                    // a constant with the same name as each SetupStatusEnum value that reaches
                    // this line, or valueOf throws IllegalArgumentException.
                    outSlotGroupResult.setResourceSetupState(ResourceSetupState.valueOf(resourceSetup.getState().name()));
                    slotGroupConfigurationList.add(outSlotGroupResult);
                  }
              }
          }
        // An empty match list is turned into a null return, which callers such as
        // findSlotConfigurationByResourceAndSlot test for.
        if (slotGroupConfigurationList.size() > 0)
          {
            result.setSlotGroupConfiguration(slotGroupConfigurationList);
            return result;
          }
        return null;
      }

    /**
     * ALL accepts every setup, PROPOSED and SETUP accept only setups in that exact status, and any
     * other search state accepts none.
     */
    private boolean matchSetupState(ResourceSetupBasicConfiguration resourceSetup,
                                     ResourceSetupSearchState slotGroupState)
      {
        switch (slotGroupState)
          {
          case ALL:
            return true;
          case PROPOSED:
            return resourceSetup.getState() == SetupStatusEnum.PROPOSED;
          case SETUP:
            return resourceSetup.getState() == SetupStatusEnum.SETUP;
          default:
            return false;
          }
      }

    /**
     * Finds the slot definition for a named slot among the slot groups currently set up on a
     * resource at the current site.
     */
    @Override
    public SlotConfigurationResult findSlotConfigurationByResourceAndSlot(SlotConfigurationByResourceAndSlotRequest request) throws BusinessException
      {
        String slot = request.getSlot();
        String resource = request.getResource();
        String site = CommonMethods.getSite();
        // The resource reference is built from the current site and the resource name, since the
        // search method expects a reference rather than a name.
        String resourceRef = new ResourceBOHandle(site, resource).getValue();

        //1. Find SetupSlot Group(s) that are currently set up for resource
        SlotGroupByResourceRequest findRequest = new SlotGroupByResourceRequest();
        findRequest.setResourceRef(resourceRef);
        // Only groups in SETUP state are searched, so a slot that exists only in a proposed group
        // is not found.
        findRequest.setSlotGroupState(ResourceSetupSearchState.SETUP);

        SlotGroupConfigurationResult slotGroupConfiguration = findSlotGroupByResourceAndState(findRequest);

        // Null here means no slot group is set up on the resource.
        if (slotGroupConfiguration == null)
          {
            return null;
          }

        // 2. Find the slot in the groups returned in step 1
        for (SlotGroupConfigurationStateResult slotGroup : slotGroupConfiguration.getSlotGroupConfiguration())
          {
            // Groups are searched in the order returned, and the first slot whose name equals the
            // requested one wins. If a slot name appears in two set-up groups, the earlier group's
            // entry is returned.
            for (SlotInformation slotInfo : slotGroup.getSlotGroupConfiguration().getSlotDetailList())
              {
                // The comparison is case-sensitive String.equals.
                if (slotInfo.getSlot().equals(slot))
                  {
                    return new SlotConfigurationResult(slotInfo);
                  }
              }
          }
        // 3. Return the Slot info or null
        return null;
      }

    /**
     * This method returns an SlotConfig record for the key field items that can uniquely identify an SlotConfig record.
     * When the revision is "*", the current revision is searched.
     * If no SlotConfig is found, null will be returned.
     */
    public SlotGroupBasicConfiguration findSlotGroupByKeyFields(SlotGroupByKeyFieldsRequest request) throws BusinessException
      {
        // Builds a query-by-example object: the site is set first, then matching fields from the
        // request are copied onto it.
        SlotConfigDO example = new SlotConfigDO();
        example.setSite(CommonMethods.getSite());
        BeanMappingUtils.map(request, example);
        // For "*", the revision is cleared so it does not filter the query, and the
        // current-revision flag is set instead; for example, a request for revision "*" matches
        // whichever revision is marked current.
        if ("*".equals(request.getRevision()))
          {
            example.setRevision(null);
            example.setCurrentRevision(true);
          }

        // An empty collection is answered with null, not an exception.
        Collection<SlotConfigDO> collection = domainService.readByExample(example);
        //An error should not be thrown when nothing is found
        if (collection.size() == 0)
          {
            return null;
          }

        //We will just use the first one in the collection

        SlotConfigDO resultSlotConfigDO = collection.iterator().next();

        // Only the first record from the collection's iterator is mapped, so with several matches
        // the result depends on the order the domain service returns.
        SlotGroupBasicConfiguration result = new SlotGroupBasicConfiguration();
        BeanMappingUtils.map(resultSlotConfigDO, result);

        return result;
      }

    /**
     * Finds the setups on the resource that use the given slot group and removes each through the
     * resource setup business object; no matching setup at all is an error.
     */
    public void removeSlotGroup(RemoveSlotGroupRequest request) throws CannotRemoveSetUpSlotConfigurationException,
                                                                       InvalidResourceSetupException,
                                                                       BusinessException
      {
        // One Data object is reused for every removal; its RESOURCE_SETUP_BO field is overwritten
        // each time round the loop.
        Data data = MapperFactory.mapToData(request);

        // 1. Find Resource Setup(s) for resource with same slot configuration ref
        FindResourceSetupByContextRequest findRequest = new FindResourceSetupByContextRequest();
        findRequest.setResourceRef(request.getResourceRef());

        // Only the fifth context field, the slot group reference, is given, so setups match on
        // resource and slot group alone.
        findRequest.setSetupContext(new SetupContext(null, null, null, null, request.getSlotGroupRef()));

        Collection<ResourceSetupBasicConfiguration> findResult =
          resourceProductionService.findResourceSetupBySetupContext(findRequest);

        // A null or empty lookup result goes to the else branch and raises
        // InvalidResourceSetupException with an empty message.
        if (findResult != null && findResult.size() > 0)
          {
            for (ResourceSetupBasicConfiguration resourceSetup : findResult)
              {
                // Setups without a slot configuration reference are skipped without error.
                SetupContext setupContext = resourceSetup.getSetupContext();

                if (setupContext.getSlotConfigRef() != null)
                  {
                    try
                      {
                        data.put("RESOURCE_SETUP_BO",
                                 new ResourceSetupBOHandle(resourceSetup.getRef()));
                        // The removal target is the setup handle built from the setup's own ref,
                        // placed into the shared Data just before the call.
                        resourceSetupBOService.removeSetup(data);
                      }
                    catch (BasicBOBeanException bbe)
                      {
                        // A failure on one setup throws and stops the loop, so setups later in the
                        // collection are not processed.
                        handleSlotGroupException(bbe);
                      }
                  }
              }
          }
        else
          {
            throw new InvalidResourceSetupException("");
          }
      }

    /**
     * Asks the business object to verify the slots and maps its Data result into a response; a
     * null result gives a response with an empty slot list.
     */
    public VerifySlotGroupResponse verifySlotGroup(VerifySlotGroupRequest request) throws BusinessException
      {
        Data data = MapperFactory.mapToData(request);
        Data result = null;

        try
          {
            result = resourceSetupBOService.verifySlots(data);
          }
        catch (BasicBOBeanException bbe)
          {
            handleSlotGroupException(bbe);
          }

        if (result == null)
          {
            VerifySlotGroupResponse response = new VerifySlotGroupResponse();
            // Collections.EMPTY_LIST is an immutable shared list, so callers cannot add to this
            // slot list.
            response.setSlotDetailList(Collections.EMPTY_LIST);
            return response;
          }
        else
          {
            // Mapping fills the response, including its slot detail list, from the returned Data.
            VerifySlotGroupResponse response =
              (VerifySlotGroupResponse)MapperFactory.mapToVO(result, VerifySlotGroupResponse.class);
            return response;
          }
      }

    /**
     * Unloads through the resource setup business object; its failures are translated like those
     * of the other delegating methods.
     */
    public void unloadSlotGroup(UnloadSlotGroupRequest request) throws BusinessException
      {

        Data data = MapperFactory.mapToData(request);

        try
          {
            resourceSetupBOService.unloadResource(data);
          }
        catch (BasicBOBeanException bbe)
          {
            handleSlotGroupException(bbe);
          }
      }

    /**
     * Follows the same resource and state filtering as findSlotGroupByResourceAndState, but reads
     * each slot configuration record directly and returns only per-slot quantity thresholds and
     * message type references, together with the setup state.
     */
    @Override
    public SlotGroupQtyConfigurationResult findSlotGroupQtyDataByResourceAndState(SlotGroupByResourceRequest request)
                                                                                                                     throws BusinessException
      {
        SlotGroupQtyConfigurationResult result = new SlotGroupQtyConfigurationResult();
        List<SlotGroupQtyConfigurationStateResult> slotGroupConfigurationList =
          new ArrayList<SlotGroupQtyConfigurationStateResult>();

        // The reference is parsed only for the resource name, which is then resolved to the stored
        // resource.
        ResourceBOHandle resourceHandle = ResourceBOHandle.convert(new BOHandle(request.getResourceRef()));

        ResourceConfigurationServiceInterface resourceService =
          (ResourceConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.plant",
                                                                           "ResourceConfigurationService");

        FindResourceByKeyFieldsRequest findResourceByKeyFieldsRequest = new FindResourceByKeyFieldsRequest();
        findResourceByKeyFieldsRequest.setResource(resourceHandle.getResource());

        ResourceBasicConfiguration resolvedResource = resourceService.resolveResource(findResourceByKeyFieldsRequest);

        Collection<ResourceSetupBasicConfiguration> resourceSetupList =
          resourceProductionService.findResourceSetupByResourceRef(new ObjectReference(resolvedResource.getRef()));

        for (ResourceSetupBasicConfiguration resourceSetup : resourceSetupList)
          {
            // A result object is created for every setup but added only when the setup has a slot
            // group in the requested state.
            SlotGroupQtyConfigurationStateResult outSlotGroupResult = new SlotGroupQtyConfigurationStateResult();
            SetupContext setupContext = resourceSetup.getSetupContext();
            if (setupContext.getSlotConfigRef() != null)
              {
                if (matchSetupState(resourceSetup, request.getSlotGroupState()))
                  {
                    SlotConfigDO slotConfigDO = null;

                    try
                      {
                        // The slot configuration record is read directly through the domain
                        // service; a dangling reference stops the whole search with
                        // SlotConfigurationNotFoundException.
                        slotConfigDO = domainService.readById(setupContext.getSlotConfigRef());
                      }
                    catch (ObjectNotFoundException e)
                      {
                        throw new SlotConfigurationNotFoundException("Slot Config", setupContext.getSlotConfigRef());
                      }
                    List<SlotQtyInformation> slotQtyConfiguration = new ArrayList<SlotQtyInformation>();
                    // Each slot detail contributes its name, minimum-quantity and zero-quantity
                    // message type references and minimum-quantity threshold, in the record's slot
                    // order.
                    for (SlotDetailDO slotInfo : slotConfigDO.getSlotDetailList())
                      {
                        SlotQtyInformation slotQtyInfo = new SlotQtyInformation();
                        slotQtyInfo.setSlot(slotInfo.getSlot());
                        slotQtyInfo.setMinimumQuantityMessageTypeRef(slotInfo.getMinQtyMessageTypeRef());
                        slotQtyInfo.setZeroQuantityMessageTypeRef(slotInfo.getZeroQtyMessageTypeRef());
                        slotQtyInfo.setMinimumQuantityThreshold(slotInfo.getMinQtyThreshold());
                        slotQtyConfiguration.add(slotQtyInfo);
                      }
                    outSlotGroupResult.setSlotQtyConfiguration(slotQtyConfiguration);
                    // The state is converted by constant name, just as in
                    // findSlotGroupByResourceAndState.
                    outSlotGroupResult.setResourceSetupState(ResourceSetupState.valueOf(resourceSetup.getState().name()));
                    slotGroupConfigurationList.add(outSlotGroupResult);
                  }
              }
          }
        // As in the non-quantity search, no matching setup gives a null return instead of an empty
        // result.
        if (slotGroupConfigurationList.size() > 0)
          {
            result.setSlotGroupQtyConfiguration(slotGroupConfigurationList);
            return result;
          }
        return null;
      }
  }
