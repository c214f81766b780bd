package com.sap.me.nonconformance.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.sap.me.nonconformance.domain package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _NcDataDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncDataDO");
    private final static QName _NcCustomDataDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncCustomDataDO");
    private final static QName _NcCodeDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncCodeDO");
    private final static QName _DispositionGroupDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dispositionGroupDO");
    private final static QName _NcGroupDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncGroupDO");
    private final static QName _DispositionFunctionDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dispositionFunctionDO");
    private final static QName _NcDispRouterDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncDispRouterDO");
    private final static QName _NcValidOperDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncValidOperDO");
    private final static QName _DispositionGroupMemberDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dispositionGroupMemberDO");
    private final static QName _FailureTrackingWorkInstrDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "failureTrackingWorkInstrDO");
    private final static QName _FailureTrackingConfigDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "failureTrackingConfigDO");
    private final static QName _FailureTrackingConfigValuesDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "failureTrackingConfigValuesDO");
    private final static QName _IncidentNumberDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "incidentNumberDO");
    private final static QName _DpmoCategoryDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dpmoCategoryDO");
    private final static QName _NcGroupValidOperDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncGroupValidOperDO");
    private final static QName _NcCodeDefDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncCodeDefDO");
    private final static QName _NcGroupMemberDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncGroupMemberDO");
    /**
     * This element wraps NcSecondaryCodeDO, whose sequence field is bound to the common domain
     * namespace instead of this one, so not every child element of ncSecondaryCodeDO shares this
     * QName's namespace.
     */
    private final static QName _NcSecondaryCodeDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncSecondaryCodeDO");
    private final static QName _NcDataRefDesDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncDataRefDesDO");
    /**
     * Unlike its neighbours this local part does not end in "DO", yet it must still equal the name
     * on the createDispositionFunctionType annotation below.
     */
    private final static QName _DispositionFunctionType_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dispositionFunctionType");
    private final static QName _DispositionFunctionStatusDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dispositionFunctionStatusDO");
    private final static QName _DpmoTransferDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dpmoTransferDO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.nonconformance.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link NcDataRefDesDO }
     * 
     */
    public NcDataRefDesDO createNcDataRefDesDO() {
        // The no-arg create methods return instances built by the default constructor, with every
        // field null. The caller fills in the key properties before the object is compared, hashed
        // or stored.
        return new NcDataRefDesDO();
    }

    /**
     * Create an instance of {@link CompContextGbo }
     * 
     */
    public CompContextGbo createCompContextGbo() {
        // This factory declares no top-level element for CompContextGbo, so unlike the DO types it
        // has no JAXBElement wrapper here.
        return new CompContextGbo();
    }

    /**
     * Create an instance of {@link NcValidOperDO }
     * 
     */
    public NcValidOperDO createNcValidOperDO() {
        // The new NcValidOperDO has null operationRef and ncCodeDefRef, its key properties. Its
        // equals compares only those two, so two fresh instances are equal and both hash to 0. Set
        // both keys before storing one in a hash-based collection, and do not change them while it
        // is there. Its hashCode adds the two String hashes, so swapped keys collide: ("A","B")
        // and ("B","A") both give 65 + 66 = 131, and only equals tells them apart.
        return new NcValidOperDO();
    }

    /**
     * Create an instance of {@link DispositionGroupDO }
     * 
     */
    public DispositionGroupDO createDispositionGroupDO() {
        return new DispositionGroupDO();
    }

    /**
     * Create an instance of {@link NcDispRouterDO }
     * 
     */
    public NcDispRouterDO createNcDispRouterDO() {
        return new NcDispRouterDO();
    }

    /**
     * Create an instance of {@link NcSecondaryCodeDO }
     * 
     */
    public NcSecondaryCodeDO createNcSecondaryCodeDO() {
        // NcSecondaryCodeDO compares and hashes only ncCodeDefRef and ncCodeOrGroupGbo. Required
        // and sequence are ignored, so two entries that differ only in sequence count as equal and
        // a set keeps just one of them. A fresh instance hashes to 0 until its keys are set.
        return new NcSecondaryCodeDO();
    }

    /**
     * Create an instance of {@link NcGroupDO }
     * 
     */
    public NcGroupDO createNcGroupDO() {
        return new NcGroupDO();
    }

    /**
     * Create an instance of {@link IncidentNumberDO }
     * 
     */
    public IncidentNumberDO createIncidentNumberDO() {
        return new IncidentNumberDO();
    }

    /**
     * Create an instance of {@link NcCodeDO }
     * 
     */
    public NcCodeDO createNcCodeDO() {
        return new NcCodeDO();
    }

    /**
     * Create an instance of {@link NcContextGbo }
     * 
     */
    public NcContextGbo createNcContextGbo() {
        // NcContextGbo likewise has no element declaration in this factory, so there is no
        // JAXBElement wrapper for it.
        return new NcContextGbo();
    }

    /**
     * Create an instance of {@link NcCodeDefDO }
     * 
     */
    public NcCodeDefDO createNcCodeDefDO() {
        return new NcCodeDefDO();
    }

    /**
     * Create an instance of {@link NcGroupValidOperDO }
     * 
     */
    public NcGroupValidOperDO createNcGroupValidOperDO() {
        return new NcGroupValidOperDO();
    }

    /**
     * Create an instance of {@link FailureTrackingConfigValuesDO }
     * 
     */
    public FailureTrackingConfigValuesDO createFailureTrackingConfigValuesDO() {
        return new FailureTrackingConfigValuesDO();
    }

    /**
     * Create an instance of {@link NcDataDO }
     * 
     */
    public NcDataDO createNcDataDO() {
        return new NcDataDO();
    }

    /**
     * Create an instance of {@link DispositionFunctionStatusDO }
     * 
     */
    public DispositionFunctionStatusDO createDispositionFunctionStatusDO() {
        return new DispositionFunctionStatusDO();
    }

    /**
     * Create an instance of {@link RouterOrGroupGbo }
     * 
     */
    public RouterOrGroupGbo createRouterOrGroupGbo() {
        // RouterOrGroupGbo has no element declaration here either.
        return new RouterOrGroupGbo();
    }

    /**
     * Create an instance of {@link DpmoCategoryDO }
     * 
     */
    public DpmoCategoryDO createDpmoCategoryDO() {
        return new DpmoCategoryDO();
    }

    /**
     * Create an instance of {@link FailureTrackingConfigDO }
     * 
     */
    public FailureTrackingConfigDO createFailureTrackingConfigDO() {
        return new FailureTrackingConfigDO();
    }

    /**
     * Create an instance of {@link NcCustomDataDO }
     * 
     */
    public NcCustomDataDO createNcCustomDataDO() {
        return new NcCustomDataDO();
    }

    /**
     * Create an instance of {@link DispositionFunctionDO }
     * 
     */
    public DispositionFunctionDO createDispositionFunctionDO() {
        return new DispositionFunctionDO();
    }

    /**
     * Create an instance of {@link DpmoTransferDO }
     * 
     */
    public DpmoTransferDO createDpmoTransferDO() {
        return new DpmoTransferDO();
    }

    /**
     * Create an instance of {@link DispositionGroupMemberDO }
     * 
     */
    public DispositionGroupMemberDO createDispositionGroupMemberDO() {
        return new DispositionGroupMemberDO();
    }

    /**
     * Create an instance of {@link FailureTrackingWorkInstrDO }
     * 
     */
    public FailureTrackingWorkInstrDO createFailureTrackingWorkInstrDO() {
        return new FailureTrackingWorkInstrDO();
    }

    /**
     * Create an instance of {@link NcGroupMemberDO }
     * 
     */
    public NcGroupMemberDO createNcGroupMemberDO() {
        return new NcGroupMemberDO();
    }

    /**
     * Create an instance of {@link NcCodeTDO }
     * 
     */
    public NcCodeTDO createNcCodeTDO() {
        // NcCodeTDO is created here but has no QName or element declaration in this factory.
        return new NcCodeTDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcDataDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncDataDO")
    public JAXBElement<NcDataDO> createNcDataDO(NcDataDO value) {
        // The third argument, the scope, is null, which JAXBElement treats as global scope,
        // matching the top-level @XmlElementDecl above. A null value is accepted and gives an
        // element whose isNil() is true. The QName passed must be the one declared for this same
        // name, or the element is written under a different name than the annotation reads.
        return new JAXBElement<NcDataDO>(_NcDataDO_QNAME, NcDataDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcCustomDataDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncCustomDataDO")
    public JAXBElement<NcCustomDataDO> createNcCustomDataDO(NcCustomDataDO value) {
        return new JAXBElement<NcCustomDataDO>(_NcCustomDataDO_QNAME, NcCustomDataDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcCodeDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncCodeDO")
    public JAXBElement<NcCodeDO> createNcCodeDO(NcCodeDO value) {
        return new JAXBElement<NcCodeDO>(_NcCodeDO_QNAME, NcCodeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DispositionGroupDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dispositionGroupDO")
    public JAXBElement<DispositionGroupDO> createDispositionGroupDO(DispositionGroupDO value) {
        return new JAXBElement<DispositionGroupDO>(_DispositionGroupDO_QNAME, DispositionGroupDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcGroupDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncGroupDO")
    public JAXBElement<NcGroupDO> createNcGroupDO(NcGroupDO value) {
        return new JAXBElement<NcGroupDO>(_NcGroupDO_QNAME, NcGroupDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DispositionFunctionDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dispositionFunctionDO")
    public JAXBElement<DispositionFunctionDO> createDispositionFunctionDO(DispositionFunctionDO value) {
        return new JAXBElement<DispositionFunctionDO>(_DispositionFunctionDO_QNAME, DispositionFunctionDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcDispRouterDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncDispRouterDO")
    public JAXBElement<NcDispRouterDO> createNcDispRouterDO(NcDispRouterDO value) {
        return new JAXBElement<NcDispRouterDO>(_NcDispRouterDO_QNAME, NcDispRouterDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcValidOperDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncValidOperDO")
    public JAXBElement<NcValidOperDO> createNcValidOperDO(NcValidOperDO value) {
        // The same key rules apply to the wrapped NcValidOperDO. Wrapping does not fill in
        // operationRef or ncCodeDefRef, which the schema marks as required elements.
        return new JAXBElement<NcValidOperDO>(_NcValidOperDO_QNAME, NcValidOperDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DispositionGroupMemberDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dispositionGroupMemberDO")
    public JAXBElement<DispositionGroupMemberDO> createDispositionGroupMemberDO(DispositionGroupMemberDO value) {
        return new JAXBElement<DispositionGroupMemberDO>(_DispositionGroupMemberDO_QNAME, DispositionGroupMemberDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FailureTrackingWorkInstrDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "failureTrackingWorkInstrDO")
    public JAXBElement<FailureTrackingWorkInstrDO> createFailureTrackingWorkInstrDO(FailureTrackingWorkInstrDO value) {
        return new JAXBElement<FailureTrackingWorkInstrDO>(_FailureTrackingWorkInstrDO_QNAME, FailureTrackingWorkInstrDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FailureTrackingConfigDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "failureTrackingConfigDO")
    public JAXBElement<FailureTrackingConfigDO> createFailureTrackingConfigDO(FailureTrackingConfigDO value) {
        return new JAXBElement<FailureTrackingConfigDO>(_FailureTrackingConfigDO_QNAME, FailureTrackingConfigDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FailureTrackingConfigValuesDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "failureTrackingConfigValuesDO")
    public JAXBElement<FailureTrackingConfigValuesDO> createFailureTrackingConfigValuesDO(FailureTrackingConfigValuesDO value) {
        return new JAXBElement<FailureTrackingConfigValuesDO>(_FailureTrackingConfigValuesDO_QNAME, FailureTrackingConfigValuesDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IncidentNumberDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "incidentNumberDO")
    public JAXBElement<IncidentNumberDO> createIncidentNumberDO(IncidentNumberDO value) {
        return new JAXBElement<IncidentNumberDO>(_IncidentNumberDO_QNAME, IncidentNumberDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DpmoCategoryDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dpmoCategoryDO")
    public JAXBElement<DpmoCategoryDO> createDpmoCategoryDO(DpmoCategoryDO value) {
        return new JAXBElement<DpmoCategoryDO>(_DpmoCategoryDO_QNAME, DpmoCategoryDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcGroupValidOperDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncGroupValidOperDO")
    public JAXBElement<NcGroupValidOperDO> createNcGroupValidOperDO(NcGroupValidOperDO value) {
        return new JAXBElement<NcGroupValidOperDO>(_NcGroupValidOperDO_QNAME, NcGroupValidOperDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcCodeDefDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncCodeDefDO")
    public JAXBElement<NcCodeDefDO> createNcCodeDefDO(NcCodeDefDO value) {
        return new JAXBElement<NcCodeDefDO>(_NcCodeDefDO_QNAME, NcCodeDefDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcGroupMemberDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncGroupMemberDO")
    public JAXBElement<NcGroupMemberDO> createNcGroupMemberDO(NcGroupMemberDO value) {
        return new JAXBElement<NcGroupMemberDO>(_NcGroupMemberDO_QNAME, NcGroupMemberDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcSecondaryCodeDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncSecondaryCodeDO")
    public JAXBElement<NcSecondaryCodeDO> createNcSecondaryCodeDO(NcSecondaryCodeDO value) {
        // The wrapper holds the given NcSecondaryCodeDO itself, so changes made to it after
        // wrapping show up when the element is marshalled. ncCodeDefRef and ncCodeOrGroupGbo are
        // required elements and are not checked here.
        return new JAXBElement<NcSecondaryCodeDO>(_NcSecondaryCodeDO_QNAME, NcSecondaryCodeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcDataRefDesDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncDataRefDesDO")
    public JAXBElement<NcDataRefDesDO> createNcDataRefDesDO(NcDataRefDesDO value) {
        return new JAXBElement<NcDataRefDesDO>(_NcDataRefDesDO_QNAME, NcDataRefDesDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DispositionFunctionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dispositionFunctionType")
    public JAXBElement<DispositionFunctionType> createDispositionFunctionType(DispositionFunctionType value) {
        // DispositionFunctionType is wrapped the same way as the DO types, under its own QName and
        // global scope.
        return new JAXBElement<DispositionFunctionType>(_DispositionFunctionType_QNAME, DispositionFunctionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DispositionFunctionStatusDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dispositionFunctionStatusDO")
    public JAXBElement<DispositionFunctionStatusDO> createDispositionFunctionStatusDO(DispositionFunctionStatusDO value) {
        return new JAXBElement<DispositionFunctionStatusDO>(_DispositionFunctionStatusDO_QNAME, DispositionFunctionStatusDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DpmoTransferDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dpmoTransferDO")
    public JAXBElement<DpmoTransferDO> createDpmoTransferDO(DpmoTransferDO value) {
        return new JAXBElement<DpmoTransferDO>(_DpmoTransferDO_QNAME, DpmoTransferDO.class, null, value);
    }

}
