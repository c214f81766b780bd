/*
 * Holds the settings for one chart detail: axis labels and range, how control and spec limits are
 * chosen and their values, the sigma coefficient and trend rule settings. Unlike SpcChartDetail,
 * no field is marked required, and the scale and usage fields use the SpcChart enums. Nothing here
 * converts between this class and SpcChartDetail or checks the values.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every propOrder entry must match a field name. Here the axis names are all lower case
 * ("xaxisLabel"), and each group of limits follows its usage field in lower, center, upper order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcChartDetailConfiguration", propOrder = { 
    "xaxisLabel", 
    "yaxisLabel", 
    "yaxisMin", 
    "yaxisMax",
    "yaxisScale", 
    "controlLimitUsage", 
    "lowerControlLimit", 
    "centerLine", 
    "upperControlLimit", 
    "sigmaCoefficient",
    "specLimitUsage",
    "lowerSpecLimit", 
    "specTarget", 
    "upperSpecLimit", 
    "displaySpecLimits", 
    "enableTrendRules",
    "trendRules"})
public class SpcChartDetailConfiguration implements Serializable {

    private static final long serialVersionUID = 1001L;
    
    @MaxLength(50)
    protected String xaxisLabel;
    
    @MaxLength(50)
    protected String yaxisLabel;
    
    protected BigDecimal yaxisMin;
    
    protected BigDecimal yaxisMax;
    
    // An enum rather than the free string used by SpcChartDetail.yAxisScale.
    protected SpcChartYAxisScale yaxisScale;
    
    // Written to XML as the constant name, for example FIXED, not the one-letter code that value()
    // returns.
    protected SpcChartControlLimitUsage controlLimitUsage;
    
    protected BigDecimal lowerControlLimit;
    
    protected BigDecimal centerLine;
    
    protected BigDecimal upperControlLimit;
    
    
    // Optional here, while the matching field in SpcChartDetail is marked required.
    @MinLength(1)
    protected BigDecimal sigmaCoefficient;
    
    protected SpcChartSpecLimitUsage specLimitUsage;
    
    protected BigDecimal lowerSpecLimit;
    
    protected BigDecimal specTarget;
    
    protected BigDecimal upperSpecLimit;
    
    // A primitive with no @XmlElement, so it starts false, stays false when the element is absent,
    // and is always written. enableTrendRules behaves the same way.
    protected boolean displaySpecLimits;

    protected boolean enableTrendRules;
    
    // Typed SpcChartTrendRules, unlike the RuleSetFile used by SpcChartDetail.
    protected SpcChartTrendRules trendRules;

    public SpcChartDetailConfiguration() {
    }
    

    // Sets only the two flags and leaves every other field null. Called with (false, false), it
    // gives the same state as the no-argument constructor.
    public SpcChartDetailConfiguration(boolean displaySpecLimits, boolean enableTrendRules) {
        this.displaySpecLimits = displaySpecLimits;
        this.enableTrendRules = enableTrendRules;
    }

    public String getXaxisLabel() {
        return xaxisLabel;
    }

    public void setXaxisLabel(String value) {
        this.xaxisLabel = value;
    }

    public String getYaxisLabel() {
        return yaxisLabel;
    }

    public void setYaxisLabel(String value) {
        this.yaxisLabel = value;
    }

    public BigDecimal getYaxisMin() {
        return yaxisMin;
    }

    public void setYaxisMin(BigDecimal value) {
        this.yaxisMin = value;
    }

    public BigDecimal getYaxisMax() {
        return yaxisMax;
    }

    public void setYaxisMax(BigDecimal value) {
        this.yaxisMax = value;
    }

    public SpcChartYAxisScale getYaxisScale() {
        return yaxisScale;
    }

    public void setYaxisScale(SpcChartYAxisScale value) {
        this.yaxisScale = value;
    }

    public SpcChartControlLimitUsage getControlLimitUsage() {
        return controlLimitUsage;
    }

    public void setControlLimitUsage(SpcChartControlLimitUsage value) {
        this.controlLimitUsage = value;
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

    public BigDecimal getUpperControlLimit() {
        return upperControlLimit;
    }

    public void setUpperControlLimit(BigDecimal value) {
        this.upperControlLimit = value;
    }

    public BigDecimal getSigmaCoefficient() {
        return sigmaCoefficient;
    }

    public void setSigmaCoefficient(BigDecimal value) {
        this.sigmaCoefficient = value;
    }

    public SpcChartSpecLimitUsage getSpecLimitUsage() {
        return specLimitUsage;
    }

    public void setSpecLimitUsage(SpcChartSpecLimitUsage value) {
        this.specLimitUsage = value;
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

    public BigDecimal getUpperSpecLimit() {
        return upperSpecLimit;
    }

    public void setUpperSpecLimit(BigDecimal value) {
        this.upperSpecLimit = value;
    }
    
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

    public SpcChartTrendRules getTrendRules() {
        return trendRules;
    }

    public void setTrendRules(SpcChartTrendRules value) {
        this.trendRules = value;
    }

}
