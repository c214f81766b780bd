/*
 * Lets JAXB build the sampling domain's XML types and wrap values as named root elements of the
 * sampling domain namespace. A JAXB context finds this class through its registry annotation. The
 * no-argument methods return empty domain objects for the unmarshaller to fill. The one-argument
 * methods pair a value with one of the cached qualified names so it can be marshalled as a
 * standalone element. The QName constants and the annotation names must stay in step, because the
 * annotation declares the element while the constant is the name the created wrapper actually
 * carries.
 */
package com.sap.me.sampling.domain;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads element declarations like those below only from a class marked as a registry, so
 * removing this annotation hides every create method from the context.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Built once and shared by all wrapper calls. Namespace and local name must match the matching
     * annotation, or a marshalled element would carry a different name from the one declared.
     */
    private static final QName _AcceptanceQtyLimit_QNAME = new QName("http://www.sap.com/me/sampling/domain", "acceptanceQtyLimit");
    private static final QName _FixedPercentageNumber_QNAME = new QName("http://www.sap.com/me/sampling/domain", "fixedPercentageNumber");
    private static final QName _AnsiSampleSizeCodeLetterDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "ansiSampleSizeCodeLetterDO");
    private static final QName _SamplePlanDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "samplePlanDO");
    private static final QName _SamplingGroupSfcDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "samplingGroupSfcDO");
    private static final QName _AnsiSamplePlanDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "ansiSamplePlanDO");
    private static final QName _InspectionLevel_QNAME = new QName("http://www.sap.com/me/sampling/domain", "inspectionLevel");
    private static final QName _SamplePlan_QNAME = new QName("http://www.sap.com/me/sampling/domain", "samplePlan");
    private static final QName _SampleProcedure_QNAME = new QName("http://www.sap.com/me/sampling/domain", "sampleProcedure");
    private static final QName _SfcGroupStatus_QNAME = new QName("http://www.sap.com/me/sampling/domain", "sfcGroupStatus");
    private static final QName _SfcSampleGroupId_QNAME = new QName("http://www.sap.com/me/sampling/domain", "sfcSampleGroupId");
    private static final QName _SamplingGroupDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "samplingGroupDO");
    private static final QName _InspectionType_QNAME = new QName("http://www.sap.com/me/sampling/domain", "inspectionType");
    private static final QName _AnsiAcceptanceParameterDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "ansiAcceptanceParameterDO");
    private static final QName _SampleBy_QNAME = new QName("http://www.sap.com/me/sampling/domain", "sampleBy");
    private static final QName _SamplePlanSnapshotDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "samplePlanSnapshotDO");
    private static final QName _CodeLetter_QNAME = new QName("http://www.sap.com/me/sampling/domain", "codeLetter");
    private static final QName _AnsiSampleSizeDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "ansiSampleSizeDO");
    private static final QName _SamplePlanType_QNAME = new QName("http://www.sap.com/me/sampling/domain", "samplePlanType");

    /**
     * JAXB instantiates the registry reflectively, so this public no-argument constructor has to
     * stay.
     */
    public ObjectFactory() {
    }

    /**
     * Returns a fresh, empty plan object with no setup. The unmarshaller fills its properties
     * afterwards, which is why these type factories take no input.
     */
    public SamplePlanDO createSamplePlanDO() {
        return new SamplePlanDO();
    }

    public AnsiSamplePlanDO createAnsiSamplePlanDO() {
        return new AnsiSamplePlanDO();
    }

    public AnsiAcceptanceParameterDO createAnsiAcceptanceParameterDO() {
        return new AnsiAcceptanceParameterDO();
    }

    public SamplingGroupSfcDO createSamplingGroupSfcDO() {
        return new SamplingGroupSfcDO();
    }

    public AnsiSampleSizeCodeLetterDO createAnsiSampleSizeCodeLetterDO() {
        return new AnsiSampleSizeCodeLetterDO();
    }

    public SamplePlanSnapshotDO createSamplePlanSnapshotDO() {
        return new SamplePlanSnapshotDO();
    }

    public AnsiSampleSizeDO createAnsiSampleSizeDO() {
        return new AnsiSampleSizeDO();
    }

    public SamplingGroupDO createSamplingGroupDO() {
        return new SamplingGroupDO();
    }

    /**
     * Passing null as the scope makes JAXBElement fall back to its global scope, so the element is
     * treated as a top-level declaration rather than one local to a containing type. The wrappers
     * below follow the same pattern.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "acceptanceQtyLimit")
    public JAXBElement<AcceptanceQtyLimit> createAcceptanceQtyLimit(AcceptanceQtyLimit value) {
        return new JAXBElement<AcceptanceQtyLimit>(_AcceptanceQtyLimit_QNAME, AcceptanceQtyLimit.class, null, value);
    }

    /**
     * This element and sfcSampleGroupId both carry a BigDecimal, so the declared type alone cannot
     * tell them apart; only the QName passed here decides the written name. For example, 12.5
     * wrapped here marshals as fixedPercentageNumber, while wrapped by createSfcSampleGroupId it
     * marshals as sfcSampleGroupId.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "fixedPercentageNumber")
    public JAXBElement<BigDecimal> createFixedPercentageNumber(BigDecimal value) {
        return new JAXBElement<BigDecimal>(_FixedPercentageNumber_QNAME, BigDecimal.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "ansiSampleSizeCodeLetterDO")
    public JAXBElement<AnsiSampleSizeCodeLetterDO> createAnsiSampleSizeCodeLetterDO(AnsiSampleSizeCodeLetterDO value) {
        return new JAXBElement<AnsiSampleSizeCodeLetterDO>(_AnsiSampleSizeCodeLetterDO_QNAME, AnsiSampleSizeCodeLetterDO.class, null, value);
    }

    /**
     * Shares its name with the no-argument createSamplePlanDO, and Java picks this overload only
     * when a value is passed. It wraps rather than builds, so the given value, null included, goes
     * into the element as it is.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "samplePlanDO")
    public JAXBElement<SamplePlanDO> createSamplePlanDO(SamplePlanDO value) {
        return new JAXBElement<SamplePlanDO>(_SamplePlanDO_QNAME, SamplePlanDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "samplingGroupSfcDO")
    public JAXBElement<SamplingGroupSfcDO> createSamplingGroupSfcDO(SamplingGroupSfcDO value) {
        return new JAXBElement<SamplingGroupSfcDO>(_SamplingGroupSfcDO_QNAME, SamplingGroupSfcDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "ansiSamplePlanDO")
    public JAXBElement<AnsiSamplePlanDO> createAnsiSamplePlanDO(AnsiSamplePlanDO value) {
        return new JAXBElement<AnsiSamplePlanDO>(_AnsiSamplePlanDO_QNAME, AnsiSamplePlanDO.class, null, value);
    }

    /**
     * Element name and Java type differ here: inspectionLevel is typed as CodeLevel, so code
     * handling this element works with CodeLevel values.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "inspectionLevel")
    public JAXBElement<CodeLevel> createInspectionLevel(CodeLevel value) {
        return new JAXBElement<CodeLevel>(_InspectionLevel_QNAME, CodeLevel.class, null, value);
    }

    /**
     * samplePlan is declared as a plain String element, separate from the samplePlanDO element
     * that carries the whole object.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "samplePlan")
    public JAXBElement<String> createSamplePlan(String value) {
        return new JAXBElement<String>(_SamplePlan_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "sampleProcedure")
    public JAXBElement<SampleProcedure> createSampleProcedure(SampleProcedure value) {
        return new JAXBElement<SampleProcedure>(_SampleProcedure_QNAME, SampleProcedure.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "sfcGroupStatus")
    public JAXBElement<SfcGroupStatus> createSfcGroupStatus(SfcGroupStatus value) {
        return new JAXBElement<SfcGroupStatus>(_SfcGroupStatus_QNAME, SfcGroupStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "sfcSampleGroupId")
    public JAXBElement<BigDecimal> createSfcSampleGroupId(BigDecimal value) {
        return new JAXBElement<BigDecimal>(_SfcSampleGroupId_QNAME, BigDecimal.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "samplingGroupDO")
    public JAXBElement<SamplingGroupDO> createSamplingGroupDO(SamplingGroupDO value) {
        return new JAXBElement<SamplingGroupDO>(_SamplingGroupDO_QNAME, SamplingGroupDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "inspectionType")
    public JAXBElement<InspectionType> createInspectionType(InspectionType value) {
        return new JAXBElement<InspectionType>(_InspectionType_QNAME, InspectionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "ansiAcceptanceParameterDO")
    public JAXBElement<AnsiAcceptanceParameterDO> createAnsiAcceptanceParameterDO(AnsiAcceptanceParameterDO value) {
        return new JAXBElement<AnsiAcceptanceParameterDO>(_AnsiAcceptanceParameterDO_QNAME, AnsiAcceptanceParameterDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "sampleBy")
    public JAXBElement<SampleBy> createSampleBy(SampleBy value) {
        return new JAXBElement<SampleBy>(_SampleBy_QNAME, SampleBy.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "samplePlanSnapshotDO")
    public JAXBElement<SamplePlanSnapshotDO> createSamplePlanSnapshotDO(SamplePlanSnapshotDO value) {
        return new JAXBElement<SamplePlanSnapshotDO>(_SamplePlanSnapshotDO_QNAME, SamplePlanSnapshotDO.class, null, value);
    }

    /**
     * codeLetter maps to CodeType rather than to a class named after the element, so changing the
     * type means updating both the generic argument and the class literal here.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "codeLetter")
    public JAXBElement<CodeType> createCodeLetter(CodeType value) {
        return new JAXBElement<CodeType>(_CodeLetter_QNAME, CodeType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "ansiSampleSizeDO")
    public JAXBElement<AnsiSampleSizeDO> createAnsiSampleSizeDO(AnsiSampleSizeDO value) {
        return new JAXBElement<AnsiSampleSizeDO>(_AnsiSampleSizeDO_QNAME, AnsiSampleSizeDO.class, null, value);
    }

    /**
     * The class literal given to JAXBElement is the declared type JAXB uses when marshalling. It
     * matches the generic type in every wrapper in this class and has to keep doing so.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "samplePlanType")
    public JAXBElement<SamplePlanType> createSamplePlanType(SamplePlanType value) {
        return new JAXBElement<SamplePlanType>(_SamplePlanType_QNAME, SamplePlanType.class, null, value);
    }

}
