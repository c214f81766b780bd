package com.sap.me.productdefinition.internal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.sap.me.productdefinition.internal package. 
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
     * Names of the two global elements in the package namespace. The JAXBElement factories below
     * use them as root element names.
     */
    private final static QName _ArchivedAttachmentConfiguration_QNAME = new QName("http://www.sap.com/me/productdefinition/internal", "ArchivedAttachmentConfiguration");
    private final static QName _ArchivedAttachmentFullConfiguration_QNAME = new QName("http://www.sap.com/me/productdefinition/internal", "ArchivedAttachmentFullConfiguration");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.productdefinition.internal
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RouterSelectionRuleConfiguration }
     * 
     */
    public RouterSelectionRuleConfiguration createRouterSelectionRuleConfiguration() {
        // Each no-argument factory returns a fresh instance from the default constructor. No
        // fields are set, and list fields stay null until their getters run.
        return new RouterSelectionRuleConfiguration();
    }

    /**
     * Create an instance of {@link ArchivedAttachmentFullConfiguration }
     * 
     */
    public ArchivedAttachmentFullConfiguration createArchivedAttachmentFullConfiguration() {
        return new ArchivedAttachmentFullConfiguration();
    }

    /**
     * Create an instance of {@link DeleteArchivedAttachmentsRequest }
     * 
     */
    public DeleteArchivedAttachmentsRequest createDeleteArchivedAttachmentsRequest() {
        return new DeleteArchivedAttachmentsRequest();
    }

    /**
     * Create an instance of {@link ItemSeqAssignmentConfiguration }
     * 
     */
    public ItemSeqAssignmentConfiguration createItemSeqAssignmentConfiguration() {
        // The key references are not set here, so callers must fill them before use.
        return new ItemSeqAssignmentConfiguration();
    }

    /**
     * Create an instance of {@link ItemSeqAssignmentByKeyFieldListRequest }
     * 
     */
    public ItemSeqAssignmentByKeyFieldListRequest createItemSeqAssignmentByKeyFieldListRequest() {
        return new ItemSeqAssignmentByKeyFieldListRequest();
    }

    /**
     * Create an instance of {@link FindArchivedAttachmentsRequest }
     * 
     */
    public FindArchivedAttachmentsRequest createFindArchivedAttachmentsRequest() {
        return new FindArchivedAttachmentsRequest();
    }

    /**
     * Create an instance of {@link ItemSeqAssignmentBasicConfiguration }
     * 
     */
    public ItemSeqAssignmentBasicConfiguration createItemSeqAssignmentBasicConfiguration() {
        return new ItemSeqAssignmentBasicConfiguration();
    }

    /**
     * Create an instance of {@link LogArchivedAttachmentsResponse }
     * 
     */
    public LogArchivedAttachmentsResponse createLogArchivedAttachmentsResponse() {
        return new LogArchivedAttachmentsResponse();
    }

    /**
     * Create an instance of {@link ItemSeqAssignmentByKeyFieldRequest }
     * 
     */
    public ItemSeqAssignmentByKeyFieldRequest createItemSeqAssignmentByKeyFieldRequest() {
        return new ItemSeqAssignmentByKeyFieldRequest();
    }

    /**
     * Create an instance of {@link ItemSeqAssignmentValidateAndCreateResponse }
     * 
     */
    public ItemSeqAssignmentValidateAndCreateResponse createItemSeqAssignmentValidateAndCreateResponse() {
        return new ItemSeqAssignmentValidateAndCreateResponse();
    }

    /**
     * Create an instance of {@link FindSelectionRulesForBomComponentRequest }
     * 
     */
    public FindSelectionRulesForBomComponentRequest createFindSelectionRulesForBomComponentRequest() {
        return new FindSelectionRulesForBomComponentRequest();
    }

    /**
     * Create an instance of {@link ItemSeqAssignmentKeyData }
     * 
     */
    public ItemSeqAssignmentKeyData createItemSeqAssignmentKeyData() {
        // ref is null here. Until it is set, this instance equals every other key with a null ref.
        return new ItemSeqAssignmentKeyData();
    }

    /**
     * Create an instance of {@link RouterBomComponentsConfiguration }
     * 
     */
    public RouterBomComponentsConfiguration createRouterBomComponentsConfiguration() {
        return new RouterBomComponentsConfiguration();
    }

    /**
     * Create an instance of {@link FilterAttachedToSfcsRequest }
     * 
     */
    public FilterAttachedToSfcsRequest createFilterAttachedToSfcsRequest() {
        return new FilterAttachedToSfcsRequest();
    }

    /**
     * Create an instance of {@link FindBomComponentsForStepAssignmentRequest }
     * 
     */
    public FindBomComponentsForStepAssignmentRequest createFindBomComponentsForStepAssignmentRequest() {
        return new FindBomComponentsForStepAssignmentRequest();
    }

    /**
     * Create an instance of {@link UpdateItemSeqAssignmentStatusRequest }
     * 
     */
    public UpdateItemSeqAssignmentStatusRequest createUpdateItemSeqAssignmentStatusRequest() {
        // Both ref and status start null. Only ref takes part in equality.
        return new UpdateItemSeqAssignmentStatusRequest();
    }

    /**
     * Create an instance of {@link ItemSeqAssignmentFullConfiguration }
     * 
     */
    public ItemSeqAssignmentFullConfiguration createItemSeqAssignmentFullConfiguration() {
        // modifiedDateTime starts null even though the element is declared required.
        return new ItemSeqAssignmentFullConfiguration();
    }

    /**
     * Create an instance of {@link LogArchivedAttachmentsRequest }
     * 
     */
    public LogArchivedAttachmentsRequest createLogArchivedAttachmentsRequest() {
        return new LogArchivedAttachmentsRequest();
    }

    /**
     * Create an instance of {@link FilterAttachedToSfcsResponse }
     * 
     */
    public FilterAttachedToSfcsResponse createFilterAttachedToSfcsResponse() {
        return new FilterAttachedToSfcsResponse();
    }

    /**
     * Create an instance of {@link ArchivedAttachmentConfiguration }
     * 
     */
    public ArchivedAttachmentConfiguration createArchivedAttachmentConfiguration() {
        return new ArchivedAttachmentConfiguration();
    }

    /**
     * Create an instance of {@link FindArchivedAttachmentsResponse }
     * 
     */
    public FindArchivedAttachmentsResponse createFindArchivedAttachmentsResponse() {
        return new FindArchivedAttachmentsResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArchivedAttachmentConfiguration }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/internal", name = "ArchivedAttachmentConfiguration")
    public JAXBElement<ArchivedAttachmentConfiguration> createArchivedAttachmentConfiguration(ArchivedAttachmentConfiguration value) {
        // Wraps the value under the global element name so it can be marshalled as a document
        // root. The null scope marks a global declaration. Unlike the no-argument overload, this
        // one does not create the value.
        return new JAXBElement<ArchivedAttachmentConfiguration>(_ArchivedAttachmentConfiguration_QNAME, ArchivedAttachmentConfiguration.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArchivedAttachmentFullConfiguration }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/internal", name = "ArchivedAttachmentFullConfiguration")
    public JAXBElement<ArchivedAttachmentFullConfiguration> createArchivedAttachmentFullConfiguration(ArchivedAttachmentFullConfiguration value) {
        // Same wrapping for the full configuration, under its own global element name.
        return new JAXBElement<ArchivedAttachmentFullConfiguration>(_ArchivedAttachmentFullConfiguration_QNAME, ArchivedAttachmentFullConfiguration.class, null, value);
    }

}
