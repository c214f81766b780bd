/*
 * Gives JAXB the element names and object constructors for the data-collection domain namespace,
 * so a JAXBContext built for this package can map XML elements to Java values and back. The
 * no-argument create methods each return a new, empty domain object. The one-argument create
 * methods wrap a given value in a JAXBElement tagged with one of the static QName constants. Every
 * wrapping method pairs an @XmlElementDecl annotation, read when the context is built, with the
 * QName it stamps on values being marshalled. The class has no instance fields, only immutable
 * static constants, so calls need no particular order.
 */
package com.sap.me.datacollection.domain;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

   private final static QName _DcShortRunTarget_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcShortRunTarget");
   /**
    * The two-argument QName constructor leaves the prefix empty, and the marshaller picks the
    * prefix it writes. QName equality compares only the namespace URI and local part, so this
    * constant equals any QName built elsewhere from the same two strings.
    */
   private final static QName _SpcChartDetailLowerControlLimit_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailLowerControlLimit");
   private final static QName _DcParameterOptionName_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterOptionName");
   /**
    * Declaration order carries no meaning here. spcChartChartTitle3 and spcChartChartTitle2 sit
    * here while spcChartChartTitle1 comes further down, and JAXB looks elements up by name, not by
    * position.
    */
   private final static QName _SpcChartChartTitle3_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartChartTitle3");
   private final static QName _SpcChartChartTitle2_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartChartTitle2");
   private final static QName _SpcChartDetailSigmaCoefficient_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailSigmaCoefficient");
   private final static QName _SpcChartDetailUpperControlLimit_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailUpperControlLimit");
   /**
    * testPlanMeasurementParamDO names an element whose content is a whole
    * TestPlanMeasurementParamDO object. The neighbouring spcChartDetail constants instead name
    * elements that carry a single BigDecimal or String.
    */
   private final static QName _TestPlanMeasurementParamDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "testPlanMeasurementParamDO");
   private final static QName _SpcChartDetailYAxisMin_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailYAxisMin");
   private final static QName _SpcChartDetailYAxisMax_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailYAxisMax");
   private final static QName _DcShortRunRange_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcShortRunRange");
   private final static QName _SpcChartDetailCenterLine_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailCenterLine");
   private final static QName _SpcChartDetailTrendRules_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailTrendRules");
   private final static QName _DcUserDefinedFieldsDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcUserDefinedFieldsDO");
   private final static QName _SpcChartChartTitle1_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartChartTitle1");
   private final static QName _SpcChartDetailYAxisScale_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailYAxisScale");
   private final static QName _SpcChartDetailControlLimitUsage_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailControlLimitUsage");
   private final static QName _ParametricMeasureDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "parametricMeasureDO");
   private final static QName _TestPlanAttachmentDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "testPlanAttachmentDO");
   private final static QName _DcUserDefinedFieldsPrompt_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcUserDefinedFieldsPrompt");
   private final static QName _DcParameterOptionalDataEntries_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterOptionalDataEntries");
   private final static QName _SpcChartDetailMaxPlotPoints_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailMaxPlotPoints");
   private final static QName _SpcChartDetailXAxisLabel_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailXAxisLabel");
   private final static QName _SpcChartDetailType_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailType");
   private final static QName _DcParameterDataTypeName_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterDataTypeName");
   private final static QName _DcParameterMask_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterMask");
   private final static QName _SpcChartDetailMaxDataAge_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailMaxDataAge");
   private final static QName _TestPlanMeasurementDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "testPlanMeasurementDO");
   private final static QName _DcParameterMinValue_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterMinValue");
   /**
    * spcChart and spcChartDO are different local names. The first is wrapped with a String value
    * and the second with a SpcChartDO object, so code that builds elements by hand must use the
    * constant that fits the value type it holds.
    */
   private final static QName _SpcChart_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChart");
   private final static QName _SpcChartDetailSubgroupSize_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailSubgroupSize");
   private final static QName _DcParameterName_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterName");
   private final static QName _DcParameterDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterDO");
   private final static QName _DcUserDefinedFieldsDataType_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcUserDefinedFieldsDataType");
   /**
    * dcGroup carries a String, while dcGroupDO, declared further down, carries a DcGroupDO object.
    * The same split between a plain value and a DO object holds for several other pairs of names
    * in this list.
    */
   private final static QName _DcGroup_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcGroup");
   private final static QName _DcParameterExpressionBuilder_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterExpressionBuilder");
   private final static QName _TestPlanMeasurementLimitDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "testPlanMeasurementLimitDO");
   private final static QName _SpcRuleDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcRuleDO");
   private final static QName _ParametricCustomDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "parametricCustomDO");
   private final static QName _SpcChartDetailUpperSpecLimit_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailUpperSpecLimit");
   private final static QName _DcParameterMaxValue_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterMaxValue");
   private final static QName _SpcChartType_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartType");
   private final static QName _SpcChartDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDO");
   private final static QName _DcGroupDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcGroupDO");
   private final static QName _TestPlanDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "testPlanDO");
   private final static QName _DcParameterPrompt_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterPrompt");
   private final static QName _SpcChartDetailDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailDO");
   private final static QName _ParametricMeasureCustomDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "parametricMeasureCustomDO");
   private final static QName _DcParameterAlarmComment_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterAlarmComment");
   private final static QName _DcParameterOptionValue_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterOptionValue");
   private final static QName _SpcChartDetailYAxisLabel_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailYAxisLabel");
   private final static QName _ParametricDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "parametricDO");
   private final static QName _SpcChartDetailLowerSpecLimit_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailLowerSpecLimit");
   private final static QName _SpcChartDetailXTickLabel_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailXTickLabel");
   private final static QName _DcGroupCollectType_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcGroupCollectType");
   private final static QName _DcParameterDataType_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterDataType");
   private final static QName _DcUserOptionsDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcUserOptionsDO");
   private final static QName _DcComment_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcComment");
   private final static QName _DcParameterRequiredDataEntries_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterRequiredDataEntries");
   private final static QName _DcShortRunItem_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcShortRunItem");
   private final static QName _DcParameterDisplayDataInformation_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterDisplayDataInformation");
   private final static QName _DcChartComment_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcChartComment");
   private final static QName _TestPlanParamDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "testPlanParamDO");
   private final static QName _SpcChartDetailSpecTarget_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "spcChartDetailSpecTarget");
   private final static QName _DcParameterDisplayChart_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterDisplayChart");
   private final static QName _DcGroupCollectDataAt_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcGroupCollectDataAt");
   private final static QName _DcParameterOverrideMinMax_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcParameterOverrideMinMax");
   /**
    * This is the last constant. A new element needs its own QName here plus an annotated create
    * method below, and both must use the same namespace and local name.
    */
   private final static QName _DcShortRunDO_QNAME = new QName("http://www.sap.com/me/datacollection/domain", "dcShortRunDO");

   /**
    * JAXB instantiates the registry by reflection, so it needs this public no-argument
    * constructor. The body is empty because all shared data lives in static constants, which are
    * set up once when the class loads.
    */
   public ObjectFactory() {
   }

   /**
    * Each call returns a new, empty DcShortRunDO with no caching or reuse. The overload further
    * down that takes a DcShortRunDO wraps such an object as a dcShortRunDO element; Java tells the
    * two methods apart only by their argument lists.
    */
   public DcShortRunDO createDcShortRunDO() {
      return new DcShortRunDO();
   }

   /**
    * Returns a new ParametricDO each time. createParametricDO(ParametricDO), near the end of the
    * factory, is the matching wrapper that puts one under the parametricDO element.
    */
   public ParametricDO createParametricDO() {
      return new ParametricDO();
   }

   /**
    * Builds an empty SpcChartDetailDO. Its single values, such as control limits and axis
    * settings, also have element declarations of their own below, each wrapping a BigDecimal or
    * String.
    */
   public SpcChartDetailDO createSpcChartDetailDO() {
      return new SpcChartDetailDO();
   }

   public TestPlanMeasurementParamDO createTestPlanMeasurementParamDO() {
      return new TestPlanMeasurementParamDO();
   }

   public TestPlanAttachmentDO createTestPlanAttachmentDO() {
      return new TestPlanAttachmentDO();
   }

   public ParametricMeasureDO createParametricMeasureDO() {
      return new ParametricMeasureDO();
   }

   public DcUserDefinedFieldsDO createDcUserDefinedFieldsDO() {
      return new DcUserDefinedFieldsDO();
   }

   public TestPlanMeasurementLimitDO createTestPlanMeasurementLimitDO() {
      return new TestPlanMeasurementLimitDO();
   }

   public DcGroupDO createDcGroupDO() {
      return new DcGroupDO();
   }

   public SpcChartDO createSpcChartDO() {
      return new SpcChartDO();
   }

   public ParaContextGbo createParaContextGbo() {
      return new ParaContextGbo();
   }

   public TestPlanParamDO createTestPlanParamDO() {
      return new TestPlanParamDO();
   }

   public SpcRuleDO createSpcRuleDO() {
      return new SpcRuleDO();
   }

   public ParametricMeasureCustomDO createParametricMeasureCustomDO() {
      return new ParametricMeasureCustomDO();
   }

   public ParametricCustomDO createParametricCustomDO() {
      return new ParametricCustomDO();
   }

   public TestPlanMeasurementDO createTestPlanMeasurementDO() {
      return new TestPlanMeasurementDO();
   }

   /**
    * Returns a new TestPlanDO. The related test plan types, such as measurements, limits, params
    * and attachments, each have their own no-argument factory and their own wrapping overload.
    */
   public TestPlanDO createTestPlanDO() {
      return new TestPlanDO();
   }

   /**
    * Returns a new DcParameterDO. Many of its individual values, such as name, prompt, mask, min
    * and max, are also declared below as separate global elements wrapping a String, BigDecimal or
    * Boolean.
    */
   public DcParameterDO createDcParameterDO() {
      return new DcParameterDO();
   }

   /**
    * This is the last of the no-argument factories. Every method after this one takes a value and
    * returns it wrapped in a JAXBElement.
    */
   public DcUserOptionsDO createDcUserOptionsDO() {
      return new DcUserOptionsDO();
   }

   /**
    * The scope argument is null, which JAXBElement records as global scope. That marks
    * dcShortRunTarget as a top-level element of the namespace rather than one local to a
    * particular type. The declared type BigDecimal.class tells the marshaller how to print the
    * value.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcShortRunTarget")
   public JAXBElement<BigDecimal> createDcShortRunTarget(BigDecimal value) {
      // A null value is accepted: the element then reports isNil() as true and is written as an
      // element with xsi:nil rather than left out. Leaving the element out entirely requires not
      // wrapping anything at all.
      return new JAXBElement<BigDecimal>(_DcShortRunTarget_QNAME, BigDecimal.class, null, value);
   }

   /**
    * Control limits are held as BigDecimal, which keeps decimal digits exactly as given. For
    * example, new BigDecimal("0.10") is written as 0.10, whereas a double 0.1 would carry binary
    * rounding into any arithmetic done before marshalling.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailLowerControlLimit")
   public JAXBElement<BigDecimal> createSpcChartDetailLowerControlLimit(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_SpcChartDetailLowerControlLimit_QNAME, BigDecimal.class, null, value);
   }

   /**
    * String values are wrapped as they are. An empty string gives an empty element that is not
    * nil, which is a different result on the wire from passing null.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterOptionName")
   public JAXBElement<String> createDcParameterOptionName(String value) {
      return new JAXBElement<String>(_DcParameterOptionName_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartChartTitle3")
   public JAXBElement<String> createSpcChartChartTitle3(String value) {
      return new JAXBElement<String>(_SpcChartChartTitle3_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartChartTitle2")
   public JAXBElement<String> createSpcChartChartTitle2(String value) {
      return new JAXBElement<String>(_SpcChartChartTitle2_QNAME, String.class, null, value);
   }

   /**
    * The sigma coefficient is a BigDecimal like the limits around it. Nothing here ties it to the
    * control limits, so the factory does no calculation between any of these values.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailSigmaCoefficient")
   public JAXBElement<BigDecimal> createSpcChartDetailSigmaCoefficient(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_SpcChartDetailSigmaCoefficient_QNAME, BigDecimal.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailUpperControlLimit")
   public JAXBElement<BigDecimal> createSpcChartDetailUpperControlLimit(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_SpcChartDetailUpperControlLimit_QNAME, BigDecimal.class, null, value);
   }

   /**
    * The declared type is TestPlanMeasurementParamDO.class. If a subclass instance is passed as
    * value, the element is still declared as that type, and JAXB may add xsi:type to record the
    * actual class.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "testPlanMeasurementParamDO")
   public JAXBElement<TestPlanMeasurementParamDO> createTestPlanMeasurementParamDO(TestPlanMeasurementParamDO value) {
      return new JAXBElement<TestPlanMeasurementParamDO>(_TestPlanMeasurementParamDO_QNAME, TestPlanMeasurementParamDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailYAxisMin")
   public JAXBElement<BigDecimal> createSpcChartDetailYAxisMin(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_SpcChartDetailYAxisMin_QNAME, BigDecimal.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailYAxisMax")
   public JAXBElement<BigDecimal> createSpcChartDetailYAxisMax(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_SpcChartDetailYAxisMax_QNAME, BigDecimal.class, null, value);
   }

   /**
    * dcShortRunRange and dcShortRunTarget are separate BigDecimal elements built independently,
    * and the factory keeps no link between them.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcShortRunRange")
   public JAXBElement<BigDecimal> createDcShortRunRange(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_DcShortRunRange_QNAME, BigDecimal.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailCenterLine")
   public JAXBElement<BigDecimal> createSpcChartDetailCenterLine(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_SpcChartDetailCenterLine_QNAME, BigDecimal.class, null, value);
   }

   /**
    * The trend rules travel as one String. This factory neither parses nor checks the text, so any
    * structure inside it is left to the code that builds or reads the value.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailTrendRules")
   public JAXBElement<String> createSpcChartDetailTrendRules(String value) {
      return new JAXBElement<String>(_SpcChartDetailTrendRules_QNAME, String.class, null, value);
   }

   /**
    * Wraps a whole DcUserDefinedFieldsDO. Its prompt and data type also have their own global
    * elements below, wrapping a String and a DcUserDefinedFieldsDataType.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcUserDefinedFieldsDO")
   public JAXBElement<DcUserDefinedFieldsDO> createDcUserDefinedFieldsDO(DcUserDefinedFieldsDO value) {
      return new JAXBElement<DcUserDefinedFieldsDO>(_DcUserDefinedFieldsDO_QNAME, DcUserDefinedFieldsDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartChartTitle1")
   public JAXBElement<String> createSpcChartChartTitle1(String value) {
      return new JAXBElement<String>(_SpcChartChartTitle1_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailYAxisScale")
   public JAXBElement<String> createSpcChartDetailYAxisScale(String value) {
      return new JAXBElement<String>(_SpcChartDetailYAxisScale_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailControlLimitUsage")
   public JAXBElement<String> createSpcChartDetailControlLimitUsage(String value) {
      return new JAXBElement<String>(_SpcChartDetailControlLimitUsage_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "parametricMeasureDO")
   public JAXBElement<ParametricMeasureDO> createParametricMeasureDO(ParametricMeasureDO value) {
      return new JAXBElement<ParametricMeasureDO>(_ParametricMeasureDO_QNAME, ParametricMeasureDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "testPlanAttachmentDO")
   public JAXBElement<TestPlanAttachmentDO> createTestPlanAttachmentDO(TestPlanAttachmentDO value) {
      return new JAXBElement<TestPlanAttachmentDO>(_TestPlanAttachmentDO_QNAME, TestPlanAttachmentDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcUserDefinedFieldsPrompt")
   public JAXBElement<String> createDcUserDefinedFieldsPrompt(String value) {
      return new JAXBElement<String>(_DcUserDefinedFieldsPrompt_QNAME, String.class, null, value);
   }

   /**
    * The optional and required data entry counts are declared as BigDecimal, not an integer type.
    * A fractional value such as 2.5 can therefore be wrapped without error, and any whole-number
    * or range check has to happen in the code that supplies the value.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterOptionalDataEntries")
   public JAXBElement<BigDecimal> createDcParameterOptionalDataEntries(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_DcParameterOptionalDataEntries_QNAME, BigDecimal.class, null,
            value);
   }

   /**
    * The maximum plot point count is also a BigDecimal. A zero or negative value, such as -1, is
    * wrapped as given, because no bounds are checked here.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailMaxPlotPoints")
   public JAXBElement<BigDecimal> createSpcChartDetailMaxPlotPoints(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_SpcChartDetailMaxPlotPoints_QNAME, BigDecimal.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailXAxisLabel")
   public JAXBElement<String> createSpcChartDetailXAxisLabel(String value) {
      return new JAXBElement<String>(_SpcChartDetailXAxisLabel_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailType")
   public JAXBElement<String> createSpcChartDetailType(String value) {
      return new JAXBElement<String>(_SpcChartDetailType_QNAME, String.class, null, value);
   }

   /**
    * dcParameterDataTypeName carries a String, while dcParameterDataType, declared further down,
    * carries a DcParameterDataType value. They are different elements, and a reader sees only the
    * one that was written.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterDataTypeName")
   public JAXBElement<String> createDcParameterDataTypeName(String value) {
      return new JAXBElement<String>(_DcParameterDataTypeName_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterMask")
   public JAXBElement<String> createDcParameterMask(String value) {
      return new JAXBElement<String>(_DcParameterMask_QNAME, String.class, null, value);
   }

   /**
    * The maximum data age is a plain BigDecimal with no unit attached in this factory. Whatever
    * unit the value is in must be agreed on by the code that writes and reads it.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailMaxDataAge")
   public JAXBElement<BigDecimal> createSpcChartDetailMaxDataAge(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_SpcChartDetailMaxDataAge_QNAME, BigDecimal.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "testPlanMeasurementDO")
   public JAXBElement<TestPlanMeasurementDO> createTestPlanMeasurementDO(TestPlanMeasurementDO value) {
      return new JAXBElement<TestPlanMeasurementDO>(_TestPlanMeasurementDO_QNAME, TestPlanMeasurementDO.class, null, value);
   }

   /**
    * The minimum and maximum are separate elements built independently. Nothing here checks that
    * the minimum is below the maximum, so a pair such as 10 and 5 is wrapped without complaint.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterMinValue")
   public JAXBElement<BigDecimal> createDcParameterMinValue(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_DcParameterMinValue_QNAME, BigDecimal.class, null, value);
   }

   /**
    * spcChart wraps a String, in contrast to spcChartDO. Passing a SpcChartDO here would not
    * compile, because the generic parameter fixes the value type to String.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChart")
   public JAXBElement<String> createSpcChart(String value) {
      return new JAXBElement<String>(_SpcChart_QNAME, String.class, null, value);
   }

   /**
    * The subgroup size is a BigDecimal, like the other counts in this namespace, so its scale is
    * kept. For example, 5 and 5.0 are written differently.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailSubgroupSize")
   public JAXBElement<BigDecimal> createSpcChartDetailSubgroupSize(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_SpcChartDetailSubgroupSize_QNAME, BigDecimal.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterName")
   public JAXBElement<String> createDcParameterName(String value) {
      return new JAXBElement<String>(_DcParameterName_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterDO")
   public JAXBElement<DcParameterDO> createDcParameterDO(DcParameterDO value) {
      return new JAXBElement<DcParameterDO>(_DcParameterDO_QNAME, DcParameterDO.class, null, value);
   }

   /**
    * DcUserDefinedFieldsDataType is a domain type of its own rather than a String, so only values
    * of that type can be wrapped. As with every wrapper here, a null value is written as a nil
    * element.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcUserDefinedFieldsDataType")
   public JAXBElement<DcUserDefinedFieldsDataType> createDcUserDefinedFieldsDataType(DcUserDefinedFieldsDataType value) {
      return new JAXBElement<DcUserDefinedFieldsDataType>(_DcUserDefinedFieldsDataType_QNAME, DcUserDefinedFieldsDataType.class, null, value);
   }

   /**
    * dcGroup wraps a String value, while the dcGroupDO element wraps the full DcGroupDO object.
    * Callers choose one or the other by the overload and value type they pass.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcGroup")
   public JAXBElement<String> createDcGroup(String value) {
      return new JAXBElement<String>(_DcGroup_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterExpressionBuilder")
   public JAXBElement<String> createDcParameterExpressionBuilder(String value) {
      return new JAXBElement<String>(_DcParameterExpressionBuilder_QNAME, String.class, null, value);
   }

   /**
    * Wraps a TestPlanMeasurementLimitDO under testPlanMeasurementLimitDO. This is independent of
    * the BigDecimal limit elements declared for chart details, which name different elements.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "testPlanMeasurementLimitDO")
   public JAXBElement<TestPlanMeasurementLimitDO> createTestPlanMeasurementLimitDO(TestPlanMeasurementLimitDO value) {
      return new JAXBElement<TestPlanMeasurementLimitDO>(_TestPlanMeasurementLimitDO_QNAME, TestPlanMeasurementLimitDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcRuleDO")
   public JAXBElement<SpcRuleDO> createSpcRuleDO(SpcRuleDO value) {
      return new JAXBElement<SpcRuleDO>(_SpcRuleDO_QNAME, SpcRuleDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "parametricCustomDO")
   public JAXBElement<ParametricCustomDO> createParametricCustomDO(ParametricCustomDO value) {
      return new JAXBElement<ParametricCustomDO>(_ParametricCustomDO_QNAME, ParametricCustomDO.class, null, value);
   }

   /**
    * The upper and lower spec limits and the spec target are three separate BigDecimal elements.
    * No ordering between them, such as lower at or below target at or below upper, is enforced
    * here.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailUpperSpecLimit")
   public JAXBElement<BigDecimal> createSpcChartDetailUpperSpecLimit(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_SpcChartDetailUpperSpecLimit_QNAME, BigDecimal.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterMaxValue")
   public JAXBElement<BigDecimal> createDcParameterMaxValue(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_DcParameterMaxValue_QNAME, BigDecimal.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartType")
   public JAXBElement<String> createSpcChartType(String value) {
      return new JAXBElement<String>(_SpcChartType_QNAME, String.class, null, value);
   }

   /**
    * Wraps a SpcChartDO as the spcChartDO element. The chart title, type and detail values have
    * their own String and BigDecimal elements elsewhere in this factory.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDO")
   public JAXBElement<SpcChartDO> createSpcChartDO(SpcChartDO value) {
      return new JAXBElement<SpcChartDO>(_SpcChartDO_QNAME, SpcChartDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcGroupDO")
   public JAXBElement<DcGroupDO> createDcGroupDO(DcGroupDO value) {
      return new JAXBElement<DcGroupDO>(_DcGroupDO_QNAME, DcGroupDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "testPlanDO")
   public JAXBElement<TestPlanDO> createTestPlanDO(TestPlanDO value) {
      return new JAXBElement<TestPlanDO>(_TestPlanDO_QNAME, TestPlanDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterPrompt")
   public JAXBElement<String> createDcParameterPrompt(String value) {
      return new JAXBElement<String>(_DcParameterPrompt_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailDO")
   public JAXBElement<SpcChartDetailDO> createSpcChartDetailDO(SpcChartDetailDO value) {
      return new JAXBElement<SpcChartDetailDO>(_SpcChartDetailDO_QNAME, SpcChartDetailDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "parametricMeasureCustomDO")
   public JAXBElement<ParametricMeasureCustomDO> createParametricMeasureCustomDO(ParametricMeasureCustomDO value) {
      return new JAXBElement<ParametricMeasureCustomDO>(_ParametricMeasureCustomDO_QNAME, ParametricMeasureCustomDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterAlarmComment")
   public JAXBElement<String> createDcParameterAlarmComment(String value) {
      return new JAXBElement<String>(_DcParameterAlarmComment_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterOptionValue")
   public JAXBElement<String> createDcParameterOptionValue(String value) {
      return new JAXBElement<String>(_DcParameterOptionValue_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailYAxisLabel")
   public JAXBElement<String> createSpcChartDetailYAxisLabel(String value) {
      return new JAXBElement<String>(_SpcChartDetailYAxisLabel_QNAME, String.class, null, value);
   }

   /**
    * Completes the pair with the no-argument createParametricDO near the top of the factory: one
    * builds the object, and this one tags it with the parametricDO name.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "parametricDO")
   public JAXBElement<ParametricDO> createParametricDO(ParametricDO value) {
      return new JAXBElement<ParametricDO>(_ParametricDO_QNAME, ParametricDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailLowerSpecLimit")
   public JAXBElement<BigDecimal> createSpcChartDetailLowerSpecLimit(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_SpcChartDetailLowerSpecLimit_QNAME, BigDecimal.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailXTickLabel")
   public JAXBElement<String> createSpcChartDetailXTickLabel(String value) {
      return new JAXBElement<String>(_SpcChartDetailXTickLabel_QNAME, String.class, null, value);
   }

   /**
    * DcGroupCollectType is carried as its own type, not as a String. The declared class tells JAXB
    * how to print it, so the text written depends on that type's own mapping.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcGroupCollectType")
   public JAXBElement<DcGroupCollectType> createDcGroupCollectType(DcGroupCollectType value) {
      return new JAXBElement<DcGroupCollectType>(_DcGroupCollectType_QNAME, DcGroupCollectType.class, null, value);
   }

   /**
    * The value type here is DcParameterDataType, distinct from the String carried by
    * dcParameterDataTypeName. The two methods differ in both element name and declared type.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterDataType")
   public JAXBElement<DcParameterDataType> createDcParameterDataType(DcParameterDataType value) {
      return new JAXBElement<DcParameterDataType>(_DcParameterDataType_QNAME, DcParameterDataType.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcUserOptionsDO")
   public JAXBElement<DcUserOptionsDO> createDcUserOptionsDO(DcUserOptionsDO value) {
      return new JAXBElement<DcUserOptionsDO>(_DcUserOptionsDO_QNAME, DcUserOptionsDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcComment")
   public JAXBElement<String> createDcComment(String value) {
      return new JAXBElement<String>(_DcComment_QNAME, String.class, null, value);
   }

   /**
    * The required data entry count has the same BigDecimal form as the optional count. The two are
    * independent, so nothing here checks that one is at least or at most the other.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterRequiredDataEntries")
   public JAXBElement<BigDecimal> createDcParameterRequiredDataEntries(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_DcParameterRequiredDataEntries_QNAME, BigDecimal.class, null,
            value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcShortRunItem")
   public JAXBElement<String> createDcShortRunItem(String value) {
      return new JAXBElement<String>(_DcShortRunItem_QNAME, String.class, null, value);
   }

   /**
    * The value is a Boolean object, so three states can be sent: true, false, or null, which is
    * written as a nil element. The wrapper class is required because primitives cannot be generic
    * type arguments.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterDisplayDataInformation")
   public JAXBElement<Boolean> createDcParameterDisplayDataInformation(Boolean value) {
      return new JAXBElement<Boolean>(_DcParameterDisplayDataInformation_QNAME, Boolean.class, null,
            value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcChartComment")
   public JAXBElement<String> createDcChartComment(String value) {
      return new JAXBElement<String>(_DcChartComment_QNAME, String.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "testPlanParamDO")
   public JAXBElement<TestPlanParamDO> createTestPlanParamDO(TestPlanParamDO value) {
      return new JAXBElement<TestPlanParamDO>(_TestPlanParamDO_QNAME, TestPlanParamDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "spcChartDetailSpecTarget")
   public JAXBElement<BigDecimal> createSpcChartDetailSpecTarget(BigDecimal value) {
      return new JAXBElement<BigDecimal>(_SpcChartDetailSpecTarget_QNAME, BigDecimal.class, null, value);
   }

   /**
    * DcParameterDisplayChart is carried as its own type rather than a Boolean or String, so only
    * values of that type compile here.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterDisplayChart")
   public JAXBElement<DcParameterDisplayChart> createDcParameterDisplayChart(DcParameterDisplayChart value) {
      return new JAXBElement<DcParameterDisplayChart>(_DcParameterDisplayChart_QNAME, DcParameterDisplayChart.class, null, value);
   }

   /**
    * DcGroupCollectDataAt is wrapped under dcGroupCollectDataAt with global scope, like every
    * other element declared in this factory.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcGroupCollectDataAt")
   public JAXBElement<DcGroupCollectDataAt> createDcGroupCollectDataAt(DcGroupCollectDataAt value) {
      return new JAXBElement<DcGroupCollectDataAt>(_DcGroupCollectDataAt_QNAME, DcGroupCollectDataAt.class, null, value);
   }

   /**
    * The override flag is a Boolean like the display data information flag. A null value here
    * becomes a nil element, which a reader sees differently from an explicit false.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcParameterOverrideMinMax")
   public JAXBElement<Boolean> createDcParameterOverrideMinMax(Boolean value) {
      return new JAXBElement<Boolean>(_DcParameterOverrideMinMax_QNAME, Boolean.class, null, value);
   }

   /**
    * This is the last wrapping overload. It puts a DcShortRunDO under dcShortRunDO and pairs with
    * the no-argument createDcShortRunDO at the top of the factory.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/datacollection/domain", name = "dcShortRunDO")
   public JAXBElement<DcShortRunDO> createDcShortRunDO(DcShortRunDO value) {
      return new JAXBElement<DcShortRunDO>(_DcShortRunDO_QNAME, DcShortRunDO.class, null, value);
   }

}
