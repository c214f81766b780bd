package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.AlarmRequest;
import com.sap.xi.me.AlarmResponse;
import com.sap.xi.me.AssembleComponentsRequest;
import com.sap.xi.me.AssembleComponentsResponse;
import com.sap.xi.me.ChangeEquipmentStatusRequest;
import com.sap.xi.me.ChangeEquipmentStatusResponse;
import com.sap.xi.me.ChangeProductionRequest;
import com.sap.xi.me.ChangeProductionResponse;
import com.sap.xi.me.CompleteRequest;
import com.sap.xi.me.CompleteResponse;
import com.sap.xi.me.ContainerRequest;
import com.sap.xi.me.ContainerResponse;
import com.sap.xi.me.InventoryReceipt;
import com.sap.xi.me.InventoryReceiptResponse;
import com.sap.xi.me.InventoryUpdate;
import com.sap.xi.me.InventoryUpdateResponse;
import com.sap.xi.me.NCIncidentDoneRequest;
import com.sap.xi.me.NCIncidentDoneResponse;
import com.sap.xi.me.NCLogCompleteRequest;
import com.sap.xi.me.NCLogCompleteResponse;
import com.sap.xi.me.NCLogRequest;
import com.sap.xi.me.NCLogResponse;
import com.sap.xi.me.ParametricRequest;
import com.sap.xi.me.ParametricResponse;
import com.sap.xi.me.PlaceFutureHoldRequest;
import com.sap.xi.me.PlaceFutureHoldResponse;
import com.sap.xi.me.PlaceImmediateHoldRequest;
import com.sap.xi.me.PlaceImmediateHoldResponse;
import com.sap.xi.me.RemoveFutureHoldRequest;
import com.sap.xi.me.RemoveFutureHoldResponse;
import com.sap.xi.me.RemoveImmediateHoldRequest;
import com.sap.xi.me.RemoveImmediateHoldResponse;
import com.sap.xi.me.ReserveSerialNumbersRequest;
import com.sap.xi.me.ReserveSerialNumbersResponse;
import com.sap.xi.me.ScrapRequest;
import com.sap.xi.me.ScrapResponse;
import com.sap.xi.me.SerializeRequest;
import com.sap.xi.me.SerializeResponse;
import com.sap.xi.me.SignOffRequest;
import com.sap.xi.me.SignOffResponse;
import com.sap.xi.me.SplitRequest;
import com.sap.xi.me.SplitResponse;
import com.sap.xi.me.StartByItemRequest;
import com.sap.xi.me.StartByItemResponse;
import com.sap.xi.me.StartRequest;
import com.sap.xi.me.StartResponse;
import com.sap.xi.me.WIPChangeRequest;
import com.sap.xi.me.WIPChangeResponse;
import java.util.List;

/**
 * Web service ProductionService: the operations its handlers (ProductionServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface ProductionServiceInterface
{
    ReserveSerialNumbersResponse reserveSerialNumbersExtended(ReserveSerialNumbersRequest request) throws BusinessException;

    WIPChangeResponse wipChange(WIPChangeRequest request) throws BusinessException;

    StartByItemResponse startByItem(StartByItemRequest request) throws BusinessException;

    SplitResponse split(SplitRequest request) throws BusinessException;

    SerializeResponse serialize(SerializeRequest request) throws BusinessException;

    SignOffResponse signoff(SignOffRequest request) throws BusinessException;

    ScrapResponse scrap(ScrapRequest request) throws BusinessException;

    ParametricResponse logParametricData(ParametricRequest request) throws BusinessException;

    ContainerResponse pack(ContainerRequest request) throws BusinessException;

    NCLogResponse logNC(NCLogRequest request) throws BusinessException;

    NCLogCompleteResponse logNCComplete(NCLogCompleteRequest logCompleteRequest) throws BusinessException;

    NCIncidentDoneResponse logNCIncidentDone(NCIncidentDoneRequest request) throws BusinessException;

    CompleteResponse complete(CompleteRequest request) throws BusinessException;

    AssembleComponentsResponse assembleComponents(AssembleComponentsRequest request) throws BusinessException;

    void assembleComponentsTransactional(AssembleComponentsRequest request) throws BusinessException;

    StartResponse start(StartRequest request) throws BusinessException;

    ChangeProductionResponse changeProduction(ChangeProductionRequest request) throws BusinessException;

    AlarmResponse alarm(AlarmRequest request) throws BusinessException;

    PlaceImmediateHoldResponse placeImmediateHold(PlaceImmediateHoldRequest request) throws BusinessException;

    RemoveImmediateHoldResponse removeImmediateHold(RemoveImmediateHoldRequest request) throws BusinessException;

    PlaceFutureHoldResponse placeFutureHold(PlaceFutureHoldRequest request) throws BusinessException;

    RemoveFutureHoldResponse removeFutureHold(RemoveFutureHoldRequest request) throws BusinessException;

    InventoryReceiptResponse addInventoryReceipt(List<InventoryReceipt> inventoryReceipts) throws BusinessException;

    InventoryUpdateResponse updateInventory(List<InventoryUpdate> inventoryUpdates) throws BusinessException;

    ChangeEquipmentStatusResponse changeEquipmentStatus(ChangeEquipmentStatusRequest request) throws BusinessException;
}
