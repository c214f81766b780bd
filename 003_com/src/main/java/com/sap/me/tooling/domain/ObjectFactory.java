package com.sap.me.tooling.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.tooling.domain package.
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

	private static final QName _ToolLogDO_QNAME = new QName(
			"http://www.sap.com/me/tooling/domain", "toolLogDO");
	private static final QName _ToolNumberDO_QNAME = new QName(
			"http://www.sap.com/me/tooling/domain", "toolNumberDO");
	private static final QName _ToolTimeLogDO_QNAME = new QName(
			"http://www.sap.com/me/tooling/domain", "toolTimeLogDO");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.sap.me.tooling.domain
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ToolLogDO }
	 * 
	 */
	public ToolLogDO createToolLogDO() {
		// JAXB calls these no-arg factories when it builds objects during unmarshalling.
		return new ToolLogDO();
	}

	/**
	 * Create an instance of {@link ToolNumberDO }
	 * 
	 */
	public ToolNumberDO createToolNumberDO() {
		return new ToolNumberDO();
	}

	/**
	 * Create an instance of {@link ToolTimeLogDO }
	 * 
	 */
	public ToolTimeLogDO createToolTimeLogDO() {
		return new ToolTimeLogDO();
	}

	/**
	 * Create an instance of {@link ToolGroupDO }
	 * 
	 */
	public ToolGroupDO createToolGroupDO() {
		return new ToolGroupDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ToolLogDO }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/tooling/domain", name = "toolLogDO")
	public JAXBElement<ToolLogDO> createToolLogDO(ToolLogDO value) {
		// A null scope makes this a global element rather than one bound to an enclosing type.
		return new JAXBElement<ToolLogDO>(_ToolLogDO_QNAME, ToolLogDO.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ToolNumberDO }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/tooling/domain", name = "toolNumberDO")
	public JAXBElement<ToolNumberDO> createToolNumberDO(ToolNumberDO value) {
		// Same pattern as createToolLogDO: the QName constant and the declared element name must
		// stay in step.
		return new JAXBElement<ToolNumberDO>(_ToolNumberDO_QNAME,
				ToolNumberDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ToolTimeLogDO }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/tooling/domain", name = "toolTimeLogDO")
	public JAXBElement<ToolTimeLogDO> createToolTimeLogDO(ToolTimeLogDO value) {
		return new JAXBElement<ToolTimeLogDO>(_ToolTimeLogDO_QNAME,
				ToolTimeLogDO.class, null, value);
	}

}
