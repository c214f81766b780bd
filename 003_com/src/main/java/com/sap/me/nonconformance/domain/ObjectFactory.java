package com.sap.me.nonconformance.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface 
 * generated in the com.sap.me.nonconformance.domain package. 
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation 
 * for XML content. The Java representation of XML content can consist of schema derived interfaces 
 * and classes representing the binding of schema type definitions, element declarations and model 
 * groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _NcCodeDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncCodeDO");
    private final static QName _NcGroupDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncGroupDO");
    private final static QName _NcCustomDataDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncCustomDataDO");
    private final static QName _NcDispRouterDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncDispRouterDO");
    private final static QName _NcDataDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncDataDO");
    private final static QName _DispositionGroupDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dispositionGroupDO");
    private final static QName _IncidentNumberDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "incidentNumberDO");
    private final static QName _FailureTrackingWorkInstrDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "failureTrackingWorkInstrDO");
    private final static QName _FailureTrackingConfigDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "failureTrackingConfigDO");
    private final static QName _NcCodeDefDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncCodeDefDO");
    private final static QName _NcDataRefDesDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncDataRefDesDO");
    private final static QName _DispositionGroupMemberDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dispositionGroupMemberDO");
    private final static QName _DispositionFunctionDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dispositionFunctionDO");
    private final static QName _NcValidOperDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncValidOperDO");
    private final static QName _FailureTrackingConfigValuesDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "failureTrackingConfigValuesDO");
    private final static QName _DispositionFunctionStatusDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dispositionFunctionStatusDO");
    private final static QName _DpmoTransferDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dpmoTransferDO");
    private final static QName _NcSecondaryCodeDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncSecondaryCodeDO");
    private final static QName _NcGroupMemberDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncGroupMemberDO");
    private final static QName _NcGroupValidOperDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "ncGroupValidOperDO");
    private final static QName _DpmoCategoryDO_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dpmoCategoryDO");
    /**
     * This is the only element name here without the DO suffix. Its wrapper takes a
     * DispositionFunctionType value, so renaming either side means updating the constant, the
     * annotation and the method together.
     */
    private final static QName _DispositionFunctionType_QNAME = new QName("http://www.sap.com/me/nonconformance/domain", "dispositionFunctionType");

    /**
     * JAXB creates the registry reflectively, so this public no-argument constructor has to stay.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public FailureTrackingConfigValuesDO createFailureTrackingConfigValuesDO() {
        // Each no-argument factory returns a new, empty instance on every call, with nothing
        // cached or shared. Callers may fill in and change the result freely.
        return new FailureTrackingConfigValuesDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public NcCustomDataDO createNcCustomDataDO() {
        return new NcCustomDataDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public RouterOrGroupGbo createRouterOrGroupGbo() {
        // RouterOrGroupGbo has no QName constant and no wrapper method in this class, so this
        // factory cannot wrap it as a top-level element. It can only create a bare instance.
        return new RouterOrGroupGbo();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public IncidentNumberDO createIncidentNumberDO() {
        return new IncidentNumberDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public FailureTrackingWorkInstrDO createFailureTrackingWorkInstrDO() {
        return new FailureTrackingWorkInstrDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public DpmoTransferDO createDpmoTransferDO() {
        return new DpmoTransferDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public NcCodeDO createNcCodeDO() {
        return new NcCodeDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public DpmoCategoryDO createDpmoCategoryDO() {
        return new DpmoCategoryDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public DispositionGroupMemberDO createDispositionGroupMemberDO() {
        return new DispositionGroupMemberDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public DispositionFunctionStatusDO createDispositionFunctionStatusDO() {
        return new DispositionFunctionStatusDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public NcGroupMemberDO createNcGroupMemberDO() {
        return new NcGroupMemberDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public NcCodeDefDO createNcCodeDefDO() {
        return new NcCodeDefDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public NcGroupDO createNcGroupDO() {
        return new NcGroupDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public NcValidOperDO createNcValidOperDO() {
        return new NcValidOperDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public NcContextGbo createNcContextGbo() {
        // Like RouterOrGroupGbo, NcContextGbo has only this bare factory and no element
        // declaration here.
        return new NcContextGbo();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public FailureTrackingConfigDO createFailureTrackingConfigDO() {
        return new FailureTrackingConfigDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public NcSecondaryCodeDO createNcSecondaryCodeDO() {
        return new NcSecondaryCodeDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public NcDataDO createNcDataDO() {
        return new NcDataDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public DispositionFunctionDO createDispositionFunctionDO() {
        return new DispositionFunctionDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public NcDataRefDesDO createNcDataRefDesDO() {
        return new NcDataRefDesDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public NcGroupValidOperDO createNcGroupValidOperDO() {
        return new NcGroupValidOperDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public DispositionGroupDO createDispositionGroupDO() {
        return new DispositionGroupDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public NcDispRouterDO createNcDispRouterDO() {
        return new NcDispRouterDO();
    }

    /**
     * Create a new instance of the interface or class generated
     * 
     * @return the instance
     */
    public CompContextGbo createCompContextGbo() {
        // CompContextGbo also has no element declaration here, only this bare factory.
        return new CompContextGbo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcCodeDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncCodeDO")
    public JAXBElement<NcCodeDO> createNcCodeDO(NcCodeDO value) {
        // The null scope marks a global element declaration rather than one local to an enclosing
        // type. The value is wrapped as given, and a null value gives an element that JAXBElement
        // reports as nil. This method shares its name with the no-argument factory above, and the
        // two are told apart only by the parameter.
        return new JAXBElement<NcCodeDO>(_NcCodeDO_QNAME, NcCodeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcGroupDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncGroupDO")
    public JAXBElement<NcGroupDO> createNcGroupDO(NcGroupDO value) {
        // The declared type is passed as a Class because the generic parameter is erased at run
        // time, and JAXB needs it to pick the binding.
        return new JAXBElement<NcGroupDO>(_NcGroupDO_QNAME, NcGroupDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcCustomDataDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncCustomDataDO")
    public JAXBElement<NcCustomDataDO> createNcCustomDataDO(NcCustomDataDO value) {
        return new JAXBElement<NcCustomDataDO>(_NcCustomDataDO_QNAME, NcCustomDataDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcDispRouterDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncDispRouterDO")
    public JAXBElement<NcDispRouterDO> createNcDispRouterDO(NcDispRouterDO value) {
        return new JAXBElement<NcDispRouterDO>(_NcDispRouterDO_QNAME, NcDispRouterDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcDataDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncDataDO")
    public JAXBElement<NcDataDO> createNcDataDO(NcDataDO value) {
        // The wrapper gives no default for a null value. A null NcDataDO is kept inside the
        // element and is not replaced by an empty instance.
        return new JAXBElement<NcDataDO>(_NcDataDO_QNAME, NcDataDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DispositionGroupDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dispositionGroupDO")
    public JAXBElement<DispositionGroupDO> createDispositionGroupDO(DispositionGroupDO value) {
        return new JAXBElement<DispositionGroupDO>(_DispositionGroupDO_QNAME, DispositionGroupDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IncidentNumberDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "incidentNumberDO")
    public JAXBElement<IncidentNumberDO> createIncidentNumberDO(IncidentNumberDO value) {
        return new JAXBElement<IncidentNumberDO>(_IncidentNumberDO_QNAME, IncidentNumberDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FailureTrackingWorkInstrDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "failureTrackingWorkInstrDO")
    public JAXBElement<FailureTrackingWorkInstrDO> createFailureTrackingWorkInstrDO(FailureTrackingWorkInstrDO value) {
        return new JAXBElement<FailureTrackingWorkInstrDO>(_FailureTrackingWorkInstrDO_QNAME, FailureTrackingWorkInstrDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FailureTrackingConfigDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "failureTrackingConfigDO")
    public JAXBElement<FailureTrackingConfigDO> createFailureTrackingConfigDO(FailureTrackingConfigDO value) {
        return new JAXBElement<FailureTrackingConfigDO>(_FailureTrackingConfigDO_QNAME, FailureTrackingConfigDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcCodeDefDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncCodeDefDO")
    public JAXBElement<NcCodeDefDO> createNcCodeDefDO(NcCodeDefDO value) {
        return new JAXBElement<NcCodeDefDO>(_NcCodeDefDO_QNAME, NcCodeDefDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcDataRefDesDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncDataRefDesDO")
    public JAXBElement<NcDataRefDesDO> createNcDataRefDesDO(NcDataRefDesDO value) {
        return new JAXBElement<NcDataRefDesDO>(_NcDataRefDesDO_QNAME, NcDataRefDesDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DispositionGroupMemberDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dispositionGroupMemberDO")
    public JAXBElement<DispositionGroupMemberDO> createDispositionGroupMemberDO(DispositionGroupMemberDO value) {
        return new JAXBElement<DispositionGroupMemberDO>(_DispositionGroupMemberDO_QNAME, DispositionGroupMemberDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DispositionFunctionDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dispositionFunctionDO")
    public JAXBElement<DispositionFunctionDO> createDispositionFunctionDO(DispositionFunctionDO value) {
        return new JAXBElement<DispositionFunctionDO>(_DispositionFunctionDO_QNAME, DispositionFunctionDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcValidOperDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncValidOperDO")
    public JAXBElement<NcValidOperDO> createNcValidOperDO(NcValidOperDO value) {
        return new JAXBElement<NcValidOperDO>(_NcValidOperDO_QNAME, NcValidOperDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FailureTrackingConfigValuesDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "failureTrackingConfigValuesDO")
    public JAXBElement<FailureTrackingConfigValuesDO> createFailureTrackingConfigValuesDO(FailureTrackingConfigValuesDO value) {
        // The QName, the annotation name and the declared class must all name
        // failureTrackingConfigValuesDO. If one of them changes alone, the element either fails to
        // unmarshal or binds to the wrong type.
        return new JAXBElement<FailureTrackingConfigValuesDO>(_FailureTrackingConfigValuesDO_QNAME, FailureTrackingConfigValuesDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DispositionFunctionStatusDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dispositionFunctionStatusDO")
    public JAXBElement<DispositionFunctionStatusDO> createDispositionFunctionStatusDO(DispositionFunctionStatusDO value) {
        return new JAXBElement<DispositionFunctionStatusDO>(_DispositionFunctionStatusDO_QNAME, DispositionFunctionStatusDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DpmoTransferDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dpmoTransferDO")
    public JAXBElement<DpmoTransferDO> createDpmoTransferDO(DpmoTransferDO value) {
        return new JAXBElement<DpmoTransferDO>(_DpmoTransferDO_QNAME, DpmoTransferDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcSecondaryCodeDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncSecondaryCodeDO")
    public JAXBElement<NcSecondaryCodeDO> createNcSecondaryCodeDO(NcSecondaryCodeDO value) {
        return new JAXBElement<NcSecondaryCodeDO>(_NcSecondaryCodeDO_QNAME, NcSecondaryCodeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcGroupMemberDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncGroupMemberDO")
    public JAXBElement<NcGroupMemberDO> createNcGroupMemberDO(NcGroupMemberDO value) {
        return new JAXBElement<NcGroupMemberDO>(_NcGroupMemberDO_QNAME, NcGroupMemberDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcGroupValidOperDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "ncGroupValidOperDO")
    public JAXBElement<NcGroupValidOperDO> createNcGroupValidOperDO(NcGroupValidOperDO value) {
        return new JAXBElement<NcGroupValidOperDO>(_NcGroupValidOperDO_QNAME, NcGroupValidOperDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DpmoCategoryDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dpmoCategoryDO")
    public JAXBElement<DpmoCategoryDO> createDpmoCategoryDO(DpmoCategoryDO value) {
        return new JAXBElement<DpmoCategoryDO>(_DpmoCategoryDO_QNAME, DpmoCategoryDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DispositionFunctionType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance/domain", name = "dispositionFunctionType")
    public JAXBElement<DispositionFunctionType> createDispositionFunctionType(DispositionFunctionType value) {
        // Unlike the other wrappers, this one declares DispositionFunctionType, so the element
        // carries that class rather than a DO type.
        return new JAXBElement<DispositionFunctionType>(_DispositionFunctionType_QNAME, DispositionFunctionType.class, null, value);
    }

}
