/*
 * Registers the container domain types with JAXB so that XML in the package's namespace can be
 * unmarshalled into them and marshalled back out. Each no-argument method returns a fresh, empty
 * instance that the runtime fills while reading. Each one-argument overload wraps a value in a
 * JAXBElement that carries the element name used on output. The QName constants, the
 * @XmlElementDecl annotations and the package-level schema annotation all share one namespace, and
 * each part relies on the others agreeing.
 */
package com.sap.me.container.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ContainerDataDO_QNAME = new QName("http://www.sap.com/me/container/domain", "containerDataDO");
    private final static QName _ContainerDO_QNAME = new QName("http://www.sap.com/me/container/domain", "containerDO");
    private final static QName _ContainerMemberState_QNAME = new QName("http://www.sap.com/me/container/domain", "containerMemberState");
    private final static QName _ContainerMemberCustomDatDO_QNAME = new QName("http://www.sap.com/me/container/domain", "containerMemberCustomDatDO");
    private final static QName _ContainerDocumentDO_QNAME = new QName("http://www.sap.com/me/container/domain", "containerDocumentDO");
    private final static QName _ContainerPrintedDocDO_QNAME = new QName("http://www.sap.com/me/container/domain", "containerPrintedDocDO");
    private final static QName _ContainerDataState_QNAME = new QName("http://www.sap.com/me/container/domain", "containerDataState");
    private final static QName _ContainerCategory_QNAME = new QName("http://www.sap.com/me/container/domain", "containerCategory");
    private final static QName _ContainerPrintedDocState_QNAME = new QName("http://www.sap.com/me/container/domain", "containerPrintedDocState");
    private final static QName _ContainerMemberDO_QNAME = new QName("http://www.sap.com/me/container/domain", "containerMemberDO");
    private final static QName _ContainerCustomDataDO_QNAME = new QName("http://www.sap.com/me/container/domain", "containerCustomDataDO");
    private final static QName _ContainerPackingLevelDO_QNAME = new QName("http://www.sap.com/me/container/domain", "containerPackingLevelDO");

    /**
     * Each call returns a new instance with nothing set. The same-named overload that takes a
     * value only wraps an existing object and never builds one.
     */
    public ContainerDataDO createContainerDataDO() {
        return new ContainerDataDO();
    }

    public ContainerDO createContainerDO() {
        return new ContainerDO();
    }

    public ContainerMemberCustomDataDO createContainerMemberCustomDataDO() {
        return new ContainerMemberCustomDataDO();
    }

    public ContainerPrintedDocDO createContainerPrintedDocDO() {
        return new ContainerPrintedDocDO();
    }

    public ContainerDocumentDO createContainerDocumentDO() {
        return new ContainerDocumentDO();
    }

    public ContainerPackingLevelDO createContainerPackingLevelDO() {
        return new ContainerPackingLevelDO();
    }

    public ContainerMemberDO createContainerMemberDO() {
        return new ContainerMemberDO();
    }

    public ContainerCustomDataDO createContainerCustomDataDO() {
        return new ContainerCustomDataDO();
    }

    /**
     * The null third argument is the JAXBElement scope, which makes this a global element
     * declaration. Passing the class as the declared type means a subclass instance is written
     * with an xsi:type marker.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerDataDO")
    public JAXBElement<ContainerDataDO> createContainerDataDO(ContainerDataDO value) {
        return new JAXBElement<ContainerDataDO>(_ContainerDataDO_QNAME, ContainerDataDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerDO")
    public JAXBElement<ContainerDO> createContainerDO(ContainerDO value) {
        return new JAXBElement<ContainerDO>(_ContainerDO_QNAME, ContainerDO.class, null, value);
    }

    /**
     * ContainerMemberState, ContainerDataState, ContainerCategory and ContainerPrintedDocState get
     * only wrapper methods here, with no no-argument creator among the methods shown.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerMemberState")
    public JAXBElement<ContainerMemberState> createContainerMemberState(ContainerMemberState value) {
        return new JAXBElement<ContainerMemberState>(_ContainerMemberState_QNAME, ContainerMemberState.class, null, value);
    }

    /**
     * The method name keeps the element's spelling, containerMemberCustomDatDO. The value type is
     * still ContainerMemberCustomDataDO.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerMemberCustomDatDO")
    public JAXBElement<ContainerMemberCustomDataDO> createContainerMemberCustomDatDO(ContainerMemberCustomDataDO value) {
        return new JAXBElement<ContainerMemberCustomDataDO>(_ContainerMemberCustomDatDO_QNAME, ContainerMemberCustomDataDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerDocumentDO")
    public JAXBElement<ContainerDocumentDO> createContainerDocumentDO(ContainerDocumentDO value) {
        return new JAXBElement<ContainerDocumentDO>(_ContainerDocumentDO_QNAME, ContainerDocumentDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerPrintedDocDO")
    public JAXBElement<ContainerPrintedDocDO> createContainerPrintedDocDO(ContainerPrintedDocDO value) {
        return new JAXBElement<ContainerPrintedDocDO>(_ContainerPrintedDocDO_QNAME, ContainerPrintedDocDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerDataState")
    public JAXBElement<ContainerDataState> createContainerDataState(ContainerDataState value) {
        return new JAXBElement<ContainerDataState>(_ContainerDataState_QNAME, ContainerDataState.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerCategory")
    public JAXBElement<ContainerCategory> createContainerCategory(ContainerCategory value) {
        return new JAXBElement<ContainerCategory>(_ContainerCategory_QNAME, ContainerCategory.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerPrintedDocState")
    public JAXBElement<ContainerPrintedDocState> createContainerPrintedDocState(ContainerPrintedDocState value) {
        // The value is stored as given, with no null check, so a null value yields an element with
        // no content.
        return new JAXBElement<ContainerPrintedDocState>(_ContainerPrintedDocState_QNAME, ContainerPrintedDocState.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerMemberDO")
    public JAXBElement<ContainerMemberDO> createContainerMemberDO(ContainerMemberDO value) {
        return new JAXBElement<ContainerMemberDO>(_ContainerMemberDO_QNAME, ContainerMemberDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerCustomDataDO")
    public JAXBElement<ContainerCustomDataDO> createContainerCustomDataDO(ContainerCustomDataDO value) {
        return new JAXBElement<ContainerCustomDataDO>(_ContainerCustomDataDO_QNAME, ContainerCustomDataDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/container/domain", name = "containerPackingLevelDO")
    public JAXBElement<ContainerPackingLevelDO> createContainerPackingLevelDO(ContainerPackingLevelDO value) {
        return new JAXBElement<ContainerPackingLevelDO>(_ContainerPackingLevelDO_QNAME, ContainerPackingLevelDO.class, null, value);
    }
}
