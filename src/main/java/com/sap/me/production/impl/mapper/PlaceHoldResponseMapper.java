/*
 * Converts a PlaceHoldResponse to and from Data without the generic property mapping. Both
 * directions build their result from scratch and handle only the SFCs on hold, the optional item,
 * shop order and router references, and the hold ID. SFCs travel as a multi-row SFCS_ON_HOLD
 * breakout of BOHandle values. Each optional reference becomes a one-row breakout that is written
 * only when the reference is not blank.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.PlaceHoldResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the place hold response data
 */
public class PlaceHoldResponseMapper extends GenericClassMapper {

    /**
     * Maps a PlaceHoldResponse VO to a Data object
     */
    @Override
    public Data mapVOToData(Object vo) throws MappingException {
        PlaceHoldResponse placeHoldResponse = (PlaceHoldResponse) vo;

        // A fresh Data is used instead of a superclass result, so only the keys put below reach
        // the output.
        Data data = new Data();

        // map response
        List<ObjectReference> sfcsOnHoldList = placeHoldResponse.getSfcsOnHold();
        Data sfcData = new Data();
        // Row i of SFCS_ON_HOLD holds the ith SFC reference wrapped in a BOHandle. An empty list
        // still produces an SFCS_ON_HOLD entry, with no rows.
        for (int i = 0; i < sfcsOnHoldList.size(); i++) {
            sfcData.put("SFC_BO", new BOHandle(sfcsOnHoldList.get(i).getRef()), i);
        }
        data.put("SFCS_ON_HOLD", sfcData);

        // A blank reference adds no breakout, so mapDataToVO leaves the matching property unset.
        if (!Utils.isBlank(placeHoldResponse.getItemOnHoldRef())) {
            data.put("ITEMS_ON_HOLD", new Data("ITEM_BO", new BOHandle(placeHoldResponse.getItemOnHoldRef())));
        }

        if (!Utils.isBlank(placeHoldResponse.getShopOrderOnHoldRef())) {
            data.put("SHOP_ORDERS_ON_HOLD", new Data("SHOP_ORDER_BO", new BOHandle(placeHoldResponse
                    .getShopOrderOnHoldRef())));
        }

        if (!Utils.isBlank(placeHoldResponse.getRouterOnHoldRef())) {
            data.put("ROUTERS_ON_HOLD", new Data("ROUTER_BO", new BOHandle(placeHoldResponse.getRouterOnHoldRef())));
        }

        data.put("HOLD_ID", placeHoldResponse.getHoldId());
        return data;
    }

    /**
     * Maps a Data object to a PlaceHoldResponse VO
     */
    @Override
    public Object mapDataToVO(Data data) throws MappingException {
        // As in mapVOToData, the VO is created directly rather than through the superclass, so
        // only the properties set here are filled.
        PlaceHoldResponse placeHoldResponse = new PlaceHoldResponse();

        //unwrap response
        Data sfcsOnHold = (Data) data.get("SFCS_ON_HOLD");
        // SFCS_ON_HOLD must be present. Rows whose SFC_BO handle is empty are dropped, so the list
        // can be shorter than the row count.
        int sfcsOnHoldDataSize = sfcsOnHold.size();

        List<ObjectReference> sfcsOnHoldList = new ArrayList<ObjectReference>(sfcsOnHoldDataSize);
        for (int i = 0; i < sfcsOnHoldDataSize; i++) {
            BOHandle sfcHandle = sfcsOnHold.getHandle("SFC_BO", i);
            if (!Utils.isEmpty(sfcHandle)) {
                sfcsOnHoldList.add(new ObjectReference(sfcHandle.getValue()));
            }
        }

        placeHoldResponse.setSfcsOnHold(sfcsOnHoldList);
        placeHoldResponse.setHoldId(data.getBigDecimal("HOLD_ID"));

        Data itemsData = (Data) data.get("ITEMS_ON_HOLD");
        if (!Utils.isEmpty(itemsData)) {
            // Only the first row of each optional breakout is read, which matches the single row
            // that mapVOToData writes.
            BOHandle itemBoHandle = itemsData.getHandle("ITEM_BO");
            if (!Utils.isEmpty(itemBoHandle)) {
                placeHoldResponse.setItemOnHoldRef(itemBoHandle.getValue());
            }
        }

        Data shopOrdersData = (Data) data.get("SHOP_ORDERS_ON_HOLD");
        if (!Utils.isEmpty(shopOrdersData)) {
            BOHandle shopOrderBoHandle = shopOrdersData.getHandle("SHOP_ORDER_BO");
            if (!Utils.isEmpty(shopOrderBoHandle)) {
                placeHoldResponse.setShopOrderOnHoldRef(shopOrderBoHandle.getValue());
            }
        }

        Data routersData = (Data) data.get("ROUTERS_ON_HOLD");
        if (!Utils.isEmpty(routersData)) {
            BOHandle routerBoHandle = routersData.getHandle("ROUTER_BO");
            if (!Utils.isEmpty(routerBoHandle)) {
                placeHoldResponse.setRouterOnHoldRef(routerBoHandle.getValue());
            }
        }
        return placeHoldResponse;
    }

}
