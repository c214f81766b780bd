package com.sap.me.plant;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.plant package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Element name used by createWorkstation; it must stay equal to the namespace and name in that
	 * method's XmlElementDecl.
	 */
	private final static QName _Workstation_QNAME = new QName(
			"http://www.sap.com/me/plant", "workstation");

	/**
	 * Constructs a new ObjectFactory
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create a new WorkstationPrinter object.
	 * 
	 */
	public WorkstationPrinter createWorkstationPrinter() {
		// Each create method only calls the public no-arg constructor, so no field is filled in;
		// callers set required values themselves.
		return new WorkstationPrinter();
	}

	/**
	 * Create a new ResourceConfiguration object.
	 * 
	 */
	public ResourceConfiguration createResourceConfiguration() {
		return new ResourceConfiguration();
	}

	/**
	 * Create a new ResourceKeyData object.
	 * 
	 */
	public ResourceKeyData createResourceKeyData() {
		return new ResourceKeyData();
	}

	/**
	 * Create a new FindStorageLocationByNameRequest object.
	 * 
	 */
	public FindStorageLocationByNameRequest createFindStorageLocationByNameRequest() {
		return new FindStorageLocationByNameRequest();
	}

	/**
	 * Create a new FindWorkCenterRequest object.
	 * 
	 */
	public FindWorkCenterRequest createFindWorkCenterRequest() {
		return new FindWorkCenterRequest();
	}

	/**
	 * Create a new FindResourceTypeByKeyFieldsRequest object.
	 * 
	 */
	public FindResourceTypeByKeyFieldsRequest createFindResourceTypeByKeyFieldsRequest() {
		return new FindResourceTypeByKeyFieldsRequest();
	}

	/**
	 * Create a new WorkCenterTranslation object.
	 * 
	 */
	public WorkCenterTranslation createWorkCenterTranslation() {
		return new WorkCenterTranslation();
	}

	/**
	 * Create a new LoadInitialDataForMultipleSitesRequest object.
	 * 
	 */
	public LoadInitialDataForMultipleSitesRequest createLoadInitialDataForMultipleSitesRequest() {
		// sites stays null and loadInitialDataForAllSites false until set or until getSites is
		// called.
		return new LoadInitialDataForMultipleSitesRequest();
	}

	/**
	 * Create a new ChangeResourceStatusByWorkCenterResponse object.
	 * 
	 */
	public ChangeResourceStatusByWorkCenterResponse createChangeResourceStatusByWorkCenterResponse() {
		return new ChangeResourceStatusByWorkCenterResponse();
	}

	/**
	 * Create a new WorkstationConfiguration object.
	 * 
	 */
	public WorkstationConfiguration createWorkstationConfiguration() {
		return new WorkstationConfiguration();
	}

	/**
	 * Create a new ResourceBasicConfiguration object.
	 * 
	 */
	public ResourceBasicConfiguration createResourceBasicConfiguration() {
		return new ResourceBasicConfiguration();
	}

	/**
	 * Create a new ResolveResourceTypeByKeyFieldsRequest object.
	 * 
	 */
	public ResolveResourceTypeByKeyFieldsRequest createResolveResourceTypeByKeyFieldsRequest() {
		return new ResolveResourceTypeByKeyFieldsRequest();
	}

	/**
	 * Create a new WorkCenterFullConfiguration object.
	 * 
	 */
	public WorkCenterFullConfiguration createWorkCenterFullConfiguration() {
		return new WorkCenterFullConfiguration();
	}

	/**
	 * Create a new WorkstationKeyData object.
	 * 
	 */
	public WorkstationKeyData createWorkstationKeyData() {
		return new WorkstationKeyData();
	}

	/**
	 * Create a new FindResourcesByErpEquipmentNumberRequest object.
	 * 
	 */
	public FindResourcesByErpEquipmentNumberRequest createFindResourcesByErpEquipmentNumberRequest() {
		return new FindResourcesByErpEquipmentNumberRequest();
	}

	/**
	 * Create a new FindStorageLocationsByAssignedWorkCenterRequest object.
	 * 
	 */
	public FindStorageLocationsByAssignedWorkCenterRequest createFindStorageLocationsByAssignedWorkCenterRequest() {
		return new FindStorageLocationsByAssignedWorkCenterRequest();
	}

	/**
	 * Create a new WorkstationFullConfiguration object.
	 * 
	 */
	public WorkstationFullConfiguration createWorkstationFullConfiguration() {
		return new WorkstationFullConfiguration();
	}

	/**
	 * Create a new ResourceTypeFullConfiguration object.
	 * 
	 */
	public ResourceTypeFullConfiguration createResourceTypeFullConfiguration() {
		return new ResourceTypeFullConfiguration();
	}

	/**
	 * Create a new ChangeResourceCustomStatusResponse object.
	 * 
	 */
	public ChangeResourceCustomStatusResponse createChangeResourceCustomStatusResponse() {
		return new ChangeResourceCustomStatusResponse();
	}

	/**
	 * Create a new SetupContext object.
	 * 
	 */
	public SetupContext createSetupContext() {
		return new SetupContext();
	}

	/**
	 * Create a new GlobalSiteRequest object.
	 * 
	 */
	public GlobalSiteRequest createGlobalSiteRequest() {
		return new GlobalSiteRequest();
	}

	/**
	 * Create a new ResourceFullConfiguration object.
	 * 
	 */
	public ResourceFullConfiguration createResourceFullConfiguration() {
		return new ResourceFullConfiguration();
	}

	/**
	 * Create a new ResourceSetupBasicConfiguration object.
	 * 
	 */
	public ResourceSetupBasicConfiguration createResourceSetupBasicConfiguration() {
		return new ResourceSetupBasicConfiguration();
	}

	/**
	 * Create a new FindResourceByKeyFieldsRequest object.
	 * 
	 */
	public FindResourceByKeyFieldsRequest createFindResourceByKeyFieldsRequest() {
		return new FindResourceByKeyFieldsRequest();
	}

	/**
	 * Create a new PlaceResourceOnHoldRequest object.
	 * 
	 */
	public PlaceResourceOnHoldRequest createPlaceResourceOnHoldRequest() {
		// resource, updateEffect and comments all start null, though the schema marks each as
		// required.
		return new PlaceResourceOnHoldRequest();
	}

	/**
	 * Create a new CreateResourceRequest object.
	 * 
	 */
	public CreateResourceRequest createCreateResourceRequest() {
		return new CreateResourceRequest();
	}

	/**
	 * Create a new WorkstationBasicConfiguration object.
	 * 
	 */
	public WorkstationBasicConfiguration createWorkstationBasicConfiguration() {
		return new WorkstationBasicConfiguration();
	}

	/**
	 * Create a new ResourceTypeResource object.
	 * 
	 */
	public ResourceTypeResource createResourceTypeResource() {
		return new ResourceTypeResource();
	}

	/**
	 * Create a new FindWorkstationByKeyFieldsRequest object.
	 * 
	 */
	public FindWorkstationByKeyFieldsRequest createFindWorkstationByKeyFieldsRequest() {
		return new FindWorkstationByKeyFieldsRequest();
	}

	/**
	 * Create a new ResourceShiftBasicConfiguration object.
	 * 
	 */
	public ResourceShiftBasicConfiguration createResourceShiftBasicConfiguration() {
		return new ResourceShiftBasicConfiguration();
	}

	/**
	 * Create a new FindWorkstationsByNameAndTypeRequest object.
	 * 
	 */
	public FindWorkstationsByNameAndTypeRequest createFindWorkstationsByNameAndTypeRequest() {
		return new FindWorkstationsByNameAndTypeRequest();
	}

	/**
	 * Create a new SiteKeyData object.
	 * 
	 */
	public SiteKeyData createSiteKeyData() {
		return new SiteKeyData();
	}

	/**
	 * Create a new ChangeResourceCustomStatusByWorkCenterResponse object.
	 * 
	 */
	public ChangeResourceCustomStatusByWorkCenterResponse createChangeResourceCustomStatusByWorkCenterResponse() {
		return new ChangeResourceCustomStatusByWorkCenterResponse();
	}

	/**
	 * Create a new FindShiftBreaksByResourceAndIntervalResponse object.
	 * 
	 */
	public FindShiftBreaksByResourceAndIntervalResponse createFindShiftBreaksByResourceAndIntervalResponse() {
		return new FindShiftBreaksByResourceAndIntervalResponse();
	}

	/**
	 * Create a new SetupResourceState object.
	 * 
	 */
	public SetupResourceState createSetupResourceState() {
		return new SetupResourceState();
	}

	/**
	 * Create a new FindWorkstationByNameRequest object.
	 * 
	 */
	public FindWorkstationByNameRequest createFindWorkstationByNameRequest() {
		return new FindWorkstationByNameRequest();
	}

	/**
	 * Create a new LoadInitialDataRequest object.
	 * 
	 */
	public LoadInitialDataRequest createLoadInitialDataRequest() {
		// site starts null, though the schema marks it as required.
		return new LoadInitialDataRequest();
	}

	/**
	 * Create a new WorkstationPanel object.
	 * 
	 */
	public WorkstationPanel createWorkstationPanel() {
		return new WorkstationPanel();
	}

	/**
	 * Create a new ResourceBasicConfigurationCollection object.
	 * 
	 */
	public ResourceBasicConfigurationCollection createResourceBasicConfigurationCollection() {
		return new ResourceBasicConfigurationCollection();
	}

	/**
	 * Create a new ResourceTypeBasicConfiguration object.
	 * 
	 */
	public ResourceTypeBasicConfiguration createResourceTypeBasicConfiguration() {
		return new ResourceTypeBasicConfiguration();
	}

	/**
	 * Create a new IsWorkstationOutdatedRequest object.
	 * 
	 */
	public IsWorkstationOutdatedRequest createIsWorkstationOutdatedRequest() {
		// workstationRef and modifiedDateTime both start null, though both are required.
		return new IsWorkstationOutdatedRequest();
	}

	/**
	 * Create a new ChangeResourceCustomStatusByWorkCenterRequest object.
	 * 
	 */
	public ChangeResourceCustomStatusByWorkCenterRequest createChangeResourceCustomStatusByWorkCenterRequest() {
		return new ChangeResourceCustomStatusByWorkCenterRequest();
	}

	/**
	 * Create a new PlaceResourceOnHoldResponse object.
	 * 
	 */
	public PlaceResourceOnHoldResponse createPlaceResourceOnHoldResponse() {
		return new PlaceResourceOnHoldResponse();
	}

	/**
	 * Create a new ResourceTechnicalObjectBasicConfiguration object.
	 * 
	 */
	public ResourceTechnicalObjectBasicConfiguration createResourceTechnicalObjectBasicConfiguration() {
		return new ResourceTechnicalObjectBasicConfiguration();
	}

	/**
	 * Create a new SiteFullConfiguration object.
	 * 
	 */
	public SiteFullConfiguration createSiteFullConfiguration() {
		return new SiteFullConfiguration();
	}

	/**
	 * Create a new StorageLocationBasicConfiguration object.
	 * 
	 */
	public StorageLocationBasicConfiguration createStorageLocationBasicConfiguration() {
		return new StorageLocationBasicConfiguration();
	}

	/**
	 * Create a new ResourceTypeConfiguration object.
	 * 
	 */
	public ResourceTypeConfiguration createResourceTypeConfiguration() {
		return new ResourceTypeConfiguration();
	}

	/**
	 * Create a new CreateWorkCenterWithResourcesRequest object.
	 * 
	 */
	public CreateWorkCenterWithResourcesRequest createCreateWorkCenterWithResourcesRequest() {
		return new CreateWorkCenterWithResourcesRequest();
	}

	/**
	 * Create a new ChangeResourceStatusResponse object.
	 * 
	 */
	public ChangeResourceStatusResponse createChangeResourceStatusResponse() {
		return new ChangeResourceStatusResponse();
	}

	/**
	 * Create a new FindWorkCenterByErpWorkCenterNameRequest object.
	 * 
	 */
	public FindWorkCenterByErpWorkCenterNameRequest createFindWorkCenterByErpWorkCenterNameRequest() {
		return new FindWorkCenterByErpWorkCenterNameRequest();
	}

	/**
	 * Create a new ResourceTypeResourceReference object.
	 * 
	 */
	public ResourceTypeResourceReference createResourceTypeResourceReference() {
		return new ResourceTypeResourceReference();
	}

	/**
	 * Create a new StorageLocationConfiguration object.
	 * 
	 */
	public StorageLocationConfiguration createStorageLocationConfiguration() {
		return new StorageLocationConfiguration();
	}

	/**
	 * Create a new ResourceStatusResponse object.
	 * 
	 */
	public ResourceStatusResponse createResourceStatusResponse() {
		return new ResourceStatusResponse();
	}

	/**
	 * Create a new FindSiteConfigurationByNameRequest object.
	 * 
	 */
	public FindSiteConfigurationByNameRequest createFindSiteConfigurationByNameRequest() {
		return new FindSiteConfigurationByNameRequest();
	}

	/**
	 * Create a new FindResourceSetupByContextRequest object.
	 * 
	 */
	public FindResourceSetupByContextRequest createFindResourceSetupByContextRequest() {
		return new FindResourceSetupByContextRequest();
	}

	/**
	 * Create a new SiteConfiguration object.
	 * 
	 */
	public SiteConfiguration createSiteConfiguration() {
		return new SiteConfiguration();
	}

	/**
	 * Create a new SiteBasicConfiguration object.
	 * 
	 */
	public SiteBasicConfiguration createSiteBasicConfiguration() {
		return new SiteBasicConfiguration();
	}

	/**
	 * Create a new ResourceTechnicalObjectConfiguration object.
	 * 
	 */
	public ResourceTechnicalObjectConfiguration createResourceTechnicalObjectConfiguration() {
		return new ResourceTechnicalObjectConfiguration();
	}

	/**
	 * Create a new FindShiftBreaksByResourceAndIntervalRequest object.
	 * 
	 */
	public FindShiftBreaksByResourceAndIntervalRequest createFindShiftBreaksByResourceAndIntervalRequest() {
		return new FindShiftBreaksByResourceAndIntervalRequest();
	}

	/**
	 * Create a new ResourceTypeKeyData object.
	 * 
	 */
	public ResourceTypeKeyData createResourceTypeKeyData() {
		return new ResourceTypeKeyData();
	}

	/**
	 * Create a new WorkCenterMember object.
	 * 
	 */
	public WorkCenterMember createWorkCenterMember() {
		return new WorkCenterMember();
	}

	/**
	 * Create a new ChangeResourceStatusRequest object.
	 * 
	 */
	public ChangeResourceStatusRequest createChangeResourceStatusRequest() {
		return new ChangeResourceStatusRequest();
	}

	/**
	 * Create a new WorkstationButtonActivity object.
	 * 
	 */
	public WorkstationButtonActivity createWorkstationButtonActivity() {
		return new WorkstationButtonActivity();
	}

	/**
	 * Create a new WorkCenterKeyData object.
	 * 
	 */
	public WorkCenterKeyData createWorkCenterKeyData() {
		return new WorkCenterKeyData();
	}

	/**
	 * Create a new ChangeResourceCustomStatusRequest object.
	 * 
	 */
	public ChangeResourceCustomStatusRequest createChangeResourceCustomStatusRequest() {
		return new ChangeResourceCustomStatusRequest();
	}

	/**
	 * Create a new CreateResourceTechnicalObjectsRequest object.
	 * 
	 */
	public CreateResourceTechnicalObjectsRequest createCreateResourceTechnicalObjectsRequest() {
		return new CreateResourceTechnicalObjectsRequest();
	}

	/**
	 * Create a new WorkstationButton object.
	 * 
	 */
	public WorkstationButton createWorkstationButton() {
		return new WorkstationButton();
	}

	/**
	 * Create a new WorkstationPanelPlugin object.
	 * 
	 */
	public WorkstationPanelPlugin createWorkstationPanelPlugin() {
		return new WorkstationPanelPlugin();
	}

	/**
	 * Create a new ResourceList object.
	 * 
	 */
	public ResourceList createResourceList() {
		return new ResourceList();
	}

	/**
	 * Create a new FindWorkCenterByErpInternalIDRequest object.
	 * 
	 */
	public FindWorkCenterByErpInternalIDRequest createFindWorkCenterByErpInternalIDRequest() {
		return new FindWorkCenterByErpInternalIDRequest();
	}

	/**
	 * Create a new WorkCenterBasicConfiguration object.
	 * 
	 */
	public WorkCenterBasicConfiguration createWorkCenterBasicConfiguration() {
		return new WorkCenterBasicConfiguration();
	}

	/**
	 * Create a new FindShiftsByResourceAndTimeResponse object.
	 * 
	 */
	public FindShiftsByResourceAndTimeResponse createFindShiftsByResourceAndTimeResponse() {
		return new FindShiftsByResourceAndTimeResponse();
	}

	/**
	 * Create a new StorageLocationFullConfiguration object.
	 * 
	 */
	public StorageLocationFullConfiguration createStorageLocationFullConfiguration() {
		return new StorageLocationFullConfiguration();
	}

	/**
	 * Create a new ChangeResourceStatusByWorkCenterRequest object.
	 * 
	 */
	public ChangeResourceStatusByWorkCenterRequest createChangeResourceStatusByWorkCenterRequest() {
		return new ChangeResourceStatusByWorkCenterRequest();
	}

	/**
	 * Create a new FindShiftsByResourceAndTimeRequest object.
	 * 
	 */
	public FindShiftsByResourceAndTimeRequest createFindShiftsByResourceAndTimeRequest() {
		return new FindShiftsByResourceAndTimeRequest();
	}

	/**
	 * Create a new WorkCenterConfiguration object.
	 * 
	 */
	public WorkCenterConfiguration createWorkCenterConfiguration() {
		return new WorkCenterConfiguration();
	}

	/**
	 * Create a new CreateResourceWithSequenceRequest object.
	 * 
	 */
	public CreateResourceWithSequenceRequest createCreateResourceWithSequenceRequest() {
		return new CreateResourceWithSequenceRequest();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/plant", name = "workstation")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createWorkstation(String value) {
		// A null scope makes this a global element. The value passes through unchanged, and
		// whitespace collapsing applies only on unmarshal.
		return new JAXBElement<String>(_Workstation_QNAME, String.class, null,
				value);
	}

}
