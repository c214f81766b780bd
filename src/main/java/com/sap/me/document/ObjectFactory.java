package com.sap.me.document;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.sap.me.document package. 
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

    private final static QName _PrintContent_QNAME = new QName("http://www.sap.com/me/document", "printContent");
    /**
     * Printer element name. Like printContent, it lives in the document namespace rather than the
     * empty namespace used by the complex types' element references.
     */
    private final static QName _Printer_QNAME = new QName("http://www.sap.com/me/document", "printer");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.document
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DocumentOptionAttachmentList }
     * 
     */
    public DocumentOptionAttachmentList createDocumentOptionAttachmentList() {
        // Each factory method returns a new instance built with the no-arg constructor. Elements
        // the schema marks as required therefore start null here and must be set by the caller.
        return new DocumentOptionAttachmentList();
    }

    /**
     * Create an instance of {@link PrintByRef }
     * 
     */
    public PrintByRef createPrintByRef() {
        // All five references start null. Every one of them is optional, so an empty PrintByRef is
        // a valid value.
        return new PrintByRef();
    }

    /**
     * Create an instance of {@link DocumentTypeIdentifier }
     * 
     */
    public DocumentTypeIdentifier createDocumentTypeIdentifier() {
        return new DocumentTypeIdentifier();
    }

    /**
     * Create an instance of {@link DocumentFullConfiguration }
     * 
     */
    public DocumentFullConfiguration createDocumentFullConfiguration() {
        return new DocumentFullConfiguration();
    }

    /**
     * Create an instance of {@link TransportPrintingDataRequest }
     * 
     */
    public TransportPrintingDataRequest createTransportPrintingDataRequest() {
        return new TransportPrintingDataRequest();
    }

    /**
     * Create an instance of {@link DocumentOptionAttachmentIdentifier }
     * 
     */
    public DocumentOptionAttachmentIdentifier createDocumentOptionAttachmentIdentifier() {
        return new DocumentOptionAttachmentIdentifier();
    }

    /**
     * Create an instance of {@link DocumentOptionValue }
     * 
     */
    public DocumentOptionValue createDocumentOptionValue() {
        return new DocumentOptionValue();
    }

    /**
     * Create an instance of {@link DocumentAttachment }
     * 
     */
    public DocumentAttachment createDocumentAttachment() {
        return new DocumentAttachment();
    }

    /**
     * Create an instance of {@link DocumentBasicConfiguration }
     * 
     */
    public DocumentBasicConfiguration createDocumentBasicConfiguration() {
        return new DocumentBasicConfiguration();
    }

    /**
     * Create an instance of {@link DocumentContextAttachment }
     * 
     */
    public DocumentContextAttachment createDocumentContextAttachment() {
        return new DocumentContextAttachment();
    }

    /**
     * Create an instance of {@link PrintDocumentRequest }
     * 
     */
    public PrintDocumentRequest createPrintDocumentRequest() {
        // documentDetails, the one required element, is null on the returned instance until
        // setDocumentDetails is called.
        return new PrintDocumentRequest();
    }

    /**
     * Create an instance of {@link PrintForProcessLotBasicRequest }
     * 
     */
    public PrintForProcessLotBasicRequest createPrintForProcessLotBasicRequest() {
        return new PrintForProcessLotBasicRequest();
    }

    /**
     * Create an instance of {@link PrinterBasicConfiguration }
     * 
     */
    public PrinterBasicConfiguration createPrinterBasicConfiguration() {
        return new PrinterBasicConfiguration();
    }

    /**
     * Create an instance of {@link DocumentPrintObject }
     * 
     */
    public DocumentPrintObject createDocumentPrintObject() {
        return new DocumentPrintObject();
    }

    /**
     * Create an instance of {@link PrinterFullConfiguration }
     * 
     */
    public PrinterFullConfiguration createPrinterFullConfiguration() {
        return new PrinterFullConfiguration();
    }

    /**
     * Create an instance of {@link PrintForProcessLotResponse }
     * 
     */
    public PrintForProcessLotResponse createPrintForProcessLotResponse() {
        // Both required elements, containerDataRef and numberPrinted, are null here. The
        // constructor taking both sets them in one step.
        return new PrintForProcessLotResponse();
    }

    /**
     * Create an instance of {@link PrintForMultipleProcessLotsRequest }
     * 
     */
    public PrintForMultipleProcessLotsRequest createPrintForMultipleProcessLotsRequest() {
        return new PrintForMultipleProcessLotsRequest();
    }

    /**
     * Create an instance of {@link PrinterKeyData }
     * 
     */
    public PrinterKeyData createPrinterKeyData() {
        return new PrinterKeyData();
    }

    /**
     * Create an instance of {@link PrintForInventoryResponse }
     * 
     */
    public PrintForInventoryResponse createPrintForInventoryResponse() {
        return new PrintForInventoryResponse();
    }

    /**
     * Create an instance of {@link ContextAttachmentIdentifier }
     * 
     */
    public ContextAttachmentIdentifier createContextAttachmentIdentifier() {
        return new ContextAttachmentIdentifier();
    }

    /**
     * Create an instance of {@link DocumentList }
     * 
     */
    public DocumentList createDocumentList() {
        return new DocumentList();
    }

    /**
     * Create an instance of {@link DocumentPrintResultsObject }
     * 
     */
    public DocumentPrintResultsObject createDocumentPrintResultsObject() {
        return new DocumentPrintResultsObject();
    }

    /**
     * Create an instance of {@link DocumentType }
     * 
     */
    public DocumentType createDocumentType() {
        return new DocumentType();
    }

    /**
     * Create an instance of {@link PrintForContainerRequest }
     * 
     */
    public PrintForContainerRequest createPrintForContainerRequest() {
        // containerDataRef, the required element, starts null. The document list field stays null
        // until getDocumentList() creates it.
        return new PrintForContainerRequest();
    }

    /**
     * Create an instance of {@link DocumentLink }
     * 
     */
    public DocumentLink createDocumentLink() {
        return new DocumentLink();
    }

    /**
     * Create an instance of {@link DocContext }
     * 
     */
    public DocContext createDocContext() {
        return new DocContext();
    }

    /**
     * Create an instance of {@link PrintForContainerResponse }
     * 
     */
    public PrintForContainerResponse createPrintForContainerResponse() {
        // Inherits all the request fields, which start null like the response's own numberPrinted.
        return new PrintForContainerResponse();
    }

    /**
     * Create an instance of {@link PrintForShopOrderRequest }
     * 
     */
    public PrintForShopOrderRequest createPrintForShopOrderRequest() {
        return new PrintForShopOrderRequest();
    }

    /**
     * Create an instance of {@link DocumentIdentifier }
     * 
     */
    public DocumentIdentifier createDocumentIdentifier() {
        return new DocumentIdentifier();
    }

    /**
     * Create an instance of {@link PrintingDataAcquisitionRequest }
     * 
     */
    public PrintingDataAcquisitionRequest createPrintingDataAcquisitionRequest() {
        return new PrintingDataAcquisitionRequest();
    }

    /**
     * Create an instance of {@link SFCPrintResultsObject }
     * 
     */
    public SFCPrintResultsObject createSFCPrintResultsObject() {
        return new SFCPrintResultsObject();
    }

    /**
     * Create an instance of {@link PrintingDataAcquisitionResponse }
     * 
     */
    public PrintingDataAcquisitionResponse createPrintingDataAcquisitionResponse() {
        return new PrintingDataAcquisitionResponse();
    }

    /**
     * Create an instance of {@link DocumentContextAttachmentIdentifier }
     * 
     */
    public DocumentContextAttachmentIdentifier createDocumentContextAttachmentIdentifier() {
        return new DocumentContextAttachmentIdentifier();
    }

    /**
     * Create an instance of {@link DocumentOptionIdentifier }
     * 
     */
    public DocumentOptionIdentifier createDocumentOptionIdentifier() {
        return new DocumentOptionIdentifier();
    }

    /**
     * Create an instance of {@link FindDocumentByKeyFieldsRequest }
     * 
     */
    public FindDocumentByKeyFieldsRequest createFindDocumentByKeyFieldsRequest() {
        return new FindDocumentByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link DocumentOption }
     * 
     */
    public DocumentOption createDocumentOption() {
        return new DocumentOption();
    }

    /**
     * Create an instance of {@link PrintForSFCRequest }
     * 
     */
    public PrintForSFCRequest createPrintForSFCRequest() {
        return new PrintForSFCRequest();
    }

    /**
     * Create an instance of {@link FindPrintersByNameRequest }
     * 
     */
    public FindPrintersByNameRequest createFindPrintersByNameRequest() {
        return new FindPrintersByNameRequest();
    }

    /**
     * Create an instance of {@link FindDocumentTypeByKeyFieldsRequest }
     * 
     */
    public FindDocumentTypeByKeyFieldsRequest createFindDocumentTypeByKeyFieldsRequest() {
        return new FindDocumentTypeByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link DocumentTypeConfiguration }
     * 
     */
    public DocumentTypeConfiguration createDocumentTypeConfiguration() {
        return new DocumentTypeConfiguration();
    }

    /**
     * Create an instance of {@link DocumentSearchRequest }
     * 
     */
    public DocumentSearchRequest createDocumentSearchRequest() {
        return new DocumentSearchRequest();
    }

    /**
     * Create an instance of {@link PrintForMultipleProcessLotsResponse }
     * 
     */
    public PrintForMultipleProcessLotsResponse createPrintForMultipleProcessLotsResponse() {
        return new PrintForMultipleProcessLotsResponse();
    }

    /**
     * Create an instance of {@link DocumentConfiguration }
     * 
     */
    public DocumentConfiguration createDocumentConfiguration() {
        return new DocumentConfiguration();
    }

    /**
     * Create an instance of {@link PrintingLog }
     * 
     */
    public PrintingLog createPrintingLog() {
        return new PrintingLog();
    }

    /**
     * Create an instance of {@link DocumentKeyData }
     * 
     */
    public DocumentKeyData createDocumentKeyData() {
        return new DocumentKeyData();
    }

    /**
     * Create an instance of {@link TransportPrintingDataResponse }
     * 
     */
    public TransportPrintingDataResponse createTransportPrintingDataResponse() {
        return new TransportPrintingDataResponse();
    }

    /**
     * Create an instance of {@link FormatPrintingDataResponse }
     * 
     */
    public FormatPrintingDataResponse createFormatPrintingDataResponse() {
        return new FormatPrintingDataResponse();
    }

    /**
     * Create an instance of {@link DocumentTypeFullConfiguration }
     * 
     */
    public DocumentTypeFullConfiguration createDocumentTypeFullConfiguration() {
        return new DocumentTypeFullConfiguration();
    }

    /**
     * Create an instance of {@link DocumentTypeList }
     * 
     */
    public DocumentTypeList createDocumentTypeList() {
        return new DocumentTypeList();
    }

    /**
     * Create an instance of {@link PrintForSFCResponse }
     * 
     */
    public PrintForSFCResponse createPrintForSFCResponse() {
        return new PrintForSFCResponse();
    }

    /**
     * Create an instance of {@link PrinterConfiguration }
     * 
     */
    public PrinterConfiguration createPrinterConfiguration() {
        return new PrinterConfiguration();
    }

    /**
     * Create an instance of {@link DocumentContextAttachmentList }
     * 
     */
    public DocumentContextAttachmentList createDocumentContextAttachmentList() {
        return new DocumentContextAttachmentList();
    }

    /**
     * Create an instance of {@link DocumentOptionAttachment }
     * 
     */
    public DocumentOptionAttachment createDocumentOptionAttachment() {
        return new DocumentOptionAttachment();
    }

    /**
     * Create an instance of {@link ContextAttachment }
     * 
     */
    public ContextAttachment createContextAttachment() {
        return new ContextAttachment();
    }

    /**
     * Create an instance of {@link PrintForInventoryRequest }
     * 
     */
    public PrintForInventoryRequest createPrintForInventoryRequest() {
        // inventoryRef and itemRef are both required, and both start null on this instance.
        return new PrintForInventoryRequest();
    }

    /**
     * Create an instance of {@link DocumentTypeBasicConfiguration }
     * 
     */
    public DocumentTypeBasicConfiguration createDocumentTypeBasicConfiguration() {
        return new DocumentTypeBasicConfiguration();
    }

    /**
     * Create an instance of {@link FormatPrintingDataRequest }
     * 
     */
    public FormatPrintingDataRequest createFormatPrintingDataRequest() {
        return new FormatPrintingDataRequest();
    }

    /**
     * Create an instance of {@link PrinterDocumentType }
     * 
     */
    public PrinterDocumentType createPrinterDocumentType() {
        return new PrinterDocumentType();
    }

    /**
     * Create an instance of {@link PrintForProcessLotRequest }
     * 
     */
    public PrintForProcessLotRequest createPrintForProcessLotRequest() {
        return new PrintForProcessLotRequest();
    }

    /**
     * Create an instance of {@link Document }
     * 
     */
    public Document createDocument() {
        return new Document();
    }

    /**
     * Create an instance of {@link PrintForShopOrderResponse }
     * 
     */
    public PrintForShopOrderResponse createPrintForShopOrderResponse() {
        return new PrintForShopOrderResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document", name = "printContent")
    public JAXBElement<String> createPrintContent(String value) {
        // A null scope marks printContent as a global element. The value is wrapped unchanged, and
        // a null value is accepted.
        return new JAXBElement<String>(_PrintContent_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document", name = "printer")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createPrinter(String value) {
        // The adapter applies when the element is read or written as XML. The string passed here
        // is wrapped unchanged, with no trimming.
        return new JAXBElement<String>(_Printer_QNAME, String.class, null, value);
    }

}
