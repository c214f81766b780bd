package com.sap.me.messaging.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.messaging.domain package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {
    private final static QName _ProcessWorkflowActivityDO_QNAME = new QName("http://www.sap.com/me/messaging/domain", "processWorkflowActivityDO");
    /**
     * The element is named processWorkflowTemplateDO, but createProcessWorkflowTemplateDO below
     * binds it to ProcessWorkflowDO; no ProcessWorkflowTemplateDO class is created here.
     */
    private final static QName _ProcessWorkflowTemplateDO_QNAME = new QName("http://www.sap.com/me/messaging/domain", "processWorkflowTemplateDO");
    private final static QName _MessagePayloadDO_QNAME = new QName("http://www.sap.com/me/messaging/domain", "messagePayloadDO");
    private final static QName _MessageHeader_QNAME = new QName("http://www.sap.com/me/messaging/domain", "messageHeader");
    private final static QName _MessageDO_QNAME = new QName("http://www.sap.com/me/messaging/domain", "messageDO");
    private final static QName _MessageUserGroupDO_QNAME = new QName("http://www.sap.com/me/messaging/domain", "messageUserGroupDO");
    private final static QName _MessageTypeNotificationDO_QNAME = new QName("http://www.sap.com/me/messaging/domain", "messageTypeNotificationDO");
    private final static QName _MessageBody_QNAME = new QName("http://www.sap.com/me/messaging/domain", "messageBody");
    private final static QName _MessageTypeUserGroupDO_QNAME = new QName("http://www.sap.com/me/messaging/domain", "messageTypeUserGroupDO");
    private final static QName _AutoCloseIntervalUnit_QNAME = new QName("http://www.sap.com/me/messaging/domain", "autoCloseIntervalUnit");
    private final static QName _MessageText_QNAME = new QName("http://www.sap.com/me/messaging/domain", "messageText");
    private final static QName _ProcessWorkflowStateDO_QNAME = new QName("http://www.sap.com/me/messaging/domain", "processWorkflowStateDO");
    private final static QName _MessageLogCodesDO_QNAME = new QName("http://www.sap.com/me/messaging/domain", "messageLogCodesDO");
    private final static QName _MessageTypeDO_QNAME = new QName("http://www.sap.com/me/messaging/domain", "messageTypeDO");
    private final static QName _MessageLogDO_QNAME = new QName("http://www.sap.com/me/messaging/domain", "messageLogDO");
    private final static QName _MessageSeverity_QNAME = new QName("http://www.sap.com/me/messaging/domain", "messageSeverity");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.messaging.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MessageLogCodesDO }
     * 
     */
    public MessageLogCodesDO createMessageLogCodesDO() {
        // Every no-argument create method returns a new, unpopulated instance on each call;
        // nothing is cached or shared between callers.
        return new MessageLogCodesDO();
    }

    /**
     * Create an instance of {@link MessageUserGroupDO }
     * 
     */
    public MessageUserGroupDO createMessageUserGroupDO() {
        return new MessageUserGroupDO();
    }

    /**
     * Create an instance of {@link MessageDO }
     * 
     */
    public MessageDO createMessageDO() {
        return new MessageDO();
    }

    /**
     * Create an instance of {@link ProcessWfContextGbo }
     * 
     */
    public ProcessWfContextGbo createProcessWfContextGbo() {
        // ProcessWfContextGbo has a create method but this factory declares no root element for
        // it, so it can be reached only as a nested type, not wrapped in a JAXBElement here.
        return new ProcessWfContextGbo();
    }

    /**
     * Create an instance of {@link MessageTypeNotificationDO }
     * 
     */
    public MessageTypeNotificationDO createMessageTypeNotificationDO() {
        return new MessageTypeNotificationDO();
    }

    /**
     * Create an instance of {@link ProcessWorkflowStateDO }
     * 
     */
    public ProcessWorkflowStateDO createProcessWorkflowStateDO() {
        return new ProcessWorkflowStateDO();
    }

    /**
     * Create an instance of {@link ProcessWorkflowActivityDO }
     * 
     */
    public ProcessWorkflowActivityDO createProcessWorkflowActivityDO() {
        return new ProcessWorkflowActivityDO();
    }

    /**
     * Create an instance of {@link MessageTypeUserGroupDO }
     * 
     */
    public MessageTypeUserGroupDO createMessageTypeUserGroupDO() {
        return new MessageTypeUserGroupDO();
    }

    /**
     * Create an instance of {@link MessageTypeDO }
     * 
     */
    public MessageTypeDO createMessageTypeDO() {
        return new MessageTypeDO();
    }

    /**
     * Create an instance of {@link ProcessWorkflowDO }
     * 
     */
    public ProcessWorkflowDO createProcessWorkflowDO() {
        // ProcessWorkflowDO has no element of its own name; its only element declaration is
        // processWorkflowTemplateDO.
        return new ProcessWorkflowDO();
    }

    /**
     * Create an instance of {@link MessagePayloadDO }
     * 
     */
    public MessagePayloadDO createMessagePayloadDO() {
        return new MessagePayloadDO();
    }

    /**
     * Create an instance of {@link MessageLogDO }
     * 
     */
    public MessageLogDO createMessageLogDO() {
        return new MessageLogDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProcessWorkflowActivityDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "processWorkflowActivityDO")
    public JAXBElement<ProcessWorkflowActivityDO> createProcessWorkflowActivityDO(ProcessWorkflowActivityDO value) {
        // The argument overloads share a name with the no-argument ones but return a JAXBElement
        // wrapper, not the object. The null scope marks a global element. A null value is accepted
        // and gives an element that JAXBElement reports as nil.
        return new JAXBElement<ProcessWorkflowActivityDO>(_ProcessWorkflowActivityDO_QNAME, ProcessWorkflowActivityDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProcessWorkflowDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "processWorkflowTemplateDO")
    public JAXBElement<ProcessWorkflowDO> createProcessWorkflowTemplateDO(ProcessWorkflowDO value) {
        // Only this element maps a name that differs from its Java type; renaming either side
        // means updating the QName, the annotation and the method together.
        return new JAXBElement<ProcessWorkflowDO>(_ProcessWorkflowTemplateDO_QNAME, ProcessWorkflowDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MessagePayloadDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messagePayloadDO")
    public JAXBElement<MessagePayloadDO> createMessagePayloadDO(MessagePayloadDO value) {
        return new JAXBElement<MessagePayloadDO>(_MessagePayloadDO_QNAME, MessagePayloadDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageHeader")
    public JAXBElement<String> createMessageHeader(String value) {
        // messageHeader, messageBody and messageText are all String-typed, so only the QName
        // separates them. Calling the wrong one of these three methods compiles fine but emits the
        // wrong tag.
        return new JAXBElement<String>(_MessageHeader_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MessageDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageDO")
    public JAXBElement<MessageDO> createMessageDO(MessageDO value) {
        return new JAXBElement<MessageDO>(_MessageDO_QNAME, MessageDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MessageUserGroupDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageUserGroupDO")
    public JAXBElement<MessageUserGroupDO> createMessageUserGroupDO(MessageUserGroupDO value) {
        return new JAXBElement<MessageUserGroupDO>(_MessageUserGroupDO_QNAME, MessageUserGroupDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MessageTypeNotificationDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageTypeNotificationDO")
    public JAXBElement<MessageTypeNotificationDO> createMessageTypeNotificationDO(MessageTypeNotificationDO value) {
        return new JAXBElement<MessageTypeNotificationDO>(_MessageTypeNotificationDO_QNAME, MessageTypeNotificationDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageBody")
    public JAXBElement<String> createMessageBody(String value) {
        return new JAXBElement<String>(_MessageBody_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MessageTypeUserGroupDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageTypeUserGroupDO")
    public JAXBElement<MessageTypeUserGroupDO> createMessageTypeUserGroupDO(MessageTypeUserGroupDO value) {
        return new JAXBElement<MessageTypeUserGroupDO>(_MessageTypeUserGroupDO_QNAME, MessageTypeUserGroupDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AutoCloseIntervalUnit }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "autoCloseIntervalUnit")
    public JAXBElement<AutoCloseIntervalUnit> createAutoCloseIntervalUnit(AutoCloseIntervalUnit value) {
        // AutoCloseIntervalUnit and MessageSeverity get no no-argument create method here; this
        // factory can only wrap an existing value of those types.
        return new JAXBElement<AutoCloseIntervalUnit>(_AutoCloseIntervalUnit_QNAME, AutoCloseIntervalUnit.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageText")
    public JAXBElement<String> createMessageText(String value) {
        return new JAXBElement<String>(_MessageText_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProcessWorkflowStateDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "processWorkflowStateDO")
    public JAXBElement<ProcessWorkflowStateDO> createProcessWorkflowStateDO(ProcessWorkflowStateDO value) {
        return new JAXBElement<ProcessWorkflowStateDO>(_ProcessWorkflowStateDO_QNAME, ProcessWorkflowStateDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MessageLogCodesDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageLogCodesDO")
    public JAXBElement<MessageLogCodesDO> createMessageLogCodesDO(MessageLogCodesDO value) {
        return new JAXBElement<MessageLogCodesDO>(_MessageLogCodesDO_QNAME, MessageLogCodesDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MessageTypeDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageTypeDO")
    public JAXBElement<MessageTypeDO> createMessageTypeDO(MessageTypeDO value) {
        return new JAXBElement<MessageTypeDO>(_MessageTypeDO_QNAME, MessageTypeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MessageLogDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageLogDO")
    public JAXBElement<MessageLogDO> createMessageLogDO(MessageLogDO value) {
        return new JAXBElement<MessageLogDO>(_MessageLogDO_QNAME, MessageLogDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MessageSeverity }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageSeverity")
    public JAXBElement<MessageSeverity> createMessageSeverity(MessageSeverity value) {
        return new JAXBElement<MessageSeverity>(_MessageSeverity_QNAME, MessageSeverity.class, null, value);
    }

}
