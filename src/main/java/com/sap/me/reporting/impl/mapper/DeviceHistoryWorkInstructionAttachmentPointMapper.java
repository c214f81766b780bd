/*
 * Builds a WorkInstructionAttachmentPoint through the base mapper, then reads each row of the
 * nested ATTACHMENT_DETAILS table and stores its ATTACHED_TO_GBO handle in the reference field
 * matching the handle's prefix, such as customer order, item, operation, resource, router, SFC,
 * shop order or work center.
 */
package com.sap.me.reporting.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.productdefinition.WorkInstructionAttachmentPoint;

public class DeviceHistoryWorkInstructionAttachmentPointMapper extends AddCommonValuesGenericMapper
{
	public Object mapDataToVO(com.sap.me.frame.Data data) throws MappingException
	{    
		WorkInstructionAttachmentPoint attachmentPoint = (WorkInstructionAttachmentPoint)super.mapDataToVO(data);
	    com.sap.me.frame.Data parent = (com.sap.me.frame.Data)data.get("ATTACHMENT_DETAILS");    
	    for(int i=0; i < parent.size(); i++)
	    {
           Data row = parent.extractRow(i);	           
           // Rows whose value is empty or matches none of the prefixes are skipped; when several
           // rows share a prefix, the last one wins because each match overwrites the field.
           String attachedToContextValue = (String)row.get("ATTACHED_TO_GBO");
           if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("CustomerOrderBO:")) {
               attachmentPoint.setCustomerOrderRef(attachedToContextValue);
           }
           else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("ItemGroupBO:")) {
               attachmentPoint.setItemGroupRef(attachedToContextValue);
           }
           else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("ItemBO:")) {
               // For example a row with ItemBO:X sets only the item reference; other references
               // keep what the base mapping gave them.
               attachmentPoint.setItemRef(attachedToContextValue);    
           }
           else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("OperationBO:")) {
               attachmentPoint.setOperationRef(attachedToContextValue);
           }
           else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("ResourceBO:")) {
               attachmentPoint.setResourceRef(attachedToContextValue);
           }
           else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("ResourceTypeBO:")) {
               // Reached for handles beginning ResourceTypeBO:, which the earlier ResourceBO: test
               // does not match.
               attachmentPoint.setResourceTypeRef(attachedToContextValue);
           }
           else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("RouterBO:")) {
               attachmentPoint.setRouterRef(attachedToContextValue);
           }
           else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("RouterStepBO:RouterBO:")) {
               // A router step handle starts with RouterStepBO:, not RouterBO:, so the router
               // branch above never takes it; this branch needs RouterBO: directly after the step
               // prefix.
               attachmentPoint.setRouterStepRef(attachedToContextValue);
           }
           else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("SFCBO:")) {
               attachmentPoint.setSfcRef(attachedToContextValue);
           }
           else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("ShopOrderBO:")) {
               attachmentPoint.setShopOrderRef(attachedToContextValue);
           }
           else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("WorkCenterBO:")) {
               attachmentPoint.setWorkCenterRef(attachedToContextValue);
        }
	    }
	    return attachmentPoint;
    }
}
