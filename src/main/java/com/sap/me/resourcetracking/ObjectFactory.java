package com.sap.me.resourcetracking;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.resourcetracking package.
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
     private final static QName _StandardRateTimeUnitsType_QNAME = new QName(
            "http://www.sap.com/me/resourcetracking",
            "standardRateTimeUnitsType");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.sap.me.resourcetracking
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CalculateResourceSpeedLossResponse }
     * 
     */
    public CalculateResourceSpeedLossResponse createCalculateResourceSpeedLossResponse() {
        // Every factory method here returns a new, unshared instance on each call, built with the
        // no-argument constructor. JAXB finds the package's classes through these methods' return
        // types, so removing a method can leave that type unbound when a context is built from
        // this package.
        return new CalculateResourceSpeedLossResponse();
    }

    /**
     * Create an instance of {@link CalculateKpiRequest }
     * 
     */
    public CalculateKpiRequest createCalculateKpiRequest() {
        // Request type shared by calculateKpi and calculateKpiGeneric in
        // ResourceKpiServiceInterface. Changing it affects both operations.
        return new CalculateKpiRequest();
    }

    /**
     * Create an instance of {@link FindAggregatedDowntimeResponse }
     * 
     */
    public FindAggregatedDowntimeResponse createFindAggregatedDowntimeResponse() {
        return new FindAggregatedDowntimeResponse();
    }

    /**
     * Create an instance of {@link DowntimeNotificationBasicConfiguration }
     * 
     */
    public DowntimeNotificationBasicConfiguration createDowntimeNotificationBasicConfiguration() {
        return new DowntimeNotificationBasicConfiguration();
    }

    /**
     * Create an instance of {@link FindKpiParametersResponse }
     * 
     */
    public FindKpiParametersResponse createFindKpiParametersResponse() {
        // Return type of findKpiParameters. The generic variant returns
        // FindKpiParametersResponseGeneric from its own factory method, although both take the
        // same request type.
        return new FindKpiParametersResponse();
    }

    /**
     * Create an instance of {@link DowntimeResponse }
     * 
     */
    public DowntimeResponse createDowntimeResponse() {
        return new DowntimeResponse();
    }

    /**
     * Create an instance of {@link ResourceKeyData }
     * 
     */
    public ResourceKeyData createResourceKeyData() {
        // Builds only the base key type. Callers that need the aggregated minor stoppage list must
        // use createResourceAggregatedMinorData, which extends this class.
        return new ResourceKeyData();
    }

    /**
     * Create an instance of {@link CalculateAggregatedResourceSpeedLossResponse }
     * 
     */
    public CalculateAggregatedResourceSpeedLossResponse createCalculateAggregatedResourceSpeedLossResponse() {
        return new CalculateAggregatedResourceSpeedLossResponse();
    }

    /**
     * Create an instance of {@link ResourcesAggregatedMinorStoppageResponse }
     * 
     */
    public ResourcesAggregatedMinorStoppageResponse createResourcesAggregatedMinorStoppageResponse() {
        return new ResourcesAggregatedMinorStoppageResponse();
    }

    /**
     * Create an instance of {@link DowntimeNotificationConfiguration }
     * 
     */
    public DowntimeNotificationConfiguration createDowntimeNotificationConfiguration() {
        return new DowntimeNotificationConfiguration();
    }

    /**
     * Create an instance of {@link ResourceStatusLogUnArchiveRequest }
     * 
     */
    public ResourceStatusLogUnArchiveRequest createResourceStatusLogUnArchiveRequest() {
        return new ResourceStatusLogUnArchiveRequest();
    }

    /**
     * Create an instance of {@link ResourceSpeedLossKeyData }
     * 
     */
    public ResourceSpeedLossKeyData createResourceSpeedLossKeyData() {
        return new ResourceSpeedLossKeyData();
    }

    /**
     * Create an instance of {@link ArchiveResourceSpeedLossResponse }
     * 
     */
    public ArchiveResourceSpeedLossResponse createArchiveResourceSpeedLossResponse() {
        return new ArchiveResourceSpeedLossResponse();
    }

    /**
     * Create an instance of {@link ResourceStatusLogArchiveRequest }
     * 
     */
    public ResourceStatusLogArchiveRequest createResourceStatusLogArchiveRequest() {
        return new ResourceStatusLogArchiveRequest();
    }

    /**
     * Create an instance of {@link UnscheduledDown }
     * 
     */
    public UnscheduledDown createUnscheduledDown() {
        return new UnscheduledDown();
    }

    /**
     * Create an instance of {@link FindResourceSpeedLossRequest }
     * 
     */
    public FindResourceSpeedLossRequest createFindResourceSpeedLossRequest() {
        return new FindResourceSpeedLossRequest();
    }

    /**
     * Create an instance of {@link AvailabilityLoss }
     * 
     */
    public AvailabilityLoss createAvailabilityLoss() {
        return new AvailabilityLoss();
    }

    /**
     * Create an instance of {@link CalculateKpiResponseGeneric }
     * 
     */
    public CalculateKpiResponseGeneric createCalculateKpiResponseGeneric() {
        // Builds the generic base. ResourceKpi extends it with the four KPI values and their
        // targets and color codes, and has its own factory method.
        return new CalculateKpiResponseGeneric();
    }

    /**
     * Create an instance of {@link ResourceKpi }
     * 
     */
    public ResourceKpi createResourceKpi() {
        // Built empty. The four KPI values, marked required for XML, stay null until set, because
        // nothing in ResourceKpi fills them with defaults.
        return new ResourceKpi();
    }

    /**
     * Create an instance of {@link AggregatedDowntime }
     * 
     */
    public AggregatedDowntime createAggregatedDowntime() {
        // Base type of PlannedStop. Code that needs the PlannedStop XML type must use
        // createPlannedStop, because an instance from this method keeps the AggregatedDowntime
        // type when marshalled.
        return new AggregatedDowntime();
    }

    /**
     * Create an instance of {@link SplitDowntimeData }
     * 
     */
    public SplitDowntimeData createSplitDowntimeData() {
        return new SplitDowntimeData();
    }

    /**
     * Create an instance of {@link CalculateResourceSpeedLossRequest }
     * 
     */
    public CalculateResourceSpeedLossRequest createCalculateResourceSpeedLossRequest() {
        return new CalculateResourceSpeedLossRequest();
    }

    /**
     * Create an instance of {@link DeleteResourceSpeedLossBatchRequest }
     * 
     */
    public DeleteResourceSpeedLossBatchRequest createDeleteResourceSpeedLossBatchRequest() {
        return new DeleteResourceSpeedLossBatchRequest();
    }

    /**
     * Create an instance of {@link CreateMultipleDowntimeRequest }
     * 
     */
    public CreateMultipleDowntimeRequest createCreateMultipleDowntimeRequest() {
        return new CreateMultipleDowntimeRequest();
    }

    /**
     * Create an instance of {@link FindAggregatedMinorStoppageRequest }
     * 
     */
    public FindAggregatedMinorStoppageRequest createFindAggregatedMinorStoppageRequest() {
        return new FindAggregatedMinorStoppageRequest();
    }

    /**
     * Create an instance of {@link UpdateResourceSpeedLossRequest }
     * 
     */
    public UpdateResourceSpeedLossRequest createUpdateResourceSpeedLossRequest() {
        return new UpdateResourceSpeedLossRequest();
    }

    /**
     * Create an instance of {@link FindAggregatedResourceSpeedLossResponse }
     * 
     */
    public FindAggregatedResourceSpeedLossResponse createFindAggregatedResourceSpeedLossResponse() {
        return new FindAggregatedResourceSpeedLossResponse();
    }

    /**
     * Create an instance of {@link WorkcenterResourceResponse }
     * 
     */
    public WorkcenterResourceResponse createWorkcenterResourceResponse() {
        return new WorkcenterResourceResponse();
    }

    /**
     * Create an instance of {@link UpdateDowntimeResponse }
     * 
     */
    public UpdateDowntimeResponse createUpdateDowntimeResponse() {
        return new UpdateDowntimeResponse();
    }

    /**
     * Create an instance of {@link SplitDowntimeRequest }
     * 
     */
    public SplitDowntimeRequest createSplitDowntimeRequest() {
        return new SplitDowntimeRequest();
    }

    /**
     * Create an instance of {@link CreateDowntimeResponse }
     * 
     */
    public CreateDowntimeResponse createCreateDowntimeResponse() {
        return new CreateDowntimeResponse();
    }

    /**
     * Create an instance of {@link ResourceStatusLogArchiveRecordRequest }
     * 
     */
    public ResourceStatusLogArchiveRecordRequest createResourceStatusLogArchiveRecordRequest() {
        return new ResourceStatusLogArchiveRecordRequest();
    }

    /**
     * Create an instance of {@link FindAggregatedMinorStoppageResponse }
     * 
     */
    public FindAggregatedMinorStoppageResponse createFindAggregatedMinorStoppageResponse() {
        // Element type of the list held by ResourceAggregatedMinorData.
        return new FindAggregatedMinorStoppageResponse();
    }

    /**
     * Create an instance of {@link CreateDowntimeRequest }
     * 
     */
    public CreateDowntimeRequest createCreateDowntimeRequest() {
        return new CreateDowntimeRequest();
    }

    /**
     * Create an instance of {@link FindResourceStatusLogByDatesRequest }
     * 
     */
    public FindResourceStatusLogByDatesRequest createFindResourceStatusLogByDatesRequest() {
        return new FindResourceStatusLogByDatesRequest();
    }

    /**
     * Create an instance of {@link DowntimeNotificationArchiveRequest }
     * 
     */
    public DowntimeNotificationArchiveRequest createDowntimeNotificationArchiveRequest() {
        return new DowntimeNotificationArchiveRequest();
    }

    /**
     * Create an instance of {@link DowntimeNotificationSearchRequest }
     * 
     */
    public DowntimeNotificationSearchRequest createDowntimeNotificationSearchRequest() {
        return new DowntimeNotificationSearchRequest();
    }

    /**
     * Create an instance of {@link FindKpiParametersResponseGeneric }
     * 
     */
    public FindKpiParametersResponseGeneric createFindKpiParametersResponseGeneric() {
        return new FindKpiParametersResponseGeneric();
    }

    /**
     * Create an instance of {@link FindAggregatedResourceSpeedLossRequest }
     * 
     */
    public FindAggregatedResourceSpeedLossRequest createFindAggregatedResourceSpeedLossRequest() {
        return new FindAggregatedResourceSpeedLossRequest();
    }

    /**
     * Create an instance of {@link FindAggregatedDowntimeRequest }
     * 
     */
    public FindAggregatedDowntimeRequest createFindAggregatedDowntimeRequest() {
        return new FindAggregatedDowntimeRequest();
    }

    /**
     * Create an instance of {@link FindDowntimeResponse }
     * 
     */
    public FindDowntimeResponse createFindDowntimeResponse() {
        return new FindDowntimeResponse();
    }

    /**
     * Create an instance of {@link FindAggregatedMinorStoppageWorkCenterRequest }
     * 
     */
    public FindAggregatedMinorStoppageWorkCenterRequest createFindAggregatedMinorStoppageWorkCenterRequest() {
        return new FindAggregatedMinorStoppageWorkCenterRequest();
    }

    /**
     * Create an instance of {@link CalculateAggregatedResourceSpeedLossRequest }
     * 
     */
    public CalculateAggregatedResourceSpeedLossRequest createCalculateAggregatedResourceSpeedLossRequest() {
        return new CalculateAggregatedResourceSpeedLossRequest();
    }

    /**
     * Create an instance of {@link UpdateDowntimeRequest }
     * 
     */
    public UpdateDowntimeRequest createUpdateDowntimeRequest() {
        return new UpdateDowntimeRequest();
    }

    /**
     * Create an instance of {@link DowntimeWorkCenterRequest }
     * 
     */
    public DowntimeWorkCenterRequest createDowntimeWorkCenterRequest() {
        return new DowntimeWorkCenterRequest();
    }

    /**
     * Create an instance of {@link GetDowntimeNotificationsByWorkCenterResponse }
     * 
     */
    public GetDowntimeNotificationsByWorkCenterResponse createGetDowntimeNotificationsByWorkCenterResponse() {
        return new GetDowntimeNotificationsByWorkCenterResponse();
    }

    /**
     * Create an instance of {@link DowntimeNotificationArchiveResponse }
     * 
     */
    public DowntimeNotificationArchiveResponse createDowntimeNotificationArchiveResponse() {
        return new DowntimeNotificationArchiveResponse();
    }

    /**
     * Create an instance of {@link ResourceSpeedLoss }
     * 
     */
    public ResourceSpeedLoss createResourceSpeedLoss() {
        return new ResourceSpeedLoss();
    }

    /**
     * Create an instance of {@link DowntimeNotificationArchiveRecordRequest }
     * 
     */
    public DowntimeNotificationArchiveRecordRequest createDowntimeNotificationArchiveRecordRequest() {
        return new DowntimeNotificationArchiveRecordRequest();
    }

    /**
     * Create an instance of {@link DowntimeNotificationUnArchiveRequest }
     * 
     */
    public DowntimeNotificationUnArchiveRequest createDowntimeNotificationUnArchiveRequest() {
        return new DowntimeNotificationUnArchiveRequest();
    }

    /**
     * Create an instance of {@link DowntimeRequest }
     * 
     */
    public DowntimeRequest createDowntimeRequest() {
        return new DowntimeRequest();
    }

    /**
     * Create an instance of {@link ResourceStatusLogConfiguration }
     * 
     */
    public ResourceStatusLogConfiguration createResourceStatusLogConfiguration() {
        return new ResourceStatusLogConfiguration();
    }

    /**
     * Create an instance of {@link ResourceStatusLogBasicConfiguration }
     * 
     */
    public ResourceStatusLogBasicConfiguration createResourceStatusLogBasicConfiguration() {
        return new ResourceStatusLogBasicConfiguration();
    }

    /**
     * Create an instance of {@link CalculateKpiResponse }
     * 
     */
    public CalculateKpiResponse createCalculateKpiResponse() {
        // Return type of calculateKpi. calculateKpiGeneric returns CalculateKpiResponseGeneric,
        // the base that ResourceKpi extends.
        return new CalculateKpiResponse();
    }

    /**
     * Create an instance of {@link ResourceSpeedLossConfiguration }
     * 
     */
    public ResourceSpeedLossConfiguration createResourceSpeedLossConfiguration() {
        return new ResourceSpeedLossConfiguration();
    }

    /**
     * Create an instance of {@link ScheduledDown }
     * 
     */
    public ScheduledDown createScheduledDown() {
        return new ScheduledDown();
    }

    /**
     * Create an instance of {@link FindDowntimeByWorkCenterRequest }
     * 
     */
    public FindDowntimeByWorkCenterRequest createFindDowntimeByWorkCenterRequest() {
        return new FindDowntimeByWorkCenterRequest();
    }

    /**
     * Create an instance of {@link DowntimeNotificationsByResource }
     * 
     */
    public DowntimeNotificationsByResource createDowntimeNotificationsByResource() {
        return new DowntimeNotificationsByResource();
    }

    /**
     * Create an instance of {@link ShopOrderStandardRate }
     * 
     */
    public ShopOrderStandardRate createShopOrderStandardRate() {
        return new ShopOrderStandardRate();
    }

    /**
     * Create an instance of {@link ArchiveResourceSpeedLossRequest }
     * 
     */
    public ArchiveResourceSpeedLossRequest createArchiveResourceSpeedLossRequest() {
        return new ArchiveResourceSpeedLossRequest();
    }

    /**
     * Create an instance of {@link PlannedStop }
     * 
     */
    public PlannedStop createPlannedStop() {
        // PlannedStop adds no state to AggregatedDowntime. It differs only in its Java and XML
        // type name, so the chosen factory method decides which type is written.
        return new PlannedStop();
    }

    /**
     * Create an instance of {@link ResourceStatusLogArchiveResponse }
     * 
     */
    public ResourceStatusLogArchiveResponse createResourceStatusLogArchiveResponse() {
        return new ResourceStatusLogArchiveResponse();
    }

    /**
     * Create an instance of {@link DowntimeNotificationKeyData }
     * 
     */
    public DowntimeNotificationKeyData createDowntimeNotificationKeyData() {
        return new DowntimeNotificationKeyData();
    }

    /**
     * Create an instance of {@link UpdateMutipleDowntimeRequest }
     * 
     */
    public UpdateMutipleDowntimeRequest createUpdateMutipleDowntimeRequest() {
        return new UpdateMutipleDowntimeRequest();
    }

    /**
     * Create an instance of {@link FindDowntimeRequest }
     * 
     */
    public FindDowntimeRequest createFindDowntimeRequest() {
        return new FindDowntimeRequest();
    }

    /**
     * Create an instance of {@link ResourceAggregatedMinorData }
     * 
     */
    public ResourceAggregatedMinorData createResourceAggregatedMinorData() {
        // The new instance's minor stoppage list stays null until getAggregatedMinorStoppage is
        // first called.
        return new ResourceAggregatedMinorData();
    }

    /**
     * Create an instance of {@link FindKpiParametersRequest }
     * 
     */
    public FindKpiParametersRequest createFindKpiParametersRequest() {
        // Request type shared by findKpiParameters and findKpiParametersGeneric.
        return new FindKpiParametersRequest();
    }
    /**
     * Create an instance of {@link UpdateERPNotificationIDRequest }
     * 
     */
    public UpdateERPNotificationIDRequest createUpdateERPNotificationIDRequest() {
        return new UpdateERPNotificationIDRequest();
    }


    /**
     * Create an instance of {@link ResourceSpeedLossBasicConfiguration }
     * 
     */
    public ResourceSpeedLossBasicConfiguration createResourceSpeedLossBasicConfiguration() {
        return new ResourceSpeedLossBasicConfiguration();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StandardRateTimeUnitsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/resourcetracking", name = "standardRateTimeUnitsType")
    public JAXBElement<StandardRateTimeUnitsType> createStandardRateTimeUnitsType(
        StandardRateTimeUnitsType value) {
        // The JAXBElement supplies the element name when the value is marshalled on its own. The
        // null scope marks a global element rather than one local to a containing class. The value
        // is wrapped as passed, including null.
        return new JAXBElement<StandardRateTimeUnitsType>(
            _StandardRateTimeUnitsType_QNAME, StandardRateTimeUnitsType.class,
            null, value);
    }

}
