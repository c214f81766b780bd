package com.sap.me.container.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Object Factory class for ContainerDO relation
 *
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _ContainerDataDO_QNAME = new QName("http://www.sap.com/me/container/domain",
			"containerDataDO");
	/**
	 * Spelled containerMemberCustomDatDO while the type is ContainerMemberCustomDataDO. The same
	 * spelling appears in the declaration on createContainerMemberCustomDatDO, and both must
	 * change together.
	 */
	private final static QName _ContainerMemberCustomDatDO_QNAME = new QName(
			"http://www.sap.com/me/container/domain", "containerMemberCustomDatDO");
	private final static QName _ContainerPackingLevelDO_QNAME = new QName("http://www.sap.com/me/container/domain",
			"containerPackingLevelDO");
	private final static QName _ContainerCustomDataDO_QNAME = new QName("http://www.sap.com/me/container/domain",
			"containerCustomDataDO");
	private final static QName _ContainerPrintedDocState_QNAME = new QName("http://www.sap.com/me/container/domain",
			"containerPrintedDocState");
	private final static QName _ContainerMemberDO_QNAME = new QName("http://www.sap.com/me/container/domain",
			"containerMemberDO");
	private final static QName _ContainerDocumentDO_QNAME = new QName("http://www.sap.com/me/container/domain",
			"containerDocumentDO");
	private final static QName _ContainerDataState_QNAME = new QName("http://www.sap.com/me/container/domain",
			"containerDataState");
	private final static QName _ContainerPrintedDocDO_QNAME = new QName("http://www.sap.com/me/container/domain",
			"containerPrintedDocDO");
	private final static QName _ContainerMemberState_QNAME = new QName("http://www.sap.com/me/container/domain",
			"containerMemberState");
	private final static QName _ContainerDO_QNAME = new QName("http://www.sap.com/me/container/domain", "containerDO");

	public ObjectFactory() {
	}

	/**
	 * Create a new instance of the {@link ContainerPackingLevelDO }
	 * 
	 */
	public ContainerPackingLevelDO createContainerPackingLevelDO() {
		// The no-argument create methods each return a new, unfilled instance whose fields keep
		// their defaults until set.
		return new ContainerPackingLevelDO();
	}

	/**
	 * Create a new instance of the {@link ContainerDO }
	 * 
	 */
	public ContainerDO createContainerDO() {
		return new ContainerDO();
	}

	/**
	 * Create a new instance of the {@link ContainerPrintedDocDO }
	 * 
	 */
	public ContainerPrintedDocDO createContainerPrintedDocDO() {
		return new ContainerPrintedDocDO();
	}

	/**
	 * Create a new instance of the {@link ContainerMemberDO }
	 * 
	 */
	public ContainerMemberDO createContainerMemberDO() {
		return new ContainerMemberDO();
	}

	/**
	 * Create a new instance of the {@link ContainerMemberCustomDataDO }
	 * 
	 */
	public ContainerMemberCustomDataDO createContainerMemberCustomDataDO() {
		return new ContainerMemberCustomDataDO();
	}

	/**
	 * Create a new instance of the {@link ContainerDocumentDO }
	 * 
	 */
	public ContainerDocumentDO createContainerDocumentDO() {
		return new ContainerDocumentDO();
	}

	/**
	 * Create a new instance of the {@link ContainerDataDO }
	 * 
	 */
	public ContainerDataDO createContainerDataDO() {
		// Overloaded: this form returns a bare object, while the form taking a ContainerDataDO
		// wraps it as a containerDataDO element.
		return new ContainerDataDO();
	}

	/**
	 * Create a new instance of the {@link ContainerCustomDataDO }
	 * 
	 */
	public ContainerCustomDataDO createContainerCustomDataDO() {
		return new ContainerCustomDataDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ContainerDataDO
	 * }{@code >} *
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerDataDO")
	public JAXBElement<ContainerDataDO> createContainerDataDO(ContainerDataDO value) {
		// The null scope makes this a global element declaration. The value is wrapped as given,
		// and a null value yields an element that reports itself nil.
		return new JAXBElement<ContainerDataDO>(_ContainerDataDO_QNAME, ContainerDataDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ContainerMemberCustomDataDO }{@code >} *
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerMemberCustomDatDO")
	public JAXBElement<ContainerMemberCustomDataDO> createContainerMemberCustomDatDO(
			ContainerMemberCustomDataDO value) {
		return new JAXBElement<ContainerMemberCustomDataDO>(_ContainerMemberCustomDatDO_QNAME,
				ContainerMemberCustomDataDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ContainerPackingLevelDO }{@code >} *
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerPackingLevelDO")
	public JAXBElement<ContainerPackingLevelDO> createContainerPackingLevelDO(ContainerPackingLevelDO value) {
		return new JAXBElement<ContainerPackingLevelDO>(_ContainerPackingLevelDO_QNAME, ContainerPackingLevelDO.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ContainerCustomDataDO }{@code >} *
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerCustomDataDO")
	public JAXBElement<ContainerCustomDataDO> createContainerCustomDataDO(ContainerCustomDataDO value) {
		return new JAXBElement<ContainerCustomDataDO>(_ContainerCustomDataDO_QNAME, ContainerCustomDataDO.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ContainerPrintedDocState }{@code >} *
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerPrintedDocState")
	public JAXBElement<ContainerPrintedDocState> createContainerPrintedDocState(ContainerPrintedDocState value) {
		// Lets an enum constant be marshalled on its own as a containerPrintedDocState element.
		// The ContainerDataState and ContainerMemberState wrappers below work the same way.
		return new JAXBElement<ContainerPrintedDocState>(_ContainerPrintedDocState_QNAME, ContainerPrintedDocState.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ContainerMemberDO }{@code >} *
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerMemberDO")
	public JAXBElement<ContainerMemberDO> createContainerMemberDO(ContainerMemberDO value) {
		return new JAXBElement<ContainerMemberDO>(_ContainerMemberDO_QNAME, ContainerMemberDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ContainerDocumentDO }{@code >} *
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerDocumentDO")
	public JAXBElement<ContainerDocumentDO> createContainerDocumentDO(ContainerDocumentDO value) {
		return new JAXBElement<ContainerDocumentDO>(_ContainerDocumentDO_QNAME, ContainerDocumentDO.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ContainerDataState }{@code >} *
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerDataState")
	public JAXBElement<ContainerDataState> createContainerDataState(ContainerDataState value) {
		return new JAXBElement<ContainerDataState>(_ContainerDataState_QNAME, ContainerDataState.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ContainerPrintedDocDO }{@code >} *
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerPrintedDocDO")
	public JAXBElement<ContainerPrintedDocDO> createContainerPrintedDocDO(ContainerPrintedDocDO value) {
		return new JAXBElement<ContainerPrintedDocDO>(_ContainerPrintedDocDO_QNAME, ContainerPrintedDocDO.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ContainerMemberState }{@code >} *
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerMemberState")
	public JAXBElement<ContainerMemberState> createContainerMemberState(ContainerMemberState value) {
		return new JAXBElement<ContainerMemberState>(_ContainerMemberState_QNAME, ContainerMemberState.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ContainerDO
	 * }{@code >} *
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerDO")
	public JAXBElement<ContainerDO> createContainerDO(ContainerDO value) {
		return new JAXBElement<ContainerDO>(_ContainerDO_QNAME, ContainerDO.class, null, value);
	}

}
