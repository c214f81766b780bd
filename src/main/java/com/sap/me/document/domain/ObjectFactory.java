package com.sap.me.document.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.sap.me.document.domain package. 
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

    private final static QName _DocumentOptionValueDO_QNAME = new QName("http://www.sap.com/me/document/domain", "documentOptionValueDO");
    private final static QName _PrinterDocumentTypeDO_QNAME = new QName("http://www.sap.com/me/document/domain", "printerDocumentTypeDO");
    private final static QName _DocumentTypeDO_QNAME = new QName("http://www.sap.com/me/document/domain", "documentTypeDO");
    private final static QName _DocumentOptionDO_QNAME = new QName("http://www.sap.com/me/document/domain", "documentOptionDO");
    private final static QName _PrintingLogDO_QNAME = new QName("http://www.sap.com/me/document/domain", "printingLogDO");
    private final static QName _DocumentLinkDO_QNAME = new QName("http://www.sap.com/me/document/domain", "documentLinkDO");
    private final static QName _DocumentDO_QNAME = new QName("http://www.sap.com/me/document/domain", "documentDO");
    private final static QName _PrinterDO_QNAME = new QName("http://www.sap.com/me/document/domain", "printerDO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.document.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DocumentOptionDO }
     * 
     */
    public DocumentOptionDO createDocumentOptionDO() {
        // The no-argument factories return empty instances with null key fields; the caller fills
        // the keys in before equals or hashCode mean anything.
        return new DocumentOptionDO();
    }

    /**
     * Create an instance of {@link DocumentTypeDO }
     * 
     */
    public DocumentTypeDO createDocumentTypeDO() {
        return new DocumentTypeDO();
    }

    /**
     * Create an instance of {@link PrintingLogDO }
     * 
     */
    public PrintingLogDO createPrintingLogDO() {
        return new PrintingLogDO();
    }

    /**
     * Create an instance of {@link DocContextGbo }
     * 
     */
    public DocContextGbo createDocContextGbo() {
        // DocContextGbo and DocumentContextGbo below get a type factory only; no element name or
        // JAXBElement wrapper is declared for them here.
        return new DocContextGbo();
    }

    /**
     * Create an instance of {@link DocumentLinkDO }
     * 
     */
    public DocumentLinkDO createDocumentLinkDO() {
        return new DocumentLinkDO();
    }

    /**
     * Create an instance of {@link PrinterDO }
     * 
     */
    public PrinterDO createPrinterDO() {
        return new PrinterDO();
    }

    /**
     * Create an instance of {@link DocumentDO }
     * 
     */
    public DocumentDO createDocumentDO() {
        return new DocumentDO();
    }

    /**
     * Create an instance of {@link PrinterDocumentTypeDO }
     * 
     */
    public PrinterDocumentTypeDO createPrinterDocumentTypeDO() {
        return new PrinterDocumentTypeDO();
    }

    /**
     * Create an instance of {@link DocumentOptionValueDO }
     * 
     */
    public DocumentOptionValueDO createDocumentOptionValueDO() {
        return new DocumentOptionValueDO();
    }

    /**
     * Create an instance of {@link DocumentContextGbo }
     * 
     */
    public DocumentContextGbo createDocumentContextGbo() {
        return new DocumentContextGbo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentOptionValueDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "documentOptionValueDO")
    public JAXBElement<DocumentOptionValueDO> createDocumentOptionValueDO(DocumentOptionValueDO value) {
        // A null scope makes this a global element declaration. The element holds the given
        // instance itself rather than a copy, and a null value yields an element that reports
        // itself nil.
        return new JAXBElement<DocumentOptionValueDO>(_DocumentOptionValueDO_QNAME, DocumentOptionValueDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrinterDocumentTypeDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "printerDocumentTypeDO")
    public JAXBElement<PrinterDocumentTypeDO> createPrinterDocumentTypeDO(PrinterDocumentTypeDO value) {
        return new JAXBElement<PrinterDocumentTypeDO>(_PrinterDocumentTypeDO_QNAME, PrinterDocumentTypeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentTypeDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "documentTypeDO")
    public JAXBElement<DocumentTypeDO> createDocumentTypeDO(DocumentTypeDO value) {
        // Overloads createDocumentTypeDO(); passing an argument selects this form, which wraps an
        // existing instance instead of creating one.
        return new JAXBElement<DocumentTypeDO>(_DocumentTypeDO_QNAME, DocumentTypeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentOptionDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "documentOptionDO")
    public JAXBElement<DocumentOptionDO> createDocumentOptionDO(DocumentOptionDO value) {
        return new JAXBElement<DocumentOptionDO>(_DocumentOptionDO_QNAME, DocumentOptionDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrintingLogDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "printingLogDO")
    public JAXBElement<PrintingLogDO> createPrintingLogDO(PrintingLogDO value) {
        return new JAXBElement<PrintingLogDO>(_PrintingLogDO_QNAME, PrintingLogDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentLinkDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "documentLinkDO")
    public JAXBElement<DocumentLinkDO> createDocumentLinkDO(DocumentLinkDO value) {
        return new JAXBElement<DocumentLinkDO>(_DocumentLinkDO_QNAME, DocumentLinkDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "documentDO")
    public JAXBElement<DocumentDO> createDocumentDO(DocumentDO value) {
        return new JAXBElement<DocumentDO>(_DocumentDO_QNAME, DocumentDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrinterDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "printerDO")
    public JAXBElement<PrinterDO> createPrinterDO(PrinterDO value) {
        return new JAXBElement<PrinterDO>(_PrinterDO_QNAME, PrinterDO.class, null, value);
    }

}
