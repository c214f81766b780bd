/*
 * Builds the objects a JAXB context needs to read and write XML in the common namespace. It has
 * plain constructors for the bean types and one wrapper method per global element, each pairing a
 * fixed QName with a Java value in a JAXBElement. Each QName constant is built once during static
 * initialisation and shared by every call of its wrapper, so element names cannot drift at
 * runtime. JAXB finds the class through its registry annotation, reads element declarations from
 * the annotated methods, and calls the no-argument methods when it needs a fresh bean while
 * reading. Many string elements also declare a collapsing adapter, which changes how their text is
 * read but not how it is written.
 */
package com.sap.me.common;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * Marked as a registry so that a JAXB context built over this package or class scans it for
 * element declarations. The class has no instance fields and every method returns a new object, so
 * one instance can be shared by any number of callers.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every QName here uses the same namespace URI and differs only in its local part. Keep each
	 * local part equal to the name in the matching element declaration, so that an element written
	 * through a wrapper carries the same name the context registered for reading.
	 */
	private final static QName _FieldName_QNAME = new QName(
			"http://www.sap.com/me/common", "fieldName");

	private final static QName _ItemType_QNAME = new QName(
			"http://www.sap.com/me/common", "itemType");

	private final static QName _Bom_QNAME = new QName(
			"http://www.sap.com/me/common", "bom");

	private final static QName _SystemRuleSetting_QNAME = new QName(
			"http://www.sap.com/me/common", "systemRuleSetting");

	private final static QName _LongDescription_QNAME = new QName(
			"http://www.sap.com/me/common", "longDescription");

	private final static QName _JaxbContextPath_QNAME = new QName(
			"http://www.sap.com/me/common", "jaxbContextPath");

	private final static QName _Description_QNAME = new QName(
			"http://www.sap.com/me/common", "description");

	private final static QName _StepId_QNAME = new QName(
			"http://www.sap.com/me/common", "stepId");

	private final static QName _Buyoff_QNAME = new QName(
			"http://www.sap.com/me/common", "buyoff");

	private final static QName _Locale_QNAME = new QName(
			"http://www.sap.com/me/common", "locale");

	private final static QName _Timer_QNAME = new QName(
			"http://www.sap.com/me/common", "timer");

	private final static QName _UserArgument_QNAME = new QName(
			"http://www.sap.com/me/common", "userArgument");

	/**
	 * Shares the namespace with all the other constants. QName equality compares namespace URI and
	 * local part only, so integer1Plus and integer0Plus are distinct names even though both
	 * wrappers take BigDecimal.
	 */
	private final static QName _Integer1Plus_QNAME = new QName(
			"http://www.sap.com/me/common", "integer1Plus");

	private final static QName _Param_QNAME = new QName(
			"http://www.sap.com/me/common", "param");

	private final static QName _ResourceReasonCode_QNAME = new QName(
			"http://www.sap.com/me/common", "resourceReasonCode");

	private final static QName _SubstepId_QNAME = new QName(
			"http://www.sap.com/me/common", "substepId");

	private final static QName _ServiceId_QNAME = new QName(
			"http://www.sap.com/me/common", "serviceId");

	private final static QName _Comments_QNAME = new QName(
			"http://www.sap.com/me/common", "comments");

	private final static QName _ServiceInvocationRequest_QNAME = new QName(
			"http://www.sap.com/me/common", "serviceInvocationRequest");

	private final static QName _Boolean_QNAME = new QName(
			"http://www.sap.com/me/common", "boolean");

	private final static QName _AlarmType_QNAME = new QName(
			"http://www.sap.com/me/common", "alarmType");

	private final static QName _StatusDescription_QNAME = new QName(
			"http://www.sap.com/me/common", "statusDescription");

	private final static QName _CreatedBy_QNAME = new QName(
			"http://www.sap.com/me/common", "createdBy");

	private final static QName _DateComponent_QNAME = new QName(
			"http://www.sap.com/me/common", "dateComponent");

	private final static QName _MiddleName_QNAME = new QName(
			"http://www.sap.com/me/common", "middleName");

	private final static QName _Location_QNAME = new QName(
			"http://www.sap.com/me/common", "location");

	private final static QName _Customer_QNAME = new QName(
			"http://www.sap.com/me/common", "customer");

	private final static QName _ProgramId_QNAME = new QName(
			"http://www.sap.com/me/common", "programId");

	/**
	 * voidResponse and voidRequest both wrap VoidType, so these two constants are the only thing
	 * that tells the two elements apart.
	 */
	private final static QName _VoidResponse_QNAME = new QName(
			"http://www.sap.com/me/common", "voidResponse");

	private final static QName _Country_QNAME = new QName(
			"http://www.sap.com/me/common", "country");

	private final static QName _DataField_QNAME = new QName(
			"http://www.sap.com/me/common", "dataField");

	private final static QName _PostalCode_QNAME = new QName(
			"http://www.sap.com/me/common", "postalCode");

	private final static QName _VoidRequest_QNAME = new QName(
			"http://www.sap.com/me/common", "voidRequest");

	private final static QName _BoHandleReference_QNAME = new QName(
			"http://www.sap.com/me/common", "boHandleReference");

	private final static QName _CarrierTypeCategory_QNAME = new QName(
			"http://www.sap.com/me/common", "carrierTypeCategory");

	private final static QName _Router_QNAME = new QName(
			"http://www.sap.com/me/common", "router");

	private final static QName _EmailAddress_QNAME = new QName(
			"http://www.sap.com/me/common", "emailAddress");

	private final static QName _AssyDataDTO_QNAME = new QName(
			"http://www.sap.com/me/common", "assyDataDTO");

	private final static QName _LongUrl_QNAME = new QName(
			"http://www.sap.com/me/common", "longUrl");

	private final static QName _AddressLine2_QNAME = new QName(
			"http://www.sap.com/me/common", "addressLine2");

	private final static QName _WorkInstruction_QNAME = new QName(
			"http://www.sap.com/me/common", "workInstruction");

	private final static QName _AddressLine1_QNAME = new QName(
			"http://www.sap.com/me/common", "addressLine1");

	private final static QName _InventoryID_QNAME = new QName(
			"http://www.sap.com/me/common", "inventoryID");

	private final static QName _ContextObjectType_QNAME = new QName(
			"http://www.sap.com/me/common", "contextObjectType");

	private final static QName _BatchNumber_QNAME = new QName(
			"http://www.sap.com/me/common", "batchNumber");

	private final static QName _UserGroup_QNAME = new QName(
			"http://www.sap.com/me/common", "userGroup");

	private final static QName _FormatType_QNAME = new QName(
			"http://www.sap.com/me/common", "formatType");

	private final static QName _SerialNumber_QNAME = new QName(
			"http://www.sap.com/me/common", "serialNumber");

	private final static QName _Substep_QNAME = new QName(
			"http://www.sap.com/me/common", "substep");

	private final static QName _DataType_QNAME = new QName(
			"http://www.sap.com/me/common", "dataType");

	private final static QName _MaximumUsage_QNAME = new QName(
			"http://www.sap.com/me/common", "maximumUsage");

	private final static QName _StatusMeaningType_QNAME = new QName(
			"http://www.sap.com/me/common", "statusMeaningType");

	/**
	 * The line break inside this constructor call has no effect; the local part is the single
	 * string applicationConfigurationLoadRequest.
	 */
	private final static QName _ApplicationConfigurationLoadRequest_QNAME = new QName(
			"http://www.sap.com/me/common",
			"applicationConfigurationLoadRequest");

	private final static QName _Resource_QNAME = new QName(
			"http://www.sap.com/me/common", "resource");

	private final static QName _StateProvince_QNAME = new QName(
			"http://www.sap.com/me/common", "stateProvince");

	private final static QName _Format_QNAME = new QName(
			"http://www.sap.com/me/common", "format");

	private final static QName _Revision_QNAME = new QName(
			"http://www.sap.com/me/common", "revision");

	private final static QName _WorkCenter_QNAME = new QName(
			"http://www.sap.com/me/common", "workCenter");

	private final static QName _VendorName_QNAME = new QName(
			"http://www.sap.com/me/common", "vendorName");

	private final static QName _CurrentRevision_QNAME = new QName(
			"http://www.sap.com/me/common", "currentRevision");

	private final static QName _FirstName_QNAME = new QName(
			"http://www.sap.com/me/common", "firstName");

	private final static QName _Sequence_QNAME = new QName(
			"http://www.sap.com/me/common", "sequence");

	private final static QName _Qty_QNAME = new QName(
			"http://www.sap.com/me/common", "qty");

	private final static QName _EndUnitNumber_QNAME = new QName(
			"http://www.sap.com/me/common", "endUnitNumber");

	private final static QName _LastName_QNAME = new QName(
			"http://www.sap.com/me/common", "lastName");

	private final static QName _ShopOrder_QNAME = new QName(
			"http://www.sap.com/me/common", "shopOrder");

	private final static QName _JavaClass_QNAME = new QName(
			"http://www.sap.com/me/common", "javaClass");

	private final static QName _Integer0Plus_QNAME = new QName(
			"http://www.sap.com/me/common", "integer0Plus");

	private final static QName _City_QNAME = new QName(
			"http://www.sap.com/me/common", "city");

	private final static QName _Activity_QNAME = new QName(
			"http://www.sap.com/me/common", "activity");

	private final static QName _ProcessLot_QNAME = new QName(
			"http://www.sap.com/me/common", "processLot");

	private final static QName _CustomerOrder_QNAME = new QName(
			"http://www.sap.com/me/common", "customerOrder");

	private final static QName _Manufacturer_QNAME = new QName(
			"http://www.sap.com/me/common", "manufacturer");

	private final static QName _ContainerCategory_QNAME = new QName(
			"http://www.sap.com/me/common", "containerCategory");

	private final static QName _ReasonCode_QNAME = new QName(
			"http://www.sap.com/me/common", "reasonCode");

	private final static QName _Attribute_QNAME = new QName(
			"http://www.sap.com/me/common", "attribute");

	private final static QName _HookPoint_QNAME = new QName(
			"http://www.sap.com/me/common", "hookPoint");

	private final static QName _CustomerId_QNAME = new QName(
			"http://www.sap.com/me/common", "customerId");

	private final static QName _AlarmId_QNAME = new QName(
			"http://www.sap.com/me/common", "alarmId");

	private final static QName _ServiceMethodId_QNAME = new QName(
			"http://www.sap.com/me/common", "serviceMethodId");

	private final static QName _Event_QNAME = new QName(
			"http://www.sap.com/me/common", "event");

	private final static QName _DataTypeName_QNAME = new QName(
			"http://www.sap.com/me/common", "dataTypeName");

	private final static QName _UnlimitedString_QNAME = new QName(
			"http://www.sap.com/me/common", "unlimitedString");

	private final static QName _ProfileSelectionRule_QNAME = new QName(
			"http://www.sap.com/me/common", "profileSelectionRule");

	private final static QName _CarrierType_QNAME = new QName(
			"http://www.sap.com/me/common", "carrierType");

	private final static QName _Url_QNAME = new QName(
			"http://www.sap.com/me/common", "url");

	private final static QName _UserId_QNAME = new QName(
			"http://www.sap.com/me/common", "userId");

	private final static QName _Site_QNAME = new QName(
			"http://www.sap.com/me/common", "site");

	private final static QName _Sfc_QNAME = new QName(
			"http://www.sap.com/me/common", "sfc");

	private final static QName _ErpProfileSelectionRuleRef_QNAME = new QName(
			"http://www.sap.com/me/common", "erpProfileSelectionRuleRef");

	private final static QName _PropertyName_QNAME = new QName(
			"http://www.sap.com/me/common", "propertyName");

	private final static QName _ResourceType_QNAME = new QName(
			"http://www.sap.com/me/common", "resourceType");

	private final static QName _Operation_QNAME = new QName(
			"http://www.sap.com/me/common", "operation");

	private final static QName _SystemRuleDisplay_QNAME = new QName(
			"http://www.sap.com/me/common", "systemRuleDisplay");

	private final static QName _DefaultValue_QNAME = new QName(
			"http://www.sap.com/me/common", "defaultValue");

	private final static QName _SysRule_QNAME = new QName(
			"http://www.sap.com/me/common", "sysRule");

	private final static QName _Setting_QNAME = new QName(
			"http://www.sap.com/me/common", "setting");

	private final static QName _VendorCode_QNAME = new QName(
			"http://www.sap.com/me/common", "vendorCode");

	private final static QName _Resolution_QNAME = new QName(
			"http://www.sap.com/me/common", "resolution");

	/**
	 * The local part is the bare word type. It is distinct from dataType, fieldType, itemType and
	 * the other names that end in type, because QName matching compares whole local parts.
	 */
	private final static QName _Type_QNAME = new QName(
			"http://www.sap.com/me/common", "type");

	private final static QName _Password_QNAME = new QName(
			"http://www.sap.com/me/common", "password");

	private final static QName _MessageType_QNAME = new QName(
			"http://www.sap.com/me/common", "messageType");

	private final static QName _ActionCode_QNAME = new QName(
			"http://www.sap.com/me/common", "actionCode");

	private final static QName _RuleGroup_QNAME = new QName(
			"http://www.sap.com/me/common", "ruleGroup");

	private final static QName _DataQualifier_QNAME = new QName(
			"http://www.sap.com/me/common", "dataQualifier");

	private final static QName _Item_QNAME = new QName(
			"http://www.sap.com/me/common", "item");

	private final static QName _ItemGroup_QNAME = new QName(
			"http://www.sap.com/me/common", "itemGroup");

	private final static QName _Identifier_QNAME = new QName(
			"http://www.sap.com/me/common", "identifier");

	private final static QName _Profile_QNAME = new QName(
			"http://www.sap.com/me/common", "profile");

	private final static QName _TimeComponent_QNAME = new QName(
			"http://www.sap.com/me/common", "timeComponent");

	private final static QName _ToolGroup_QNAME = new QName(
			"http://www.sap.com/me/common", "toolGroup");

	private final static QName _Handle_QNAME = new QName(
			"http://www.sap.com/me/common", "handle");

	private final static QName _PropertyValue_QNAME = new QName(
			"http://www.sap.com/me/common", "propertyValue");

	private final static QName _TimeZone_QNAME = new QName(
			"http://www.sap.com/me/common", "timeZone");

	private final static QName _DataValue_QNAME = new QName(
			"http://www.sap.com/me/common", "dataValue");

	private final static QName _CustomerName_QNAME = new QName(
			"http://www.sap.com/me/common", "customerName");

	private final static QName _Priority_QNAME = new QName(
			"http://www.sap.com/me/common", "priority");

	private final static QName _UserResourceId_QNAME = new QName(
			"http://www.sap.com/me/common", "userResourceId");

	private final static QName _ContextList_QNAME = new QName(
			"http://www.sap.com/me/common", "contextList");

	private final static QName _RefDes_QNAME = new QName(
			"http://www.sap.com/me/common", "refDes");

	private final static QName _ControlKey_QNAME = new QName(
			"http://www.sap.com/me/common", "controlKey");

	private final static QName _Status_QNAME = new QName(
			"http://www.sap.com/me/common", "status");

	private final static QName _FieldType_QNAME = new QName(
			"http://www.sap.com/me/common", "fieldType");

	private final static QName _ShortName_QNAME = new QName(
			"http://www.sap.com/me/common", "shortName");

	private final static QName _RmaNumber_QNAME = new QName(
			"http://www.sap.com/me/common", "rmaNumber");

	/**
	 * Returns a new, empty ErpProfileSelectionRuleRef on each call, so callers never share an
	 * instance. It overloads the one-argument method of the same name further down, which wraps
	 * such a bean as a named element.
	 */
	public ErpProfileSelectionRuleRef createErpProfileSelectionRuleRef() {
		return new ErpProfileSelectionRuleRef();
	}

	/**
	 * JAXB calls no-argument methods like this one when it meets the matching complex type while
	 * reading, then fills the returned bean from the XML content.
	 */
	public ServiceMethod createServiceMethod() {
		return new ServiceMethod();
	}

	public NameValueObject createNameValueObject() {
		return new NameValueObject();
	}

	public ArchiveBatchRequest createArchiveBatchRequest() {
		return new ArchiveBatchRequest();
	}

	public BrowseResponse createBrowseResponse() {
		return new BrowseResponse();
	}

	/**
	 * Pairs with the one-argument createAssyDataDTO: build the bean here, fill it, then pass it
	 * there to get it as a root element named assyDataDTO.
	 */
	public AssyDataDTO createAssyDataDTO() {
		return new AssyDataDTO();
	}

	public ArchiveBatchResponse createArchiveBatchResponse() {
		return new ArchiveBatchResponse();
	}

	public ServiceInvocationResponse createServiceInvocationResponse() {
		return new ServiceInvocationResponse();
	}

	/**
	 * Used together with createBoHandleReference(BoHandleReference). This overload makes the bean,
	 * and that one gives it a global element name.
	 */
	public BoHandleReference createBoHandleReference() {
		return new BoHandleReference();
	}

	public BrowseRequest createBrowseRequest() {
		return new BrowseRequest();
	}

	public XmlInvocationDetails createXmlInvocationDetails() {
		return new XmlInvocationDetails();
	}

	public ArchiveResponse createArchiveResponse() {
		return new ArchiveResponse();
	}

	public MaxLengthRequest createMaxLengthRequest() {
		return new MaxLengthRequest();
	}

	public AttributeValue createAttributeValue() {
		return new AttributeValue();
	}

	/**
	 * Returns a fresh container; whatever collection it holds starts in the state its own
	 * constructor sets, since this method sets nothing.
	 */
	public ServiceInvocationRequests createServiceInvocationRequests() {
		return new ServiceInvocationRequests();
	}

	public Page createPage() {
		return new Page();
	}

	public KeyFieldData createKeyFieldData() {
		return new KeyFieldData();
	}

	public ResolveObjectReferenceByKeysRequest createResolveObjectReferenceByKeysRequest() {
		return new ResolveObjectReferenceByKeysRequest();
	}

	/**
	 * Empty ContextList for filling. The one-argument createContextList wraps such an object under
	 * the contextList element name.
	 */
	public ContextList createContextList() {
		return new ContextList();
	}

	public GlobalObjectReference createGlobalObjectReference() {
		return new GlobalObjectReference();
	}

	public ArchiveRequest createArchiveRequest() {
		return new ArchiveRequest();
	}

	public CollectionObject createCollectionObject() {
		return new CollectionObject();
	}

	public TransferData createTransferData() {
		return new TransferData();
	}

	public GlobalMaxValueRequest createGlobalMaxValueRequest() {
		return new GlobalMaxValueRequest();
	}

	public GlobalMaxLengthRequest createGlobalMaxLengthRequest() {
		return new GlobalMaxLengthRequest();
	}

	/**
	 * A VoidType bean serves as the value for both voidRequest and voidResponse, so one new
	 * instance from here can go to either wrapper.
	 */
	public VoidType createVoidType() {
		return new VoidType();
	}

	/**
	 * Bean counterpart of the one-argument createApplicationConfigurationLoadRequest, which wraps
	 * the result as a root element.
	 */
	public ApplicationConfigurationLoadRequest createApplicationConfigurationLoadRequest() {
		return new ApplicationConfigurationLoadRequest();
	}

	public XmlInvocationRequest createXmlInvocationRequest() {
		return new XmlInvocationRequest();
	}

	public TransferParentContextType createTransferParentContextType() {
		return new TransferParentContextType();
	}

	public CustomValue createCustomValue() {
		return new CustomValue();
	}

	public ResolveXmlInvocationDetailsRequest createResolveXmlInvocationDetailsRequest() {
		return new ResolveXmlInvocationDetailsRequest();
	}

	public MaxValueRequest createMaxValueRequest() {
		return new MaxValueRequest();
	}

	public XmlInvocationResponse createXmlInvocationResponse() {
		return new XmlInvocationResponse();
	}

	public ServiceInvocationResponses createServiceInvocationResponses() {
		return new ServiceInvocationResponses();
	}

	public BrowseItem createBrowseItem() {
		return new BrowseItem();
	}

	/**
	 * Overload resolution by argument count separates this method from
	 * createServiceInvocationRequest(ServiceInvocationRequest). Calling it with no argument gives
	 * the bare bean, not an element.
	 */
	public ServiceInvocationRequest createServiceInvocationRequest() {
		return new ServiceInvocationRequest();
	}

	public ObjectReference createObjectReference() {
		return new ObjectReference();
	}

	/**
	 * Passing null as the scope makes JAXBElement record global scope. A null value is kept, and
	 * the element's isNil then reports true. No adapter is declared, so text read into fieldName
	 * keeps its spaces and line breaks.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "fieldName")
	public JAXBElement<String> createFieldName(String value) {
		return new JAXBElement<String>(_FieldName_QNAME, String.class, null,
				value);
	}

	/**
	 * Typed by the ItemType class rather than String, so the content is converted through that
	 * type's own binding. The wrapper stores the given reference as is, without copying or
	 * checking it.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "itemType")
	public JAXBElement<ItemType> createItemType(ItemType value) {
		return new JAXBElement<ItemType>(_ItemType_QNAME, ItemType.class, null,
				value);
	}

	/**
	 * The collapsing adapter acts only when reading: text "  B1   rev \n" becomes "B1 rev" and
	 * null stays null. When writing, the string passes through unchanged, so stray spaces in a
	 * value set in code do reach the output.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "bom")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createBom(String value) {
		return new JAXBElement<String>(_Bom_QNAME, String.class, null, value);
	}

	/**
	 * No adapter is declared, so a setting value read with leading or doubled spaces keeps them.
	 * Any comparison against fixed strings must allow for that.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "systemRuleSetting")
	public JAXBElement<String> createSystemRuleSetting(String value) {
		return new JAXBElement<String>(_SystemRuleSetting_QNAME, String.class,
				null, value);
	}

	/**
	 * Free text element. Its whitespace is preserved on reading because no collapsing adapter is
	 * declared, so multi-line text survives a round trip.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "longDescription")
	public JAXBElement<String> createLongDescription(String value) {
		return new JAXBElement<String>(_LongDescription_QNAME, String.class,
				null, value);
	}

	/**
	 * Carries a context path string as element content only. Nothing in this method parses it or
	 * creates a context from it.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "jaxbContextPath")
	public JAXBElement<String> createJaxbContextPath(String value) {
		return new JAXBElement<String>(_JaxbContextPath_QNAME, String.class,
				null, value);
	}

	/**
	 * Like longDescription, this element is left without an adapter, so text such as "two  spaces"
	 * is read back with both spaces.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "description")
	public JAXBElement<String> createDescription(String value) {
		return new JAXBElement<String>(_Description_QNAME, String.class, null,
				value);
	}

	/**
	 * Collapsed on read: "  10 " becomes "10". The collapse touches only spaces, tabs, carriage
	 * returns and line feeds, so other characters in an identifier are kept.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "stepId")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createStepId(String value) {
		return new JAXBElement<String>(_StepId_QNAME, String.class, null, value);
	}

	/**
	 * Also collapsed on read, so "BUY  OFF" and "BUY OFF" unmarshal to the same value, while on
	 * writing each is emitted exactly as given.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "buyoff")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createBuyoff(String value) {
		return new JAXBElement<String>(_Buyoff_QNAME, String.class, null, value);
	}

	/**
	 * Locale text is collapsed on read. "en_US " arrives as "en_US", but nothing here checks that
	 * the string names a real locale.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "locale")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createLocale(String value) {
		return new JAXBElement<String>(_Locale_QNAME, String.class, null, value);
	}

	/**
	 * BigDecimal content with no range or scale check in this method. A negative or fractional
	 * timer value is wrapped just like a positive one.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "timer")
	public JAXBElement<BigDecimal> createTimer(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_Timer_QNAME, BigDecimal.class,
				null, value);
	}

	/**
	 * Plain string with no adapter. A null argument produces a nil element rather than an
	 * exception from this method.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "userArgument")
	public JAXBElement<String> createUserArgument(String value) {
		return new JAXBElement<String>(_UserArgument_QNAME, String.class, null,
				value);
	}

	/**
	 * The wrapper accepts any BigDecimal, including 0, -3 or 2.5. Nothing in this method enforces
	 * a lower bound.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "integer1Plus")
	public JAXBElement<BigDecimal> createInteger1Plus(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_Integer1Plus_QNAME,
				BigDecimal.class, null, value);
	}

	/**
	 * Whitespace in param text is collapsed on read, so a value split over lines, such as "A\n
	 * B", arrives as "A B".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "param")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createParam(String value) {
		return new JAXBElement<String>(_Param_QNAME, String.class, null, value);
	}

	/**
	 * Unlike reasonCode, this element declares no adapter, so the same code text with a trailing
	 * space reads as a different string here than there.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "resourceReasonCode")
	public JAXBElement<String> createResourceReasonCode(String value) {
		return new JAXBElement<String>(_ResourceReasonCode_QNAME, String.class,
				null, value);
	}

	/**
	 * Collapsed on read, in the same way as stepId, so identifiers copied between the two elements
	 * compare equal after reading.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "substepId")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createSubstepId(String value) {
		return new JAXBElement<String>(_SubstepId_QNAME, String.class, null,
				value);
	}

	/**
	 * No collapsing here, unlike most identifier elements. Surrounding whitespace read from the
	 * XML remains part of the service id.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "serviceId")
	public JAXBElement<String> createServiceId(String value) {
		return new JAXBElement<String>(_ServiceId_QNAME, String.class, null,
				value);
	}

	/**
	 * Comments keep their line breaks and indentation when read, because no adapter is declared.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "comments")
	public JAXBElement<String> createComments(String value) {
		return new JAXBElement<String>(_Comments_QNAME, String.class, null,
				value);
	}

	/**
	 * Same method name as the no-argument bean factory above. This overload wraps an existing
	 * ServiceInvocationRequest as a global element so it can be marshalled as a document root.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "serviceInvocationRequest")
	public JAXBElement<ServiceInvocationRequest> createServiceInvocationRequest(
			ServiceInvocationRequest value) {
		return new JAXBElement<ServiceInvocationRequest>(
				_ServiceInvocationRequest_QNAME, ServiceInvocationRequest.class,
				null, value);
	}

	/**
	 * Boxed Boolean, so null is allowed and yields a nil element instead of defaulting to false.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "boolean")
	public JAXBElement<Boolean> createBoolean(Boolean value) {
		return new JAXBElement<Boolean>(_Boolean_QNAME, Boolean.class, null,
				value);
	}

	/**
	 * Alarm type text is taken verbatim. Without an adapter, "HIGH " and "HIGH" read as different
	 * values.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "alarmType")
	public JAXBElement<String> createAlarmType(String value) {
		return new JAXBElement<String>(_AlarmType_QNAME, String.class, null,
				value);
	}

	/**
	 * Descriptive text left uncollapsed on read, so formatting inside it is kept.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "statusDescription")
	public JAXBElement<String> createStatusDescription(String value) {
		return new JAXBElement<String>(_StatusDescription_QNAME, String.class,
				null, value);
	}

	/**
	 * User names under createdBy are collapsed on read: "  jdoe\t" becomes "jdoe".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "createdBy")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createCreatedBy(String value) {
		return new JAXBElement<String>(_CreatedBy_QNAME, String.class, null,
				value);
	}

	/**
	 * The date component is a String here, not a date type. Nothing in this method parses or
	 * validates its format.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "dateComponent")
	public JAXBElement<String> createDateComponent(String value) {
		return new JAXBElement<String>(_DateComponent_QNAME, String.class,
				null, value);
	}

	/**
	 * Name parts such as middleName keep their whitespace on read, since no adapter is declared on
	 * them.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "middleName")
	public JAXBElement<String> createMiddleName(String value) {
		return new JAXBElement<String>(_MiddleName_QNAME, String.class, null,
				value);
	}

	/**
	 * Collapsed on read, so "BIN  07" and "BIN 07" unmarshal identically.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "location")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createLocation(String value) {
		return new JAXBElement<String>(_Location_QNAME, String.class, null,
				value);
	}

	/**
	 * Customer is collapsed, while customerName and customerId are handled separately further
	 * down. Only customerId shares this adapter.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "customer")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createCustomer(String value) {
		return new JAXBElement<String>(_Customer_QNAME, String.class, null,
				value);
	}

	/**
	 * Program id text is kept verbatim when read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "programId")
	public JAXBElement<String> createProgramId(String value) {
		return new JAXBElement<String>(_ProgramId_QNAME, String.class, null,
				value);
	}

	/**
	 * Wraps VoidType under voidResponse. The same bean type under voidRequest differs only in
	 * QName, so choosing the wrong method changes only the element name written.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "voidResponse")
	public JAXBElement<VoidType> createVoidResponse(VoidType value) {
		return new JAXBElement<VoidType>(_VoidResponse_QNAME, VoidType.class,
				null, value);
	}

	/**
	 * Country text is not collapsed, and no code list is checked here.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "country")
	public JAXBElement<String> createCountry(String value) {
		return new JAXBElement<String>(_Country_QNAME, String.class, null,
				value);
	}

	/**
	 * Data field names are collapsed on read, so one written as " WEIGHT " is read back as
	 * "WEIGHT".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "dataField")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createDataField(String value) {
		return new JAXBElement<String>(_DataField_QNAME, String.class, null,
				value);
	}

	/**
	 * Postal codes keep internal spaces exactly as written. "AB1  2CD" stays with two spaces
	 * because no adapter is declared.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "postalCode")
	public JAXBElement<String> createPostalCode(String value) {
		return new JAXBElement<String>(_PostalCode_QNAME, String.class, null,
				value);
	}

	/**
	 * Request counterpart of voidResponse. It takes the same VoidType and differs only in its
	 * QName.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "voidRequest")
	public JAXBElement<VoidType> createVoidRequest(VoidType value) {
		return new JAXBElement<VoidType>(_VoidRequest_QNAME, VoidType.class,
				null, value);
	}

	/**
	 * Wraps a BoHandleReference bean, typically one obtained from createBoHandleReference(), as a
	 * global element.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "boHandleReference")
	public JAXBElement<BoHandleReference> createBoHandleReference(
			BoHandleReference value) {
		return new JAXBElement<BoHandleReference>(_BoHandleReference_QNAME,
				BoHandleReference.class, null, value);
	}

	/**
	 * Typed by the CarrierTypeCategory class, so its XML form comes from that type's binding
	 * rather than from free text.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "carrierTypeCategory")
	public JAXBElement<CarrierTypeCategory> createCarrierTypeCategory(
			CarrierTypeCategory value) {
		return new JAXBElement<CarrierTypeCategory>(_CarrierTypeCategory_QNAME,
				CarrierTypeCategory.class, null, value);
	}

	/**
	 * Router names are collapsed on read, so a value broken across lines in the XML arrives on one
	 * line.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "router")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createRouter(String value) {
		return new JAXBElement<String>(_Router_QNAME, String.class, null, value);
	}

	/**
	 * Email text is kept as read. Nothing in this method checks the address format.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "emailAddress")
	public JAXBElement<String> createEmailAddress(String value) {
		return new JAXBElement<String>(_EmailAddress_QNAME, String.class, null,
				value);
	}

	/**
	 * Makes an AssyDataDTO a root element named assyDataDTO. The bean itself is not changed or
	 * copied.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "assyDataDTO")
	public JAXBElement<AssyDataDTO> createAssyDataDTO(AssyDataDTO value) {
		return new JAXBElement<AssyDataDTO>(_AssyDataDTO_QNAME,
				AssyDataDTO.class, null, value);
	}

	/**
	 * No adapter, so any whitespace around or inside the URL text read from XML stays in the
	 * value.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "longUrl")
	public JAXBElement<String> createLongUrl(String value) {
		return new JAXBElement<String>(_LongUrl_QNAME, String.class, null,
				value);
	}

	/**
	 * Second address line, stored verbatim. An empty string and null give different results, since
	 * only null makes isNil report true.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "addressLine2")
	public JAXBElement<String> createAddressLine2(String value) {
		return new JAXBElement<String>(_AddressLine2_QNAME, String.class, null,
				value);
	}

	/**
	 * Work instruction identifiers are collapsed on read, in contrast to the free-text description
	 * elements.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "workInstruction")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createWorkInstruction(String value) {
		return new JAXBElement<String>(_WorkInstruction_QNAME, String.class,
				null, value);
	}

	/**
	 * First address line, kept as read with no whitespace change.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "addressLine1")
	public JAXBElement<String> createAddressLine1(String value) {
		return new JAXBElement<String>(_AddressLine1_QNAME, String.class, null,
				value);
	}

	/**
	 * Collapsed on read, so " INV-1 " arrives as "INV-1". The same text written from code keeps
	 * its spaces.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "inventoryID")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createInventoryID(String value) {
		return new JAXBElement<String>(_InventoryID_QNAME, String.class, null,
				value);
	}

	/**
	 * Context object type is plain text with no adapter and no check against any fixed set of
	 * values.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "contextObjectType")
	public JAXBElement<String> createContextObjectType(String value) {
		return new JAXBElement<String>(_ContextObjectType_QNAME, String.class,
				null, value);
	}

	/**
	 * Batch numbers are not collapsed, unlike serialNumber, so leading spaces read from XML are
	 * kept.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "batchNumber")
	public JAXBElement<String> createBatchNumber(String value) {
		return new JAXBElement<String>(_BatchNumber_QNAME, String.class, null,
				value);
	}

	/**
	 * User group names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "userGroup")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createUserGroup(String value) {
		return new JAXBElement<String>(_UserGroup_QNAME, String.class, null,
				value);
	}

	/**
	 * Format type keeps its text verbatim, whereas the format element further down is collapsed.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "formatType")
	public JAXBElement<String> createFormatType(String value) {
		return new JAXBElement<String>(_FormatType_QNAME, String.class, null,
				value);
	}

	/**
	 * Serial numbers are collapsed on read: "SN  100\r\n" becomes "SN 100".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "serialNumber")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createSerialNumber(String value) {
		return new JAXBElement<String>(_SerialNumber_QNAME, String.class, null,
				value);
	}

	/**
	 * Substep names are collapsed on read, matching substepId.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "substep")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createSubstep(String value) {
		return new JAXBElement<String>(_Substep_QNAME, String.class, null,
				value);
	}

	/**
	 * Data type names here are uncollapsed, whereas dataTypeName further down is collapsed. The
	 * two elements can therefore read the same input differently.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "dataType")
	public JAXBElement<String> createDataType(String value) {
		return new JAXBElement<String>(_DataType_QNAME, String.class, null,
				value);
	}

	/**
	 * BigDecimal usage limit with no bound applied in this wrapper. Zero or negative values are
	 * accepted.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "maximumUsage")
	public JAXBElement<BigDecimal> createMaximumUsage(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_MaximumUsage_QNAME,
				BigDecimal.class, null, value);
	}

	/**
	 * Status meaning text is kept verbatim on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "statusMeaningType")
	public JAXBElement<String> createStatusMeaningType(String value) {
		return new JAXBElement<String>(_StatusMeaningType_QNAME, String.class,
				null, value);
	}

	/**
	 * Wraps an existing ApplicationConfigurationLoadRequest, for example one from the no-argument
	 * overload, as a root element so it can be marshalled on its own.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "applicationConfigurationLoadRequest")
	public JAXBElement<ApplicationConfigurationLoadRequest> createApplicationConfigurationLoadRequest(
			ApplicationConfigurationLoadRequest value) {
		return new JAXBElement<ApplicationConfigurationLoadRequest>(
				_ApplicationConfigurationLoadRequest_QNAME,
				ApplicationConfigurationLoadRequest.class, null, value);
	}

	/**
	 * Resource names are collapsed on read, so surrounding tabs or newlines are dropped.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "resource")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createResource(String value) {
		return new JAXBElement<String>(_Resource_QNAME, String.class, null,
				value);
	}

	/**
	 * State or province text keeps its spacing, like the other address parts.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "stateProvince")
	public JAXBElement<String> createStateProvince(String value) {
		return new JAXBElement<String>(_StateProvince_QNAME, String.class, null,
				value);
	}

	/**
	 * Collapsed on read, unlike formatType. "PDF " here unmarshals as "PDF".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "format")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createFormat(String value) {
		return new JAXBElement<String>(_Format_QNAME, String.class, null, value);
	}

	/**
	 * Revision text is collapsed on read, so "A " and "A" compare equal after reading.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "revision")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createRevision(String value) {
		return new JAXBElement<String>(_Revision_QNAME, String.class, null,
				value);
	}

	/**
	 * Work center names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "workCenter")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createWorkCenter(String value) {
		return new JAXBElement<String>(_WorkCenter_QNAME, String.class, null,
				value);
	}

	/**
	 * Vendor names keep their whitespace, while vendorCode further down is collapsed.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "vendorName")
	public JAXBElement<String> createVendorName(String value) {
		return new JAXBElement<String>(_VendorName_QNAME, String.class, null,
				value);
	}

	/**
	 * Boxed Boolean, so the three states true, false and null (nil) are all representable.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "currentRevision")
	public JAXBElement<Boolean> createCurrentRevision(Boolean value) {
		return new JAXBElement<Boolean>(_CurrentRevision_QNAME, Boolean.class,
				null, value);
	}

	/**
	 * First name text is stored verbatim.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "firstName")
	public JAXBElement<String> createFirstName(String value) {
		return new JAXBElement<String>(_FirstName_QNAME, String.class, null,
				value);
	}

	/**
	 * Sequence is a BigDecimal, so fractional values such as 10.5 pass through this wrapper
	 * unchanged.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "sequence")
	public JAXBElement<BigDecimal> createSequence(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_Sequence_QNAME, BigDecimal.class,
				null, value);
	}

	/**
	 * Quantity wrapped as BigDecimal without a scale change here, so 1.50 and 1.5 are kept as
	 * distinct BigDecimal values.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "qty")
	public JAXBElement<BigDecimal> createQty(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_Qty_QNAME, BigDecimal.class, null,
				value);
	}

	/**
	 * End unit number text is not collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "endUnitNumber")
	public JAXBElement<String> createEndUnitNumber(String value) {
		return new JAXBElement<String>(_EndUnitNumber_QNAME, String.class,
				null, value);
	}

	/**
	 * Last name text is stored verbatim.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "lastName")
	public JAXBElement<String> createLastName(String value) {
		return new JAXBElement<String>(_LastName_QNAME, String.class, null,
				value);
	}

	/**
	 * Shop order names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "shopOrder")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createShopOrder(String value) {
		return new JAXBElement<String>(_ShopOrder_QNAME, String.class, null,
				value);
	}

	/**
	 * A class name carried as text. Nothing in this method loads or checks the class.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "javaClass")
	public JAXBElement<String> createJavaClass(String value) {
		return new JAXBElement<String>(_JavaClass_QNAME, String.class, null,
				value);
	}

	/**
	 * Like integer1Plus, this method accepts any BigDecimal. A value of -1 is wrapped without
	 * complaint.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "integer0Plus")
	public JAXBElement<BigDecimal> createInteger0Plus(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_Integer0Plus_QNAME,
				BigDecimal.class, null, value);
	}

	/**
	 * City text keeps its spacing on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "city")
	public JAXBElement<String> createCity(String value) {
		return new JAXBElement<String>(_City_QNAME, String.class, null, value);
	}

	/**
	 * Activity names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "activity")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createActivity(String value) {
		return new JAXBElement<String>(_Activity_QNAME, String.class, null,
				value);
	}

	/**
	 * Process lot names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "processLot")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createProcessLot(String value) {
		return new JAXBElement<String>(_ProcessLot_QNAME, String.class, null,
				value);
	}

	/**
	 * Customer order text is kept verbatim, unlike shopOrder.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "customerOrder")
	public JAXBElement<String> createCustomerOrder(String value) {
		return new JAXBElement<String>(_CustomerOrder_QNAME, String.class,
				null, value);
	}

	/**
	 * Despite its name, this element carries a Boolean, not text. A null value gives a nil
	 * element.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "manufacturer")
	public JAXBElement<Boolean> createManufacturer(Boolean value) {
		return new JAXBElement<Boolean>(_Manufacturer_QNAME, Boolean.class,
				null, value);
	}

	/**
	 * Typed by the ContainerCategory class, so its content follows that type's binding.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "containerCategory")
	public JAXBElement<ContainerCategory> createContainerCategory(
			ContainerCategory value) {
		return new JAXBElement<ContainerCategory>(_ContainerCategory_QNAME,
				ContainerCategory.class, null, value);
	}

	/**
	 * Reason codes are collapsed on read, unlike resourceReasonCode above.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "reasonCode")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createReasonCode(String value) {
		return new JAXBElement<String>(_ReasonCode_QNAME, String.class, null,
				value);
	}

	/**
	 * Attribute text keeps its whitespace on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "attribute")
	public JAXBElement<String> createAttribute(String value) {
		return new JAXBElement<String>(_Attribute_QNAME, String.class, null,
				value);
	}

	/**
	 * Hook point names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "hookPoint")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createHookPoint(String value) {
		return new JAXBElement<String>(_HookPoint_QNAME, String.class, null,
				value);
	}

	/**
	 * Customer ids are collapsed on read, matching customer but not customerName.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "customerId")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createCustomerId(String value) {
		return new JAXBElement<String>(_CustomerId_QNAME, String.class, null,
				value);
	}

	/**
	 * The alarm id is a BigDecimal, so values beyond the long range are still carried exactly.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "alarmId")
	public JAXBElement<BigDecimal> createAlarmId(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_AlarmId_QNAME, BigDecimal.class,
				null, value);
	}

	/**
	 * Service method ids are not collapsed, like serviceId.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "serviceMethodId")
	public JAXBElement<String> createServiceMethodId(String value) {
		return new JAXBElement<String>(_ServiceMethodId_QNAME, String.class,
				null, value);
	}

	/**
	 * Event names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "event")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createEvent(String value) {
		return new JAXBElement<String>(_Event_QNAME, String.class, null, value);
	}

	/**
	 * Collapsed on read, unlike dataType above. "  NUMBER " reads as "NUMBER" here but keeps its
	 * spaces there.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "dataTypeName")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createDataTypeName(String value) {
		return new JAXBElement<String>(_DataTypeName_QNAME, String.class, null,
				value);
	}

	/**
	 * No length limit is applied by this wrapper, and no adapter is declared, so text is stored as
	 * read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "unlimitedString")
	public JAXBElement<String> createUnlimitedString(String value) {
		return new JAXBElement<String>(_UnlimitedString_QNAME, String.class,
				null, value);
	}

	/**
	 * Profile selection rule text is kept verbatim. It is distinct from the
	 * erpProfileSelectionRuleRef element, which carries a bean.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "profileSelectionRule")
	public JAXBElement<String> createProfileSelectionRule(String value) {
		return new JAXBElement<String>(_ProfileSelectionRule_QNAME,
				String.class, null, value);
	}

	/**
	 * Carrier type names are collapsed on read, while carrierTypeCategory uses its own class type.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "carrierType")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createCarrierType(String value) {
		return new JAXBElement<String>(_CarrierType_QNAME, String.class, null,
				value);
	}

	/**
	 * Plain URL text with no adapter, the same as longUrl.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "url")
	public JAXBElement<String> createUrl(String value) {
		return new JAXBElement<String>(_Url_QNAME, String.class, null, value);
	}

	/**
	 * User ids are collapsed on read: " admin " becomes "admin".
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "userId")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createUserId(String value) {
		return new JAXBElement<String>(_UserId_QNAME, String.class, null, value);
	}

	/**
	 * Site names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "site")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createSite(String value) {
		return new JAXBElement<String>(_Site_QNAME, String.class, null, value);
	}

	/**
	 * Sfc values are collapsed on read, so a value wrapped across lines in the XML becomes one
	 * space-separated string.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "sfc")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createSfc(String value) {
		return new JAXBElement<String>(_Sfc_QNAME, String.class, null, value);
	}

	/**
	 * Wraps an ErpProfileSelectionRuleRef as a global element. The bean can come from the
	 * no-argument overload of this name.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "erpProfileSelectionRuleRef")
	public JAXBElement<ErpProfileSelectionRuleRef> createErpProfileSelectionRuleRef(
			ErpProfileSelectionRuleRef value) {
		return new JAXBElement<ErpProfileSelectionRuleRef>(
				_ErpProfileSelectionRuleRef_QNAME,
				ErpProfileSelectionRuleRef.class, null, value);
	}

	/**
	 * Property names keep their whitespace on read, as do the property values further down.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "propertyName")
	public JAXBElement<String> createPropertyName(String value) {
		return new JAXBElement<String>(_PropertyName_QNAME, String.class, null,
				value);
	}

	/**
	 * Resource type names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "resourceType")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createResourceType(String value) {
		return new JAXBElement<String>(_ResourceType_QNAME, String.class, null,
				value);
	}

	/**
	 * Operation names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "operation")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createOperation(String value) {
		return new JAXBElement<String>(_Operation_QNAME, String.class, null,
				value);
	}

	/**
	 * Display text for a rule is kept verbatim.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "systemRuleDisplay")
	public JAXBElement<String> createSystemRuleDisplay(String value) {
		return new JAXBElement<String>(_SystemRuleDisplay_QNAME, String.class,
				null, value);
	}

	/**
	 * Default value text is kept exactly, so a value of one space is preserved on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "defaultValue")
	public JAXBElement<String> createDefaultValue(String value) {
		return new JAXBElement<String>(_DefaultValue_QNAME, String.class, null,
				value);
	}

	/**
	 * Collapsed on read, unlike systemRuleSetting and systemRuleDisplay.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "sysRule")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createSysRule(String value) {
		return new JAXBElement<String>(_SysRule_QNAME, String.class, null,
				value);
	}

	/**
	 * Setting text is kept verbatim when read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "setting")
	public JAXBElement<String> createSetting(String value) {
		return new JAXBElement<String>(_Setting_QNAME, String.class, null,
				value);
	}

	/**
	 * Vendor codes are collapsed on read, while vendorName is not.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "vendorCode")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createVendorCode(String value) {
		return new JAXBElement<String>(_VendorCode_QNAME, String.class, null,
				value);
	}

	/**
	 * Resolution text keeps its line breaks, since no adapter is declared.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "resolution")
	public JAXBElement<String> createResolution(String value) {
		return new JAXBElement<String>(_Resolution_QNAME, String.class, null,
				value);
	}

	/**
	 * Wraps a String under the bare name type. The string is kept as read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "type")
	public JAXBElement<String> createType(String value) {
		return new JAXBElement<String>(_Type_QNAME, String.class, null, value);
	}

	/**
	 * Plain String with no adapter, so leading or trailing spaces read from XML remain part of the
	 * value.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "password")
	public JAXBElement<String> createPassword(String value) {
		return new JAXBElement<String>(_Password_QNAME, String.class, null,
				value);
	}

	/**
	 * Message type names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "messageType")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createMessageType(String value) {
		return new JAXBElement<String>(_MessageType_QNAME, String.class, null,
				value);
	}

	/**
	 * Action code text is kept verbatim.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "actionCode")
	public JAXBElement<String> createActionCode(String value) {
		return new JAXBElement<String>(_ActionCode_QNAME, String.class, null,
				value);
	}

	/**
	 * Rule group text is kept verbatim.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "ruleGroup")
	public JAXBElement<String> createRuleGroup(String value) {
		return new JAXBElement<String>(_RuleGroup_QNAME, String.class, null,
				value);
	}

	/**
	 * Data qualifier text is kept verbatim.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "dataQualifier")
	public JAXBElement<String> createDataQualifier(String value) {
		return new JAXBElement<String>(_DataQualifier_QNAME, String.class,
				null, value);
	}

	/**
	 * Item names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "item")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createItem(String value) {
		return new JAXBElement<String>(_Item_QNAME, String.class, null, value);
	}

	/**
	 * Item group names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "itemGroup")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createItemGroup(String value) {
		return new JAXBElement<String>(_ItemGroup_QNAME, String.class, null,
				value);
	}

	/**
	 * Identifiers are collapsed on read, so a value containing only whitespace becomes the empty
	 * string.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "identifier")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createIdentifier(String value) {
		return new JAXBElement<String>(_Identifier_QNAME, String.class, null,
				value);
	}

	/**
	 * Profile names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "profile")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createProfile(String value) {
		return new JAXBElement<String>(_Profile_QNAME, String.class, null,
				value);
	}

	/**
	 * The time component is a BigDecimal, whereas dateComponent is a String. The two parts of a
	 * date-time therefore need different wrappers.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "timeComponent")
	public JAXBElement<BigDecimal> createTimeComponent(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_TimeComponent_QNAME,
				BigDecimal.class, null, value);
	}

	/**
	 * Tool group names are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "toolGroup")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createToolGroup(String value) {
		return new JAXBElement<String>(_ToolGroup_QNAME, String.class, null,
				value);
	}

	/**
	 * Handle text is not collapsed, so spaces read from XML are part of the handle string.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "handle")
	public JAXBElement<String> createHandle(String value) {
		return new JAXBElement<String>(_Handle_QNAME, String.class, null, value);
	}

	/**
	 * Property values are kept exactly as read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "propertyValue")
	public JAXBElement<String> createPropertyValue(String value) {
		return new JAXBElement<String>(_PropertyValue_QNAME, String.class,
				null, value);
	}

	/**
	 * Time zone text is kept as read. Nothing in this method resolves it into a zone.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "timeZone")
	public JAXBElement<String> createTimeZone(String value) {
		return new JAXBElement<String>(_TimeZone_QNAME, String.class, null,
				value);
	}

	/**
	 * Data values keep all their whitespace, so a value read back matches what was written.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "dataValue")
	public JAXBElement<String> createDataValue(String value) {
		return new JAXBElement<String>(_DataValue_QNAME, String.class, null,
				value);
	}

	/**
	 * Customer name text is kept verbatim.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "customerName")
	public JAXBElement<String> createCustomerName(String value) {
		return new JAXBElement<String>(_CustomerName_QNAME, String.class, null,
				value);
	}

	/**
	 * Priority is a BigDecimal with no range applied in this method.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "priority")
	public JAXBElement<BigDecimal> createPriority(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_Priority_QNAME, BigDecimal.class,
				null, value);
	}

	/**
	 * User resource ids are collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "userResourceId")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createUserResourceId(String value) {
		return new JAXBElement<String>(_UserResourceId_QNAME, String.class,
				null, value);
	}

	/**
	 * Wraps a ContextList as a global element. The list's contents are neither read nor copied by
	 * this method.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "contextList")
	public JAXBElement<ContextList> createContextList(ContextList value) {
		return new JAXBElement<ContextList>(_ContextList_QNAME,
				ContextList.class, null, value);
	}

	/**
	 * RefDes text is collapsed on read.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "refDes")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createRefDes(String value) {
		return new JAXBElement<String>(_RefDes_QNAME, String.class, null, value);
	}

	/**
	 * Control key text is kept verbatim.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "controlKey")
	public JAXBElement<String> createControlKey(String value) {
		return new JAXBElement<String>(_ControlKey_QNAME, String.class, null,
				value);
	}

	/**
	 * Status text is collapsed on read, while statusDescription keeps its whitespace.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "status")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createStatus(String value) {
		return new JAXBElement<String>(_Status_QNAME, String.class, null, value);
	}

	/**
	 * Field type text is kept verbatim, like the other type-named string elements without an
	 * adapter.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "fieldType")
	public JAXBElement<String> createFieldType(String value) {
		return new JAXBElement<String>(_FieldType_QNAME, String.class, null,
				value);
	}

	/**
	 * Short name text is kept verbatim.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "shortName")
	public JAXBElement<String> createShortName(String value) {
		return new JAXBElement<String>(_ShortName_QNAME, String.class, null,
				value);
	}

	/**
	 * RmaNumber text is collapsed on read: "RMA  9 " becomes "RMA 9". On writing, the value is
	 * emitted as given.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common", name = "rmaNumber")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createRmaNumber(String value) {
		return new JAXBElement<String>(_RmaNumber_QNAME, String.class, null,
				value);
	}

}
