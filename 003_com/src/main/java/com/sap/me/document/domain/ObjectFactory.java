package com.sap.me.document.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB object factory for the document domain classes.
 */
@XmlRegistry
public class ObjectFactory {
    private final static QName _DocumentOptionValueDO_QNAME = new QName("http://www.sap.com/me/document/domain", "documentOptionValueDO");
    private final static QName _DocumentTypeDO_QNAME = new QName("http://www.sap.com/me/document/domain", "documentTypeDO");
    private final static QName _PrinterDO_QNAME = new QName("http://www.sap.com/me/document/domain", "printerDO");
    private final static QName _DocumentLinkDO_QNAME = new QName("http://www.sap.com/me/document/domain", "documentLinkDO");
    private final static QName _DocumentOptionDO_QNAME = new QName("http://www.sap.com/me/document/domain", "documentOptionDO");
    private final static QName _DocumentDO_QNAME = new QName("http://www.sap.com/me/document/domain", "documentDO");
    private final static QName _PrinterDocumentTypeDO_QNAME = new QName("http://www.sap.com/me/document/domain", "printerDocumentTypeDO");
    /**
     * Every entry uses the same document domain namespace. The namespace qualifies the element
     * names in XML, so changing the URI renames every root element.
     */
    private final static QName _PrintingLogDO_QNAME = new QName("http://www.sap.com/me/document/domain", "printingLogDO");

    /**
     * JAXB instantiates this registry reflectively, so it needs a public no-argument constructor.
     */
    public ObjectFactory() {
    }

    /**
     * @return a new instance of the class.
     */
	public DocContextGbo createDocContextGbo() {
		// DocContextGbo and DocumentContextGbo get a no-argument create method here but no
		// root-element wrapper.
		return new DocContextGbo();
	}

    /**
     * @return a new instance of the class.
     */
	public DocumentOptionDO createDocumentOptionDO() {
		// The one-argument overloads further down take an object to wrap. These no-argument
		// versions are the ones JAXB calls when it needs a fresh, empty instance for an
		// unmarshalled element.
		return new DocumentOptionDO();
	}

    /**
     * @return a new instance of the class.
     */
	public DocumentContextGbo createDocumentContextGbo() {
		return new DocumentContextGbo();
	}

    /**
     * @return a new instance of the class.
     */
	public PrinterDocumentTypeDO createPrinterDocumentTypeDO() {
		return new PrinterDocumentTypeDO();
	}

    /**
     * @return a new instance of the class.
     */
	public DocumentTypeDO createDocumentTypeDO() {
		return new DocumentTypeDO();
	}

    /**
     * @return a new instance of the class.
     */
	public DocumentDO createDocumentDO() {
		return new DocumentDO();
	}

    /**
     * @return a new instance of the class.
     */
	public PrinterDO createPrinterDO() {
		return new PrinterDO();
	}

    /**
     * @return a new instance of the class.
     */
	public DocumentOptionValueDO createDocumentOptionValueDO() {
		return new DocumentOptionValueDO();
	}

    /**
     * @return a new instance of the class.
     */
	public DocumentLinkDO createDocumentLinkDO() {
		return new DocumentLinkDO();
	}

    /**
     * @return a new instance of the class.
     */
	public PrintingLogDO createPrintingLogDO() {
		return new PrintingLogDO();
	}

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentOptionValueDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "documentOptionValueDO")
    public JAXBElement<DocumentOptionValueDO> createDocumentOptionValueDO(DocumentOptionValueDO value) {
    	// A null scope makes this a global element, so a DocumentOptionValueDO can be marshalled
    	// as the root documentOptionValueDO element. The same pattern repeats for every wrapper
    	// below.
    	return new JAXBElement<DocumentOptionValueDO>(_DocumentOptionValueDO_QNAME, DocumentOptionValueDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentTypeDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "documentTypeDO")
    public JAXBElement<DocumentTypeDO> createDocumentTypeDO(DocumentTypeDO value) {
    	return new JAXBElement<DocumentTypeDO>(_DocumentTypeDO_QNAME, DocumentTypeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrinterDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "printerDO")
    public JAXBElement<PrinterDO> createPrinterDO(PrinterDO value) {
    	return new JAXBElement<PrinterDO>(_PrinterDO_QNAME, PrinterDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentLinkDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "documentLinkDO")
    public JAXBElement<DocumentLinkDO> createDocumentLinkDO(DocumentLinkDO value) {
    	return new JAXBElement<DocumentLinkDO>(_DocumentLinkDO_QNAME, DocumentLinkDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentOptionDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "documentOptionDO")
    public JAXBElement<DocumentOptionDO> createDocumentOptionDO(DocumentOptionDO value) {
    	return new JAXBElement<DocumentOptionDO>(_DocumentOptionDO_QNAME, DocumentOptionDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "documentDO")
    public JAXBElement<DocumentDO> createDocumentDO(DocumentDO value) {
    	return new JAXBElement<DocumentDO>(_DocumentDO_QNAME, DocumentDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrinterDocumentTypeDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "printerDocumentTypeDO")
    public JAXBElement<PrinterDocumentTypeDO> createPrinterDocumentTypeDO(PrinterDocumentTypeDO value) {
    	return new JAXBElement<PrinterDocumentTypeDO>(_PrinterDocumentTypeDO_QNAME, PrinterDocumentTypeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrintingLogDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/document/domain", name = "printingLogDO")
    public JAXBElement<PrintingLogDO> createPrintingLogDO(PrintingLogDO value) {
    	return new JAXBElement<PrintingLogDO>(_PrintingLogDO_QNAME, PrintingLogDO.class, null, value);
    }

}
