/*
 * Registers the XML mapping for the sampling domain types with JAXB. The no-argument methods
 * return new, empty instances of the domain classes. The one-argument overloads wrap a given value
 * in a JAXBElement tagged with one of the static qualified names, so the value can be written or
 * read as a top-level element. Each wrapper's @XmlElementDecl name and namespace match the QName
 * constant it passes. The null scope argument makes every element global rather than local to a
 * class.
 */
package com.sap.me.sampling.domain;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _SamplingGroupDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "samplingGroupDO");
    private final static QName _InspectionType_QNAME = new QName("http://www.sap.com/me/sampling/domain", "inspectionType");
    private final static QName _AnsiSampleSizeCodeLetterDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "ansiSampleSizeCodeLetterDO");
    private final static QName _SamplePlanType_QNAME = new QName("http://www.sap.com/me/sampling/domain", "samplePlanType");
    /**
     * The fixedPercentageNumber element holds a bare BigDecimal rather than a domain object, so
     * the wrapper below is what attaches the element name to the number.
     */
    private final static QName _FixedPercentageNumber_QNAME = new QName("http://www.sap.com/me/sampling/domain", "fixedPercentageNumber");
    private final static QName _AcceptanceQtyLimit_QNAME = new QName("http://www.sap.com/me/sampling/domain", "acceptanceQtyLimit");
    private final static QName _SamplePlan_QNAME = new QName("http://www.sap.com/me/sampling/domain", "samplePlan");
    private final static QName _AnsiSamplePlanDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "ansiSamplePlanDO");
    /**
     * The element is named codeLetter but its value type is CodeType. Here the Java type name does
     * not follow the element name, and the same holds for inspectionLevel with CodeLevel.
     */
    private final static QName _CodeLetter_QNAME = new QName("http://www.sap.com/me/sampling/domain", "codeLetter");
    private final static QName _AnsiAcceptanceParameterDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "ansiAcceptanceParameterDO");
    private final static QName _SampleProcedure_QNAME = new QName("http://www.sap.com/me/sampling/domain", "sampleProcedure");
    private final static QName _AnsiSampleSizeDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "ansiSampleSizeDO");
    private final static QName _SfcGroupStatus_QNAME = new QName("http://www.sap.com/me/sampling/domain", "sfcGroupStatus");
    private final static QName _SfcSampleGroupId_QNAME = new QName("http://www.sap.com/me/sampling/domain", "sfcSampleGroupId");
    private final static QName _SamplingGroupSfcDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "samplingGroupSfcDO");
    private final static QName _SampleBy_QNAME = new QName("http://www.sap.com/me/sampling/domain", "sampleBy");
    private final static QName _SamplePlanDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "samplePlanDO");
    private final static QName _SamplePlanSnapshotDO_QNAME = new QName("http://www.sap.com/me/sampling/domain", "samplePlanSnapshotDO");
    private final static QName _InspectionLevel_QNAME = new QName("http://www.sap.com/me/sampling/domain", "inspectionLevel");

    /**
     * Returns a new object from the no-argument constructor. JAXB can use these factory methods
     * when it needs an instance of the class while unmarshalling, so each returned object starts
     * in whatever state that constructor leaves.
     */
    public AnsiAcceptanceParameterDO createAnsiAcceptanceParameterDO() {
        return new AnsiAcceptanceParameterDO();
    }

    public SamplingGroupDO createSamplingGroupDO() {
        return new SamplingGroupDO();
    }

    public AnsiSampleSizeCodeLetterDO createAnsiSampleSizeCodeLetterDO() {
        return new AnsiSampleSizeCodeLetterDO();
    }

    public AnsiSamplePlanDO createAnsiSamplePlanDO() {
        return new AnsiSamplePlanDO();
    }

    public SamplingGroupSfcDO createSamplingGroupSfcDO() {
        return new SamplingGroupSfcDO();
    }

    public AnsiSampleSizeDO createAnsiSampleSizeDO() {
        return new AnsiSampleSizeDO();
    }

    public SamplePlanDO createSamplePlanDO() {
        return new SamplePlanDO();
    }

    public SamplePlanSnapshotDO createSamplePlanSnapshotDO() {
        return new SamplePlanSnapshotDO();
    }

    /**
     * Overloads the empty-instance factory of the same name. The argument list decides which one
     * is called, and this one wraps the given object instead of creating one.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "samplingGroupDO")
    public JAXBElement<SamplingGroupDO> createSamplingGroupDO(SamplingGroupDO value) {
        // The JAXBElement arguments are the element name, the declared type, the scope and the
        // value. A null scope marks a global element, and the declared type is the class JAXB uses
        // to map the value.
        return new JAXBElement<SamplingGroupDO>(_SamplingGroupDO_QNAME, SamplingGroupDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "inspectionType")
    public JAXBElement<InspectionType> createInspectionType(InspectionType value) {
        return new JAXBElement<InspectionType>(_InspectionType_QNAME, InspectionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "ansiSampleSizeCodeLetterDO")
    public JAXBElement<AnsiSampleSizeCodeLetterDO> createAnsiSampleSizeCodeLetterDO(AnsiSampleSizeCodeLetterDO value) {
        return new JAXBElement<AnsiSampleSizeCodeLetterDO>(_AnsiSampleSizeCodeLetterDO_QNAME, AnsiSampleSizeCodeLetterDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "samplePlanType")
    public JAXBElement<SamplePlanType> createSamplePlanType(SamplePlanType value) {
        return new JAXBElement<SamplePlanType>(_SamplePlanType_QNAME, SamplePlanType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "fixedPercentageNumber")
    public JAXBElement<BigDecimal> createFixedPercentageNumber(BigDecimal value) {
        // With BigDecimal.class as the declared type, JAXB maps the value as an XML decimal number
        // rather than as a structured object.
        return new JAXBElement<BigDecimal>(_FixedPercentageNumber_QNAME, BigDecimal.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "acceptanceQtyLimit")
    public JAXBElement<AcceptanceQtyLimit> createAcceptanceQtyLimit(AcceptanceQtyLimit value) {
        return new JAXBElement<AcceptanceQtyLimit>(_AcceptanceQtyLimit_QNAME, AcceptanceQtyLimit.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "samplePlan")
    public JAXBElement<String> createSamplePlan(String value) {
        // samplePlan is declared as a String element, so it carries plain text. SamplePlanDO has
        // its own samplePlanDO element further down.
        return new JAXBElement<String>(_SamplePlan_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "ansiSamplePlanDO")
    public JAXBElement<AnsiSamplePlanDO> createAnsiSamplePlanDO(AnsiSamplePlanDO value) {
        return new JAXBElement<AnsiSamplePlanDO>(_AnsiSamplePlanDO_QNAME, AnsiSamplePlanDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "codeLetter")
    public JAXBElement<CodeType> createCodeLetter(CodeType value) {
        // The element tag written is codeLetter, taken from the QName, even though the value's
        // class is CodeType.
        return new JAXBElement<CodeType>(_CodeLetter_QNAME, CodeType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "ansiAcceptanceParameterDO")
    public JAXBElement<AnsiAcceptanceParameterDO> createAnsiAcceptanceParameterDO(AnsiAcceptanceParameterDO value) {
        return new JAXBElement<AnsiAcceptanceParameterDO>(_AnsiAcceptanceParameterDO_QNAME, AnsiAcceptanceParameterDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "sampleProcedure")
    public JAXBElement<SampleProcedure> createSampleProcedure(SampleProcedure value) {
        return new JAXBElement<SampleProcedure>(_SampleProcedure_QNAME, SampleProcedure.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "ansiSampleSizeDO")
    public JAXBElement<AnsiSampleSizeDO> createAnsiSampleSizeDO(AnsiSampleSizeDO value) {
        return new JAXBElement<AnsiSampleSizeDO>(_AnsiSampleSizeDO_QNAME, AnsiSampleSizeDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "sfcGroupStatus")
    public JAXBElement<SfcGroupStatus> createSfcGroupStatus(SfcGroupStatus value) {
        return new JAXBElement<SfcGroupStatus>(_SfcGroupStatus_QNAME, SfcGroupStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "sfcSampleGroupId")
    public JAXBElement<BigDecimal> createSfcSampleGroupId(BigDecimal value) {
        // Like fixedPercentageNumber, sfcSampleGroupId wraps a bare BigDecimal under its own
        // element name.
        return new JAXBElement<BigDecimal>(_SfcSampleGroupId_QNAME, BigDecimal.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "samplingGroupSfcDO")
    public JAXBElement<SamplingGroupSfcDO> createSamplingGroupSfcDO(SamplingGroupSfcDO value) {
        return new JAXBElement<SamplingGroupSfcDO>(_SamplingGroupSfcDO_QNAME, SamplingGroupSfcDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "sampleBy")
    public JAXBElement<SampleBy> createSampleBy(SampleBy value) {
        return new JAXBElement<SampleBy>(_SampleBy_QNAME, SampleBy.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "samplePlanDO")
    public JAXBElement<SamplePlanDO> createSamplePlanDO(SamplePlanDO value) {
        // samplePlanDO wraps the full domain object, while the samplePlan element wraps only a
        // String.
        return new JAXBElement<SamplePlanDO>(_SamplePlanDO_QNAME, SamplePlanDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "samplePlanSnapshotDO")
    public JAXBElement<SamplePlanSnapshotDO> createSamplePlanSnapshotDO(SamplePlanSnapshotDO value) {
        return new JAXBElement<SamplePlanSnapshotDO>(_SamplePlanSnapshotDO_QNAME, SamplePlanSnapshotDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/sampling/domain", name = "inspectionLevel")
    public JAXBElement<CodeLevel> createInspectionLevel(CodeLevel value) {
        // The element tag is inspectionLevel, while the value's class is CodeLevel, following the
        // same naming split as codeLetter and CodeType.
        return new JAXBElement<CodeLevel>(_InspectionLevel_QNAME, CodeLevel.class, null, value);
    }

}
