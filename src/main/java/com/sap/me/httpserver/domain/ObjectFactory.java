package com.sap.me.httpserver.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {


	/**
	 * These namespace strings must match the package's XmlSchema and the XmlElementDecl
	 * annotations below, or JAXB will not link the elements to these classes.
	 */
	private final static QName _HttpServerDO_QNAME = new QName("http://www.sap.com/me/httpserver/domain", "httpServerDO");
	private final static QName _VmSubscriptionDO_QNAME = new QName("http://www.sap.com/me/httpserver/domain", "vmSubscriptionDO");

	/**
	 * Create a new ObjectFactory.
	 * This is used by JAXB to create instances of Java objects that correspond to 
	 * schema types and global elements in this namespace. It is also used
	 * to create JAXBElement objects for these instances.
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link HttpServerDO }
	 * 
	 */
	public HttpServerDO createHttpServerDO() {
		// JAXB calls these no-argument methods to create instances while unmarshalling.
		return new HttpServerDO();
	}

	/**
	 * Create an instance of {@link VmSubscriptionDO }
	 * 
	 */
	public VmSubscriptionDO createVmSubscriptionDO() {
		return new VmSubscriptionDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HttpServerDO }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/httpserver/domain", name = "httpServerDO")
	public JAXBElement<HttpServerDO> createHttpServerDO(HttpServerDO value) {
		// A null scope makes httpServerDO a global element, so it can be the root of a document.
		return new JAXBElement<HttpServerDO>(_HttpServerDO_QNAME, HttpServerDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link VmSubscriptionDO }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/httpserver/domain", name = "vmSubscriptionDO")
	public JAXBElement<VmSubscriptionDO> createVmSubscriptionDO(VmSubscriptionDO value) {
		return new JAXBElement<VmSubscriptionDO>(_VmSubscriptionDO_QNAME, VmSubscriptionDO.class, null, value);
	}

}
