package com.sap.me.activity;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.activity package.
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _Setting_QNAME = new QName("http://www.sap.com/me/activity", "setting");
    private static final QName _ServiceName_QNAME = new QName("http://www.sap.com/me/activity", "serviceName");
    private static final QName _MethodName_QNAME = new QName("http://www.sap.com/me/activity", "methodName");
    private static final QName _VendorId_QNAME = new QName("http://www.sap.com/me/activity", "vendorId");
    private static final QName _ModuleName_QNAME = new QName("http://www.sap.com/me/activity", "moduleName");
    private static final QName _ExtensionName_QNAME = new QName("http://www.sap.com/me/activity",
            "extensionName");
    private static final QName _ExtensionPointId_QNAME = new QName("http://www.sap.com/me/activity",
            "extensionPointId");
    private static final QName _ExecUnitOption_QNAME = new QName("http://www.sap.com/me/activity",
            "execUnitOption");

    /**
     * Constructor.
     */
    public ObjectFactory() {
        // JAXB instantiates the registry reflectively, so a public no-arg constructor is required.
        super();
    }

    /**
     * Factory method
     * 
     * @return HookPointContext
     */
    public HookPointContext createHookPointContext() {
        // A JAXBContext built from this package learns the content classes through these create
        // methods. Each call returns a new, unshared instance with no fields set.
        return new HookPointContext();
    }

    /**
     * Factory method
     * 
     * @return ActivityLogFullConfiguration
     */
    public ActivityLogFullConfiguration createActivityLogFullConfiguration() {
        return new ActivityLogFullConfiguration();
    }

    /**
     * Factory method
     * 
     * @return ActivityGroupFullConfiguration
     */
    public ActivityGroupFullConfiguration createActivityGroupFullConfiguration() {
        return new ActivityGroupFullConfiguration();
    }

    /**
     * Factory method
     * 
     * @return ActivityExecutionResponse
     */
    public ActivityExecutionResponse createActivityExecutionResponse() {
        return new ActivityExecutionResponse();
    }

    /**
     * Factory method
     * 
     * @return ReadHookPointAttachmentRequest
     */
    public ReadHookPointAttachmentRequest createReadHookPointAttachmentRequest() {
        // The returned request has its required contextRef still null; set it, or use the
        // one-argument constructor, before marshalling.
        return new ReadHookPointAttachmentRequest();
    }

    /**
     * Factory method
     * 
     * @return FindExtensionByExtensionNameRequest
     */
    public FindExtensionByExtensionNameRequest createFindExtensionByExtensionNameRequest() {
        return new FindExtensionByExtensionNameRequest();
    }

    /**
     * Factory method
     * 
     * @return LogActivityRequest
     */
    public LogActivityRequest createLogActivityRequest() {
        return new LogActivityRequest();
    }

    /**
     * Factory method
     * 
     * @return ActivityGroupConfiguration
     */
    public ActivityGroupConfiguration createActivityGroupConfiguration() {
        return new ActivityGroupConfiguration();
    }

    /**
     * Factory method
     * 
     * @return ActivityLogConfigurationKeyData
     */
    public ActivityLogConfigurationKeyData createActivityLogConfigurationKeyData() {
        return new ActivityLogConfigurationKeyData();
    }

    /**
     * Factory method
     * 
     * @return FindActivityLogConfigurationByKeyFieldsRequest
     */
    public FindActivityLogConfigurationByKeyFieldsRequest
    createFindActivityLogConfigurationByKeyFieldsRequest() {
        return new FindActivityLogConfigurationByKeyFieldsRequest();
    }

    /**
     * Factory method
     * 
     * @return ExtensionPointBasicConfiguration
     */
    public ExtensionPointBasicConfiguration createExtensionPointBasicConfiguration() {
        return new ExtensionPointBasicConfiguration();
    }

    /**
     * Factory method
     * 
     * @return EnableHookAtHookPointRequest
     */
    public EnableHookAtHookPointRequest createEnableHookAtHookPointRequest() {
        return new EnableHookAtHookPointRequest();
    }

    /**
     * Factory method
     * 
     * @return CheckExtensionActivationStatusRequest
     */
    public CheckExtensionActivationStatusRequest createCheckExtensionActivationStatusRequest() {
        return new CheckExtensionActivationStatusRequest();
    }

    /**
     * Factory method
     * 
     * @return FindActivityLogByDetailsResponse
     */
    public FindActivityLogByDetailsResponse createFindActivityLogByDetailsResponse() {
        return new FindActivityLogByDetailsResponse();
    }

    /**
     * Factory method
     * 
     * @return CreateExtensionRequest
     */
    public CreateExtensionRequest createCreateExtensionRequest() {
        return new CreateExtensionRequest();
    }

    /**
     * Factory method
     * 
     * @return ActivityExecutionValidationRequest
     */
    public ActivityExecutionValidationRequest createActivityExecutionValidationRequest() {
        return new ActivityExecutionValidationRequest();
    }

    /**
     * Factory method
     * 
     * @return FindExtensionPointsByMaskRequest
     */
    public FindExtensionPointsByMaskRequest createFindExtensionPointsByMaskRequest() {
        return new FindExtensionPointsByMaskRequest();
    }

    /**
     * Factory method
     * 
     * @return DeleteActivityFromHookPointRequest
     */
    public DeleteActivityFromHookPointRequest createDeleteActivityFromHookPointRequest() {
        return new DeleteActivityFromHookPointRequest();
    }

    /**
     * Factory method
     * 
     * @return HookPointAttachmentResponse
     */
    public HookPointAttachmentResponse createHookPointAttachmentResponse() {
        return new HookPointAttachmentResponse();
    }

    /**
     * Factory method
     * 
     * @return DisableHookAtHookPointRequest
     */
    public DisableHookAtHookPointRequest createDisableHookAtHookPointRequest() {
        return new DisableHookAtHookPointRequest();
    }

    /**
     * Factory method
     * 
     * @return ActivityExecutionRequest
     */
    public ActivityExecutionRequest createActivityExecutionRequest() {
        return new ActivityExecutionRequest();
    }

    /**
     * Factory method
     * 
     * @return ActivityConfiguration
     */
    public ActivityConfiguration createActivityConfiguration() {
        return new ActivityConfiguration();
    }

    /**
     * Factory method
     * 
     * @return ActivityRuntimeConfiguration
     */
    public ActivityRuntimeConfiguration createActivityRuntimeConfiguration() {
        return new ActivityRuntimeConfiguration();
    }

    /**
     * Factory method
     * 
     * @return ActivityFullConfiguration
     */
    public ActivityFullConfiguration createActivityFullConfiguration() {
        return new ActivityFullConfiguration();
    }

    /**
     * Factory method
     * 
     * @return FindActivityLogByDetailsRequest
     */
    public FindActivityLogByDetailsRequest createFindActivityLogByDetailsRequest() {
        return new FindActivityLogByDetailsRequest();
    }

    /**
     * Factory method
     * 
     * @return ExtensionPointModule
     */
    public ExtensionPointModule createExtensionPointModule() {
        return new ExtensionPointModule();
    }

    /**
     * Factory method
     * 
     * @return FindActivityGroupByNameRequest
     */
    public FindActivityGroupByNameRequest createFindActivityGroupByNameRequest() {
        return new FindActivityGroupByNameRequest();
    }

    /**
     * Factory method
     * 
     * @return FilterContextReference
     */
    public FilterContextReference createFilterContextReference() {
        return new FilterContextReference();
    }

    /**
     * Factory method
     * 
     * @return AssignActivityToHookPointRequest
     */
    public AssignActivityToHookPointRequest createAssignActivityToHookPointRequest() {
        return new AssignActivityToHookPointRequest();
    }

    /**
     * Factory method
     * 
     * @return ActivityRuntimeRequest
     */
    public ActivityRuntimeRequest createActivityRuntimeRequest() {
        return new ActivityRuntimeRequest();
    }

    /**
     * Factory method
     * 
     * @return FindActivityOptionsRequest
     */
    public FindActivityOptionsRequest createFindActivityOptionsRequest() {
        return new FindActivityOptionsRequest();
    }

    /**
     * Factory method
     * 
     * @return ActivityGroupBasicConfiguration
     */
    public ActivityGroupBasicConfiguration createActivityGroupBasicConfiguration() {
        return new ActivityGroupBasicConfiguration();
    }

    /**
     * Factory method
     * 
     * @return ActivityOption
     */
    public ActivityOption createActivityOption() {
        return new ActivityOption();
    }

    /**
     * Factory method
     * 
     * @return ExtensionBasicConfiguration
     */
    public ExtensionBasicConfiguration createExtensionBasicConfiguration() {
        return new ExtensionBasicConfiguration();
    }

    /**
     * Factory method
     * 
     * @return ActivityLogBasicConfiguration
     */
    public ActivityLogBasicConfiguration createActivityLogBasicConfiguration() {
        return new ActivityLogBasicConfiguration();
    }

    /**
     * Factory method
     * 
     * @return CheckExtensionActivationStatusResponse
     */
    public CheckExtensionActivationStatusResponse createCheckExtensionActivationStatusResponse() {
        return new CheckExtensionActivationStatusResponse();
    }

    /**
     * Factory method
     * 
     * @return ExtensionFullConfiguration
     */
    public ExtensionFullConfiguration createExtensionFullConfiguration() {
        return new ExtensionFullConfiguration();
    }

    /**
     * Factory method
     * 
     * @return ActivityOptionFieldDefinition
     */
    public ActivityOptionFieldDefinition createActivityOptionFieldDefinition() {
        return new ActivityOptionFieldDefinition();
    }

    /**
     * Factory method
     * 
     * @return ActivityLogConfiguration
     */
    public ActivityLogConfiguration createActivityLogConfiguration() {
        return new ActivityLogConfiguration();
    }

    /**
     * Factory method
     * 
     * @return ActivityGroupKeyData
     */
    public ActivityGroupKeyData createActivityGroupKeyData() {
        return new ActivityGroupKeyData();
    }

    /**
     * Factory method
     * 
     * @return FindActivityByNameRequest
     */
    public FindActivityByNameRequest createFindActivityByNameRequest() {
        return new FindActivityByNameRequest();
    }

    /**
     * Factory method
     * 
     * @return LogActivityResponse
     */
    public LogActivityResponse createLogActivityResponse() {
        // All three required fields (transactionId, logDateTime, actionCode) are null on the
        // returned object; fill them before marshalling.
        return new LogActivityResponse();
    }

    /**
     * Factory method
     * 
     * @return ExtensionActivityOption
     */
    public ExtensionActivityOption createExtensionActivityOption() {
        return new ExtensionActivityOption();
    }

    /**
     * Factory method
     * 
     * @return ExtensionFilterField
     */
    public ExtensionFilterField createExtensionFilterField() {
        return new ExtensionFilterField();
    }

    /**
     * Factory method
     * 
     * @return ExtensionPointMethod
     */
    public ExtensionPointMethod createExtensionPointMethod() {
        return new ExtensionPointMethod();
    }

    /**
     * Factory method
     * 
     * @return FindActivitiesByExtensionPointRequest
     */
    public FindActivitiesByExtensionPointRequest createFindActivitiesByExtensionPointRequest() {
        return new FindActivitiesByExtensionPointRequest();
    }

    /**
     * Factory method
     * 
     * @return HookPointAttachmentMember
     */
    public HookPointAttachmentMember createHookPointAttachmentMember() {
        return new HookPointAttachmentMember();
    }

    /**
     * Factory method
     * 
     * @return ExtensionFilter
     */
    public ExtensionFilter createExtensionFilter() {
        return new ExtensionFilter();
    }

    /**
     * Factory method
     * 
     * @return ActivityLogBasicData
     */
    public ActivityLogBasicData createActivityLogBasicData() {
        return new ActivityLogBasicData();
    }

    /**
     * Factory method
     * 
     * @return ExtensionKeyData
     */
    public ExtensionKeyData createExtensionKeyData() {
        return new ExtensionKeyData();
    }

    /**
     * Factory method
     * 
     * @return ActivityBasicConfiguration
     */
    public ActivityBasicConfiguration createActivityBasicConfiguration() {
        return new ActivityBasicConfiguration();
    }

    /**
     * Factory method
     * 
     * @return ActivityGroupMember
     */
    public ActivityGroupMember createActivityGroupMember() {
        return new ActivityGroupMember();
    }

    /**
     * Factory method
     * 
     * @return FindExtensionsByExtensionPointRequest
     */
    public FindExtensionsByExtensionPointRequest createFindExtensionsByExtensionPointRequest() {
        return new FindExtensionsByExtensionPointRequest();
    }

    /**
     * Factory method
     * 
     * @return ActivityKeyData
     */
    public ActivityKeyData createActivityKeyData() {
        return new ActivityKeyData();
    }

    /**
     * Factory method
     * 
     * @return FilterFieldConfiguration
     */
    public FilterFieldConfiguration createFilterFieldConfiguration() {
        return new FilterFieldConfiguration();
    }

    /**
     * Factory method
     * 
     * @return ExtensionExecutionRequest
     */
    public ExtensionExecutionRequest createExtensionExecutionRequest() {
        return new ExtensionExecutionRequest();
    }

    /**
     * Factory method
     * 
     * @return ResolveFilterFieldsRequest
     */
    public ResolveFilterFieldsRequest createResolveFilterFieldsRequest() {
        // The required extensionPointId is null on the returned object.
        return new ResolveFilterFieldsRequest();
    }

    /**
     * Factory method
     * 
     * @return ExtensionPointService
     */
    public ExtensionPointService createExtensionPointService() {
        return new ExtensionPointService();
    }

    /**
     * Factory method
     * 
     * @return ExtensionConfiguration
     */
    public ExtensionConfiguration createExtensionConfiguration() {
        return new ExtensionConfiguration();
    }

    /**
     * setting, serviceName, methodName, vendorId and moduleName carry no whitespace adapter, so
     * their text is kept exactly as read.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/activity", name = "setting")
    public JAXBElement<String> createSetting(final String value) {
        // A null scope makes this a global element. The name on the wire comes from the QName, so
        // it and the annotation must agree.
        return new JAXBElement<>(_Setting_QNAME, String.class, null, value);
    }

    /**
     * Factory method
     * 
     * @param value - value of parameter
     * @return JAXBElement of ServiceName
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/activity", name = "serviceName")
    public JAXBElement<String> createServiceName(final String value) {
        // Same pattern as createSetting; the value may be null and is wrapped as given.
        return new JAXBElement<>(_ServiceName_QNAME, String.class, null, value);
    }

    /**
     * Factory method
     * 
     * @param value - value of parameter
     * @return JAXBElement of MethodName
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/activity", name = "methodName")
    public JAXBElement<String> createMethodName(final String value) {
        return new JAXBElement<>(_MethodName_QNAME, String.class, null, value);
    }

    /**
     * Factory method
     * 
     * @param value - value of parameter
     * @return JAXBElement of VendorId
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/activity", name = "vendorId")
    public JAXBElement<String> createVendorId(final String value) {
        return new JAXBElement<>(_VendorId_QNAME, String.class, null, value);
    }

    /**
     * Factory method
     * 
     * @param value - value of parameter
     * @return JAXBElement of ModuleName
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/activity", name = "moduleName")
    public JAXBElement<String> createModuleName(final String value) {
        return new JAXBElement<>(_ModuleName_QNAME, String.class, null, value);
    }

    /**
     * Factory method
     * 
     * @param value - value of parameter
     * @return JAXBElement of ExtensionName
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/activity", name = "extensionName")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createExtensionName(final String value) {
        // CollapsedStringAdapter trims the text and reduces inner whitespace runs to one space on
        // unmarshal, for example "  a   b " becomes "a b".
        return new JAXBElement<>(_ExtensionName_QNAME, String.class, null, value);
    }

    /**
     * Factory method
     * 
     * @param value - value of parameter
     * @return JAXBElement of ExtensionPointId
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/activity", name = "extensionPointId")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createExtensionPointId(final String value) {
        // Collapsed like extensionName, so ids compared after unmarshalling never carry leading,
        // trailing or repeated spaces.
        return new JAXBElement<>(_ExtensionPointId_QNAME, String.class, null, value);
    }

    /**
     * Factory method
     * 
     * @param value - value of parameter
     * @return JAXBElement of ExecUnitOption
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/activity", name = "execUnitOption")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createExecUnitOption(final String value) {
        // Also collapsed; only these last three element factories apply the adapter.
        return new JAXBElement<>(_ExecUnitOption_QNAME, String.class, null, value);
    }

}
