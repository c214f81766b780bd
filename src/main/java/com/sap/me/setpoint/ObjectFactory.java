package com.sap.me.setpoint;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for this package. A JAXBContext built from this class learns every type that has a
 * factory method below, so a new bound type needs a method here.
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * JAXB instantiates the registry reflectively, so this public no-argument constructor must
     * stay.
     */
    public ObjectFactory() {
    }

    /**
     * Each factory method returns a new, empty instance with all fields null. No instance is
     * shared or cached.
     */
    public FindSetPointGroupsByFiltersRequest createFindSetPointGroupsByFiltersRequest() {
        return new FindSetPointGroupsByFiltersRequest();
    }

    /**
     * Create an instance of {@link UseSetPointGroupByFieldsProductionRequest}
     *
     * @return
     *     an instance of {@link UseSetPointGroupByFieldsProductionRequest}
     */
    public UseSetPointGroupByFieldsProductionRequest createUseSetPointGroupByFieldsProductionRequest() {
        return new UseSetPointGroupByFieldsProductionRequest();
    }

    /**
     * Create an instance of {@link SetPointParameterConfiguration }
     *
     */
    public SetPointParameterConfiguration createSetPointParameterConfiguration() {
        return new SetPointParameterConfiguration();
    }

    /**
     * Create an instance of {@link SetPointGroupLogRequest }
     *
     */
    public SetPointGroupLogRequest createSetPointGroupLogRequest() {
        return new SetPointGroupLogRequest();
    }

    /**
     * Create an instance of {@link SetPointAttachmentPoint }
     *
     */
    public SetPointAttachmentPoint createSetPointAttachmentPoint() {
        return new SetPointAttachmentPoint();
    }

    /**
     * Create an instance of {@link ResolveSetPointGroupByFieldsRequest }
     *
     */
    public ResolveSetPointGroupByFieldsRequest createResolveSetPointGroupByFieldsRequest() {
        return new ResolveSetPointGroupByFieldsRequest();
    }

    /**
     * Create an instance of {@link SetPointGroupFullConfiguration }
     *
     */
    public SetPointGroupFullConfiguration createSetPointGroupFullConfiguration() {
        return new SetPointGroupFullConfiguration();
    }

    /**
     * Create an instance of {@link SetPointGroupConfiguration }
     *
     */
    public SetPointGroupConfiguration createSetPointGroupConfiguration() {
        return new SetPointGroupConfiguration();
    }

    /**
     * Create an instance of {@link SetPointParameterProductionConfiguration }
     *
     */
    public SetPointParameterProductionConfiguration createSetPointParameterProductionConfiguration() {
        return new SetPointParameterProductionConfiguration();
    }

    /**
     * Create an instance of {@link SetPointGroupBasicConfiguration }
     *
     */
    public SetPointGroupBasicConfiguration createSetPointGroupBasicConfiguration() {
        return new SetPointGroupBasicConfiguration();
    }

    /**
     * Create an instance of {@link SetPointGroupProductionConfiguration }
     *
     */
    public SetPointGroupProductionConfiguration createSetPointGroupProductionConfiguration() {
        return new SetPointGroupProductionConfiguration();
    }

}
