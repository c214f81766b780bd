package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the resource KPIs for a time interval.
 * <p>
 * <p>
 * It is composed of three major component KPIs: Availability, Performance, and
 * Quality, and the resulting OEE KPI.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceKpi", propOrder = {
    "availabilityKPI",
    "availabilityKPITarget",
    "availabilityKPIColorCode",
    "performanceKPI",
    "performanceKPITarget",
    "performanceKPIColorCode",
    "qualityKPI",
    "qualityKPITarget",
    "qualityKPIColorCode",
    "oeeKPI",
    "oeeKPITarget",
    "oeeKPIColorCode" })
public class ResourceKpi extends CalculateKpiResponseGeneric
        implements
            Serializable {

    /**
     * Needed by Serializable interface.
     * 
     */
    private static final long serialVersionUID = 1001L;

    /**
     * Availability KPI.
     * <p>
     * This field is REQUIRED.
     * 
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal        availabilityKPI;
    
    /**
     * Availability KPI Target.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String            availabilityKPITarget;
    
    /**
     * Availability KPI Color code.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String            availabilityKPIColorCode;
    
    /**
     * Performance KPI.
     * <p>
     * This field is REQUIRED.
     * 
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal        performanceKPI;
    
    /**
     * Performance KPI Target.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String            performanceKPITarget;
    
    /**
     * Performance KPI Color code.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String            performanceKPIColorCode;
    
    /**
     * Quality KPI.
     * <p>
     * This field is REQUIRED.
     * 
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal        qualityKPI;
    
    /**
     * Quality KPI Target.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String            qualityKPITarget;
    
    /**
     * Quality KPI Color code.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String            qualityKPIColorCode;
    
    /**
     * OEE KPI.
     * <p>
     * This field is REQUIRED.
     * 
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal        oeeKPI;
    
    /**
     * OEE KPI Target.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String            oeeKPITarget;

    /**
     * OEE KPI Color code.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String            oeeKPIColorCode;

    // No-argument constructor for JAXB. All KPI, target and color-code fields, and the inherited
    // ones, start null.
    public ResourceKpi() {

    }

    // The first nine arguments are the inherited loss and time figures, and the last four are the
    // KPIs. All are BigDecimal, so swapped arguments still compile and silently land in the wrong
    // fields. Targets and color codes are not set here.
    public ResourceKpi(final BigDecimal minorStoppageDuration, 
                       final BigDecimal calculatedSpeedLossDuration, 
                       final BigDecimal qualityLoss, 
                       final BigDecimal totalProductionTime, 
                       final BigDecimal shopOrderNetProductionTime, 
                       final BigDecimal loadingTime, 
                       final BigDecimal netProductionTime, 
                       final BigDecimal netOperatingTime,
                       final BigDecimal valueOperatingTime,
                       final BigDecimal availabilityKPI, 
                       final BigDecimal performanceKPI, 
                       final BigDecimal qualityKPI, 
                       final BigDecimal oeeKPI) {
        // The argument order must match the superclass constructor exactly. The compiler cannot
        // catch a misordering, because every parameter has the same type.
        super(minorStoppageDuration, calculatedSpeedLossDuration, qualityLoss, 
              totalProductionTime, shopOrderNetProductionTime, loadingTime, 
              netProductionTime, netOperatingTime, valueOperatingTime);

        // The KPIs are stored as given. Nothing here derives OEE from the other three or checks
        // their range.
        this.availabilityKPI = availabilityKPI;
        this.performanceKPI = performanceKPI;
        this.qualityKPI = qualityKPI;
        this.oeeKPI = oeeKPI;
    }

    /**
     * Default getter for Availability KPI.
     * @return Availability KPI
     */
    public BigDecimal getAvailabilityKPI() {
        // BigDecimal is immutable, so handing out the stored instance cannot change this object's
        // value.
        return availabilityKPI;
    }

    /**
     * Default setter for Availability KPI.
     * @param value Availability KPI
     */
    public void setAvailabilityKPI(BigDecimal value) {
        // Setting one KPI never recalculates the others. Availability, performance, quality and
        // OEE are kept consistent only by whoever sets them.
        this.availabilityKPI = value;
    }

    /**
     * Default getter for Availability KPI Target.
     * @return Availability KPI Target
     */
    public String getAvailabilityKPITarget() {
        // The target is held as text, separate from the numeric KPI. No comparison between the two
        // happens in this class.
        return availabilityKPITarget;
    }

    /**
     * Default setter for Availability KPI Target.
     * @param value Availability KPI Target
     */
    public void setAvailabilityKPITarget(String value) {
        this.availabilityKPITarget = value;
    }

    /**
     * Default getter for Availability KPI Color code.
     * @return Availability KPI Color code
     */
    public String getAvailabilityKPIColorCode() {
        // The color code is whatever the caller sets. It is never derived from the KPI and its
        // target here.
        return availabilityKPIColorCode;
    }

    /**
     * Default setter for Availability KPI Color code.
     * @param value Availability KPI Color code
     */
    public void setAvailabilityKPIColorCode(String value) {
        this.availabilityKPIColorCode = value;
    }

    /**
     * Default getter for Performance KPI.
     * @return Performance KPI
     */
    public BigDecimal getPerformanceKPI() {
        return performanceKPI;
    }

    /**
     * Default setter for Performance KPI.
     * @param value Performance KPI
     */
    public void setPerformanceKPI(BigDecimal value) {
        this.performanceKPI = value;
    }

    /**
     * Default getter for Performance KPI Target.
     * @return Performance KPI Target
     */
    public String getPerformanceKPITarget() {
        return performanceKPITarget;
    }

    /**
     * Default setter for Performance KPI Target.
     * @param value Performance KPI Target
     */
    public void setPerformanceKPITarget(String value) {
        this.performanceKPITarget = value;
    }

    /**
     * Default getter for Performance KPI Color code.
     * @return Performance KPI Color code
     */
    public String getPerformanceKPIColorCode() {
        return performanceKPIColorCode;
    }

    /**
     * Default setter for Performance KPI Color code.
     * @param value Performance KPI Color code
     */
    public void setPerformanceKPIColorCode(String value) {
        this.performanceKPIColorCode = value;
    }

    /**
     * Default getter for Quality KPI.
     * @return Quality KPI
     */
    public BigDecimal getQualityKPI() {
        return qualityKPI;
    }

    /**
     * Default setter for Quality KPI.
     * @param value Quality KPI
     */
    public void setQualityKPI(BigDecimal value) {
        this.qualityKPI = value;
    }

    /**
     * Default getter for Quality KPI Target.
     * @return Quality KPI Target
     */
    public String getQualityKPITarget() {
        return qualityKPITarget;
    }

    /**
     * Default setter for Quality KPI Target.
     * @param value Quality KPI Target
     */
    public void setQualityKPITarget(String value) {
        this.qualityKPITarget = value;
    }

    /**
     * Default getter for Quality KPI Color code.
     * @return Quality KPI Color code
     */
    public String getQualityKPIColorCode() {
        return qualityKPIColorCode;
    }

    /**
     * Default setter for Quality KPI Color code.
     * @param value Quality KPI Color code
     */
    public void setQualityKPIColorCode(String value) {
        this.qualityKPIColorCode = value;
    }

    /**
     * Default getter for OEE KPI.
     * @return OEE KPI
     */
    public BigDecimal getOeeKPI() {
        return oeeKPI;
    }

    /**
     * Default setter for OEE KPI.
     * @param value OEE KPI
     */
    public void setOeeKPI(BigDecimal value) {
        // Changing the OEE value leaves the component KPIs untouched, and changing them leaves OEE
        // untouched.
        this.oeeKPI = value;
    }

    /**
     * Default getter for OEE KPI Target.
     * @return OEE KPI Target
     */
    public String getOeeKPITarget() {
        return oeeKPITarget;
    }

    /**
     * Default setter for OEE KPI Target.
     * @param value OEE KPI Target
     */
    public void setOeeKPITarget(String value) {
        this.oeeKPITarget = value;
    }

    /**
     * Default getter for OEE KPI Color Code.
     * @return OEE KPI Color Code
     */
    public String getOeeKPIColorCode() {
        return oeeKPIColorCode;
    }

    /**
     * Default setter for OEE KPI Color Code.
     * @param value OEE KPI Color Code
     */
    public void setOeeKPIColorCode(String value) {
        this.oeeKPIColorCode = value;
    }
}
