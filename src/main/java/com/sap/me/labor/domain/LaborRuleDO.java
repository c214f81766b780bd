package com.sap.me.labor.domain;

import com.sap.me.labor.SfcLaborSpread;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *                <p>The LaborRule object represents a labor rule.  A labor rule defines how labor records values are generated and entered.  The fields contained within the business object specify the valid clock in validations as well as default settings for a various labor record fields.</p>
 *                 <p>The LaborRule data object represents the persistent structure in the database.  All functionality is exposed by the corresponding business object.</p>
 * 
 * <p>Java class for LaborRuleDO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LaborRuleDO">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common/domain}LockableObject">
 *       &lt;sequence>
 *         &lt;element name="clockInControl" type="{http://www.sap.com/me/common/domain}ClockInControl"/>
 *         &lt;element name="useDefaultSoLcc" type="{}boolean"/>
 *         &lt;element name="sfcLaborSpread" type="{http://www.sap.com/me/common/domain}SfcLaborSpread"/>
 *         &lt;element name="summarizeSfcCustomer" type="{}boolean"/>
 *         &lt;element name="site" type="{http://www.sap.com/me/common/domain}Site"/>
 *         &lt;element name="apprReqForExport" type="{}boolean" minOccurs="0"/>
 *         &lt;element name="summarizeSfcResource" type="{}boolean"/>
 *         &lt;element name="summarizeSfcItem" type="{}boolean"/>
 *         &lt;element name="summarizeSfcCostCenters" type="{}boolean"/>
 *         &lt;element name="summarizeUserResource" type="{}boolean"/>
 *         &lt;element name="summarizeSfcOperation" type="{}boolean"/>
 *         &lt;element name="summarizeUserLabor" type="{}boolean"/>
 *         &lt;element name="autoClockOut" type="{}boolean"/>
 *         &lt;element name="clockInOutRange" type="{}ClockInOutRange"/>
 *         &lt;element name="summarizeSfcSfc" type="{}boolean"/>
 *         &lt;element name="summarizeUserOperation" type="{}boolean"/>
 *         &lt;element name="summarizeSfcRouterStep" type="{}boolean"/>
 *         &lt;element name="summarizeSfcLabor" type="{}boolean"/>
 *         &lt;element name="defaultSoLccRef" type="{}Handle" minOccurs="0"/>
 *         &lt;element name="summarizeUserCustomFields" type="{}Comment" minOccurs="0"/>
 *         &lt;element name="summarizeSfcReportingCenter" type="{}boolean"/>
 *         &lt;element name="summarizeSfcWorkCenters" type="{}boolean"/>
 *         &lt;element name="actionClockOutSfc" type="{http://www.sap.com/me/common/domain}ActionClockOutSfc"/>
 *         &lt;element name="sfcLaborIdleTracking" type="{}LaborIdleTracking"/>
 *         &lt;element name="summarizeSfcShopOrder" type="{}boolean"/>
 *         &lt;element name="summarizeSfcCustomFields" type="{}Comment" minOccurs="0"/>
 *         &lt;element name="summarizeUserStep" type="{}boolean"/>
 *         &lt;element name="allowClockInNonProd" type="{}boolean"/>
 *         &lt;element name="idClockInout" type="{}IdClockInout"/>
 *         &lt;element name="laborAge" type="{}Integer0Plus"/>
 *         &lt;element name="summarizeSfcCustomerOrder" type="{}boolean"/>
 *         &lt;element name="onPremisesInterval" type="{}Integer0Plus"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborRuleDO", propOrder = {
    "clockInControl",
    "useDefaultSoLcc",
    "sfcLaborSpread",
    "summarizeSfcCustomer",
    "site",
    "apprReqForExport",
    "summarizeSfcResource",
    "summarizeSfcItem",
    "summarizeSfcCostCenters",
    "summarizeUserResource",
    "summarizeSfcOperation",
    "summarizeUserLabor",
    "autoClockOut",
    "clockInOutRange",
    "summarizeSfcSfc",
    "summarizeUserOperation",
    "summarizeSfcRouterStep",
    "summarizeSfcLabor",
    "defaultSoLccRef",
    "summarizeUserCustomFields",
    "summarizeSfcReportingCenter",
    "summarizeSfcWorkCenters",
    "actionClockOutSfc",
    "sfcLaborIdleTracking",
    "summarizeSfcShopOrder",
    "summarizeSfcCustomFields",
    "summarizeUserStep",
    "allowClockInNonProd",
    "idClockInout",
    "laborAge",
    "summarizeSfcCustomerOrder",
    "onPremisesInterval"
})
@com.zaltero.frame.metadata.crud.DataObject(
    name = "LaborRuleBO", 
    interfaceClass = "com.sap.me.labor.LaborRuleBO",
    custom = false,
    dateValidity = false,
    prefix = "LaborRuleBO",
    allowNonUnique = false
)
@com.zaltero.frame.metadata.ddl.Table(name = "LABOR_RULE")
public class LaborRuleDO
    extends LockableObject
    implements Serializable
{
    // Fixed so that serialized instances stay readable after recompiling. Change it only when the
    // serialized form is meant to become incompatible.
    private static final long serialVersionUID = 1001L;
    // XML element order follows propOrder, not field declaration order, and JAXB expects every
    // bound field to appear there. A new field must be added to that list as well. This element is
    // required in the schema, yet the field stays null after the default constructor until it is
    // set or unmarshalled.
    @XmlElement(required = true)
    @com.zaltero.frame.metadata.ddl.Column(name = "CLOCK_IN_CONTROL", crudType = "CLOCK_IN_CONTROL", globalConstraintName = "ClockInControl")
    protected ClockInControl clockInControl;
    // Bound with an empty namespace, so the element is unqualified, as with every field marked
    // namespace "". As a primitive it reads false, never null, whenever the element is missing or
    // the default constructor is used.
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "USE_DEFAULT_SO_LCC", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean useDefaultSoLcc;
    @XmlElement(required = true)
    @com.zaltero.frame.metadata.ddl.Column(name = "SFC_LABOR_SPREAD", crudType = "SFC_LABOR_SPREAD", globalConstraintName = "SfcLaborSpread")
    protected SfcLaborSpread sfcLaborSpread;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_CUSTOMER", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeSfcCustomer;
    // Site is the only key column (keyOrder 1) and the only field read by equals and hashCode.
    // With allowNonUnique false, this means one labor rule per site. It holds at most 6
    // characters. Unlike most fields here, it is bound in the common domain namespace rather than
    // in no namespace, which changes its qualified XML element name.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @com.zaltero.frame.metadata.ddl.Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // Boxed so that it can be null: the schema marks it minOccurs 0, the required-fields
    // constructor does not set it, and an absent element leaves it null. Unboxing it into a
    // boolean without a null check throws NullPointerException.
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "APPR_REQ_FOR_EXPORT", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean apprReqForExport;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_RESOURCE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeSfcResource;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_ITEM", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeSfcItem;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_COST_CENTERS", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeSfcCostCenters;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_USER_RESOURCE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeUserResource;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_OPERATION", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeSfcOperation;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_USER_LABOR", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeUserLabor;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "AUTO_CLOCK_OUT", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean autoClockOut;
    // Required in XML and bound in no namespace. clockInControl, actionClockOutSfc and
    // idClockInout instead leave the namespace at its default.
    @XmlElement(namespace = "", required = true)
    @com.zaltero.frame.metadata.ddl.Column(name = "CLOCK_IN_OUT_RANGE", crudType = "CLOCK_IN_OUT_RANGE", globalConstraintName = "ClockInOutRange")
    protected ClockInOutRange clockInOutRange;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_SFC", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeSfcSfc;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_USER_OPERATION", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeUserOperation;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_ROUTER_STEP", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeSfcRouterStep;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_LABOR", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeSfcLabor;
    // Optional handle reference of up to 412 characters, stored in column DEFAULT_SO_LCC_BO whose
    // parent is LaborChargeCodeDO. The property name and column name differ, so search for both
    // when tracing uses. It is not set by the required-fields constructor and stays null until
    // assigned.
    @XmlElement(namespace = "")
    @MaxLength(412)
    @com.zaltero.frame.metadata.ddl.Column(name = "DEFAULT_SO_LCC_BO", parent = "LaborChargeCodeDO", crudType = "LCC_BO", globalConstraintName = "Handle")
    protected String defaultSoLccRef;
    // Optional text of up to 240 characters. It is null when absent from the XML and is not set by
    // the required-fields constructor.
    @XmlElement(namespace = "")
    @MaxLength(240)
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_USER_CUSTOM_FIELDS", crudType = "LABOR_SUMMARY_CUSTOM_FIELD", globalConstraintName = "LaborSummaryCustomField")
    protected String summarizeUserCustomFields;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_REPORTING_CENTER", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeSfcReportingCenter;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_WORK_CENTERS", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeSfcWorkCenters;
    @XmlElement(required = true)
    @com.zaltero.frame.metadata.ddl.Column(name = "ACTION_CLOCK_OUT_SFC", crudType = "ACTION_CLOCK_OUT_SFC", globalConstraintName = "ActionClockOutSfc")
    protected ActionClockOutSfc actionClockOutSfc;
    @XmlElement(namespace = "", required = true)
    @com.zaltero.frame.metadata.ddl.Column(name = "SFC_LABOR_IDLE_TRACKING", crudType = "LABOR_IDLE_TRACKING", globalConstraintName = "LaborIdleTracking")
    protected LaborIdleTracking sfcLaborIdleTracking;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_SHOP_ORDER", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeSfcShopOrder;
    // Same limits as summarizeUserCustomFields: optional, at most 240 characters, and null until
    // set.
    @XmlElement(namespace = "")
    @MaxLength(240)
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_CUSTOM_FIELDS", crudType = "LABOR_SUMMARY_CUSTOM_FIELD", globalConstraintName = "LaborSummaryCustomField")
    protected String summarizeSfcCustomFields;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_USER_STEP", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeUserStep;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "ALLOW_CLOCK_IN_NON_PROD", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean allowClockInNonProd;
    @XmlElement(required = true)
    @com.zaltero.frame.metadata.ddl.Column(name = "ID_CLOCK_INOUT", crudType = "ID_CLOCK_INOUT", globalConstraintName = "IdClockInout")
    protected IdClockInout idClockInout;
    // Required in XML as Integer0Plus, but held as a BigDecimal, so it is still null in Java after
    // the default constructor until set. BigDecimal.equals also compares scale, so 5 and 5.0 are
    // unequal. Use compareTo when comparing values.
    @XmlElement(namespace = "", required = true)
    @MinLength(0)
    @com.zaltero.frame.metadata.ddl.Column(name = "LABOR_AGE", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal laborAge;
    @XmlElement(namespace = "")
    @com.zaltero.frame.metadata.ddl.Column(name = "SUMMARIZE_SFC_CUSTOMER_ORDER", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean summarizeSfcCustomerOrder;
    // Same rules as laborAge: required in XML, Integer0Plus, a BigDecimal that stays null until
    // set, and compared with compareTo rather than equals when scales may differ.
    @XmlElement(namespace = "", required = true)
    @MinLength(0)
    @com.zaltero.frame.metadata.ddl.Column(name = "ON_PREMISES_INTERVAL", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal onPremisesInterval;
    /** Default Constructor */
    public LaborRuleDO() {
    }

    /** Constructor taking the required fields */
    public LaborRuleDO(ClockInControl clockInControl, boolean useDefaultSoLcc, SfcLaborSpread sfcLaborSpread, boolean summarizeSfcCustomer, String site, boolean summarizeSfcResource, boolean summarizeSfcItem, boolean summarizeSfcCostCenters, boolean summarizeUserResource, boolean summarizeSfcOperation, boolean summarizeUserLabor, boolean autoClockOut, ClockInOutRange clockInOutRange, boolean summarizeSfcSfc, boolean summarizeUserOperation, boolean summarizeSfcRouterStep, boolean summarizeSfcLabor, boolean summarizeSfcReportingCenter, boolean summarizeSfcWorkCenters, ActionClockOutSfc actionClockOutSfc, LaborIdleTracking sfcLaborIdleTracking, boolean summarizeSfcShopOrder, boolean summarizeUserStep, boolean allowClockInNonProd, IdClockInout idClockInout, BigDecimal laborAge, boolean summarizeSfcCustomerOrder, BigDecimal onPremisesInterval) {
        // Sets every field the schema requires plus all primitive flags. apprReqForExport,
        // defaultSoLccRef and both custom field strings are left null. Parameters follow the
        // propOrder sequence with the optional fields skipped. Because many neighbouring
        // parameters are booleans, a swapped pair still compiles, so pass them in exactly this
        // order.
        this.clockInControl = clockInControl;
        this.useDefaultSoLcc = useDefaultSoLcc;
        this.sfcLaborSpread = sfcLaborSpread;
        this.summarizeSfcCustomer = summarizeSfcCustomer;
        this.site = site;
        this.summarizeSfcResource = summarizeSfcResource;
        this.summarizeSfcItem = summarizeSfcItem;
        this.summarizeSfcCostCenters = summarizeSfcCostCenters;
        this.summarizeUserResource = summarizeUserResource;
        this.summarizeSfcOperation = summarizeSfcOperation;
        this.summarizeUserLabor = summarizeUserLabor;
        this.autoClockOut = autoClockOut;
        this.clockInOutRange = clockInOutRange;
        this.summarizeSfcSfc = summarizeSfcSfc;
        this.summarizeUserOperation = summarizeUserOperation;
        this.summarizeSfcRouterStep = summarizeSfcRouterStep;
        this.summarizeSfcLabor = summarizeSfcLabor;
        this.summarizeSfcReportingCenter = summarizeSfcReportingCenter;
        this.summarizeSfcWorkCenters = summarizeSfcWorkCenters;
        this.actionClockOutSfc = actionClockOutSfc;
        this.sfcLaborIdleTracking = sfcLaborIdleTracking;
        this.summarizeSfcShopOrder = summarizeSfcShopOrder;
        this.summarizeUserStep = summarizeUserStep;
        this.allowClockInNonProd = allowClockInNonProd;
        this.idClockInout = idClockInout;
        this.laborAge = laborAge;
        this.summarizeSfcCustomerOrder = summarizeSfcCustomerOrder;
        this.onPremisesInterval = onPremisesInterval;
    }

    /**
     * Gets the value of the clockInControl property.
     * 
     * @return
     *     possible object is
     *     {@link ClockInControl }
     *     
     */
    public ClockInControl getClockInControl() {
        return clockInControl;
    }

    /**
     * Sets the value of the clockInControl property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClockInControl }
     *     
     */
    public void setClockInControl(ClockInControl value) {
        this.clockInControl = value;
    }

    /**
     * Gets the value of the useDefaultSoLcc property.
     * 
     */
    public boolean isUseDefaultSoLcc() {
        return useDefaultSoLcc;
    }

    /**
     * Sets the value of the useDefaultSoLcc property.
     * 
     */
    public void setUseDefaultSoLcc(boolean value) {
        this.useDefaultSoLcc = value;
    }

    /**
     * Gets the value of the sfcLaborSpread property.
     * 
     * @return
     *     possible object is
     *     {@link SfcLaborSpread }
     *     
     */
    public SfcLaborSpread getSfcLaborSpread() {
        return sfcLaborSpread;
    }

    /**
     * Sets the value of the sfcLaborSpread property.
     * 
     * @param value
     *     allowed object is
     *     {@link SfcLaborSpread }
     *     
     */
    public void setSfcLaborSpread(SfcLaborSpread value) {
        this.sfcLaborSpread = value;
    }

    /**
     * Gets the value of the summarizeSfcCustomer property.
     * 
     */
    public boolean isSummarizeSfcCustomer() {
        return summarizeSfcCustomer;
    }

    /**
     * Sets the value of the summarizeSfcCustomer property.
     * 
     */
    public void setSummarizeSfcCustomer(boolean value) {
        this.summarizeSfcCustomer = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the apprReqForExport property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isApprReqForExport() {
        // Returns the boxed field unchanged, so the result can be null.
        return apprReqForExport;
    }

    /**
     * Sets the value of the apprReqForExport property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setApprReqForExport(Boolean value) {
        this.apprReqForExport = value;
    }

    /**
     * Gets the value of the summarizeSfcResource property.
     * 
     */
    public boolean isSummarizeSfcResource() {
        return summarizeSfcResource;
    }

    /**
     * Sets the value of the summarizeSfcResource property.
     * 
     */
    public void setSummarizeSfcResource(boolean value) {
        this.summarizeSfcResource = value;
    }

    /**
     * Gets the value of the summarizeSfcItem property.
     * 
     */
    public boolean isSummarizeSfcItem() {
        return summarizeSfcItem;
    }

    /**
     * Sets the value of the summarizeSfcItem property.
     * 
     */
    public void setSummarizeSfcItem(boolean value) {
        this.summarizeSfcItem = value;
    }

    /**
     * Gets the value of the summarizeSfcCostCenters property.
     * 
     */
    public boolean isSummarizeSfcCostCenters() {
        return summarizeSfcCostCenters;
    }

    /**
     * Sets the value of the summarizeSfcCostCenters property.
     * 
     */
    public void setSummarizeSfcCostCenters(boolean value) {
        this.summarizeSfcCostCenters = value;
    }

    /**
     * Gets the value of the summarizeUserResource property.
     * 
     */
    public boolean isSummarizeUserResource() {
        return summarizeUserResource;
    }

    /**
     * Sets the value of the summarizeUserResource property.
     * 
     */
    public void setSummarizeUserResource(boolean value) {
        this.summarizeUserResource = value;
    }

    /**
     * Gets the value of the summarizeSfcOperation property.
     * 
     */
    public boolean isSummarizeSfcOperation() {
        return summarizeSfcOperation;
    }

    /**
     * Sets the value of the summarizeSfcOperation property.
     * 
     */
    public void setSummarizeSfcOperation(boolean value) {
        this.summarizeSfcOperation = value;
    }

    /**
     * Gets the value of the summarizeUserLabor property.
     * 
     */
    public boolean isSummarizeUserLabor() {
        return summarizeUserLabor;
    }

    /**
     * Sets the value of the summarizeUserLabor property.
     * 
     */
    public void setSummarizeUserLabor(boolean value) {
        this.summarizeUserLabor = value;
    }

    /**
     * Gets the value of the autoClockOut property.
     * 
     */
    public boolean isAutoClockOut() {
        return autoClockOut;
    }

    /**
     * Sets the value of the autoClockOut property.
     * 
     */
    public void setAutoClockOut(boolean value) {
        this.autoClockOut = value;
    }

    /**
     * Gets the value of the clockInOutRange property.
     * 
     * @return
     *     possible object is
     *     {@link ClockInOutRange }
     *     
     */
    public ClockInOutRange getClockInOutRange() {
        return clockInOutRange;
    }

    /**
     * Sets the value of the clockInOutRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClockInOutRange }
     *     
     */
    public void setClockInOutRange(ClockInOutRange value) {
        this.clockInOutRange = value;
    }

    /**
     * Gets the value of the summarizeSfcSfc property.
     * 
     */
    public boolean isSummarizeSfcSfc() {
        return summarizeSfcSfc;
    }

    /**
     * Sets the value of the summarizeSfcSfc property.
     * 
     */
    public void setSummarizeSfcSfc(boolean value) {
        this.summarizeSfcSfc = value;
    }

    /**
     * Gets the value of the summarizeUserOperation property.
     * 
     */
    public boolean isSummarizeUserOperation() {
        return summarizeUserOperation;
    }

    /**
     * Sets the value of the summarizeUserOperation property.
     * 
     */
    public void setSummarizeUserOperation(boolean value) {
        this.summarizeUserOperation = value;
    }

    /**
     * Gets the value of the summarizeSfcRouterStep property.
     * 
     */
    public boolean isSummarizeSfcRouterStep() {
        return summarizeSfcRouterStep;
    }

    /**
     * Sets the value of the summarizeSfcRouterStep property.
     * 
     */
    public void setSummarizeSfcRouterStep(boolean value) {
        this.summarizeSfcRouterStep = value;
    }

    /**
     * Gets the value of the summarizeSfcLabor property.
     * 
     */
    public boolean isSummarizeSfcLabor() {
        return summarizeSfcLabor;
    }

    /**
     * Sets the value of the summarizeSfcLabor property.
     * 
     */
    public void setSummarizeSfcLabor(boolean value) {
        this.summarizeSfcLabor = value;
    }

    /**
     * Gets the value of the defaultSoLccRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultSoLccRef() {
        return defaultSoLccRef;
    }

    /**
     * Sets the value of the defaultSoLccRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultSoLccRef(String value) {
        this.defaultSoLccRef = value;
    }

    /**
     * Gets the value of the summarizeUserCustomFields property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSummarizeUserCustomFields() {
        return summarizeUserCustomFields;
    }

    /**
     * Sets the value of the summarizeUserCustomFields property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSummarizeUserCustomFields(String value) {
        this.summarizeUserCustomFields = value;
    }

    /**
     * Gets the value of the summarizeSfcReportingCenter property.
     * 
     */
    public boolean isSummarizeSfcReportingCenter() {
        return summarizeSfcReportingCenter;
    }

    /**
     * Sets the value of the summarizeSfcReportingCenter property.
     * 
     */
    public void setSummarizeSfcReportingCenter(boolean value) {
        this.summarizeSfcReportingCenter = value;
    }

    /**
     * Gets the value of the summarizeSfcWorkCenters property.
     * 
     */
    public boolean isSummarizeSfcWorkCenters() {
        return summarizeSfcWorkCenters;
    }

    /**
     * Sets the value of the summarizeSfcWorkCenters property.
     * 
     */
    public void setSummarizeSfcWorkCenters(boolean value) {
        this.summarizeSfcWorkCenters = value;
    }

    /**
     * Gets the value of the actionClockOutSfc property.
     * 
     * @return
     *     possible object is
     *     {@link ActionClockOutSfc }
     *     
     */
    public ActionClockOutSfc getActionClockOutSfc() {
        return actionClockOutSfc;
    }

    /**
     * Sets the value of the actionClockOutSfc property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActionClockOutSfc }
     *     
     */
    public void setActionClockOutSfc(ActionClockOutSfc value) {
        this.actionClockOutSfc = value;
    }

    /**
     * Gets the value of the sfcLaborIdleTracking property.
     * 
     * @return
     *     possible object is
     *     {@link LaborIdleTracking }
     *     
     */
    public LaborIdleTracking getSfcLaborIdleTracking() {
        return sfcLaborIdleTracking;
    }

    /**
     * Sets the value of the sfcLaborIdleTracking property.
     * 
     * @param value
     *     allowed object is
     *     {@link LaborIdleTracking }
     *     
     */
    public void setSfcLaborIdleTracking(LaborIdleTracking value) {
        this.sfcLaborIdleTracking = value;
    }

    /**
     * Gets the value of the summarizeSfcShopOrder property.
     * 
     */
    public boolean isSummarizeSfcShopOrder() {
        return summarizeSfcShopOrder;
    }

    /**
     * Sets the value of the summarizeSfcShopOrder property.
     * 
     */
    public void setSummarizeSfcShopOrder(boolean value) {
        this.summarizeSfcShopOrder = value;
    }

    /**
     * Gets the value of the summarizeSfcCustomFields property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSummarizeSfcCustomFields() {
        return summarizeSfcCustomFields;
    }

    /**
     * Sets the value of the summarizeSfcCustomFields property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSummarizeSfcCustomFields(String value) {
        this.summarizeSfcCustomFields = value;
    }

    /**
     * Gets the value of the summarizeUserStep property.
     * 
     */
    public boolean isSummarizeUserStep() {
        return summarizeUserStep;
    }

    /**
     * Sets the value of the summarizeUserStep property.
     * 
     */
    public void setSummarizeUserStep(boolean value) {
        this.summarizeUserStep = value;
    }

    /**
     * Gets the value of the allowClockInNonProd property.
     * 
     */
    public boolean isAllowClockInNonProd() {
        return allowClockInNonProd;
    }

    /**
     * Sets the value of the allowClockInNonProd property.
     * 
     */
    public void setAllowClockInNonProd(boolean value) {
        this.allowClockInNonProd = value;
    }

    /**
     * Gets the value of the idClockInout property.
     * 
     * @return
     *     possible object is
     *     {@link IdClockInout }
     *     
     */
    public IdClockInout getIdClockInout() {
        return idClockInout;
    }

    /**
     * Sets the value of the idClockInout property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdClockInout }
     *     
     */
    public void setIdClockInout(IdClockInout value) {
        this.idClockInout = value;
    }

    /**
     * Gets the value of the laborAge property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLaborAge() {
        return laborAge;
    }

    /**
     * Sets the value of the laborAge property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLaborAge(BigDecimal value) {
        this.laborAge = value;
    }

    /**
     * Gets the value of the summarizeSfcCustomerOrder property.
     * 
     */
    public boolean isSummarizeSfcCustomerOrder() {
        return summarizeSfcCustomerOrder;
    }

    /**
     * Sets the value of the summarizeSfcCustomerOrder property.
     * 
     */
    public void setSummarizeSfcCustomerOrder(boolean value) {
        this.summarizeSfcCustomerOrder = value;
    }

    /**
     * Gets the value of the onPremisesInterval property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getOnPremisesInterval() {
        return onPremisesInterval;
    }

    /**
     * Sets the value of the onPremisesInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setOnPremisesInterval(BigDecimal value) {
        this.onPremisesInterval = value;
    }


	/**
	 * @return Returns the apprReqForExport.
	 */
	public Boolean getApprReqForExport() {
		// Second accessor for the same field as isApprReqForExport, and both return the same
		// possibly null Boolean. With FIELD access, JAXB binds the field itself, not either
		// accessor.
		return apprReqForExport;
	}
    // Equality depends only on site, the sole key column. Two rules for the same site are
    // therefore equal even when every setting differs, and nothing from the superclass is
    // compared. Keep this in step with hashCode.
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof LaborRuleDO))
        {
            return false;
        }
        LaborRuleDO compareValue = ((LaborRuleDO) value);
        // A null site matches only another null site. A non-null site uses String.equals, so case
        // and trailing spaces count.
        if (site!= null) {
            if (!site.equals(compareValue.getSite())) {
                return false;
            }
        } else {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        return true;
    }

    // Hashes only site, matching equals, and a null site gives 0. Site has a public setter, so
    // changing it while the object sits in a hash-based collection leaves the object in the wrong
    // bucket. Set site before inserting.
    @Override
    public int hashCode()
    {
        int result = 0;
        if (site!= null) {
            result += site.hashCode();
        }
        return result;
    }

}
