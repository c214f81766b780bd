/*
 * Converts a PlaceFutureHoldGroupRequest to and from the row-based Data form by adding three
 * nested breakouts on top of the generic class mapping. Outbound, the SFC context lists are merged
 * by position into SFC_DATA, the operation and SFC step lists into FUTURE_HOLD_OPERATIONS_DATA,
 * and the reason codes into REASON_CODE_DATA. Inbound, each breakout is read row by row back into
 * lists of ObjectReference. Both directions first let the superclass map the plain properties and
 * then set the list properties themselves.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.PlaceFutureHoldGroupRequest;
import com.sap.me.reasoncode.ReasonCodeBOHandle;

import java.util.ArrayList;
import java.util.List;

public class PlaceFutureHoldGroupRequestMapper extends GenericClassMapper {

    /**
     * Maps a PlaceFutureHoldGroupRequest VO to a Data object
     */
    @Override
    public Data mapVOToData(Object vo) throws MappingException {
        // The cast throws ClassCastException for any other VO type, and the superclass maps the
        // remaining properties before the breakouts are added.
        PlaceFutureHoldGroupRequest holdGroupRequest = (PlaceFutureHoldGroupRequest) vo;
        Data data = super.mapVOToData(holdGroupRequest);

        // These five lists are iterated without null checks, so the request must supply each of
        // them, even if it is empty.
        List<ObjectReference> sfcList = holdGroupRequest.getSfcList();
        List<ObjectReference> itemList = holdGroupRequest.getItemList();
        List<ObjectReference> shopOrderList = holdGroupRequest.getShopOrderList();
        List<ObjectReference> routerList = holdGroupRequest.getRouterList();
        List<ObjectReference> sfcStatusList = holdGroupRequest.getSfcStatusList();

        // map sfc context
        Data sfcData = new Data();
        // Each list fills its own column by position, so row i of SFC_DATA holds the ith entry of
        // every list. Lists of unequal length leave gaps: with two SFCs and one item, row 0 has
        // SFC_BO and ITEM_BO, while row 1 has only SFC_BO.
        for (int i = 0; i < sfcList.size(); i++) {
            sfcData.put("SFC_BO", sfcList.get(i).getRef(), i);
        }
        for (int i = 0; i < itemList.size(); i++) {
            sfcData.put("ITEM_BO", itemList.get(i).getRef(), i);
        }
        for (int i = 0; i < shopOrderList.size(); i++) {
            sfcData.put("SHOP_ORDER_BO", shopOrderList.get(i).getRef(), i);
        }
        for (int i = 0; i < sfcStatusList.size(); i++) {
            sfcData.put("STATUS_BO", sfcStatusList.get(i).getRef(), i);
        }
        for (int i = 0; i < routerList.size(); i++) {
            sfcData.put("ROUTER_BO", routerList.get(i).getRef(), i);
        }
        data.put("SFC_DATA", sfcData);

        // map operations
        Data futureHoldOperationsData = new Data();
        List<ObjectReference> futureHoldOperationList = holdGroupRequest.getFutureHoldOperationList();
        List<ObjectReference> futureSfcStepList = holdGroupRequest.getSfcStepList();

        // Operations are stored as raw strings, while SFC steps are wrapped in BOHandle. Unlike
        // the SFC context lists, both lists are checked with Utils.isEmpty before they are
        // iterated.
        if (!Utils.isEmpty(futureHoldOperationList)) {
            for (int i = 0; i < futureHoldOperationList.size(); i++) {
                futureHoldOperationsData.put("OPERATION", futureHoldOperationList.get(i).getRef(), i);
            }
        }

        if (!Utils.isEmpty(futureSfcStepList)) {
            for (int i = 0; i < futureSfcStepList.size(); i++) {
                futureHoldOperationsData.put("SFC_STEP_BO", new BOHandle(futureSfcStepList.get(i).getRef()), i);
            }
        }
        data.put("FUTURE_HOLD_OPERATIONS_DATA", futureHoldOperationsData);

        // map reason codes
        Data reasonCodeData = new Data();
        List<ObjectReference> reasonCodeList = holdGroupRequest.getReasonCodeList();
        for (int i = 0; i < reasonCodeList.size(); i++) {
            // Each reason code row carries both the handle and the reason code that the handle
            // yields. Only REASON_CODE_BO is read back in mapDataToVO.
            ReasonCodeBOHandle reasonCodeBOHandle = new ReasonCodeBOHandle(reasonCodeList.get(i).getRef());
            reasonCodeData.put("REASON_CODE_BO", reasonCodeBOHandle, i);
            reasonCodeData.put("REASON_CODE", reasonCodeBOHandle.getReasonCode(), i);
        }
        data.put("REASON_CODE_DATA", reasonCodeData);

        return data;
    }

    /**
     * Maps a Data object to a PlaceFutureHoldGroupRequest VO
     */
    @Override
    public Object mapDataToVO(Data data) throws MappingException {
        // The superclass creates the VO and maps the plain properties. The list properties are
        // then set explicitly below.
        PlaceFutureHoldGroupRequest holdGroupRequest = (PlaceFutureHoldGroupRequest) super.mapDataToVO(data);

        //unwrap SFC_DATA
        Data sfcData = (Data) data.get("SFC_DATA");
        // SFC_DATA must be present. Its row count sizes all five lists, and every row is scanned
        // for all five columns.
        int sfcDataSize = sfcData.size();

        List<ObjectReference> sfcList = new ArrayList<ObjectReference>(sfcDataSize);
        List<ObjectReference> itemList = new ArrayList<ObjectReference>(sfcDataSize);
        List<ObjectReference> shopOrderList = new ArrayList<ObjectReference>(sfcDataSize);
        List<ObjectReference> sfcStatusList = new ArrayList<ObjectReference>(sfcDataSize);
        List<ObjectReference> routerList = new ArrayList<ObjectReference>(sfcDataSize);

        // Empty handles are skipped column by column, so the rebuilt lists keep their order but
        // lose their row alignment. If SFC_BO is set in rows 0 and 1 but ITEM_BO only in row 0,
        // the result is two SFCs and one item.
        for (int i = 0; i < sfcDataSize; i++) {
            BOHandle sfcHandle = sfcData.getHandle("SFC_BO", i);
            if (!Utils.isEmpty(sfcHandle)) {
                sfcList.add(new ObjectReference(sfcHandle.getValue()));
            }

            BOHandle itemHandle = sfcData.getHandle("ITEM_BO", i);
            if (!Utils.isEmpty(itemHandle)) {
                itemList.add(new ObjectReference(itemHandle.getValue()));
            }

            BOHandle shopOrderHandle = sfcData.getHandle("SHOP_ORDER_BO", i);
            if (!Utils.isEmpty(shopOrderHandle)) {
                shopOrderList.add(new ObjectReference(shopOrderHandle.getValue()));
            }

            BOHandle sfcStatusHandle = sfcData.getHandle("STATUS_BO", i);
            if (!Utils.isEmpty(sfcStatusHandle)) {
                sfcStatusList.add(new ObjectReference(sfcStatusHandle.getValue()));
            }

            BOHandle routerHandle = sfcData.getHandle("ROUTER_BO", i);
            if (!Utils.isEmpty(routerHandle)) {
                routerList.add(new ObjectReference(routerHandle.getValue()));
            }
        }

        // unwrap reason code data
        Data reasonCodeData = (Data) data.get("REASON_CODE_DATA");
        List<ObjectReference> reasonCodeList = new ArrayList<ObjectReference>();
        // REASON_CODE_DATA is optional. When it is empty, the reason code list stays empty but is
        // still set on the VO.
        if (!Utils.isEmpty(reasonCodeData)) {
            for (int i = 0; i < reasonCodeData.size(); i++) {
                BOHandle reasonCodeHandle = reasonCodeData.getHandle("REASON_CODE_BO", i);
                if (!Utils.isEmpty(reasonCodeHandle)) {
                    reasonCodeList.add(new ObjectReference(reasonCodeHandle.getValue()));
                }
            }
        }

        // All six lists are set even when they are empty, so the VO ends up with freshly built
        // lists for these properties regardless of what the superclass mapping left there.
        holdGroupRequest.setReasonCodeList(reasonCodeList);
        holdGroupRequest.setSfcList(sfcList);
        holdGroupRequest.setShopOrderList(shopOrderList);
        holdGroupRequest.setSfcStatusList(sfcStatusList);
        holdGroupRequest.setRouterList(routerList);
        holdGroupRequest.setItemList(itemList);

        // unwrap operations list
        Data futureHoldOperationData = (Data) data.get("FUTURE_HOLD_OPERATIONS_DATA");
        int futureHoldOperationDataSize = futureHoldOperationData.size();
        List<ObjectReference> futureHoldOperationList = new ArrayList<ObjectReference>();
        List<ObjectReference> futureSfcStepList = new ArrayList<ObjectReference>();

        for (int i = 0; i < futureHoldOperationDataSize; i++) {
            // Blank operation and step values are skipped, so the two lists can differ in length.
            String operation = (String) futureHoldOperationData.get("OPERATION", i);
            if (!Utils.isEmpty(operation)) {
                futureHoldOperationList.add(new ObjectReference(operation));
            }
            // The step column is read as Object and stored in its toString form, which covers the
            // BOHandle that mapVOToData writes. Null and blank values are skipped.
            Object sfcStepBoData = futureHoldOperationData.get("SFC_STEP_BO", i);
            if (sfcStepBoData != null && !Utils.isEmpty(sfcStepBoData.toString())) {
                futureSfcStepList.add(new ObjectReference(sfcStepBoData.toString()));
            }
        }

        holdGroupRequest.setFutureHoldOperationList(futureHoldOperationList);
        holdGroupRequest.setSfcStepList(futureSfcStepList);

        return holdGroupRequest;
    }

}
