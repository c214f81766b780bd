package com.sap.me.reasoncode;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.sap.me.reasoncode package.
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

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.reasoncode
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FindResourceReasonCodeByKeyFieldsRequest }
     * 
     */
    public FindResourceReasonCodeByKeyFieldsRequest createFindResourceReasonCodeByKeyFieldsRequest() {
        // JAXB finds the package's types through this @XmlRegistry class, so every new bound type
        // needs a factory method here. The instance comes back with reasonCode1 and timeElementRef
        // null; the two-argument constructor sets both.
        return new FindResourceReasonCodeByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link AssignResourceReasonCodeToResourceRequest }
     * 
     */
    public AssignResourceReasonCodeToResourceRequest createAssignResourceReasonCodeToResourceRequest() {
        // Both required references are null here. Set them, or use the two-argument constructor,
        // before marshalling.
        return new AssignResourceReasonCodeToResourceRequest();
    }

    /**
     * Create an instance of {@link FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest }
     * 
     */
    public FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest createFindAllResourceReasonCodeByResourceAndTimeElementTypeRequest() {
        // resource is null here, and it is the element this request requires.
        return new FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest();
    }

    /**
     * Create an instance of {@link FindReasonCodeRequest }
     * 
     */
    public FindReasonCodeRequest createFindReasonCodeRequest() {
        // Nothing to supply, since both criteria of this request are optional.
        return new FindReasonCodeRequest();
    }

    /**
     * Create an instance of {@link ReasonCodeConfiguration }
     * 
     */
    public ReasonCodeConfiguration createReasonCodeConfiguration() {
        // Returns a new, unpopulated instance, as every method in this factory does.
        return new ReasonCodeConfiguration();
    }

    /**
     * Create an instance of {@link ResourceReasonCodeFullConfiguration }
     * 
     */
    public ResourceReasonCodeFullConfiguration createResourceReasonCodeFullConfiguration() {
        return new ResourceReasonCodeFullConfiguration();
    }

    /**
     * Create an instance of {@link ResourceReasonCodeBasicConfiguration }
     * 
     */
    public ResourceReasonCodeBasicConfiguration createResourceReasonCodeBasicConfiguration() {
        return new ResourceReasonCodeBasicConfiguration();
    }

    /**
     * Create an instance of {@link ResolveReasonCodeRequest }
     * 
     */
    public ResolveReasonCodeRequest createResolveReasonCodeRequest() {
        // Returns a new instance with no fields set. Callers fill it through its setters.
        return new ResolveReasonCodeRequest();
    }

    /**
     * Create an instance of {@link ResourceReasonCodeSoftDeleteRequest }
     * 
     */
    public ResourceReasonCodeSoftDeleteRequest createResourceReasonCodeSoftDeleteRequest() {
        return new ResourceReasonCodeSoftDeleteRequest();
    }

    /**
     * Create an instance of {@link ResourceRCCreateCSVConfiguration }
     * 
     */
    public ResourceRCCreateCSVConfiguration createResourceRCCreateCSVConfiguration() {
        return new ResourceRCCreateCSVConfiguration();
    }

    /**
     * Create an instance of {@link ResourceReasonCodeNode }
     * 
     */
    public ResourceReasonCodeNode createResourceReasonCodeNode() {
        return new ResourceReasonCodeNode();
    }

    /**
     * Create an instance of {@link ResourceReasonCodeConfiguration }
     * 
     */
    public ResourceReasonCodeConfiguration createResourceReasonCodeConfiguration() {
        return new ResourceReasonCodeConfiguration();
    }

    /**
     * Create an instance of {@link FindResourceReasonCodeAllChildrenRequest }
     * 
     */
    public FindResourceReasonCodeAllChildrenRequest createFindResourceReasonCodeAllChildrenRequest() {
        // timeElementRef is null here, although it is the only required element of this request.
        return new FindResourceReasonCodeAllChildrenRequest();
    }

    /**
     * Create an instance of {@link ReasonCodeBasicConfiguration }
     * 
     */
    public ReasonCodeBasicConfiguration createReasonCodeBasicConfiguration() {
        // reasonCode and category start null, and both are required. Because equals compares only
        // ref, any two fresh instances compare equal.
        return new ReasonCodeBasicConfiguration();
    }

    /**
     * Create an instance of {@link ResourceReasonCodeKeyData }
     * 
     */
    public ResourceReasonCodeKeyData createResourceReasonCodeKeyData() {
        return new ResourceReasonCodeKeyData();
    }

    /**
     * Create an instance of {@link ReasonCodeFullConfiguration }
     * 
     */
    public ReasonCodeFullConfiguration createReasonCodeFullConfiguration() {
        return new ReasonCodeFullConfiguration();
    }

    /**
     * Create an instance of {@link ResourceRCAssignmentConfiguration }
     * 
     */
    public ResourceRCAssignmentConfiguration createResourceRCAssignmentConfiguration() {
        return new ResourceRCAssignmentConfiguration();
    }

    /**
     * Create an instance of {@link ResourceRCAssignmentCSVConfiguration }
     * 
     */
    public ResourceRCAssignmentCSVConfiguration createResourceRCAssignmentCSVConfiguration() {
        return new ResourceRCAssignmentCSVConfiguration();
    }

    /**
     * Create an instance of {@link FindAllResourceRCAssignmentByMachineCodeRequest }
     * 
     */
    public FindAllResourceRCAssignmentByMachineCodeRequest createFindAllResourceRCAssignmentByMachineCodeRequest() {
        // machineCode, the required search key, starts null.
        return new FindAllResourceRCAssignmentByMachineCodeRequest();
    }

    /**
     * Create an instance of {@link ResourceReasonCodeTranslation }
     * 
     */
    public ResourceReasonCodeTranslation createResourceReasonCodeTranslation() {
        // Returns a new instance with nothing populated.
        return new ResourceReasonCodeTranslation();
    }

    /**
     * Create an instance of {@link ResourceReasonCodeFullConfigurationCollection }
     * 
     */
    public ResourceReasonCodeFullConfigurationCollection createResourceReasonCodeFullConfigurationCollection() {
        // Returns a new, empty collection wrapper.
        return new ResourceReasonCodeFullConfigurationCollection();
    }

    /**
     * Create an instance of {@link ResourceReasonCodeCSVConfiguration }
     * 
     */
    public ResourceReasonCodeCSVConfiguration createResourceReasonCodeCSVConfiguration() {
        return new ResourceReasonCodeCSVConfiguration();
    }

}
