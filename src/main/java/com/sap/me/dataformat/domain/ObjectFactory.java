package com.sap.me.dataformat.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.sap.me.dataformat.domain package.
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
	 * Each local name here must match the name in its XmlElementDecl below; all four are in this
	 * package's namespace.
	 */
	private final static QName _DataFormatDO_QNAME = new QName(
			"http://www.sap.com/me/dataformat/domain", "dataFormatDO");
	private final static QName _DataFormatMemberDO_QNAME = new QName(
			"http://www.sap.com/me/dataformat/domain", "dataFormatMemberDO");
	private final static QName _DataFormat_QNAME = new QName(
			"http://www.sap.com/me/dataformat/domain", "dataFormat");
	private final static QName _FormatType_QNAME = new QName(
			"http://www.sap.com/me/dataformat/domain", "formatType");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.sap.me.dataformat.domain
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link DataFormatDO }
	 * 
	 */
	public DataFormatDO createDataFormatDO() {
		// Returns an empty object whose fields are all null.
		return new DataFormatDO();
	}

	/**
	 * Create an instance of {@link DataFormatMemberDO }
	 * 
	 */
	public DataFormatMemberDO createDataFormatMemberDO() {
		return new DataFormatMemberDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DataFormatDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/dataformat/domain", name = "dataFormatDO")
	public JAXBElement<DataFormatDO> createDataFormatDO(DataFormatDO value) {
		// Wraps the object as the global dataFormatDO element; the null scope marks it as global
		// rather than local to a type.
		return new JAXBElement<DataFormatDO>(_DataFormatDO_QNAME,
				DataFormatDO.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link DataFormatMemberDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/dataformat/domain", name = "dataFormatMemberDO")
	public JAXBElement<DataFormatMemberDO> createDataFormatMemberDO(
			DataFormatMemberDO value) {
		return new JAXBElement<DataFormatMemberDO>(_DataFormatMemberDO_QNAME,
				DataFormatMemberDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/dataformat/domain", name = "dataFormat")
	public JAXBElement<String> createDataFormat(String value) {
		// Declares dataFormat as a global element holding a plain string, with no DataFormatDO
		// around it.
		return new JAXBElement<String>(_DataFormat_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/dataformat/domain", name = "formatType")
	public JAXBElement<String> createFormatType(String value) {
		// Same for formatType, a plain string element named like the field in DataFormatDO.
		return new JAXBElement<String>(_FormatType_QNAME, String.class, null,
				value);
	}

}
