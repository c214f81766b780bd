/*
 * Raises alarm messages when a slot's total quantity falls to zero or to a minimum threshold.
 * execute first finds the zero-quantity message type, the minimum-quantity message type and the
 * threshold. It reads them straight from the incoming Data when SLOT_INFORMATION_PASSED is set, or
 * otherwise looks up the slot configuration for the resource and slot through
 * slotGroupConfigurationService. It then compares the old and new totals against zero and against
 * the threshold. For each boundary crossed downward, it sends a message through messageService
 * with a payload built from the same Data. Both services are injected through setters and must be
 * set before execute runs.
 */
package com.sap.me.production.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.CreateMessageRequest;
import com.sap.me.messaging.MessageServiceInterface;
import com.sap.me.messaging.MessageTypeDisabledException;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.production.SlotConfigurationByResourceAndSlotRequest;
import com.sap.me.production.SlotConfigurationResult;
import com.sap.me.production.SlotGroupConfigurationServiceInterface;
import com.sap.me.production.SlotInformation;
import com.zaltero.frame.service.StrategyInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SlotQtyAlarmAdapter implements StrategyInterface<Data> {

    @Override
    public Object execute(Data data) throws Exception {
        BigDecimal totalQty = data.getBigDecimal("TOTAL_QTY");
        BigDecimal oldTotalQty = data.getBigDecimal("OLD_TOTAL_QTY");
        // A missing flag defaults to false, which sends execution to the configuration lookup
        // branch.
        boolean isSlotInformationPassed = data.getBoolean("SLOT_INFORMATION_PASSED", 0, Boolean.FALSE);
        SlotInformation slotInformation;
        
        String zeroQuantityMessageTypeRef = null;
        String minimumQuantityMessageTypeRef = null;
        BigDecimal minimumQuantityThreshold = null;
        
        if (isSlotInformationPassed) {
            zeroQuantityMessageTypeRef = data.getString("ZERO_QTY_MESSAGE_TYPE_BO", null);
            minimumQuantityMessageTypeRef = data.getString("MINIMUM_QTY_MESSAGE_TYPE_BO", null);
            // A null threshold turns off the minimum-quantity check below.
            minimumQuantityThreshold = data.getBigDecimal("MINIMUM_QTY_THRESHOLD", 0, null);
        } else {
            // With no slot configuration found, all three values stay null and no message can be
            // raised.
            slotInformation = getSlotInformation(data.getHandle("RESOURCE_BO"),
                    data.getString("SLOT", null));
            // no slot configuration found: no message types to raise
            if (slotInformation != null) {
                zeroQuantityMessageTypeRef = slotInformation.getZeroQuantityMessageTypeRef();
                minimumQuantityMessageTypeRef = slotInformation.getMinimumQuantityMessageTypeRef();
                minimumQuantityThreshold = slotInformation.getMinimumQuantityThreshold();
            }
        }
                
        // The condition compareTo(ZERO) < 1 means the new total is at most zero. The message fires
        // only on a drop from a positive total, so old 5 and new 0 raises it, while old 0 and new
        // 0 does not.
        if (oldTotalQty.compareTo(ZERO) > 0 && totalQty.compareTo(ZERO) < 1 && zeroQuantityMessageTypeRef != null) {
            // A new request is built for each message, so the zero and minimum messages never
            // share a request object.
            CreateMessageRequest zeroMessageRequest = mapDataToCreateMessageRequest(data);
            zeroMessageRequest.setMessageTypeRef(zeroQuantityMessageTypeRef);
            try {
                messageService.createMessage(zeroMessageRequest);
            } catch (MessageTypeDisabledException be) {
                // A disabled message type is only logged and the minimum check still runs. Any
                // other exception from createMessage propagates out of execute.
                Utils.logAppServerMsg(be.getMessage(), 99);
            }
        }
        
        // Both messages can fire in one call: with threshold 3, old 5 and new 0 cross both zero
        // and the threshold. With old 2 and new 1, nothing fires here, because the quantity was
        // already below the threshold.
        if (minimumQuantityThreshold != null && oldTotalQty.compareTo(minimumQuantityThreshold) > 0 && totalQty.compareTo(minimumQuantityThreshold) < 1 &&
                minimumQuantityMessageTypeRef != null) {
            CreateMessageRequest minQtyMessageRequest = mapDataToCreateMessageRequest(data);
            minQtyMessageRequest.setMessageTypeRef(minimumQuantityMessageTypeRef);
            try {
                messageService.createMessage(minQtyMessageRequest);
            } catch (MessageTypeDisabledException be) {
                Utils.logAppServerMsg(be.getMessage(), 99);
            }
        }
        // The result is always null; the strategy works only through the messages it sends.
        return null;
    }
    
    /**
     * Each of the five attributes is always added, even when its key is absent from the Data, in
     * which case its value is null.
     */
    private CreateMessageRequest mapDataToCreateMessageRequest(Data inData) {
        CreateMessageRequest messageRequest = new CreateMessageRequest();
        List<AttributeValue> attributeValueList = new ArrayList<AttributeValue>();
        attributeValueList.add(createAttribute("COMPONENT", inData.getString("COMPONENT", null))); // Component
        attributeValueList.add(createAttribute("ITEM_BO", inData.getString("ITEM_BO", null))); // Item
        attributeValueList.add(createAttribute("SLOT", inData.getString("SLOT", null))); // Slot
        attributeValueList.add(createAttribute("RESOURCE", inData.getString("RESOURCE", null))); // Resource ID
        // The null check avoids calling toString on a missing resource handle.
        attributeValueList.add(createAttribute("RESOURCE_BO", (inData.getHandle("RESOURCE_BO") == null) ? null : 
            inData.getHandle("RESOURCE_BO").toString())); // Resource BO

        messageRequest.setPayloadAttributeList(attributeValueList);
        return messageRequest;
    }

    public static AttributeValue createAttribute(String name, String value) {
        AttributeValue attribute = new AttributeValue(name);
        attribute.setValue(value);
        return attribute;
    }
    
    /**
     * Fetches the Slot Information
     * 
     * @param resHandle
     * @param slot
     * @return Object of SlotInformation
     * @throws BusinessException
     */
    private SlotInformation getSlotInformation(BOHandle resHandle, String slot) throws BusinessException {

        SlotConfigurationByResourceAndSlotRequest slotConfigurationRequest = new SlotConfigurationByResourceAndSlotRequest();
        // The resource is set only when the handle converts to a resource handle. Otherwise the
        // request carries just the slot.
        ResourceBOHandle resourceHandle = ResourceBOHandle.convert(resHandle);
        if (resourceHandle != null) {
            slotConfigurationRequest.setResource(resourceHandle.getResource());
        }
        slotConfigurationRequest.setSlot(slot);

        // A null result from the configuration service leads to a null return, which execute
        // treats as "no message types configured".
        SlotConfigurationResult slotCongfigurationResult = slotGroupConfigurationService.findSlotConfigurationByResourceAndSlot(slotConfigurationRequest);

        if (slotCongfigurationResult != null) {
            return slotCongfigurationResult.getSlotConfiguration();
        }
        return null;
    }

    public void setMessageService(MessageServiceInterface messageService) {
        this.messageService = messageService;
    }

    public void setSlotGroupConfigurationService(SlotGroupConfigurationServiceInterface slotGroupConfigurationService) {
        this.slotGroupConfigurationService = slotGroupConfigurationService;
    }

    private MessageServiceInterface messageService;
    private SlotGroupConfigurationServiceInterface slotGroupConfigurationService;
    
    /**
     * Shared constant used as the zero bound in the comparison in execute.
     */
    private static final BigDecimal ZERO = BigDecimal.ZERO;
}
