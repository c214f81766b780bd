package com.sap.me.backgroundprocess.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.sap.me.backgroundprocess.domain package.
 * 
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
	private final static QName _BackgroundProcessDO_QNAME = new QName(
			"http://www.sap.com/me/backgroundprocess/domain",
			"backgroundProcessDO");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.sap.me.backgroundprocess.domain
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link BackgroundProcessDO }
	 * 
	 */
	public BackgroundProcessDO createBackgroundProcessDO() {
		// Every field of the returned object is null.
		return new BackgroundProcessDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link BackgroundProcessDO }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/backgroundprocess/domain", name = "backgroundProcessDO")
	public JAXBElement<BackgroundProcessDO> createBackgroundProcessDO(
			BackgroundProcessDO value) {
		// A null scope makes this a global element declaration rather than one local to another
		// type.
		return new JAXBElement<BackgroundProcessDO>(_BackgroundProcessDO_QNAME,
				BackgroundProcessDO.class, null, value);
	}

}
