/*
 * Creates the package's complex types, and wraps values in JAXBElement objects under the global
 * element names of one shared XML namespace. No-argument methods return new bare instances.
 * One-argument methods pair the value with a static QName constant and the value's declared class,
 * so the same value can be written as a named root element. The constants at the top are the only
 * shared data, and QName is immutable, so they can be shared freely. The class holds no instance
 * state, and no method checks its argument. Some string elements carry CollapsedStringAdapter,
 * which JAXB applies when it reads or writes the element, not when the method runs.
 */
package com.sap.me.common;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private static final QName _VoidRequest_QNAME = new QName(
			"http://www.sap.com/me/common", "voidRequest");
	private static final QName _CarrierType_QNAME = new QName(
			"http://www.sap.com/me/common", "carrierType");
	private static final QName _Param_QNAME = new QName(
			"http://www.sap.com/me/common", "param");
	/**
	 * The local name "unlimitedString" is used by one factory method that has no whitespace
	 * adapter. Text under this element keeps its spacing exactly as sent.
	 */
	private static final QName _UnlimitedString_QNAME = new QName(
			"http://www.sap.com/me/common", "unlimitedString");
	private static final QName _CustomerId_QNAME = new QName(
			"http://www.sap.com/me/common", "customerId");
	private static final QName _Timer_QNAME = new QName(
			"http://www.sap.com/me/common", "timer");
	/**
	 * The local name carries no range rule of its own. The method that uses it accepts any
	 * BigDecimal, including negative ones.
	 */
	private static final QName _Integer0Plus_QNAME = new QName(
			"http://www.sap.com/me/common", "integer0Plus");
	private static final QName _ResourceType_QNAME = new QName(
			"http://www.sap.com/me/common", "resourceType");
	private static final QName _MessageType_QNAME = new QName(
			"http://www.sap.com/me/common", "messageType");
	private static final QName _HookPoint_QNAME = new QName(
			"http://www.sap.com/me/common", "hookPoint");
	private static final QName _Site_QNAME = new QName(
			"http://www.sap.com/me/common", "site");
	private static final QName _FieldType_QNAME = new QName(
			"http://www.sap.com/me/common", "fieldType");
	private static final QName _ContextObjectType_QNAME = new QName(
			"http://www.sap.com/me/common", "contextObjectType");
	private static final QName _ItemType_QNAME = new QName(
			"http://www.sap.com/me/common", "itemType");
	/**
	 * The same local name is used by the one-argument overload of createServiceInvocationRequest.
	 * The no-argument overload does not touch this constant.
	 */
	private static final QName _ServiceInvocationRequest_QNAME = new QName(
			"http://www.sap.com/me/common", "serviceInvocationRequest");
	private static final QName _VendorName_QNAME = new QName(
			"http://www.sap.com/me/common", "vendorName");
	private static final QName _ShopOrder_QNAME = new QName(
			"http://www.sap.com/me/common", "shopOrder");
	private static final QName _DataTypeName_QNAME = new QName(
			"http://www.sap.com/me/common", "dataTypeName");
	private static final QName _Comments_QNAME = new QName(
			"http://www.sap.com/me/common", "comments");
	private static final QName _ShortName_QNAME = new QName(
			"http://www.sap.com/me/common", "shortName");
	private static final QName _AlarmType_QNAME = new QName(
			"http://www.sap.com/me/common", "alarmType");
	private static final QName _Buyoff_QNAME = new QName(
			"http://www.sap.com/me/common", "buyoff");
	private static final QName _StatusDescription_QNAME = new QName(
			"http://www.sap.com/me/common", "statusDescription");
	private static final QName _Sequence_QNAME = new QName(
			"http://www.sap.com/me/common", "sequence");
	private static final QName _Item_QNAME = new QName(
			"http://www.sap.com/me/common", "item");
	private static final QName _TimeComponent_QNAME = new QName(
			"http://www.sap.com/me/common", "timeComponent");
	private static final QName _RuleGroup_QNAME = new QName(
			"http://www.sap.com/me/common", "ruleGroup");
	private static final QName _DateComponent_QNAME = new QName(
			"http://www.sap.com/me/common", "dateComponent");
	private static final QName _City_QNAME = new QName(
			"http://www.sap.com/me/common", "city");
	private static final QName _Customer_QNAME = new QName(
			"http://www.sap.com/me/common", "customer");
	private static final QName _WorkCenter_QNAME = new QName(
			"http://www.sap.com/me/common", "workCenter");
	private static final QName _Handle_QNAME = new QName(
			"http://www.sap.com/me/common", "handle");
	private static final QName _BoHandleReference_QNAME = new QName(
			"http://www.sap.com/me/common", "boHandleReference");
	/**
	 * "boolean" here is only an element's local name in this namespace. It is not the XML Schema
	 * type name, even though the paired method wraps a Boolean.
	 */
	private static final QName _Boolean_QNAME = new QName(
			"http://www.sap.com/me/common", "boolean");
	private static final QName _FieldName_QNAME = new QName(
			"http://www.sap.com/me/common", "fieldName");
	private static final QName _PostalCode_QNAME = new QName(
			"http://www.sap.com/me/common", "postalCode");
	private static final QName _Revision_QNAME = new QName(
			"http://www.sap.com/me/common", "revision");
	private static final QName _Operation_QNAME = new QName(
			"http://www.sap.com/me/common", "operation");
	private static final QName _Event_QNAME = new QName(
			"http://www.sap.com/me/common", "event");
	private static final QName _InventoryID_QNAME = new QName(
			"http://www.sap.com/me/common", "inventoryID");
	private static final QName _AlarmId_QNAME = new QName(
			"http://www.sap.com/me/common", "alarmId");
	private static final QName _ToolGroup_QNAME = new QName(
			"http://www.sap.com/me/common", "toolGroup");
	private static final QName _EmailAddress_QNAME = new QName(
			"http://www.sap.com/me/common", "emailAddress");
	private static final QName _AddressLine1_QNAME = new QName(
			"http://www.sap.com/me/common", "addressLine1");
	private static final QName _AddressLine2_QNAME = new QName(
			"http://www.sap.com/me/common", "addressLine2");
	private static final QName _MiddleName_QNAME = new QName(
			"http://www.sap.com/me/common", "middleName");
	private static final QName _CustomerOrder_QNAME = new QName(
			"http://www.sap.com/me/common", "customerOrder");
	/**
	 * The constructor call is split across lines only because the local name is long. It still
	 * builds a plain namespace and local-name QName like the others.
	 */
	private static final QName _ApplicationConfigurationLoadRequest_QNAME = new QName(
			"http://www.sap.com/me/common",
			"applicationConfigurationLoadRequest");
	private static final QName _RefDes_QNAME = new QName(
			"http://www.sap.com/me/common", "refDes");
	private static final QName _UserArgument_QNAME = new QName(
			"http://www.sap.com/me/common", "userArgument");
	private static final QName _FormatType_QNAME = new QName(
			"http://www.sap.com/me/common", "formatType");
	private static final QName _Router_QNAME = new QName(
			"http://www.sap.com/me/common", "router");
	private static final QName _CreatedBy_QNAME = new QName(
			"http://www.sap.com/me/common", "createdBy");
	private static final QName _ReasonCode_QNAME = new QName(
			"http://www.sap.com/me/common", "reasonCode");
	private static final QName _TimeZone_QNAME = new QName(
			"http://www.sap.com/me/common", "timeZone");
	private static final QName _Resolution_QNAME = new QName(
			"http://www.sap.com/me/common", "resolution");
	private static final QName _Attribute_QNAME = new QName(
			"http://www.sap.com/me/common", "attribute");
	private static final QName _Substep_QNAME = new QName(
			"http://www.sap.com/me/common", "substep");
	private static final QName _VendorCode_QNAME = new QName(
			"http://www.sap.com/me/common", "vendorCode");
	private static final QName _ProcessLot_QNAME = new QName(
			"http://www.sap.com/me/common", "processLot");
	private static final QName _Activity_QNAME = new QName(
			"http://www.sap.com/me/common", "activity");
	private static final QName _FirstName_QNAME = new QName(
			"http://www.sap.com/me/common", "firstName");
	private static final QName _StepId_QNAME = new QName(
			"http://www.sap.com/me/common", "stepId");
	private static final QName _ProgramId_QNAME = new QName(
			"http://www.sap.com/me/common", "programId");
	private static final QName _SubstepId_QNAME = new QName(
			"http://www.sap.com/me/common", "substepId");
	private static final QName _EndUnitNumber_QNAME = new QName(
			"http://www.sap.com/me/common", "endUnitNumber");
	private static final QName _Setting_QNAME = new QName(
			"http://www.sap.com/me/common", "setting");
	private static final QName _LongUrl_QNAME = new QName(
			"http://www.sap.com/me/common", "longUrl");
	private static final QName _Sfc_QNAME = new QName(
			"http://www.sap.com/me/common", "sfc");
	private static final QName _Resource_QNAME = new QName(
			"http://www.sap.com/me/common", "resource");
	private static final QName _SystemRuleSetting_QNAME = new QName(
			"http://www.sap.com/me/common", "systemRuleSetting");
	private static final QName _DataValue_QNAME = new QName(
			"http://www.sap.com/me/common", "dataValue");
	private static final QName _AssyDataDTO_QNAME = new QName(
			"http://www.sap.com/me/common", "assyDataDTO");
	private static final QName _CustomerName_QNAME = new QName(
			"http://www.sap.com/me/common", "customerName");
	private static final QName _DataType_QNAME = new QName(
			"http://www.sap.com/me/common", "dataType");
	private static final QName _SystemRuleDisplay_QNAME = new QName(
			"http://www.sap.com/me/common", "systemRuleDisplay");
	private static final QName _VoidResponse_QNAME = new QName(
			"http://www.sap.com/me/common", "voidResponse");
	private static final QName _DataQualifier_QNAME = new QName(
			"http://www.sap.com/me/common", "dataQualifier");
	private static final QName _Bom_QNAME = new QName(
			"http://www.sap.com/me/common", "bom");
	private static final QName _MaximumUsage_QNAME = new QName(
			"http://www.sap.com/me/common", "maximumUsage");
	private static final QName _UserGroup_QNAME = new QName(
			"http://www.sap.com/me/common", "userGroup");
	private static final QName _SerialNumber_QNAME = new QName(
			"http://www.sap.com/me/common", "serialNumber");
	/**
	 * A short, generic local name like "type" is easy to confuse with other fields. The method
	 * that uses it is createType, which wraps a String with no adapter.
	 */
	private static final QName _Type_QNAME = new QName(
			"http://www.sap.com/me/common", "type");
	/**
	 * The paired factory method stores the string as given, with no adapter. Leading or trailing
	 * spaces in a password value are kept through marshalling and unmarshalling.
	 */
	private static final QName _Password_QNAME = new QName(
			"http://www.sap.com/me/common", "password");
	private static final QName _RmaNumber_QNAME = new QName(
			"http://www.sap.com/me/common", "rmaNumber");
	private static final QName _Location_QNAME = new QName(
			"http://www.sap.com/me/common", "location");
	private static final QName _ItemGroup_QNAME = new QName(
			"http://www.sap.com/me/common", "itemGroup");
	private static final QName _LongDescription_QNAME = new QName(
			"http://www.sap.com/me/common", "longDescription");
	private static final QName _StateProvince_QNAME = new QName(
			"http://www.sap.com/me/common", "stateProvince");
	private static final QName _DefaultValue_QNAME = new QName(
			"http://www.sap.com/me/common", "defaultValue");
	private static final QName _ControlKey_QNAME = new QName(
			"http://www.sap.com/me/common", "controlKey");
	private static final QName _ServiceMethodId_QNAME = new QName(
			"http://www.sap.com/me/common", "serviceMethodId");
	private static final QName _WorkInstruction_QNAME = new QName(
			"http://www.sap.com/me/common", "workInstruction");
	private static final QName _Description_QNAME = new QName(
			"http://www.sap.com/me/common", "description");
	private static final QName _Priority_QNAME = new QName(
			"http://www.sap.com/me/common", "priority");
	private static final QName _UserId_QNAME = new QName(
			"http://www.sap.com/me/common", "userId");
	private static final QName _Qty_QNAME = new QName(
			"http://www.sap.com/me/common", "qty");
	private static final QName _Format_QNAME = new QName(
			"http://www.sap.com/me/common", "format");
	private static final QName _Integer1Plus_QNAME = new QName(
			"http://www.sap.com/me/common", "integer1Plus");
	private static final QName _Url_QNAME = new QName(
			"http://www.sap.com/me/common", "url");
	private static final QName _StatusMeaningType_QNAME = new QName(
			"http://www.sap.com/me/common", "statusMeaningType");
	private static final QName _Country_QNAME = new QName(
			"http://www.sap.com/me/common", "country");
	private static final QName _ContextList_QNAME = new QName(
			"http://www.sap.com/me/common", "contextList");
	private static final QName _SysRule_QNAME = new QName(
			"http://www.sap.com/me/common", "sysRule");
	private static final QName _PropertyName_QNAME = new QName(
			"http://www.sap.com/me/common", "propertyName");
	private static final QName _LastName_QNAME = new QName(
			"http://www.sap.com/me/common", "lastName");
	private static final QName _PropertyValue_QNAME = new QName(
			"http://www.sap.com/me/common", "propertyValue");
	private static final QName _Status_QNAME = new QName(
			"http://www.sap.com/me/common", "status");
	/**
	 * This local name names an element that carries a string value. Nothing in this class reads or
	 * resolves that string; it is only wrapped.
	 */
	private static final QName _JaxbContextPath_QNAME = new QName(
			"http://www.sap.com/me/common", "jaxbContextPath");
	private static final QName _DataField_QNAME = new QName(
			"http://www.sap.com/me/common", "dataField");
	private static final QName _JavaClass_QNAME = new QName(
			"http://www.sap.com/me/common", "javaClass");
	private static final QName _CurrentRevision_QNAME = new QName(
			"http://www.sap.com/me/common", "currentRevision");
	private static final QName _Identifier_QNAME = new QName(
			"http://www.sap.com/me/common", "identifier");
	private static final QName _ActionCode_QNAME = new QName(
			"http://www.sap.com/me/common", "actionCode");
	/**
	 * This is the last constant. Every constant declared above is referenced by exactly one
	 * factory method below.
	 */
	private static final QName _ServiceId_QNAME = new QName(
			"http://www.sap.com/me/common", "serviceId");

	/**
	 * The no-argument factories just call the type's public constructor. They return a new,
	 * unshared object on every call, with whatever defaults that constructor sets. JAXB may call
	 * them while unmarshalling, so each type listed here needs an accessible no-argument
	 * constructor.
	 */
	public KeyFieldData createKeyFieldData() {
		return new KeyFieldData();
	}

	public XmlInvocationResponse createXmlInvocationResponse() {
		return new XmlInvocationResponse();
	}

	public NameValueObject createNameValueObject() {
		return new NameValueObject();
	}

	public ArchiveRequest createArchiveRequest() {
		return new ArchiveRequest();
	}

	/**
	 * This plural type has its own factory separate from the singular ServiceInvocationRequest
	 * one. Neither factory builds or fills the other.
	 */
	public ServiceInvocationRequests createServiceInvocationRequests() {
		return new ServiceInvocationRequests();
	}

	public CollectionObject createCollectionObject() {
		return new CollectionObject();
	}

	public XmlInvocationDetails createXmlInvocationDetails() {
		return new XmlInvocationDetails();
	}

	public ObjectReference createObjectReference() {
		return new ObjectReference();
	}

	public ServiceInvocationResponse createServiceInvocationResponse() {
		return new ServiceInvocationResponse();
	}

	public ServiceMethod createServiceMethod() {
		return new ServiceMethod();
	}

	public BrowseItem createBrowseItem() {
		return new BrowseItem();
	}

	public Page createPage() {
		return new Page();
	}

	/**
	 * The batch response is built empty. Any content it holds comes from the caller's setters or
	 * from unmarshalling, not from this factory.
	 */
	public ArchiveBatchResponse createArchiveBatchResponse() {
		return new ArchiveBatchResponse();
	}

	public BrowseResponse createBrowseResponse() {
		return new BrowseResponse();
	}

	public GlobalMaxLengthRequest createGlobalMaxLengthRequest() {
		return new GlobalMaxLengthRequest();
	}

	/**
	 * This overload returns a bare AssyDataDTO. The one-argument createAssyDataDTO further down
	 * wraps an existing instance as an assyDataDTO element instead, so the argument count picks
	 * the behaviour.
	 */
	public AssyDataDTO createAssyDataDTO() {
		return new AssyDataDTO();
	}

	public ResolveXmlInvocationDetailsRequest createResolveXmlInvocationDetailsRequest() {
		return new ResolveXmlInvocationDetailsRequest();
	}

	public TransferData createTransferData() {
		return new TransferData();
	}

	/**
	 * This returns a bare ContextList, while the one-argument overload of the same name returns a
	 * JAXBElement. Callers that need a root-level contextList element must use the one-argument
	 * form.
	 */
	public ContextList createContextList() {
		return new ContextList();
	}

	/**
	 * VoidType is the value type for two different elements, voidRequest and voidResponse. One
	 * instance from here can be passed to either wrapper.
	 */
	public VoidType createVoidType() {
		return new VoidType();
	}

	/**
	 * A bare ApplicationConfigurationLoadRequest from here can be handed to the one-argument
	 * overload. That overload turns it into a named element ready to marshal.
	 */
	public ApplicationConfigurationLoadRequest createApplicationConfigurationLoadRequest() {
		return new ApplicationConfigurationLoadRequest();
	}

	public CustomValue createCustomValue() {
		return new CustomValue();
	}

	/**
	 * The one-argument overload later in the class reuses this method name. Java tells them apart
	 * only by parameter count.
	 */
	public ServiceInvocationRequest createServiceInvocationRequest() {
		return new ServiceInvocationRequest();
	}

	public ArchiveBatchRequest createArchiveBatchRequest() {
		return new ArchiveBatchRequest();
	}

	public ResolveObjectReferenceByKeysRequest createResolveObjectReferenceByKeysRequest() {
		return new ResolveObjectReferenceByKeysRequest();
	}

	public GlobalObjectReference createGlobalObjectReference() {
		return new GlobalObjectReference();
	}

	public BrowseRequest createBrowseRequest() {
		return new BrowseRequest();
	}

	public MaxLengthRequest createMaxLengthRequest() {
		return new MaxLengthRequest();
	}

	/**
	 * This instance can be wrapped by createBoHandleReference(BoHandleReference). That overload
	 * gives it the boHandleReference element name for marshalling as a root.
	 */
	public BoHandleReference createBoHandleReference() {
		return new BoHandleReference();
	}

	public GlobalMaxValueRequest createGlobalMaxValueRequest() {
		return new GlobalMaxValueRequest();
	}

	public MaxValueRequest createMaxValueRequest() {
		return new MaxValueRequest();
	}

	public TransferParentContextType createTransferParentContextType() {
		return new TransferParentContextType();
	}

	public ArchiveResponse createArchiveResponse() {
		return new ArchiveResponse();
	}

	public XmlInvocationRequest createXmlInvocationRequest() {
		return new XmlInvocationRequest();
	}

	public AttributeValue createAttributeValue() {
		return new AttributeValue();
	}

	/**
	 * This is the last no-argument factory. Everything below takes a value and returns a
	 * JAXBElement.
	 */
	public ServiceInvocationResponses createServiceInvocationResponses() {
		return new ServiceInvocationResponses();
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "voidRequest")
	public JAXBElement<VoidType> createVoidRequest(VoidType value) {
		// VoidType.class is fixed as the declared type, so the element is typed VoidType even if a
		// subclass instance is passed. JAXB may then record the subclass with an xsi:type
		// attribute when marshalling.
		return new JAXBElement<VoidType>(_VoidRequest_QNAME, VoidType.class,
				null, value);
	}

	/**
	 * CollapsedStringAdapter applies only through JAXB. On unmarshal it trims and turns each run
	 * of spaces, tabs or line breaks into one space, so " A \t B " becomes "A B". On marshal it
	 * returns the string unchanged. Calling this method directly with " A  B " stores " A  B " as
	 * given.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "carrierType")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createCarrierType(String value) {
		return new JAXBElement<String>(_CarrierType_QNAME, String.class, null,
				value);
	}

	/**
	 * With the collapsing adapter, an incoming param of "x\n  y" is read as "x y". An all-space
	 * value collapses to the empty string, not to null.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "param")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createParam(String value) {
		return new JAXBElement<String>(_Param_QNAME, String.class, null, value);
	}

	/**
	 * Without an adapter, the text read for this element is exactly what the document holds. For
	 * example, "a  b\n" stays "a  b\n".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "unlimitedString")
	public JAXBElement<String> createUnlimitedString(String value) {
		return new JAXBElement<String>(_UnlimitedString_QNAME, String.class,
				null, value);
	}

	/**
	 * The customer id is collapsed on read like the other adapted strings. Two ids that differ
	 * only in internal spacing, such as "C 1" and "C  1", both unmarshal to "C 1".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "customerId")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createCustomerId(String value) {
		return new JAXBElement<String>(_CustomerId_QNAME, String.class, null,
				value);
	}

	/**
	 * BigDecimal is the declared type, so values such as 1.50 keep their scale through the
	 * wrapper. The element is written from the BigDecimal's own string form, with no rounding in
	 * this method.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "timer")
	public JAXBElement<BigDecimal> createTimer(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_Timer_QNAME, BigDecimal.class,
				null, value);
	}

	/**
	 * Despite the name, this method puts no lower bound on the value. A BigDecimal of -3 or 2.5 is
	 * wrapped unchanged, and any range rule comes only from schema validation, if that is enabled.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "integer0Plus")
	public JAXBElement<BigDecimal> createInteger0Plus(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_Integer0Plus_QNAME,
				BigDecimal.class, null, value);
	}

	/**
	 * Adapted like the other identifier-style strings. A resource type read as "  LINE " becomes
	 * "LINE".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "resourceType")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createResourceType(String value) {
		return new JAXBElement<String>(_ResourceType_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "messageType")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createMessageType(String value) {
		return new JAXBElement<String>(_MessageType_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "hookPoint")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createHookPoint(String value) {
		return new JAXBElement<String>(_HookPoint_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "site")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createSite(String value) {
		return new JAXBElement<String>(_Site_QNAME, String.class, null, value);
	}

	/**
	 * fieldType has no adapter, unlike dataTypeName below it. Surrounding whitespace in a field
	 * type survives a read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "fieldType")
	public JAXBElement<String> createFieldType(String value) {
		return new JAXBElement<String>(_FieldType_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "contextObjectType")
	public JAXBElement<String> createContextObjectType(String value) {
		return new JAXBElement<String>(_ContextObjectType_QNAME, String.class,
				null, value);
	}

	/**
	 * ItemType is the declared class and no no-argument factory for it appears here. Callers must
	 * already hold an ItemType value, or null for a nil element.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "itemType")
	public JAXBElement<ItemType> createItemType(ItemType value) {
		return new JAXBElement<ItemType>(_ItemType_QNAME, ItemType.class, null,
				value);
	}

	/**
	 * This overload wraps an existing request as a serviceInvocationRequest element. The request
	 * object itself is stored, not a copy, so later changes to it show up when the element is
	 * marshalled.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "serviceInvocationRequest")
	public JAXBElement<ServiceInvocationRequest> createServiceInvocationRequest(
			ServiceInvocationRequest value) {
		return new JAXBElement<ServiceInvocationRequest>(
				_ServiceInvocationRequest_QNAME,
				ServiceInvocationRequest.class, null, value);
	}

	/**
	 * The vendor name keeps its whitespace, while vendorCode further down is collapsed. Code that
	 * compares the two after a round trip has to allow for that difference.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "vendorName")
	public JAXBElement<String> createVendorName(String value) {
		return new JAXBElement<String>(_VendorName_QNAME, String.class, null,
				value);
	}

	/**
	 * The shop order text is collapsed on read. A shop order split over two lines in the document
	 * unmarshals as one line joined by a single space.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "shopOrder")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createShopOrder(String value) {
		return new JAXBElement<String>(_ShopOrder_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "dataTypeName")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createDataTypeName(String value) {
		return new JAXBElement<String>(_DataTypeName_QNAME, String.class, null,
				value);
	}

	/**
	 * Comments keep line breaks and repeated spaces, since no adapter is attached. A multi-line
	 * comment comes back with its newlines intact.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "comments")
	public JAXBElement<String> createComments(String value) {
		return new JAXBElement<String>(_Comments_QNAME, String.class, null,
				value);
	}

	/**
	 * This method is an unadapted string wrapper like comments. Only the element name differs.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "shortName")
	public JAXBElement<String> createShortName(String value) {
		return new JAXBElement<String>(_ShortName_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "alarmType")
	public JAXBElement<String> createAlarmType(String value) {
		return new JAXBElement<String>(_AlarmType_QNAME, String.class, null,
				value);
	}

	/**
	 * buyoff is treated as an identifier and collapsed, so "B1 " unmarshals as "B1".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "buyoff")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createBuyoff(String value) {
		return new JAXBElement<String>(_Buyoff_QNAME, String.class, null, value);
	}

	/**
	 * A status description keeps its spacing, unlike status, which carries the adapter further
	 * down.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "statusDescription")
	public JAXBElement<String> createStatusDescription(String value) {
		return new JAXBElement<String>(_StatusDescription_QNAME, String.class,
				null, value);
	}

	/**
	 * sequence is carried as BigDecimal, not an int type. A value like 10.5 or one beyond the long
	 * range is held as given.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "sequence")
	public JAXBElement<BigDecimal> createSequence(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_Sequence_QNAME, BigDecimal.class,
				null, value);
	}

	/**
	 * item is collapsed on read. The bare name "item" is distinct from itemType and itemGroup,
	 * which have their own QNames.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "item")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createItem(String value) {
		return new JAXBElement<String>(_Item_QNAME, String.class, null, value);
	}

	/**
	 * The time component is numeric, while dateComponent below it is a String. The two halves of a
	 * date-time are typed differently here.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "timeComponent")
	public JAXBElement<BigDecimal> createTimeComponent(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_TimeComponent_QNAME,
				BigDecimal.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "ruleGroup")
	public JAXBElement<String> createRuleGroup(String value) {
		return new JAXBElement<String>(_RuleGroup_QNAME, String.class, null,
				value);
	}

	/**
	 * The date component is kept as unadapted text. Any format check or parsing has to happen
	 * outside this class.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "dateComponent")
	public JAXBElement<String> createDateComponent(String value) {
		return new JAXBElement<String>(_DateComponent_QNAME, String.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "city")
	public JAXBElement<String> createCity(String value) {
		return new JAXBElement<String>(_City_QNAME, String.class, null, value);
	}

	/**
	 * customer is collapsed on read, while customerName and customerId differ. customerName keeps
	 * spacing and customerId is collapsed.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "customer")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createCustomer(String value) {
		return new JAXBElement<String>(_Customer_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "workCenter")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createWorkCenter(String value) {
		return new JAXBElement<String>(_WorkCenter_QNAME, String.class, null,
				value);
	}

	/**
	 * handle has no adapter, so a handle string with padding is read with that padding. Lookups
	 * keyed on the exact string see the padded form.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "handle")
	public JAXBElement<String> createHandle(String value) {
		return new JAXBElement<String>(_Handle_QNAME, String.class, null, value);
	}

	/**
	 * This one-argument overload shares the createBoHandleReference name with the bare factory
	 * above. Here the given instance is stored in the element as is.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "boHandleReference")
	public JAXBElement<BoHandleReference> createBoHandleReference(
			BoHandleReference value) {
		return new JAXBElement<BoHandleReference>(_BoHandleReference_QNAME,
				BoHandleReference.class, null, value);
	}

	/**
	 * A null Boolean gives a nil element. Otherwise JAXB writes the element as true or false.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "boolean")
	public JAXBElement<Boolean> createBoolean(Boolean value) {
		return new JAXBElement<Boolean>(_Boolean_QNAME, Boolean.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "fieldName")
	public JAXBElement<String> createFieldName(String value) {
		return new JAXBElement<String>(_FieldName_QNAME, String.class, null,
				value);
	}

	/**
	 * The postal code is an unadapted string. Internal spaces such as those in "AB1 2CD" are kept
	 * as sent.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "postalCode")
	public JAXBElement<String> createPostalCode(String value) {
		return new JAXBElement<String>(_PostalCode_QNAME, String.class, null,
				value);
	}

	/**
	 * revision is collapsed on read. A revision sent as "A\n" is read as "A".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "revision")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createRevision(String value) {
		return new JAXBElement<String>(_Revision_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "operation")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createOperation(String value) {
		return new JAXBElement<String>(_Operation_QNAME, String.class, null,
				value);
	}

	/**
	 * event is collapsed like other identifier strings. The wrapper itself performs no lookup of
	 * the event.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "event")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createEvent(String value) {
		return new JAXBElement<String>(_Event_QNAME, String.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "inventoryID")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createInventoryID(String value) {
		return new JAXBElement<String>(_InventoryID_QNAME, String.class, null,
				value);
	}

	/**
	 * alarmId is numeric, while alarmType above is a String. Identifiers in this namespace are not
	 * uniformly typed.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "alarmId")
	public JAXBElement<BigDecimal> createAlarmId(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_AlarmId_QNAME, BigDecimal.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "toolGroup")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createToolGroup(String value) {
		return new JAXBElement<String>(_ToolGroup_QNAME, String.class, null,
				value);
	}

	/**
	 * The email address is stored without any format check or trimming. A trailing space is kept.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "emailAddress")
	public JAXBElement<String> createEmailAddress(String value) {
		return new JAXBElement<String>(_EmailAddress_QNAME, String.class, null,
				value);
	}

	/**
	 * addressLine1 and addressLine2 are twin unadapted wrappers. Only their QNames differ.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "addressLine1")
	public JAXBElement<String> createAddressLine1(String value) {
		return new JAXBElement<String>(_AddressLine1_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "addressLine2")
	public JAXBElement<String> createAddressLine2(String value) {
		return new JAXBElement<String>(_AddressLine2_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "middleName")
	public JAXBElement<String> createMiddleName(String value) {
		return new JAXBElement<String>(_MiddleName_QNAME, String.class, null,
				value);
	}

	/**
	 * customerOrder keeps whitespace, unlike shopOrder, which is collapsed. The two order kinds
	 * behave differently on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "customerOrder")
	public JAXBElement<String> createCustomerOrder(String value) {
		return new JAXBElement<String>(_CustomerOrder_QNAME, String.class,
				null, value);
	}

	/**
	 * This overload wraps a load request object as a root element. A null argument is allowed and
	 * produces a nil element.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "applicationConfigurationLoadRequest")
	public JAXBElement<ApplicationConfigurationLoadRequest> createApplicationConfigurationLoadRequest(
			ApplicationConfigurationLoadRequest value) {
		return new JAXBElement<ApplicationConfigurationLoadRequest>(
				_ApplicationConfigurationLoadRequest_QNAME,
				ApplicationConfigurationLoadRequest.class, null, value);
	}

	/**
	 * refDes is collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "refDes")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createRefDes(String value) {
		return new JAXBElement<String>(_RefDes_QNAME, String.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "userArgument")
	public JAXBElement<String> createUserArgument(String value) {
		return new JAXBElement<String>(_UserArgument_QNAME, String.class, null,
				value);
	}

	/**
	 * formatType keeps its spacing, while format further down is collapsed. Values read under the
	 * two names can differ only in whitespace.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "formatType")
	public JAXBElement<String> createFormatType(String value) {
		return new JAXBElement<String>(_FormatType_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "router")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createRouter(String value) {
		return new JAXBElement<String>(_Router_QNAME, String.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "createdBy")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createCreatedBy(String value) {
		return new JAXBElement<String>(_CreatedBy_QNAME, String.class, null,
				value);
	}

	/**
	 * reasonCode is collapsed. A code padded to a fixed width in the document, such as "RC1   ",
	 * is read trimmed to "RC1".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "reasonCode")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createReasonCode(String value) {
		return new JAXBElement<String>(_ReasonCode_QNAME, String.class, null,
				value);
	}

	/**
	 * The time zone string is held as sent. Nothing here checks it against java.util.TimeZone ids.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "timeZone")
	public JAXBElement<String> createTimeZone(String value) {
		return new JAXBElement<String>(_TimeZone_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "resolution")
	public JAXBElement<String> createResolution(String value) {
		return new JAXBElement<String>(_Resolution_QNAME, String.class, null,
				value);
	}

	/**
	 * attribute has no adapter. The element's text is its value, not an XML attribute.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "attribute")
	public JAXBElement<String> createAttribute(String value) {
		return new JAXBElement<String>(_Attribute_QNAME, String.class, null,
				value);
	}

	/**
	 * substep and substepId both carry the adapter. stepId does too, so step identifiers are
	 * collapsed consistently.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "substep")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createSubstep(String value) {
		return new JAXBElement<String>(_Substep_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "vendorCode")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createVendorCode(String value) {
		return new JAXBElement<String>(_VendorCode_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "processLot")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createProcessLot(String value) {
		return new JAXBElement<String>(_ProcessLot_QNAME, String.class, null,
				value);
	}

	/**
	 * activity is collapsed on read, while userArgument and programId nearby are not.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "activity")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createActivity(String value) {
		return new JAXBElement<String>(_Activity_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "firstName")
	public JAXBElement<String> createFirstName(String value) {
		return new JAXBElement<String>(_FirstName_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "stepId")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createStepId(String value) {
		return new JAXBElement<String>(_StepId_QNAME, String.class, null, value);
	}

	/**
	 * programId keeps whitespace, although most other id elements here are collapsed.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "programId")
	public JAXBElement<String> createProgramId(String value) {
		return new JAXBElement<String>(_ProgramId_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "substepId")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createSubstepId(String value) {
		return new JAXBElement<String>(_SubstepId_QNAME, String.class, null,
				value);
	}

	/**
	 * endUnitNumber is a String with no adapter, not a number. Leading zeros and spacing are kept.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "endUnitNumber")
	public JAXBElement<String> createEndUnitNumber(String value) {
		return new JAXBElement<String>(_EndUnitNumber_QNAME, String.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "setting")
	public JAXBElement<String> createSetting(String value) {
		return new JAXBElement<String>(_Setting_QNAME, String.class, null,
				value);
	}

	/**
	 * longUrl and url are both unadapted strings with separate QNames. This wrapper applies no
	 * length limit.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "longUrl")
	public JAXBElement<String> createLongUrl(String value) {
		return new JAXBElement<String>(_LongUrl_QNAME, String.class, null, value);
	}

	/**
	 * sfc is collapsed on read. Values like " S1 " arrive as "S1".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "sfc")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createSfc(String value) {
		return new JAXBElement<String>(_Sfc_QNAME, String.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "resource")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createResource(String value) {
		return new JAXBElement<String>(_Resource_QNAME, String.class, null,
				value);
	}

	/**
	 * The system rule setting is unadapted, while sysRule further down is collapsed. A rule name
	 * and its setting can therefore differ in how they treat spaces.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "systemRuleSetting")
	public JAXBElement<String> createSystemRuleSetting(String value) {
		return new JAXBElement<String>(_SystemRuleSetting_QNAME, String.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "dataValue")
	public JAXBElement<String> createDataValue(String value) {
		return new JAXBElement<String>(_DataValue_QNAME, String.class, null,
				value);
	}

	/**
	 * This overload stores the given DTO under the assyDataDTO element name. The bare no-argument
	 * form above does not.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "assyDataDTO")
	public JAXBElement<AssyDataDTO> createAssyDataDTO(AssyDataDTO value) {
		return new JAXBElement<AssyDataDTO>(_AssyDataDTO_QNAME,
				AssyDataDTO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "customerName")
	public JAXBElement<String> createCustomerName(String value) {
		return new JAXBElement<String>(_CustomerName_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "dataType")
	public JAXBElement<String> createDataType(String value) {
		return new JAXBElement<String>(_DataType_QNAME, String.class, null,
				value);
	}

	/**
	 * systemRuleDisplay keeps whitespace as given.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "systemRuleDisplay")
	public JAXBElement<String> createSystemRuleDisplay(String value) {
		return new JAXBElement<String>(_SystemRuleDisplay_QNAME, String.class,
				null, value);
	}

	/**
	 * This method wraps the same VoidType class as createVoidRequest, but under a different
	 * element name. The QName alone decides whether the result is written as a request or a
	 * response.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "voidResponse")
	public JAXBElement<VoidType> createVoidResponse(VoidType value) {
		return new JAXBElement<VoidType>(_VoidResponse_QNAME, VoidType.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "dataQualifier")
	public JAXBElement<String> createDataQualifier(String value) {
		return new JAXBElement<String>(_DataQualifier_QNAME, String.class,
				null, value);
	}

	/**
	 * bom is collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "bom")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createBom(String value) {
		return new JAXBElement<String>(_Bom_QNAME, String.class, null, value);
	}

	/**
	 * maximumUsage is a BigDecimal with no bound check here. A zero or negative value is wrapped
	 * as is.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "maximumUsage")
	public JAXBElement<BigDecimal> createMaximumUsage(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_MaximumUsage_QNAME, BigDecimal.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "userGroup")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createUserGroup(String value) {
		return new JAXBElement<String>(_UserGroup_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "serialNumber")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createSerialNumber(String value) {
		return new JAXBElement<String>(_SerialNumber_QNAME, String.class, null,
				value);
	}

	/**
	 * createType wraps any String under the generic element name type. No adapter is attached.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "type")
	public JAXBElement<String> createType(String value) {
		return new JAXBElement<String>(_Type_QNAME, String.class, null, value);
	}

	/**
	 * The password string is wrapped unchanged and kept in memory inside the returned JAXBElement
	 * for as long as that element is referenced.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "password")
	public JAXBElement<String> createPassword(String value) {
		return new JAXBElement<String>(_Password_QNAME, String.class, null,
				value);
	}

	/**
	 * rmaNumber is collapsed on read, while serialNumber above it is collapsed too. endUnitNumber
	 * is not.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "rmaNumber")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createRmaNumber(String value) {
		return new JAXBElement<String>(_RmaNumber_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "location")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createLocation(String value) {
		return new JAXBElement<String>(_Location_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "itemGroup")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createItemGroup(String value) {
		return new JAXBElement<String>(_ItemGroup_QNAME, String.class, null,
				value);
	}

	/**
	 * longDescription keeps its line breaks, as description does below. Neither has an adapter.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "longDescription")
	public JAXBElement<String> createLongDescription(String value) {
		return new JAXBElement<String>(_LongDescription_QNAME, String.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "stateProvince")
	public JAXBElement<String> createStateProvince(String value) {
		return new JAXBElement<String>(_StateProvince_QNAME, String.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "defaultValue")
	public JAXBElement<String> createDefaultValue(String value) {
		return new JAXBElement<String>(_DefaultValue_QNAME, String.class, null,
				value);
	}

	/**
	 * controlKey keeps whitespace as given, with no adapter.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "controlKey")
	public JAXBElement<String> createControlKey(String value) {
		return new JAXBElement<String>(_ControlKey_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "serviceMethodId")
	public JAXBElement<String> createServiceMethodId(String value) {
		return new JAXBElement<String>(_ServiceMethodId_QNAME, String.class,
				null, value);
	}

	/**
	 * workInstruction is collapsed on read. Internal line breaks in its text become single spaces.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "workInstruction")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createWorkInstruction(String value) {
		return new JAXBElement<String>(_WorkInstruction_QNAME, String.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "description")
	public JAXBElement<String> createDescription(String value) {
		return new JAXBElement<String>(_Description_QNAME, String.class, null,
				value);
	}

	/**
	 * priority is a BigDecimal. Fractional priorities like 2.5 pass through unchanged.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "priority")
	public JAXBElement<BigDecimal> createPriority(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_Priority_QNAME, BigDecimal.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "userId")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createUserId(String value) {
		return new JAXBElement<String>(_UserId_QNAME, String.class, null, value);
	}

	/**
	 * qty is a BigDecimal, so quantities such as 0.001 are held exactly, with no binary
	 * floating-point rounding.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "qty")
	public JAXBElement<BigDecimal> createQty(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_Qty_QNAME, BigDecimal.class, null,
				value);
	}

	/**
	 * format is collapsed, while formatType above it is not.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "format")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createFormat(String value) {
		return new JAXBElement<String>(_Format_QNAME, String.class, null, value);
	}

	/**
	 * integer1Plus, like integer0Plus, applies no minimum here. A value of 0 is wrapped as is.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "integer1Plus")
	public JAXBElement<BigDecimal> createInteger1Plus(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_Integer1Plus_QNAME,
				BigDecimal.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "url")
	public JAXBElement<String> createUrl(String value) {
		return new JAXBElement<String>(_Url_QNAME, String.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "statusMeaningType")
	public JAXBElement<String> createStatusMeaningType(String value) {
		return new JAXBElement<String>(_StatusMeaningType_QNAME, String.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "country")
	public JAXBElement<String> createCountry(String value) {
		return new JAXBElement<String>(_Country_QNAME, String.class, null, value);
	}

	/**
	 * This overload wraps a ContextList as a root contextList element. The bare factory of the
	 * same name returns an unwrapped list.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "contextList")
	public JAXBElement<ContextList> createContextList(ContextList value) {
		return new JAXBElement<ContextList>(_ContextList_QNAME,
				ContextList.class, null, value);
	}

	/**
	 * sysRule is collapsed on read, unlike systemRuleSetting and systemRuleDisplay.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "sysRule")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createSysRule(String value) {
		return new JAXBElement<String>(_SysRule_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "propertyName")
	public JAXBElement<String> createPropertyName(String value) {
		return new JAXBElement<String>(_PropertyName_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "lastName")
	public JAXBElement<String> createLastName(String value) {
		return new JAXBElement<String>(_LastName_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "propertyValue")
	public JAXBElement<String> createPropertyValue(String value) {
		return new JAXBElement<String>(_PropertyValue_QNAME, String.class,
				null, value);
	}

	/**
	 * status is collapsed on read, while statusDescription and statusMeaningType keep their
	 * spacing.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "status")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createStatus(String value) {
		return new JAXBElement<String>(_Status_QNAME, String.class, null, value);
	}

	/**
	 * The context path is carried as a plain string. It is not passed to JAXBContext anywhere in
	 * this class.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "jaxbContextPath")
	public JAXBElement<String> createJaxbContextPath(String value) {
		return new JAXBElement<String>(_JaxbContextPath_QNAME, String.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "dataField")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createDataField(String value) {
		return new JAXBElement<String>(_DataField_QNAME, String.class, null,
				value);
	}

	/**
	 * javaClass is a plain String. No Class.forName or other loading happens here.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "javaClass")
	public JAXBElement<String> createJavaClass(String value) {
		return new JAXBElement<String>(_JavaClass_QNAME, String.class, null,
				value);
	}

	/**
	 * The second Boolean element. A null value gives a nil currentRevision element rather than
	 * false.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "currentRevision")
	public JAXBElement<Boolean> createCurrentRevision(Boolean value) {
		return new JAXBElement<Boolean>(_CurrentRevision_QNAME, Boolean.class,
				null, value);
	}

	/**
	 * identifier is collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "identifier")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createIdentifier(String value) {
		return new JAXBElement<String>(_Identifier_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "actionCode")
	public JAXBElement<String> createActionCode(String value) {
		return new JAXBElement<String>(_ActionCode_QNAME, String.class, null,
				value);
	}

	/**
	 * This is the last element factory, and it follows the same pattern as the rest: a fixed
	 * QName, String.class as the declared type, global scope, and the caller's value stored
	 * unchanged.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "serviceId")
	public JAXBElement<String> createServiceId(String value) {
		return new JAXBElement<String>(_ServiceId_QNAME, String.class, null,
				value);
	}
}
