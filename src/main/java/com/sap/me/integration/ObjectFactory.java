/*
 * Builds JAXB objects for the com.sap.me.integration types: each no-argument create method returns
 * a new bean, and the element methods wrap a single value in a JAXBElement named in the
 * integration namespace. JAXB finds these element declarations through the @XmlRegistry annotation
 * and the @XmlElementDecl on each element method. The class holds no state apart from the constant
 * QNames, so one instance can be shared or a new one made for each use.
 */
package com.sap.me.integration;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _MessageStatus_QNAME = new QName("http://www.sap.com/me/integration", "messageStatus");
    private final static QName _DateTime_QNAME = new QName("http://www.sap.com/me/integration", "dateTime");
    private final static QName _MessageDestination_QNAME = new QName("http://www.sap.com/me/integration", "messageDestination");
    private final static QName _MessageType_QNAME = new QName("http://www.sap.com/me/integration", "messageType");
    private final static QName _MessageId_QNAME = new QName("http://www.sap.com/me/integration", "messageId");
    private final static QName _MessageContent_QNAME = new QName("http://www.sap.com/me/integration", "messageContent");

    /**
     * Each create method runs the public no-argument constructor and returns an empty bean with no
     * fields set; for RequestParameters and WebserviceRequest, the list fields stay null until
     * getParams or getInputValues creates them.
     */
    public ExecuteMIITransactionResponse createExecuteMIITransactionResponse() {
        return new ExecuteMIITransactionResponse();
    }

    public MessageBasicConfiguration createMessageBasicConfiguration() {
        return new MessageBasicConfiguration();
    }

    public MIIProductionContext createMIIProductionContext() {
        return new MIIProductionContext();
    }

    public WebserviceRequest createWebserviceRequest() {
        return new WebserviceRequest();
    }

    public ExecuteMIITransactionRequest createExecuteMIITransactionRequest() {
        return new ExecuteMIITransactionRequest();
    }

    public MessageDeliveryRequest createMessageDeliveryRequest() {
        return new MessageDeliveryRequest();
    }

    public FindMessageByIdRequest createFindMessageByIdRequest() {
        return new FindMessageByIdRequest();
    }

    public MIIParameterValue createMIIParameterValue() {
        return new MIIParameterValue();
    }

    public WebserviceResponse createWebserviceResponse() {
        return new WebserviceResponse();
    }

    public DeleteMessageByTypeRequest createDeleteMessageByTypeRequest() {
        return new DeleteMessageByTypeRequest();
    }

    public XmlEnvelope createXmlEnvelope() {
        return new XmlEnvelope();
    }

    public RequestParameters createRequestParameters() {
        return new RequestParameters();
    }

    public FindMessageByTypeRequest createFindMessageByTypeRequest() {
        return new FindMessageByTypeRequest();
    }

    public DeleteMessageByIdRequest createDeleteMessageByIdRequest() {
        return new DeleteMessageByIdRequest();
    }

    public HttpTransporterResponse createHttpTransporterResponse() {
        return new HttpTransporterResponse();
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/integration", name = "messageStatus")
    public JAXBElement<String> createMessageStatus(String value) {
        // A null scope makes this a global element, and String.class is the declared type; the
        // value is stored as passed, and with null it is a nil element.
        return new JAXBElement<String>(_MessageStatus_QNAME, String.class, null, value);
    }

    /**
     * The adapter annotation makes JAXB convert the DateTimeInterface value through Adapter1 when
     * reading or writing this element, while the JAXBElement itself holds the DateTimeInterface
     * object unchanged.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/integration", name = "dateTime")
    @XmlJavaTypeAdapter(Adapter1 .class)
    public JAXBElement<DateTimeInterface> createDateTime(DateTimeInterface value) {
        return new JAXBElement<DateTimeInterface>(_DateTime_QNAME, DateTimeInterface.class, null, value);
    }

    /**
     * The remaining element methods follow the messageStatus pattern, each pairing its own QName
     * constant with String.class.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/integration", name = "messageDestination")
    public JAXBElement<String> createMessageDestination(String value) {
        return new JAXBElement<String>(_MessageDestination_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/integration", name = "messageType")
    public JAXBElement<String> createMessageType(String value) {
        return new JAXBElement<String>(_MessageType_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/integration", name = "messageId")
    public JAXBElement<String> createMessageId(String value) {
        return new JAXBElement<String>(_MessageId_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/integration", name = "messageContent")
    public JAXBElement<String> createMessageContent(String value) {
        return new JAXBElement<String>(_MessageContent_QNAME, String.class, null, value);
    }

}
