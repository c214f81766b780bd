package com.sap.me.reasoncode.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.reasoncode.domain package.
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

	private final static QName _ReasonCodeDO_QNAME = new QName("http://www.sap.com/me/reasoncode/domain", "reasonCodeDO");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.sap.me.reasoncode.domain
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ReasonCodeDO }
	 * 
	 */
	public ReasonCodeDO createReasonCodeDO() {
		return new ReasonCodeDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <} {@link ReasonCodeDO }
	 * {@code >}
	 * 
	 * @param value
	 * @return JAXBElement<ReasonCodeDO>
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/reasoncode/domain", name = "reasonCodeDO")
	public JAXBElement<ReasonCodeDO> createReasonCodeDO(ReasonCodeDO value) {
		// A null scope declares a global element. This wrapper lets a ReasonCodeDO be marshalled
		// as a root "reasonCodeDO" element.
		return new JAXBElement<ReasonCodeDO>(_ReasonCodeDO_QNAME, ReasonCodeDO.class, null, value);
	}
}
