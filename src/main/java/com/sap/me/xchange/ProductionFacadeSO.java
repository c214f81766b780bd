package com.sap.me.xchange;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import com.sap.me.alarm.AlarmBOInterface;
import com.sap.me.alarm.AlarmTypeConfigBOHandle;
import com.sap.me.datacollection.CreateParametricMeasure;
import com.sap.me.datacollection.CreateParametricRequest;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DataCollectionType;
import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.datacollection.ParametricTestStatus;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.PackingSFCRequest;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryDataField;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.inventory.InventoryValidateAndAddRequest;
import com.sap.me.inventory.InventoryValidateAndUpdateRequest;
import com.sap.me.messaging.CloseMessageRequest;
import com.sap.me.nonconformance.CreateNCRequest;
import com.sap.me.nonconformance.DispositionRequest;
import com.sap.me.nonconformance.DispositionSelection;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.ProductionContext;
import com.sap.me.nonconformance.SfcDoneResponse;
import com.sap.me.nonconformance.SfcQueueResponse;
import com.sap.me.nonconformance.SfcRoutingResponse;
import com.sap.me.nonconformance.SfcScrapResponse;
import com.sap.me.nonconformance.StepIdentifier;
import com.sap.me.messaging.MessageServiceInterface;
import com.sap.me.plant.ChangeResourceCustomStatusRequest;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.plant.FindResourcesByErpEquipmentNumberRequest;
import com.sap.me.plant.ResourceBasicConfiguration;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.production.AssembleAsBuiltIdentifiersRequest;
import com.sap.me.production.AssembleIdentifiersRequest;
import com.sap.me.production.AssemblyDataField;
import com.sap.me.production.AssemblyIdentifier;
import com.sap.me.production.AssemblyServiceInterface;
import com.sap.me.production.GroupAssemblyServiceInterface;
import com.sap.me.production.InvalidAssemblyIdentifier;
import com.sap.me.production.BasicSplitResponse;
import com.sap.me.production.ChangeProductionContext;
import com.sap.me.production.ChangeProductionRequest;
import com.sap.me.production.ChangeProductionServiceInterface;
import com.sap.me.production.CompleteSfcRequest;
import com.sap.me.production.HoldLogBOHandle;
import com.sap.me.production.HoldSOInterface;
import com.sap.me.production.OperationPlacementTypeEnum;
import com.sap.me.production.PODPluginHelper;
import com.sap.me.production.ReleaseSOInterface;
import com.sap.me.production.CompleteSfcResponse;
import com.sap.me.production.ScrapDeleteServiceInterface;
import com.sap.me.production.ScrapSfcRequest;
import com.sap.me.production.SerializeSfcDetail;
import com.sap.me.production.SfcProductionContext;
import com.sap.me.production.SerializeSfcRequest;
import com.sap.me.production.SfcCompleteServiceInterface;
import com.sap.me.production.SfcStartServiceInterface;
import com.sap.me.production.SignoffRequest;
import com.sap.me.production.SignoffServiceInterface;
import com.sap.me.production.SignoffSfcData;
import com.sap.me.production.SplitSerializeServiceInterface;
import com.sap.me.production.SplitSfcDetail;
import com.sap.me.production.SplitSfcRequest;
import com.sap.me.production.StartSfcRequest;
import com.sap.me.production.StartSfcResponse;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.zaltero.model.ERPChangeEquipmentStatusRequest;
import com.zaltero.model.ReasonCodeRef;
import com.sap.me.tooling.ChangeToolNumberCustomStatusRequest;
import com.sap.me.tooling.FindToolNumbersByErpEquipmentNumberRequest;
import com.sap.me.tooling.ToolNumberBasicConfiguration;
import com.sap.me.tooling.ToolingConfigurationServiceInterface;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.ToolNumberRef;

/**
 * Facade for processing production message data: the production web services hand it the Data of
 * their requests and map its answer back. A start, complete, sign-off, scrap, split and serialize run
 * through the production services (SfcStartService, SfcCompleteService, SignoffService, ScrapDeleteService,
 * SplitSerializeService of module com.sap.me.production), an immediate hold and its release through HoldSO and
 * ReleaseSO, an
 * alarm through AlarmBO (cleared through MessageService), an ERP equipment status change through the resource
 * configuration, or the tooling configuration for a tool number; an NC and its disposition through NCProductionService,
 * parametric data through DataCollectionService, a change of production and a WIP change through
 * ChangeProductionService, a start by item through PODPluginHelper and SfcStartService,
 * an inventory receipt and update through InventoryService (module com.sap.me.inventory), an assembly of components by
 * their identifiers through AssemblyService (all or nothing) or GroupAssemblyService, SFCs packed into a container
 * through ContainerProductionService, the status change of an equipment number as the ERP one.
 */
public class ProductionFacadeSO implements ProductionFacadeSOInterface {

    public static final String _classRevision_ = "$Revision: #1 $";

    private static final String PRODUCTION_MODULE = "com.sap.me.production";

    private static final String INVENTORY_MODULE = "com.sap.me.inventory";

    public Data processStartDataMessage(Data startData) throws BasicBOBeanException {
        String site = startData.getString("SITE", null);
        StartSfcRequest request = new StartSfcRequest(sfcRef(site, startData));
        request.setOperationRef(operationRef(site, startData));
        request.setResourceRef(resourceRef(site, startData));
        request.setQty((BigDecimal) startData.get("QUANTITY"));
        SfcStartServiceInterface service = ServiceLocator.getService(PRODUCTION_MODULE, "SfcStartService");
        StartSfcResponse response;
        try {
            response = service.startSfc(request);
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        Data result = new Data();
        Data sfc = new Data();
        sfc.put("SFC_BO", sfcData(site, response.getSfcRef()));
        result.put("SFC_RESPONSE", sfc);
        return result;
    }

    public Data processCompleteMessage(Data completeData) throws BasicBOBeanException {
        String site = completeData.getString("SITE", null);
        CompleteSfcRequest request = new CompleteSfcRequest(sfcRef(site, completeData), operationRef(site, completeData),
                resourceRef(site, completeData));
        request.setQuantity((BigDecimal) completeData.get("QUANTITY"));
        SfcCompleteServiceInterface service = ServiceLocator.getService(PRODUCTION_MODULE, "SfcCompleteService");
        CompleteSfcResponse response;
        try {
            response = service.completeSfc(request);
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        Data result = new Data("SFC_BO", sfcData(site, response.getSfcRef()));
        result.put("DONE", Boolean.valueOf(response.isDone()));
        return result;
    }

    /** The value of a field of the reference (a nested Data) under the key, or null. */
    private static String field(Data data, String key, String field) {
        Object ref = data.get(key);
        return ref instanceof Data ? ((Data) ref).getString(field, null) : null;
    }

    /** The reference under the key where the request's own mapper made it a typed handle, else null. */
    private static String handle(Data data, String key) {
        Object ref = data.get(key);
        return ref instanceof BOHandle ? ((BOHandle) ref).getValue() : null;
    }

    private static String sfcRef(String site, Data data) {
        String handle = handle(data, "SFC_BO");
        Object sfc = data.get("SFC_BO") instanceof String ? data.get("SFC_BO") : field(data, "SFC_BO", "SFC");
        return handle != null ? handle : "SFCBO:" + site + "," + sfc;
    }

    private static String operationRef(String site, Data data) {
        if (handle(data, "OPERATION_BO") != null) {
            return handle(data, "OPERATION_BO");
        }
        String operation = field(data, "OPERATION_BO", "OPERATION");
        if (operation == null) {
            return null;
        }
        String revision = field(data, "OPERATION_BO", "REVISION");
        return "OperationBO:" + site + "," + operation + "," + (revision == null ? "#" : revision);
    }

    private static String resourceRef(String site, Data data) {
        if (handle(data, "RESOURCE_BO") != null) {
            return handle(data, "RESOURCE_BO");
        }
        String resource = field(data, "RESOURCE_BO", "RESRCE");
        return resource == null ? null : "ResourceBO:" + site + "," + resource;
    }

    /** The SFC reference of the answer: the SFC of the handle and its site. */
    private static Data sfcData(String site, String sfcRef) {
        Data sfc = new Data("SFC", sfcRef.substring(sfcRef.lastIndexOf(',') + 1));
        sfc.put("SITE", site);
        return sfc;
    }

    /**
     * Starts SFCs of the item of ITEM_BO in queue at the operation, up to the QUANTITY in all (PODPluginHelper chooses
     * them and their quantities), at the resource through SfcStartService; answers them as the rows of SFC_RESPONSE.
     */
    public Data processStartByItemDataMessage(Data startByItemData) throws BasicBOBeanException {
        String site = startByItemData.getString("SITE", null);
        ItemBOHandle item = ItemBOHandle.convert(startByItemData.getHandle("ITEM_BO"));
        String operation = operationRef(site, startByItemData);
        String resource = resourceRef(site, startByItemData);
        Data sfcs = new PODPluginHelper(null, null, null).getSFCsFromItemRequest(site, item.getItem() + "/" + item.getRevision(),
                new BOHandle(operation), new BOHandle(resource), new BOHandle(CommonMethods.getUserRef()), null, null,
                (BigDecimal) startByItemData.get("QUANTITY"));
        SfcStartServiceInterface service = ServiceLocator.getService(PRODUCTION_MODULE, "SfcStartService");
        Data started = new Data();
        try {
            for (int i = 0; i < sfcs.size(); i++) {
                StartSfcRequest request = new StartSfcRequest(sfcs.getHandle("SFC_BO", i).getValue());
                request.setOperationRef(operation);
                request.setResourceRef(resource);
                request.setQty(sfcs.getBigDecimal("QTY", i));
                started.put("SFC_BO", sfcData(site, service.startSfc(request).getSfcRef()), i);
            }
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        return new Data("SFC_RESPONSE", started);
    }

    /** Scraps the QUANTITY of each SFC of the rows of SFC_REQUEST through ScrapDeleteService. */
    public Data processScrapMessage(Data scrapData) throws BasicBOBeanException {
        String site = scrapData.getString("SITE", null);
        Data rows = rows(scrapData, "SFC_REQUEST");
        ScrapDeleteServiceInterface service = ServiceLocator.getService(PRODUCTION_MODULE, "ScrapDeleteService");
        try {
            for (int i = 0; i < rows.size(); i++) {
                service.scrapSfc(new ScrapSfcRequest(sfcRef(site, rows.extractRow(i)), rows.getBigDecimal("QUANTITY", i, null),
                        Boolean.parseBoolean(rows.getString("DISABLE_UPDATE_SFC_ROUTING", "false", i))));
            }
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        return new Data();
    }

    /**
     * Logs an NC of the code of NC_CODE_BO on the SFC at the operation and resource, of the QUANTITY and with the
     * COMMENTS, through NCProductionService; answers the NC's reference as NC_DATA_BO.
     */
    public Data processNCLogMessage(Data nclogData) throws BasicBOBeanException {
        String site = nclogData.getString("SITE", null);
        CreateNCRequest request = new CreateNCRequest(sfcRef(site, nclogData));
        String ncCode = handle(nclogData, "NC_CODE_BO");
        request.setNcCodeRef(ncCode != null ? ncCode : new NCCodeBOHandle(site, field(nclogData, "NC_CODE_BO", "NC_CODE")).getValue());
        ProductionContext context = new ProductionContext();
        String operation = operationRef(site, nclogData);
        context.setStepIdentifier(operation == null ? null : new StepIdentifier(operation));
        context.setResourceRef(resourceRef(site, nclogData));
        request.setProdCtx(context);
        request.setQty((BigDecimal) nclogData.get("QUANTITY"));
        request.setComments(nclogData.getString("COMMENTS", null));
        NCProductionServiceInterface service = ServiceLocator.getService("com.sap.me.nonconformance", "NCProductionService");
        try {
            return new Data("NC_DATA_BO", service.createNC(request).getNcRef());
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
    }

    /**
     * Dispositions the open NCs of the SFC at the resource through NCProductionService: to the router ROUTER_BO (a typed
     * handle; its current revision for "#") at the step ID ROUTER_STEP_BO when a router is given, else as the NC code's
     * only option; answers the QUANTITY and the operation (OPERATION_BO) it is in queue at, whether it is DONE or SCRAPPED.
     */
    public Data processNCIncidentDoneMessage(Data ncIncidentDoneData) throws BasicBOBeanException {
        String site = ncIncidentDoneData.getString("SITE", null);
        DispositionRequest request = new DispositionRequest();
        request.setSfcRef(sfcRef(site, ncIncidentDoneData));
        ProductionContext context = new ProductionContext();
        context.setResourceRef(resourceRef(site, ncIncidentDoneData));
        request.setProdCtx(context);
        String router = handle(ncIncidentDoneData, "ROUTER_BO");
        if (router != null) {
            DispositionSelection selection = new DispositionSelection();
            selection.setRouterRef(router);
            selection.setNextStepId(ncIncidentDoneData.getString("ROUTER_STEP_BO", null));
            request.setDispositionSelection(selection);
        }
        NCProductionServiceInterface service = ServiceLocator.getService("com.sap.me.nonconformance", "NCProductionService");
        SfcRoutingResponse routing;
        try {
            routing = service.disposition(request).getSfcRoutingResponse();
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        Data result = new Data("DONE", Boolean.valueOf(routing instanceof SfcDoneResponse));
        result.put("SCRAPPED", Boolean.valueOf(routing instanceof SfcScrapResponse));
        if (routing instanceof SfcQueueResponse && !((SfcQueueResponse) routing).getQueuedSteps().isEmpty()) {
            OperationBOHandle operation = new OperationBOHandle(((SfcQueueResponse) routing).getQueuedSteps().get(0).getOperationRef());
            Data queuedAt = new Data("OPERATION", operation.getOperation());
            queuedAt.put("REVISION", operation.getRevision());
            queuedAt.put("SITE", site);
            result.put("OPERATION_BO", queuedAt);
            result.put("QUANTITY", ((SfcQueueResponse) routing).getQty());
        }
        return result;
    }

    /** Moves the SFC to the shop order of SHOP_ORDER_BO through ChangeProductionService; answers the SFC with its shop order and item. */
    public Data processWIPChangeMessage(Data wipChangeData) throws BasicBOBeanException {
        String site = wipChangeData.getString("SITE", null);
        ChangeProductionContext context = new ChangeProductionContext();
        context.setNewShopOrder(field(wipChangeData, "SHOP_ORDER_BO", "SHOP_ORDER"));
        ChangeProductionRequest request = new ChangeProductionRequest();
        request.setChangeProductionContextType(context);
        request.getSfcList().add(field(wipChangeData, "SFC_BO", "SFC"));
        ChangeProductionServiceInterface service = ServiceLocator.getService(PRODUCTION_MODULE, "ChangeProductionService");
        Data result = new Data();
        try {
            for (SfcProductionContext sfc : service.changeProduction(request).getSfcProductionContextList()) {
                Data shopOrder = new Data("SHOP_ORDER", new ShopOrderBOHandle(sfc.getShopOrderRef()).getShopOrder());
                shopOrder.put("SITE", site);
                ItemBOHandle item = new ItemBOHandle(sfc.getItemRef());
                Data itemData = new Data("ITEM", item.getItem());
                itemData.put("REVISION", item.getRevision());
                itemData.put("SITE", site);
                Data row = new Data("SFC_BO", sfcData(site, sfc.getSfcRef()));
                row.put("SHOP_ORDER_BO", shopOrder);
                row.put("ITEM_BO", itemData);
                result.addAllRowsFrom(row);
            }
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        return result;
    }

    public void processParametricDataMessage(Data parametricData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("processParametricDataMessage");
    }

    /**
     * Logs the measures of PARAMETRIC_MEASURE (their MEASURE_NAME, MEASURE_GROUP, ACTUAL value, MEASURE_STATUS and
     * DATA_TYPE) of the SFC at the operation and resource, of the TEST_STATUS, as automated collection through
     * DataCollectionService createParametricData.
     */
    public Data processParametricMessage(Data parametricData) throws BasicBOBeanException {
        String site = parametricData.getString("SITE", null);
        CreateParametricRequest request = new CreateParametricRequest();
        request.setGboRef(sfcRef(site, parametricData));
        request.setOperationRef(operationRef(site, parametricData));
        request.setResourceRef(resourceRef(site, parametricData));
        request.setType(DataCollectionType.AUTOMATED);
        request.setTestStatus(parametricData.get("TEST_STATUS") == null ? null : ParametricTestStatus.valueOf(parametricData.getString("TEST_STATUS", null)));
        Data rows = rows(parametricData, "PARAMETRIC_MEASURE");
        for (int i = 0; i < rows.size(); i++) {
            CreateParametricMeasure measure = new CreateParametricMeasure();
            measure.setMeasureName(rows.getString("MEASURE_NAME", null, i));
            measure.setMeasureGroup(rows.getString("MEASURE_GROUP", null, i));
            measure.setActual(rows.getString("ACTUAL", null, i));
            String status = rows.getString("MEASURE_STATUS", null, i);
            measure.setMeasureStatus(status == null ? null : ParametricTestStatus.valueOf(status));
            String type = rows.getString("DATA_TYPE", null, i);
            measure.setDataType(type == null ? null : ParameterDataType.valueOf(type));
            request.getParametricMeasureList().add(measure);
        }
        DataCollectionServiceInterface service = ServiceLocator.getService("com.sap.me.datacollection", "DataCollectionService");
        try {
            service.createParametricData(request);
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        return new Data();
    }

    /**
     * Packs the SFC (SFC_BO) of each CONTAINER_MEMBER row, of its QTY, into the container instance of the number
     * CONTAINER_NUMBER_BO (the request's mapper makes it a plain name) through ContainerProductionService packSFC;
     * answers the CONTAINER_NUMBER.
     */
    public Data processContainerMessage(Data containerData) throws BasicBOBeanException {
        String site = containerData.getString("SITE", null);
        String number = containerData.getString("CONTAINER_NUMBER_BO", null);
        Data rows = rows(containerData, "CONTAINER_MEMBER");
        ContainerProductionServiceInterface service = ServiceLocator.getService("com.sap.me.container", "ContainerProductionService");
        try {
            for (int i = 0; i < rows.size(); i++) {
                service.packSFC(new PackingSFCRequest(sfcRef(site, rows.extractRow(i)),
                        (BigDecimal) rows.get("QTY", i), new ContainerDataBOHandle(site, number).getValue(), false));
            }
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        return new Data("CONTAINER_NUMBER", number);
    }

    /**
     * Assembles into the SFC, at the resource, for the EVENT, the components of the IDENTIFIER rows (their IDENTIFIER,
     * REVISION, QTY, REF_DES, LOCATION and the ATTRIBUTE and VALUE rows of their ASSY_DATA_VALUES' ASSY_DATA), at the
     * operation unless CHECK_OPER is false (then as built). With ALL_OR_NOTHING through AssemblyService, which assembles
     * none when one fails; else through GroupAssemblyService, whose identifiers not assembled are answered as the rows
     * (IDENTIFIER, REF_DES, REASON_FOR_ERROR) of INVALID_IDENTIFIER.
     */
    public Data processAssembleComponentsMessage(Data assembleComponentData) throws BasicBOBeanException {
        String site = assembleComponentData.getString("SITE", null);
        String event = assembleComponentData.getString("EVENT", null);
        boolean asBuilt = "false".equals(String.valueOf(assembleComponentData.get("CHECK_OPER")));
        AssembleIdentifiersRequest request = asBuilt ? new AssembleAsBuiltIdentifiersRequest(event) : new AssembleIdentifiersRequest(event);
        request.setSfcRef(sfcRef(site, assembleComponentData));
        request.setOperationRef(asBuilt ? null : operationRef(site, assembleComponentData));
        request.setResourceRef(resourceRef(site, assembleComponentData));
        Data rows = rows(assembleComponentData, "IDENTIFIER");
        for (int i = 0; i < rows.size(); i++) {
            AssemblyIdentifier identifier = new AssemblyIdentifier(rows.getString("IDENTIFIER", null, i));
            identifier.setRevision(rows.getString("REVISION", null, i));
            identifier.setQty((BigDecimal) rows.get("QTY", i));
            identifier.setRefDes(rows.getString("REF_DES", null, i));
            identifier.setLocation(rows.getString("LOCATION", null, i));
            Data assyData = rows(rows(rows.extractRow(i), "ASSY_DATA_VALUES"), "ASSY_DATA");
            for (int j = 0; j < assyData.size(); j++) {
                AssemblyDataField field = new AssemblyDataField();
                field.setAttribute(assyData.getString("ATTRIBUTE", null, j));
                field.setValue(assyData.getString("VALUE", null, j));
                field.setSequence(BigDecimal.valueOf(j + 1));
                identifier.getAssemblyDataFields().add(field);
            }
            request.getComponentList().add(identifier);
        }
        try {
            if ("true".equals(String.valueOf(assembleComponentData.get("ALL_OR_NOTHING")))) {
                AssemblyServiceInterface service = ServiceLocator.getService(PRODUCTION_MODULE, "AssemblyService");
                if (asBuilt) {
                    service.assembleAsBuiltIdentifiers((AssembleAsBuiltIdentifiersRequest) request);
                } else {
                    service.assembleIdentifiers(request);
                }
                return new Data();
            }
            GroupAssemblyServiceInterface service = ServiceLocator.getService(PRODUCTION_MODULE, "GroupAssemblyService");
            Data invalid = new Data();
            for (InvalidAssemblyIdentifier identifier : asBuilt ? service.assembleAsBuiltIdentifiers((AssembleAsBuiltIdentifiersRequest) request)
                    : service.assembleIdentifiers(request)) {
                int row = invalid.size();
                invalid.put("IDENTIFIER", identifier.getIdentifier(), row);
                invalid.put("REF_DES", identifier.getRefDes(), row);
                invalid.put("REASON_FOR_ERROR", I18nUtility.getMessageForException((BusinessException) identifier.getExceptionSpecification()), row);
            }
            return invalid.size() == 0 ? new Data() : new Data("INVALID_IDENTIFIER", invalid);
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
    }

    public Data processSite2SiteMessage(Data site2siteData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("processSite2SiteMessage");
    }

    /** Serializes the SFC into one SFC of quantity one for each row (its SFC) of NEW_SFC_LIST through SplitSerializeService. */
    public Data processSerializeMessage(Data serializeData) throws BasicBOBeanException {
        String site = serializeData.getString("SITE", null);
        SerializeSfcRequest request = new SerializeSfcRequest(sfcRef(site, serializeData));
        Data rows = rows(serializeData, "NEW_SFC_LIST");
        for (int i = 0; i < rows.size(); i++) {
            SerializeSfcDetail detail = new SerializeSfcDetail();
            detail.setSfc(rows.getString("SFC", null, i));
            request.getNewSfcList().add(detail);
        }
        request.setQuantityToSerialize(BigDecimal.valueOf(rows.size()));
        SplitSerializeServiceInterface service = ServiceLocator.getService(PRODUCTION_MODULE, "SplitSerializeService");
        try {
            return newSfcs(site, service.serializeSfc(request));
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
    }

    /** Splits the SFC into one new SFC for each row (its QUANTITY) of NEW_SFC_LIST through SplitSerializeService. */
    public Data processSplitMessage(Data splitData) throws BasicBOBeanException {
        String site = splitData.getString("SITE", null);
        SplitSfcRequest request = new SplitSfcRequest(sfcRef(site, splitData));
        Data rows = rows(splitData, "NEW_SFC_LIST");
        for (int i = 0; i < rows.size(); i++) {
            request.getNewSfcList().add(new SplitSfcDetail(rows.getBigDecimal("QUANTITY", i, null)));
        }
        SplitSerializeServiceInterface service = ServiceLocator.getService(PRODUCTION_MODULE, "SplitSerializeService");
        try {
            return newSfcs(site, service.splitSfc(request));
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
    }

    /** The new SFCs of a split or serialize as the rows (SFC, SITE) of NEW_SFC_LIST. */
    private static Data newSfcs(String site, Collection<? extends BasicSplitResponse> created) {
        Data rows = new Data();
        for (BasicSplitResponse sfc : created) {
            rows.addAllRowsFrom(sfcData(site, sfc.getNewSfcRef()));
        }
        return new Data("NEW_SFC_LIST", rows);
    }

    public Data processSignOffMessage(Data signOffData) throws BasicBOBeanException {
        String site = signOffData.getString("SITE", null);
        SignoffRequest request = new SignoffRequest();
        request.getSfcData().add(new SignoffSfcData(sfcRef(site, signOffData), operationRef(site, signOffData), resourceRef(site, signOffData)));
        SignoffServiceInterface service = ServiceLocator.getService(PRODUCTION_MODULE, "SignoffService");
        try {
            service.signoffSfc(request);
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        return new Data();
    }

    /** Logs the NC and then dispositions the SFC's NCs; answers the two answers as NC_LOG_DATA_RESULT and NC_DONE_DATA_RESULT. */
    public Data processNCLogCompleteMessage(Data nclogData, Data doneData) throws BasicBOBeanException {
        Data result = new Data("NC_LOG_DATA_RESULT", processNCLogMessage(nclogData));
        result.put("NC_DONE_DATA_RESULT", processNCIncidentDoneMessage(doneData));
        return result;
    }

    public Data splitNCLogCompleteData(Data data, String message) {
        throw new UnsupportedOperationException("splitNCLogCompleteData");
    }

    public Data processResourceStateChangedMessage(Data resourceStateChangedData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("processResourceStateChangedMessage");
    }

    /**
     * Clears the alarm of ALARM_LOG_BO (its ALARM_ID): its message is closed through MessageService with
     * the RESOLUTION as comment.
     */
    public Data processAlarmClearMessage(Data alarmData) throws BasicBOBeanException {
        CloseMessageRequest request = new CloseMessageRequest("MessageDO:" + alarmData.getString("SITE", null) + ","
                + field(alarmData, "ALARM_LOG_BO", "ALARM_ID"));
        request.setComments(alarmData.getString("RESOLUTION", null));
        MessageServiceInterface messages = ServiceLocator.getService("com.sap.me.messaging", "MessageService");
        try {
            messages.closeMessage(request);
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        return new Data();
    }

    /** Sends the alarm of the request's alarm type (its message type) through AlarmBO; answers the alarm's reference. */
    public Data processAlarmMessage(Data alarmData) throws BasicBOBeanException {
        Object type = alarmData.get("ALARM_TYPE_CONFIG_BO");
        if (type instanceof Data) {
            Data config = (Data) type;
            alarmData.put("ALARM_TYPE_CONFIG_BO", new AlarmTypeConfigBOHandle(config.getString("SITE", null),
                    Boolean.parseBoolean(config.getString("TYPE_SPECIFIC", "false")), config.getString("ALARM_TYPE", null)));
        }
        AlarmBOInterface alarms = ServiceLocator.getService("AlarmBO");
        String alarm = alarms.send(alarmData).getValue();
        Data result = new Data();
        // the ID of the alarm's message: all after the site (it may hold ':' and ',' itself)
        result.put("ALARM_LOG_BO", new Data("ALARM_ID", alarm.substring(alarm.indexOf(',') + 1)));
        return result;
    }

    /**
     * Places the SFCs of SFC_LIST (their SFC) on immediate hold with the reason code of REASON_CODE_BO and
     * the COMMENTS through HoldSO; answers the HOLD_ID and the SFC_LIST.
     */
    public Data processPlaceHoldMessage(Data placeHoldData) throws BasicBOBeanException {
        return placeHold(placeHoldData, false);
    }

    private Data placeHold(Data placeHoldData, boolean future) throws BasicBOBeanException {
        String site = placeHoldData.getString("SITE", null);
        Data hold = new Data("SITE", site);
        hold.put("SFC_LIST", sfcRefs(site, placeHoldData));
        Object reasonCode = placeHoldData.get("REASON_CODE_BO");
        if (reasonCode instanceof Data) {
            Data reason = (Data) reasonCode;
            hold.put("REASON_CODE_LIST", new Data("REF", new ReasonCodeBOHandle(site, reason.getString("REASON_CODE", null),
                    reason.getString("CATEGORY", null)).getValue()));
        }
        hold.put("COMMENTS", placeHoldData.get("COMMENTS"));
        if (placeHoldData.get("USER_BO") instanceof BOHandle) {
            hold.put("USER_BO", placeHoldData.get("USER_BO"));
        }
        HoldSOInterface holds = ServiceLocator.getService(PRODUCTION_MODULE, "HoldSO");
        Data result = new Data("SITE", site);
        result.put("HOLD_ID", (future ? holds.futureHold(hold) : holds.immediateHold(hold)).get("HOLD_ID"));
        result.put("SFC_LIST", placeHoldData.get("SFC_LIST"));
        return result;
    }

    /** The SFC handles (rows of REF) of the SFCs of the rows (their SFC) of SFC_LIST. */
    private static Data sfcRefs(String site, Data data) {
        Data rows = rows(data, "SFC_LIST");
        Data refs = new Data();
        for (int i = 0; i < rows.size(); i++) {
            refs.put("REF", sfcRef(site, rows.extractRow(i)), i);
        }
        return refs;
    }

    /** Places the SFCs of SFC_LIST on future hold as processPlaceHoldMessage does on immediate hold. */
    public Data processPlaceFutureHoldMessage(Data placeFutureHoldData) throws BasicBOBeanException {
        return placeHold(placeFutureHoldData, true);
    }

    /**
     * Releases the SFCs of SFC_LIST (their SFC) from the immediate hold HOLD_ID (from all their immediate
     * holds when none is given) with the COMMENTS through ReleaseSO; answers the released SFCs as SFC_LIST.
     */
    public Data processReleaseHoldMessage(Data releaseHoldData) throws BasicBOBeanException {
        String site = releaseHoldData.getString("SITE", null);
        Object holdId = releaseHoldData.get("HOLD_ID");
        Data sfcs = sfcRefs(site, releaseHoldData);
        Data rows = new Data();
        for (int i = 0; i < sfcs.size(); i++) {
            rows.put("SFC_BO", sfcs.get("REF", i), i);
            rows.put("HOLD_LOG_BO", holdId == null ? null : new HoldLogBOHandle(site, holdId.toString()).toString(), i);
        }
        Data release = new Data("HOLD_DATA", rows);
        release.put("RELEASE_COMMENTS", releaseHoldData.get("COMMENTS"));
        if (releaseHoldData.get("USER_BO") instanceof BOHandle) {
            release.put("USER_BO", releaseHoldData.get("USER_BO"));
        }
        ReleaseSOInterface releases = ServiceLocator.getService(PRODUCTION_MODULE, "ReleaseSO");
        Data released = (Data) releases.releaseImmediateHold(release).get("SFCS_RELEASED");
        Data result = new Data("SITE", site);
        Data list = new Data();
        for (int i = 0; released != null && i < released.size(); i++) {
            list.put("SFC", new SFCBOHandle(released.getString("REF", null, i)).getSFC(), i);
        }
        result.put("SFC_LIST", list);
        return result;
    }

    /**
     * Removes the future holds of the SFCs of SFC_LIST (their SFC; of the hold HOLD_ID only, when one is given) with
     * the COMMENTS through ReleaseSO; answers the SFCs that had a pending future hold as SFC_LIST.
     */
    public Data processRemoveFutureHoldMessage(Data removeFutureHoldData) throws BasicBOBeanException {
        String site = removeFutureHoldData.getString("SITE", null);
        Object holdId = removeFutureHoldData.get("HOLD_ID");
        Data sfcs = sfcRefs(site, removeFutureHoldData);
        ReleaseSOInterface releases = ServiceLocator.getService(PRODUCTION_MODULE, "ReleaseSO");
        Data list = new Data();
        for (int i = 0; i < sfcs.size(); i++) {
            Data row = new Data("SFC_BO", sfcs.get("REF", i));
            row.put("HOLD_LOG_BO", holdId == null ? null : new HoldLogBOHandle(site, holdId.toString()).toString());
            Data remove = new Data("HOLD_DATA", row);
            remove.put("REMOVE_COMMENTS", removeFutureHoldData.get("COMMENTS"));
            if (removeFutureHoldData.get("USER_BO") instanceof BOHandle) {
                remove.put("USER_BO", removeFutureHoldData.get("USER_BO"));
            }
            Data removed = (Data) releases.removeFutureHold(remove).get("FUTURE_HOLDS_REMOVED");
            if (removed != null && removed.size() > 0) {
                list.put("SFC", new SFCBOHandle(sfcs.getString("REF", null, i)).getSFC(), list.size());
            }
        }
        Data result = new Data("SITE", site);
        result.put("SFC_LIST", list);
        return result;
    }

    /**
     * Changes the production of the SFCs of SFC_LIST (their SFC) to the NEW_ITEM, NEW_ROUTER, NEW_BOM (with their
     * revisions) and NEW_SHOP_ORDER, in queue at the PLACEMENT_OPERATION when one is given, through
     * ChangeProductionService; answers the request.
     */
    public Data processChangeProductionMessage(Data changeProductionData) throws BasicBOBeanException {
        ChangeProductionContext context = new ChangeProductionContext();
        context.setNewItem(changeProductionData.getString("NEW_ITEM", null));
        context.setNewItemRevision(changeProductionData.getString("NEW_ITEM_REVISION", null));
        context.setNewRouter(changeProductionData.getString("NEW_ROUTER", null));
        context.setNewRouterRevision(changeProductionData.getString("NEW_ROUTER_REVISION", null));
        context.setNewBom(changeProductionData.getString("NEW_BOM", null));
        context.setNewBomRevision(changeProductionData.getString("NEW_BOM_REVISION", null));
        context.setNewShopOrder(changeProductionData.getString("NEW_SHOP_ORDER", null));
        ChangeProductionRequest request = new ChangeProductionRequest();
        request.setChangeProductionContextType(context);
        Data rows = rows(changeProductionData, "SFC_LIST");
        for (int i = 0; i < rows.size(); i++) {
            request.getSfcList().add(rows.getString("SFC", null, i));
        }
        String operation = changeProductionData.getString("PLACEMENT_OPERATION", null);
        if (operation != null) {
            request.setOperationPlacementType(OperationPlacementTypeEnum.SPECIFIED_OPERATION);
            request.setDesignatedOperation(operation);
        }
        request.setComments(changeProductionData.getString("COMMENTS", null));
        ChangeProductionServiceInterface service = ServiceLocator.getService(PRODUCTION_MODULE, "ChangeProductionService");
        try {
            service.changeProduction(request);
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        return changeProductionData;
    }

    public Data processControlCollaborationMessage(String controlCollaboration, Data controlData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("processControlCollaborationMessage");
    }

    public Data processControlEventMessage(Data controlEventData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("processControlEventMessage");
    }

    /** Receives each row (INVENTORY_ID, ITEM_BO, QUANTITY, STORAGE_LOCATION_BO, the DATA_FIELD and DATA_ATTR of INVENTORY_ASSY_DATA) through InventoryService validateAndAdd; answers a row an INVENTORY_ID. */
    public Data processAddInventoryReceiptMessage(Data inventoryReceiptData) throws BasicBOBeanException {
        InventoryServiceInterface service = ServiceLocator.getService(INVENTORY_MODULE, "InventoryService");
        Data result = new Data();
        try {
            for (int row = 0; row < inventoryReceiptData.size(); row++) {
                String site = inventoryReceiptData.getString("SITE", null, row);
                InventoryValidateAndAddRequest request = new InventoryValidateAndAddRequest();
                request.setInventoryId(inventoryReceiptData.getString("INVENTORY_ID", null, row));
                Data item = (Data) inventoryReceiptData.get("ITEM_BO", row);
                if (item != null) {
                    request.setItemRef(new ItemBOHandle(site, item.getString("ITEM", null), item.getString("REVISION", null)).getValue());
                }
                request.setQuantityOnHand(inventoryReceiptData.getBigDecimal("QUANTITY", row));
                request.setStorageLocationRef(storageLocationRef(site, inventoryReceiptData, row));
                Data assyData = inventoryReceiptData.get("INVENTORY_ASSY_DATA", row) instanceof Data
                        ? (Data) inventoryReceiptData.get("INVENTORY_ASSY_DATA", row) : new Data();
                for (int i = 0; i < assyData.size(); i++) {
                    InventoryDataField field = new InventoryDataField();
                    field.setAttribute(assyData.getString("DATA_FIELD", null, i));
                    field.setValue(assyData.getString("DATA_ATTR", null, i));
                    request.getAssemblyDataList().add(field);
                }
                service.validateAndAdd(request);
                result.put("INVENTORY_ID", request.getInventoryId(), row);
            }
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        return result;
    }

    /** Sets the quantity on hand (and storage location) of each row's INVENTORY_ID through InventoryService validateAndUpdate. */
    public Data processUpdateInventoryMessage(Data inventoryData) throws BasicBOBeanException {
        InventoryServiceInterface service = ServiceLocator.getService(INVENTORY_MODULE, "InventoryService");
        Data result = new Data();
        try {
            for (int row = 0; row < inventoryData.size(); row++) {
                String site = inventoryData.getString("SITE", null, row);
                Inventory inventory = service.findInventory(new InventoryIdentifier(inventoryData.getString("INVENTORY_ID", null, row)));
                InventoryValidateAndUpdateRequest request = new InventoryValidateAndUpdateRequest();
                request.setInventoryId(inventory.getInventoryId());
                request.setItemRef(inventory.getItemRef());
                request.setQuantityOnHand(inventoryData.getBigDecimal("QUANTITY", row));
                String storageLocation = storageLocationRef(site, inventoryData, row);
                request.setStorageLocationRef(storageLocation != null ? storageLocation : inventory.getStorageLocationRef());
                request.setModifiedDateTime(inventory.getModifiedDateTime());
                service.validateAndUpdate(request);
                result.put("INVENTORY_ID", request.getInventoryId(), row);
            }
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        return result;
    }

    private static String storageLocationRef(String site, Data data, int row) {
        Data storageLocation = (Data) data.get("STORAGE_LOCATION_BO", row);
        String name = storageLocation == null ? null : storageLocation.getString("STORAGE_LOCATION", null);
        return name == null ? null : "StorageLocationBO:" + site + "," + name;
    }

    /** The rows under the key (a Data of rows), none when it holds none. */
    private static Data rows(Data data, String key) {
        return data.get(key) instanceof Data ? (Data) data.get(key) : new Data();
    }

    /**
     * Changes to the STATUS the status of the resource (or else the tool number) of the EQUIPMENT_NUMBER, as the ERP
     * equipment status change does, at once when IMMEDIATE, with the COMMENTS.
     */
    public Data processChangeEquipmentStatusMessage(Data changeEquipmentStatusData) throws BasicBOBeanException {
        ERPChangeEquipmentStatusRequest request = new ERPChangeEquipmentStatusRequest();
        request.setSiteRef(new com.zaltero.model.SiteRef(changeEquipmentStatusData.getString("SITE", null)));
        request.setEquipmentName(changeEquipmentStatusData.getString(EQUIPMENT_NUMBER, null));
        com.zaltero.model.StatusRef status = new com.zaltero.model.StatusRef();
        status.setStatus(changeEquipmentStatusData.getString("STATUS", null));
        request.setStatusRef(status);
        request.setImmediate(Boolean.TRUE.equals(changeEquipmentStatusData.get("IMMEDIATE")));
        request.setComments(changeEquipmentStatusData.getString("COMMENTS", null));
        try {
            processErpChangeEquipmentStatusMessage(request);
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        return new Data();
    }

    public Data processQtyAdjustAndReleaseAndPassMessage(Data data) throws BasicBOBeanException {
        throw new UnsupportedOperationException("processQtyAdjustAndReleaseAndPassMessage");
    }

    /**
     * Changes the status of the resource whose ERP equipment number the request names, as the resource
     * configuration does (at once, or pending while an SFC is in work there); answers that resource. The
     * equipment number of no resource is that of a tool number.
     */
    public Object processErpChangeEquipmentStatusMessage(ERPChangeEquipmentStatusRequest data)
            throws BasicBOBeanException, BusinessException {
        ResourceConfigurationServiceInterface resources = ServiceLocator.getService("com.sap.me.plant", "ResourceConfigurationService");
        List<ResourceBasicConfiguration> found = resources.findResourcesByErpEquipmentNumber(
                new FindResourcesByErpEquipmentNumberRequest(data.getEquipmentName()));
        String status = data.getStatusRef() == null ? null : data.getStatusRef().getStatus();
        ReasonCodeRef reasonCode = data.getReasonCodeRef();
        String reasonCodeRef = reasonCode == null ? null
                : new ReasonCodeBOHandle(data.getSiteRef().getSite(), reasonCode.getReasonCode(), reasonCode.getCategory()).getValue();
        if (found.isEmpty()) {
            return changeToolNumberStatus(data, status, reasonCodeRef);
        }
        ResourceBasicConfiguration resource = found.get(0);
        ChangeResourceCustomStatusRequest change = new ChangeResourceCustomStatusRequest();
        change.setResourceRef(resource.getRef());
        change.setImmendiate(data.isImmediate());
        change.setStatus(status);
        change.setComments(data.getComments());
        change.setReasonCodeRef(reasonCodeRef);
        resources.changeResourceCustomStatus(change);
        return new ResourceRef(data.getSiteRef(), resource.getResource());
    }

    /** The status change of the tool number of the ERP equipment number (error 12103 when there is none); answers the tool number. */
    private static ToolNumberRef changeToolNumberStatus(ERPChangeEquipmentStatusRequest data, String status, String reasonCodeRef)
            throws BasicBOBeanException, BusinessException {
        ToolingConfigurationServiceInterface tooling = ServiceLocator.getService("com.sap.me.tooling", "ToolingConfigurationService");
        List<ToolNumberBasicConfiguration> tools = tooling.findToolNumbersByErpEquipmentNumber(
                new FindToolNumbersByErpEquipmentNumberRequest(data.getEquipmentName()));
        if (tools.isEmpty()) {
            throw new BasicBOBeanException(12103, new Data("VALUE", data.getEquipmentName()));
        }
        ChangeToolNumberCustomStatusRequest change = new ChangeToolNumberCustomStatusRequest(tools.get(0).getRef(), status);
        change.setComments(data.getComments());
        change.setReasonCodeRef(reasonCodeRef);
        tooling.changeToolNumberCustomStatus(change);
        return new ToolNumberRef(tools.get(0).getToolNumber(), data.getSiteRef());
    }
}
