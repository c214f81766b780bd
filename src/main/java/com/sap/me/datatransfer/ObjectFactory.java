package com.sap.me.datatransfer;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.sap.me.datatransfer package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * This namespace must match the one in package-info, or the declared element and the package's
     * types would end up in different namespaces.
     */
    private final static QName _FindCtsPlusEnabledSitesResponse_QNAME = new QName(
            "http://www.sap.com/me/datatransfer", "findCtsPlusEnabledSitesResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.sap.me.datatransfer
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DataTransferMember }
     * 
     */
    public DataTransferMember createDataTransferMember() {
        // Returns a new DataTransferMember with both sequence and groupRef null, for the caller to
        // fill.
        return new DataTransferMember();
    }

    /**
     * Create an instance of {@link DataTransferGroupConfiguration }
     * 
     */
    public DataTransferGroupConfiguration createDataTransferGroupConfiguration() {
        return new DataTransferGroupConfiguration();
    }

    /**
     * Create an instance of {@link DataTransferObjectFilter }
     * 
     */
    public DataTransferObjectFilter createDataTransferObjectFilter() {
        // The new filter's list of property filters stays null until getDataTransferPropFilters
        // creates it.
        return new DataTransferObjectFilter();
    }

    /**
     * Create an instance of {@link DataTransferImportBrowseResponse }
     * 
     */
    public DataTransferImportBrowseResponse createDataTransferImportBrowseResponse() {
        return new DataTransferImportBrowseResponse();
    }

    /**
     * Create an instance of {@link FindCtsPlusEnabledSitesResponse }
     * 
     */
    public FindCtsPlusEnabledSitesResponse createFindCtsPlusEnabledSitesResponse() {
        // Returns the bare type. FindCtsPlusEnabledSitesResponse has no XmlRootElement, so
        // marshalling it on its own needs the JAXBElement overload below.
        return new FindCtsPlusEnabledSitesResponse();
    }

    /**
     * Create an instance of {@link DataTransferBasicConfiguration }
     * 
     */
    public DataTransferBasicConfiguration createDataTransferBasicConfiguration() {
        return new DataTransferBasicConfiguration();
    }

    /**
     * Create an instance of {@link DataTransferFolder }
     * 
     */
    public DataTransferFolder createDataTransferFolder() {
        return new DataTransferFolder();
    }

    /**
     * Create an instance of {@link DataTransferFullConfiguration }
     * 
     */
    public DataTransferFullConfiguration createDataTransferFullConfiguration() {
        return new DataTransferFullConfiguration();
    }

    /**
     * Create an instance of {@link DataTransferGroupFullConfiguration }
     * 
     */
    public DataTransferGroupFullConfiguration createDataTransferGroupFullConfiguration() {
        return new DataTransferGroupFullConfiguration();
    }

    /**
     * Create an instance of {@link FindDataTransferGroupByKeyFieldsRequest }
     * 
     */
    public FindDataTransferGroupByKeyFieldsRequest createFindDataTransferGroupByKeyFieldsRequest() {
        return new FindDataTransferGroupByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link ConfigDataTransferGroupMember }
     * 
     */
    public ConfigDataTransferGroupMember createConfigDataTransferGroupMember() {
        return new ConfigDataTransferGroupMember();
    }

    /**
     * Create an instance of {@link DataTransferGroup }
     * 
     */
    public DataTransferGroup createDataTransferGroup() {
        return new DataTransferGroup();
    }

    /**
     * Create an instance of {@link DataTransferPropFilter }
     * 
     */
    public DataTransferPropFilter createDataTransferPropFilter() {
        // All four fields start null, and of these only propertyName is required in the XML.
        return new DataTransferPropFilter();
    }

    /**
     * Create an instance of {@link DataTransferConfiguration }
     * 
     */
    public DataTransferConfiguration createDataTransferConfiguration() {
        return new DataTransferConfiguration();
    }

    /**
     * Create an instance of {@link TransferObjectCollection }
     * 
     */
    public TransferObjectCollection createTransferObjectCollection() {
        // TransferObjectCollection carries XmlRootElement, so unlike the sites response it can be
        // marshalled directly without a JAXBElement wrapper.
        return new TransferObjectCollection();
    }

    /**
     * Create an instance of {@link DataTransferGroupMember }
     * 
     */
    public DataTransferGroupMember createDataTransferGroupMember() {
        return new DataTransferGroupMember();
    }

    /**
     * Create an instance of {@link DataTransferGroupBasicConfiguration }
     * 
     */
    public DataTransferGroupBasicConfiguration createDataTransferGroupBasicConfiguration() {
        return new DataTransferGroupBasicConfiguration();
    }

    /**
     * Create an instance of {@link DataTransferExportRequest }
     * 
     */
    public DataTransferExportRequest createDataTransferExportRequest() {
        return new DataTransferExportRequest();
    }

    /**
     * Create an instance of {@link DataTransferChunk }
     * 
     */
    public DataTransferChunk createDataTransferChunk() {
        return new DataTransferChunk();
    }

    /**
     * Create an instance of {@link DataTransferExportResponse }
     * 
     */
    public DataTransferExportResponse createDataTransferExportResponse() {
        return new DataTransferExportResponse();
    }

    /**
     * Create an instance of {@link DataTransferSearchRequest }
     * 
     */
    public DataTransferSearchRequest createDataTransferSearchRequest() {
        // The search name starts null, which the schema permits because the element is optional.
        return new DataTransferSearchRequest();
    }

    /**
     * Create an instance of {@link DataTransferImportBrowseRequest }
     * 
     */
    public DataTransferImportBrowseRequest createDataTransferImportBrowseRequest() {
        return new DataTransferImportBrowseRequest();
    }

    /**
     * Create an instance of {@link DataTransferGroupsSearchRequest }
     * 
     */
    public DataTransferGroupsSearchRequest createDataTransferGroupsSearchRequest() {
        return new DataTransferGroupsSearchRequest();
    }

    /**
     * Create an instance of {@link DataTransferImportRequest }
     * 
     */
    public DataTransferImportRequest createDataTransferImportRequest() {
        return new DataTransferImportRequest();
    }

    /**
     * Create an instance of {@link DataTransferGroupKeyData }
     * 
     */
    public DataTransferGroupKeyData createDataTransferGroupKeyData() {
        return new DataTransferGroupKeyData();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindCtsPlusEnabledSitesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer", name = "findCtsPlusEnabledSitesResponse")
    public JAXBElement<FindCtsPlusEnabledSitesResponse> createFindCtsPlusEnabledSitesResponse(
            FindCtsPlusEnabledSitesResponse value) {
        // The null scope declares a global element. The QName supplies the root element name
        // findCtsPlusEnabledSitesResponse, which the type itself lacks.
        return new JAXBElement<FindCtsPlusEnabledSitesResponse>(_FindCtsPlusEnabledSitesResponse_QNAME,
                FindCtsPlusEnabledSitesResponse.class, null, value);
    }

}
