/*
 * Carries one chart detail's axis range and labels, control and spec limits, trend rule settings
 * and sigma coefficient, as a JAXB-bound bean that SpcChartContextData holds in its detail list.
 * The fourteen-argument constructor fills every field except the two axis labels and the two usage
 * fields, which stay null until their setters run. No method computes or compares values, so
 * relations such as a lower limit lying below the upper one are not enforced here.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the fields themselves, so each propOrder entry must match a field name
 * exactly, including the capitalised "xAxisLabel" and "yAxisMin" forms.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcChartDetail", propOrder = { 
    "chartDetailType", 
    "xAxisLabel", 
    "yAxisLabel", 
    "yAxisMin",
    "yAxisMax", 
    "yAxisScale", 
    "upperControlLimit", 
    "lowerControlLimit", 
    "centerLine", 
    "controlLimitUsage", 
    "upperSpecLimit", 
    "lowerSpecLimit",
    "specTarget", 
    "displaySpecLimits", 
    "enableTrendRules", 
    "trendRules", 
    "sigmaCoefficient", 
    "specLimitUsage"
})
public class SpcChartDetail implements Serializable {

    // Fixed so that serialized forms stay compatible; changing it makes older serialized instances
    // fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // A single-character type code that is required in the schema and passed first to the full
    // constructor.
    @XmlElement(required = true)
    @MaxLength(1)
    protected String chartDetailType;
    

    @MaxLength(50)
    protected String xAxisLabel;
    
    
    @MaxLength(50)
    protected String yAxisLabel;
    
    // Required in the schema, but JAXB writes no element when the field is null; the other
    // required BigDecimal fields behave the same way.
    @XmlElement(required = true)
    protected BigDecimal yAxisMin;
    
    @XmlElement(required = true)
    protected BigDecimal yAxisMax;
    
    // Stored as a string of up to 11 characters, whereas SpcChartDetailConfiguration holds the
    // scale as SpcChartYAxisScale. Copying between the two classes therefore needs an explicit
    // conversion.
    @XmlElement(required = true)
    @MaxLength(11)
    protected String yAxisScale;
    
    @XmlElement(required = true)
    protected BigDecimal upperControlLimit;
    
    @XmlElement(required = true)
    protected BigDecimal lowerControlLimit;
    
    @XmlElement(required = true)
    protected BigDecimal centerLine;
    
    // Optional, and typed ControlLimitUsage rather than the SpcChartControlLimitUsage enum used by
    // SpcChartDetailConfiguration.
    protected ControlLimitUsage controlLimitUsage;
    
    @XmlElement(required = true)
    protected BigDecimal upperSpecLimit;
    
    @XmlElement(required = true)
    protected BigDecimal lowerSpecLimit;
    
    @XmlElement(required = true)
    protected BigDecimal specTarget;
    
    // A primitive, so it is never null and is always written. defaultValue documents false for the
    // schema, and when the element is missing on unmarshal the field keeps its initial false.
    @XmlElement(defaultValue = "false")
    protected boolean displaySpecLimits = false;

    @XmlElement(defaultValue = "false")
    protected boolean enableTrendRules = false;
    
    // Only meaningful alongside enableTrendRules, but the constructor stores both independently.
    @XmlElement(required = true)
    protected RuleSetFile trendRules;
    
    @XmlElement(required = true)
    protected BigDecimal sigmaCoefficient;
    
    // Left null by both constructors and set only through setSpecLimitUsage.
    protected SpecLimitUsage specLimitUsage;

    public SpcChartDetail() {}
    

    // Assigns fourteen fields in argument order without checks. Note that the upper limits come
    // before the lower ones here, for example (…, ucl, lcl, center, usl, lsl, target, …).
    public SpcChartDetail(String chartDetailType, BigDecimal yAxisMin, BigDecimal yAxisMax, String yAxisScale,
            BigDecimal upperControlLimit, BigDecimal lowerControlLimit, BigDecimal centerLine,
            BigDecimal upperSpecLimit, BigDecimal lowerSpecLimit, BigDecimal specTarget,
            boolean displaySpecLimits, boolean enableTrendRules, RuleSetFile trendRules, BigDecimal sigmaCoefficient) {
        this.chartDetailType = chartDetailType;
        this.yAxisMin = yAxisMin;
        this.yAxisMax = yAxisMax;
        this.yAxisScale = yAxisScale;
        this.upperControlLimit = upperControlLimit;
        this.lowerControlLimit = lowerControlLimit;
        this.centerLine = centerLine;
        this.upperSpecLimit = upperSpecLimit;
        this.lowerSpecLimit = lowerSpecLimit;
        this.specTarget = specTarget;
        this.displaySpecLimits = displaySpecLimits;
        this.enableTrendRules = enableTrendRules;
        this.trendRules = trendRules;
        this.sigmaCoefficient = sigmaCoefficient;
    }
    

    public String getChartDetailType() {
        return chartDetailType;
    }
    
    public void setChartDetailType(String value) {
        this.chartDetailType = value;
    }
    
    public String getXAxisLabel() {
        return xAxisLabel;
    }
    
    public void setXAxisLabel(String value) {
        this.xAxisLabel = value;
    }
    
    public String getYAxisLabel() {
        return yAxisLabel;
    }
    
    public void setYAxisLabel(String value) {
        this.yAxisLabel = value;
    }
    
    public BigDecimal getYAxisMin() {
        return yAxisMin;
    }
    
    public void setYAxisMin(BigDecimal value) {
        this.yAxisMin = value;
    }
    
    public BigDecimal getYAxisMax() {
        return yAxisMax;
    }
    
    public void setYAxisMax(BigDecimal value) {
        this.yAxisMax = value;
    }
    
    public String getYAxisScale() {
        return yAxisScale;
    }
    
    public void setYAxisScale(String value) {
        this.yAxisScale = value;
    }
    
    public BigDecimal getUpperControlLimit() {
        return upperControlLimit;
    }
    
    public void setUpperControlLimit(BigDecimal value) {
        this.upperControlLimit = value;
    }
    
    public BigDecimal getLowerControlLimit() {
        return lowerControlLimit;
    }
    
    public void setLowerControlLimit(BigDecimal value) {
        this.lowerControlLimit = value;
    }
    
    public BigDecimal getCenterLine() {
        return centerLine;
    }
    
    public void setCenterLine(BigDecimal value) {
        this.centerLine = value;
    }
    
    public ControlLimitUsage getControlLimitUsage() {
        return controlLimitUsage;
    }
    
    public void setControlLimitUsage(ControlLimitUsage value) {
        this.controlLimitUsage = value;
    }
    
    public BigDecimal getUpperSpecLimit() {
        return upperSpecLimit;
    }
    
    public void setUpperSpecLimit(BigDecimal value) {
        this.upperSpecLimit = value;
    }
    
    public BigDecimal getLowerSpecLimit() {
        return lowerSpecLimit;
    }
    
    public void setLowerSpecLimit(BigDecimal value) {
        this.lowerSpecLimit = value;
    }
    
    public BigDecimal getSpecTarget() {
        return specTarget;
    }
    
    public void setSpecTarget(BigDecimal value) {
        this.specTarget = value;
    }
    
    // Returns a primitive, so unlike the Boolean getters of SpcChartContextData it cannot yield
    // null.
    public boolean isDisplaySpecLimits() {
        return displaySpecLimits;
    }
    
    public void setDisplaySpecLimits(boolean value) {
        this.displaySpecLimits = value;
    }
    
    public boolean isEnableTrendRules() {
        return enableTrendRules;
    }
    
    public void setEnableTrendRules(boolean value) {
        this.enableTrendRules = value;
    }
    
    public RuleSetFile getTrendRules() {
        return trendRules;
    }
    
    public void setTrendRules(RuleSetFile value) {
        this.trendRules = value;
    }
    
    public BigDecimal getSigmaCoefficient() {
        return sigmaCoefficient;
    }
    
    public void setSigmaCoefficient(BigDecimal value) {
        this.sigmaCoefficient = value;
    }
    
    public SpecLimitUsage getSpecLimitUsage() {
        return specLimitUsage;
    }
    
    public void setSpecLimitUsage(SpecLimitUsage value) {
        this.specLimitUsage = value;
    }
}
