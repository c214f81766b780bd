/*
 * Turns JAXB-bound message objects into formatted XML in the erpcon namespace. marshall builds one
 * JAXBContext for the com.sap.xi.me.erpcon package on first use and keeps it in a static field. It
 * then wraps the message in a JAXBElement whose root name is either given by the caller or looked
 * up in a table keyed by the simple name of the message's class.
 */
package com.sap.me.collaboration.sap;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

public class MessageSerializer {
	
	/**
	 * Maps the simple name of a message class to its XML root element name; createRootElementName
	 * falls back to the simple name itself for classes not listed.
	 */
	private static Map<String, String> rootElementNames;

	static {
		rootElementNames = new HashMap<String, String>();
		rootElementNames.put("YieldConfirmationRequestType", "yieldConfirmationRequest");
		rootElementNames.put("ConfirmationResponseType", "yieldConfirmationResponse");
		rootElementNames.put("ScrapConfirmationRequestType", "scrapConfirmationRequest");
		rootElementNames.put("ConfirmationResponseType", "scrapConfirmationResponse");
		rootElementNames.put("OperationStartConfirmationRequestType", "operationStartConfirmationRequest");
		rootElementNames.put("OperationStartConfirmationResponseType", "operationStartConfirmationResponse");
		rootElementNames.put("YieldBackflushingRequestType", "yieldBackflushingRequest");
		rootElementNames.put("BackflushingResponseType", "yieldBackflushingResponse");
		rootElementNames.put("ScrapBackflushingRequestType", "scrapBackflushingRequest");
		rootElementNames.put("BackflushingResponseType", "scrapBackflushingResponse");
		rootElementNames.put("MaintainInventoryRequestType", "maintainInventoryRequest");
		rootElementNames.put("MaintainInventoryResponseType", "maintainInventoryResponse");
		rootElementNames.put("EquipmentUsageRequestType", "equipmentUsageRequest");
		rootElementNames.put("EquipmentUsageResponseType", "equipmentUsageResponse");
		rootElementNames.put("EquipmentStatusChangeRequestType", "equipmentStatusChangeRequest");
		rootElementNames.put("EquipmentStatusChangeResponseType", "equipmentStatusChangeResponse");
		rootElementNames.put("QualityNotificationRequestType", "qualityNotificationRequest");
		rootElementNames.put("QualityNotificationResponseType", "qualityNotificationResponse");
		rootElementNames.put("ShopOrderCompleteRequestType", "shopOrderCompleteRequest");
		rootElementNames.put("ShopOrderCompleteResponseType", "shopOrderCompleteResponse");
		rootElementNames.put("StorageLocationMoveRequestType", "storageLocationMoveRequest");
		rootElementNames.put("StorageLocationMoveResponseType", "storageLocationMoveResponse");
		rootElementNames.put("DirectLaborRequestType", "DirectLaborConfirmationRequest");
		rootElementNames.put("DirectLaborConfirmationResponseType", "directLaborConfirmationResponse");
		rootElementNames.put("RoutingExportRequestType", "routingExportRequest");
		rootElementNames.put("ComponentAddRequestType", "componentAddRequest");
		rootElementNames.put("EwmGoodsReceiptPostRequestType", "ewmGoodsReceiptPostRequest");
		rootElementNames.put("EwmGoodsReceiptPostResponseType", "ewmGoodsReceiptPostResponse");
		rootElementNames.put("EwmGoodsIssuePostRequestType", "ewmGoodsIssuePostRequest");
		rootElementNames.put("EwmGoodsIssuePostResponseType", "ewmGoodsIssuePostResponse");
		rootElementNames.put("EwmComponentAddRequestType", "ewmComponentAddRequest");
		rootElementNames.put("EwmComponentAddResponseType", "ewmComponentAddResponse");
		rootElementNames.put("EwmSingleOrderStagingRequestType", "ewmSingleOrderStagingRequest");
		rootElementNames.put("EwmSingleOrderStagingResponseType", "ewmSingleOrderStagingResponse");
		rootElementNames.put("AinCreateEquipmentPostRequestType", "ainCreateEquipmentPostRequest");
		rootElementNames.put("AinCreateEquipmentPostResponseType", "ainCreateEquipmentPostResponse");
	}
	
	/**
	 * cached JAXBContext, created on first use.
	 */
	private static JAXBContext jc = null;
	
	/**
	 * Marshall the message to the format according to the MES Collaboration
	 * schema.
	 */
	public static String marshall(Object message, String rootElementName)
			throws JAXBException {
		// The context is created once and reused because building a JAXBContext is costly, while
		// marshallers are cheap to create.
		if (jc == null) {
			jc = JAXBContext.newInstance("com.sap.xi.me.erpcon");
		}

	    // A new Marshaller is created on each call, since JAXB marshallers are not thread-safe
	    // while the shared context is.
	    Marshaller m = jc.createMarshaller();
		m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	    StringWriter sw = new StringWriter(); 
	    // The declared type is the message's runtime class; a null rootElementName selects the
	    // table lookup, so a YieldConfirmationRequestType instance gets the root
	    // yieldConfirmationRequest.
	    m.marshal(new JAXBElement(new QName("http://sap.com/xi/ME/erpcon",
	            rootElementName == null ? createRootElementName(message) : rootElementName),
	            message.getClass(), message), sw);
		
		return sw.toString();
		
		
	}

	private static String createRootElementName(Object object) {
		String objectName = object.getClass().getSimpleName();
		String rootElementName = rootElementNames.get(objectName);
        // An unlisted class uses its own simple name as the element name, so a class named FooType
        // produces the root FooType.
        return rootElementName == null ? objectName : rootElementName;
	}
	
}
