package com.sap.me.numbering;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry to learn which classes belong to the package and how to instantiate
 * them. A type missing here may not be bound when a context is built from the package.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.numbering
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.NextNumberFullConfiguration }
     * 
     */
    public NextNumberFullConfiguration createNextNumberFullConfiguration() {
        // Uses the no-argument constructor, so every mandatory field starts out null. The
        // unmarshaller or the caller has to fill them.
        return new NextNumberFullConfiguration();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.FindMaskGroupConfigurationRequest }
     * 
     */
    public FindMaskGroupConfigurationRequest createFindMaskGroupConfigurationRequest() {
        return new FindMaskGroupConfigurationRequest();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.ValidateMaskGroupRequest }
     * 
     */
    public ValidateMaskGroupRequest createValidateMaskGroupRequest() {
        // The values list stays null here until getValues is first called.
        return new ValidateMaskGroupRequest();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.NextNumberConfiguration }
     * 
     */
    public NextNumberConfiguration createNextNumberConfiguration() {
        return new NextNumberConfiguration();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.MaskGroupBasicConfiguration }
     * 
     */
    public MaskGroupBasicConfiguration createMaskGroupBasicConfiguration() {
        return new MaskGroupBasicConfiguration();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.CheckIDUsedResponse }
     * 
     */
    public CheckIDUsedResponse createCheckIDUsedResponse() {
        return new CheckIDUsedResponse();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.UpdateNextNumberRequest }
     * 
     */
    public UpdateNextNumberRequest createUpdateNextNumberRequest() {
        // UpdateNextNumberRequest and UpdateNextNumberResponse subclass
        // NextNumberFullConfiguration. Each still needs its own factory method because each
        // carries a distinct XML type name.
        return new UpdateNextNumberRequest();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.ValidateValueAgainstMaskGroupMemberRequest }
     * 
     */
    public ValidateValueAgainstMaskGroupMemberRequest createValidateValueAgainstMaskGroupMemberRequest() {
        return new ValidateValueAgainstMaskGroupMemberRequest();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.FindNextNumberDefinitionByContextRequest }
     * 
     */
    public FindNextNumberDefinitionByContextRequest createFindNextNumberDefinitionByContextRequest() {
        return new FindNextNumberDefinitionByContextRequest();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.UpdateNextNumberResponse }
     * 
     */
    public UpdateNextNumberResponse createUpdateNextNumberResponse() {
        return new UpdateNextNumberResponse();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.MaskGroupMember }
     * 
     */
    public MaskGroupMember createMaskGroupMember() {
        return new MaskGroupMember();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.CheckIDArchivedResponse }
     * 
     */
    public CheckIDArchivedResponse createCheckIDArchivedResponse() {
        return new CheckIDArchivedResponse();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.GenerateNextNumberRequest }
     * 
     */
    public GenerateNextNumberRequest createGenerateNextNumberRequest() {
        return new GenerateNextNumberRequest();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.CheckIDUsedRequest }
     * 
     */
    public CheckIDUsedRequest createCheckIDUsedRequest() {
        return new CheckIDUsedRequest();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.ValidateValueAgainstMaskGroupMemberResponse }
     * 
     */
    public ValidateValueAgainstMaskGroupMemberResponse createValidateValueAgainstMaskGroupMemberResponse() {
        // The primitive valid flag starts false, so a freshly created response reads as invalid.
        return new ValidateValueAgainstMaskGroupMemberResponse();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.GenerateNextNumberResponse }
     * 
     */
    public GenerateNextNumberResponse createGenerateNextNumberResponse() {
        return new GenerateNextNumberResponse();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.FindNextNumberDefinitionByKeysRequest }
     * 
     */
    public FindNextNumberDefinitionByKeysRequest createFindNextNumberDefinitionByKeysRequest() {
        return new FindNextNumberDefinitionByKeysRequest();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.NextNumberBasicConfiguration }
     * 
     */
    public NextNumberBasicConfiguration createNextNumberBasicConfiguration() {
        return new NextNumberBasicConfiguration();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.NextNumberContext }
     * 
     */
    public NextNumberContext createNextNumberContext() {
        return new NextNumberContext();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.MaskGroupKeyData }
     * 
     */
    public MaskGroupKeyData createMaskGroupKeyData() {
        return new MaskGroupKeyData();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.MarkIDUsedRequest }
     * 
     */
    public MarkIDUsedRequest createMarkIDUsedRequest() {
        return new MarkIDUsedRequest();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.MaskGroupFullConfiguration }
     * 
     */
    public MaskGroupFullConfiguration createMaskGroupFullConfiguration() {
        return new MaskGroupFullConfiguration();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.MaskGroupConfiguration }
     * 
     */
    public MaskGroupConfiguration createMaskGroupConfiguration() {
        return new MaskGroupConfiguration();
    }

    /**
     * Create an instance of {@link com.sap.me.numbering.CheckIDArchivedRequest }
     * 
     */
    public CheckIDArchivedRequest createCheckIDArchivedRequest() {
        return new CheckIDArchivedRequest();
    }

}
