package com.sap.me.messaging.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.sap.me.messaging.domain package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _MessageTypeNotificationDO_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "messageTypeNotificationDO");
	private final static QName _ProcessWorkflowStateDO_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "processWorkflowStateDO");
	private final static QName _AutoCloseIntervalUnit_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "autoCloseIntervalUnit");
	/**
	 * The element is named processWorkflowTemplateDO, but the type it carries is
	 * ProcessWorkflowDO; no class is named after the template element.
	 */
	private final static QName _ProcessWorkflowTemplateDO_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain",
			"processWorkflowTemplateDO");
	private final static QName _MessageDO_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "messageDO");
	/**
	 * messageBody, messageHeader and messageText are plain string elements, so their factory
	 * methods wrap String rather than a domain class.
	 */
	private final static QName _MessageBody_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "messageBody");
	private final static QName _MessageHeader_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "messageHeader");
	private final static QName _MessageSeverity_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "messageSeverity");
	private final static QName _MessageTypeDO_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "messageTypeDO");
	private final static QName _ProcessWorkflowActivityDO_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain",
			"processWorkflowActivityDO");
	private final static QName _MessagePayloadDO_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "messagePayloadDO");
	private final static QName _MessageText_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "messageText");
	private final static QName _MessageLogDO_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "messageLogDO");
	private final static QName _MessageUserGroupDO_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "messageUserGroupDO");
	private final static QName _MessageLogCodesDO_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "messageLogCodesDO");
	private final static QName _MessageTypeUserGroupDO_QNAME = new QName(
			"http://www.sap.com/me/messaging/domain", "messageTypeUserGroupDO");

	/**
	 * Create a new MessageLogCodesDO instance
	 * 
	 */
	public MessageLogCodesDO createMessageLogCodesDO() {
		// The no-argument create methods only call the default constructor and set nothing else,
		// so key fields stay unset until the caller fills them.
		return new MessageLogCodesDO();
	}

	/**
	 * Create a new ProcessWorkflowStateDO instance
	 * 
	 */
	public ProcessWorkflowStateDO createProcessWorkflowStateDO() {
		return new ProcessWorkflowStateDO();
	}

	/**
	 * Create a new ProcessWorkflowDO instance
	 * 
	 */
	public ProcessWorkflowDO createProcessWorkflowDO() {
		return new ProcessWorkflowDO();
	}

	/**
	 * Create a new MessagePayloadDO instance
	 * 
	 */
	public MessagePayloadDO createMessagePayloadDO() {
		return new MessagePayloadDO();
	}

	/**
	 * Create a new ProcessWorkflowActivityDO instance
	 * 
	 */
	public ProcessWorkflowActivityDO createProcessWorkflowActivityDO() {
		return new ProcessWorkflowActivityDO();
	}

	/**
	 * Create a new MessageTypeUserGroupDO instance
	 * 
	 */
	public MessageTypeUserGroupDO createMessageTypeUserGroupDO() {
		return new MessageTypeUserGroupDO();
	}

	/**
	 * Create a new MessageUserGroupDO instance
	 * 
	 */
	public MessageUserGroupDO createMessageUserGroupDO() {
		return new MessageUserGroupDO();
	}

	/**
	 * Create a new MessageTypeDO instance
	 * 
	 */
	public MessageTypeDO createMessageTypeDO() {
		return new MessageTypeDO();
	}

	/**
	 * Create a new ProcessWfContextGbo instance
	 * 
	 */
	public ProcessWfContextGbo createProcessWfContextGbo() {
		// ProcessWfContextGbo has no element declaration in this factory, so it is marshalled only
		// as a nested value, such as objectGbo of ProcessWorkflowStateDO.
		return new ProcessWfContextGbo();
	}

	/**
	 * Create a new MessageDO instance
	 * 
	 */
	public MessageDO createMessageDO() {
		return new MessageDO();
	}

	/**
	 * Create a new MessageLogDO instance
	 * 
	 */
	public MessageLogDO createMessageLogDO() {
		return new MessageLogDO();
	}

	/**
	 * Create a new MessageTypeNotificationDO instance
	 * 
	 */
	public MessageTypeNotificationDO createMessageTypeNotificationDO() {
		return new MessageTypeNotificationDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MessageTypeNotificationDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageTypeNotificationDO")
	public JAXBElement<MessageTypeNotificationDO> createMessageTypeNotificationDO(
			MessageTypeNotificationDO value) {
		// Every wrapper passes null as the scope, which makes the element global rather than local
		// to a containing type; the value is passed through as given.
		return new JAXBElement<MessageTypeNotificationDO>(
				_MessageTypeNotificationDO_QNAME,
				MessageTypeNotificationDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ProcessWorkflowStateDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "processWorkflowStateDO")
	public JAXBElement<ProcessWorkflowStateDO> createProcessWorkflowStateDO(
			ProcessWorkflowStateDO value) {
		return new JAXBElement<ProcessWorkflowStateDO>(
				_ProcessWorkflowStateDO_QNAME, ProcessWorkflowStateDO.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AutoCloseIntervalUnit }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "autoCloseIntervalUnit")
	public JAXBElement<AutoCloseIntervalUnit> createAutoCloseIntervalUnit(
			AutoCloseIntervalUnit value) {
		// AutoCloseIntervalUnit and MessageSeverity are wrapped the same way as the data objects,
		// so they can also be marshalled as standalone elements.
		return new JAXBElement<AutoCloseIntervalUnit>(
				_AutoCloseIntervalUnit_QNAME, AutoCloseIntervalUnit.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ProcessWorkflowDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "processWorkflowTemplateDO")
	public JAXBElement<ProcessWorkflowDO> createProcessWorkflowTemplateDO(
			ProcessWorkflowDO value) {
		// Wraps a ProcessWorkflowDO under the template element name, so unmarshalling a
		// processWorkflowTemplateDO element yields a JAXBElement whose value is a
		// ProcessWorkflowDO.
		return new JAXBElement<ProcessWorkflowDO>(
				_ProcessWorkflowTemplateDO_QNAME, ProcessWorkflowDO.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MessageDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageDO")
	public JAXBElement<MessageDO> createMessageDO(MessageDO value) {
		// Overloads createMessageDO(): the no-argument form builds a new object, while this form
		// wraps an existing one as a messageDO element so it can be marshalled on its own.
		return new JAXBElement<MessageDO>(_MessageDO_QNAME, MessageDO.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageBody")
	public JAXBElement<String> createMessageBody(String value) {
		return new JAXBElement<String>(_MessageBody_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageHeader")
	public JAXBElement<String> createMessageHeader(String value) {
		return new JAXBElement<String>(_MessageHeader_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MessageSeverity }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageSeverity")
	public JAXBElement<MessageSeverity> createMessageSeverity(
			MessageSeverity value) {
		return new JAXBElement<MessageSeverity>(_MessageSeverity_QNAME,
				MessageSeverity.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MessageTypeDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageTypeDO")
	public JAXBElement<MessageTypeDO> createMessageTypeDO(MessageTypeDO value) {
		return new JAXBElement<MessageTypeDO>(_MessageTypeDO_QNAME,
				MessageTypeDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ProcessWorkflowActivityDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "processWorkflowActivityDO")
	public JAXBElement<ProcessWorkflowActivityDO> createProcessWorkflowActivityDO(
			ProcessWorkflowActivityDO value) {
		return new JAXBElement<ProcessWorkflowActivityDO>(
				_ProcessWorkflowActivityDO_QNAME,
				ProcessWorkflowActivityDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MessagePayloadDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messagePayloadDO")
	public JAXBElement<MessagePayloadDO> createMessagePayloadDO(
			MessagePayloadDO value) {
		return new JAXBElement<MessagePayloadDO>(_MessagePayloadDO_QNAME,
				MessagePayloadDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageText")
	public JAXBElement<String> createMessageText(String value) {
		return new JAXBElement<String>(_MessageText_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MessageLogDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageLogDO")
	public JAXBElement<MessageLogDO> createMessageLogDO(MessageLogDO value) {
		return new JAXBElement<MessageLogDO>(_MessageLogDO_QNAME,
				MessageLogDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MessageUserGroupDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageUserGroupDO")
	public JAXBElement<MessageUserGroupDO> createMessageUserGroupDO(
			MessageUserGroupDO value) {
		return new JAXBElement<MessageUserGroupDO>(_MessageUserGroupDO_QNAME,
				MessageUserGroupDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MessageLogCodesDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageLogCodesDO")
	public JAXBElement<MessageLogCodesDO> createMessageLogCodesDO(
			MessageLogCodesDO value) {
		return new JAXBElement<MessageLogCodesDO>(_MessageLogCodesDO_QNAME,
				MessageLogCodesDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MessageTypeUserGroupDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/messaging/domain", name = "messageTypeUserGroupDO")
	public JAXBElement<MessageTypeUserGroupDO> createMessageTypeUserGroupDO(
			MessageTypeUserGroupDO value) {
		return new JAXBElement<MessageTypeUserGroupDO>(
				_MessageTypeUserGroupDO_QNAME, MessageTypeUserGroupDO.class,
				null, value);
	}

}
