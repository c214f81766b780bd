/*
 * Reacts to a message by taking the SFC reference from its payload, resolving that SFC's shop
 * order through the SFC state service, and placing the order on hold through the hold service. The
 * hold is tagged with the activity from the injected context. Nothing happens when the payload
 * lacks an SFC_BO value or the SFC has no shop order. setContext must be called before execute,
 * because the hold request reads the activity from the context.
 */
package com.sap.me.demand.impl;

import com.sap.me.activity.ActivityContextInterface;
import com.sap.me.activity.ActivityContextSetter;
import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.messaging.MessageActivityInterface;
import com.sap.me.messaging.MessageActivityRequest;
import com.sap.me.production.HoldServiceInterface;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.ShopOrderPlaceOnHoldRequest;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;

import java.util.List;

public class ShopOrderHoldByMessageActivity implements
		MessageActivityInterface, ActivityContextSetter {

	private static final long serialVersionUID = 1L;
	private ActivityContextInterface context;

	public ShopOrderHoldByMessageActivity() {
	}

	@Override
	public void setContext(ActivityContextInterface context) {
		this.context = context;
	}

    @Override
    public void execute(MessageActivityRequest input) throws Exception {
		// Get the sfc ref from the message payload
        List<AttributeValue> vals = input.getPayloadAttributeList();
        String sfcRef = "";
        // Every attribute is scanned, so if SFC_BO appears more than once the last value wins;
        // with none, sfcRef stays empty and no service is called.
        for (AttributeValue val : vals) {
        	if (val.getAttribute().equals("SFC_BO")) {
        		sfcRef = val.getValue();
        	}
        }

        // Only actually do the action if the sfc is not blank for the message
        if (!Utils.isBlank(sfcRef)) {
			ServiceReference sfcStateServiceRef = new ServiceReference(
					"com.sap.me.production",
					"SfcStateService");
			SfcStateServiceInterface sfcStateService = ServiceLocator
					.getService(sfcStateServiceRef);
			SfcBasicData sfcData = sfcStateService.findSfcDataByRef(
					new ObjectReference(sfcRef));

			// A missing SFC, or one not tied to a shop order, ends the activity quietly without an
			// error.
			if (sfcData != null && sfcData.getShopOrderRef() != null) {
				// Put the shop order on hold
				ServiceReference holdServiceRef = new ServiceReference(
						"com.sap.me.production",
						"HoldService");
				HoldServiceInterface holdService = ServiceLocator
				.getService(holdServiceRef);
				String shopOrderRef = sfcData.getShopOrderRef();
				ShopOrderPlaceOnHoldRequest holdReq = new ShopOrderPlaceOnHoldRequest(
						shopOrderRef, context.getActivity());
				holdService.placeShopOrderOnHold(holdReq);
			}
        }
    }
}
