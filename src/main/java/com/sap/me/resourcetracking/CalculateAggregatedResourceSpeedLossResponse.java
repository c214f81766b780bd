package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CalculateAggregatedResourceSpeedLossResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CalculateAggregatedResourceSpeedLossResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OverallResourcePerformance" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="OverallCalculatedResourceSpeedLoss" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="OverallUntaggedResourceSpeedLoss" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="NetProductionTime" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="ExpectedQty" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ReportedQty" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ReportedQtyLost" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ReportedQtyCompleted" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ResourceSpeedLossList" type="{http://www.sap.com/me/resourcetracking}ResourceSpeedLoss" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalculateAggregatedResourceSpeedLossResponse", propOrder = {
    "overallResourcePerformance",
    "overallCalculatedResourceSpeedLoss",
    "overallUntaggedResourceSpeedLoss",
    "netProductionTime",
    "expectedQty",
    "reportedQty",
    "reportedQtyLost",
    "reportedQtyCompleted",
    "resourceSpeedLossList"
})
public class CalculateAggregatedResourceSpeedLossResponse implements Serializable {
    private static final long serialVersionUID = 1001L;
    
    /**
     * Positive decimal value.  Should be between 0 and 1 and be displayed as
     *  percentage.  Show X Decimal Places specifies precision of calculation but
     *  not necessarily the display.
     * <dl><dt>ID:</dt><dd><em>NEW.10: OverallResourcePerformance <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true)
    protected BigDecimal overallResourcePerformance;
    
    /**
     * This field represents the performance based machine speed loss part of the
     *  unutilized capacity calculated by Calculate Resource Speed Loss
     *  Action.  It is returned in seconds.  This value is what the system recognizes
     *  as the Speed Loss only.  For JIT calculation, a further component of process
     *  loss is required.
     * <dl><dt>ID:</dt><dd><em>IPX.16: OverallCalculatedResourceSpeedLoss <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MaxLength: Value=&quot;*&quot;</code><br/>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @MaxLength(-1)
    @MinLength(0)
    protected long overallCalculatedResourceSpeedLoss;
    
    /**
     * This field represents the remaining portion of the total unutilized capacity
     * that could not be meaningfully assigned to a speed or quality based loss.
     * It is the Untagged Unutilised Capacity Preference would suggest an
     * initial setting of 5 minutes for each or 5% but this value must be user
     * configurable as this is often not the case.
     *  
     * This field is not displayed but used in the JIT calculation to derive
     * a cumulative process loss to offset from the net capacity in the JIT
     * calculation.
     * <dl><dt>ID:</dt><dd><em>NEW.9: OverallUntaggedResourceSpeedLoss <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MaxLength: Value=&quot;*&quot;</code><br/>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @MaxLength(-1)
    @MinLength(0)
    protected long overallUntaggedResourceSpeedLoss;
    
    /**
     * Time in seconds calculated by the operating time minus the plant interference
     *  time.
     * <dl><dt>ID:</dt><dd><em>NEW.7: NetProductionTime <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MaxLength: Value=&quot;*&quot;</code><br/>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @MaxLength(-1)
    @MinLength(0)
    protected long netProductionTime;
    
    /**
     * Expected Qty of the shop order operation.
     * <dl><dt>ID:</dt><dd><em>NEW.11: ExpectedQty <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true)
    protected BigDecimal expectedQty;
    
    /**
     * This is the total Qty reported for the given resource, order and/or operation
     *  and date range.
     * <dl><dt>ID:</dt><dd><em>NEW.12: ReportedQty <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true)
    protected BigDecimal reportedQty;
    
    /**
     * This is the total qty reported as lost for the given resource, order and/or
     *  operation and date range.
     * <dl><dt>ID:</dt><dd><em>NEW.13: ReportedQtyLost <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true)
    protected BigDecimal reportedQtyLost;
    
    /**
     * This is the total quantity reported as completed for the given resource
     *  and/or operation between the shift start date time and the shift end date time.
     * <dl><dt>ID:</dt><dd><em>NEW.14: ReportedQtyCompleted <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true)
    protected BigDecimal reportedQtyCompleted;
    
    /**
     * List of calculated resource speed loss details.
     */
    @CollectionElementType(ResourceSpeedLoss.class)
    protected List<ResourceSpeedLoss> resourceSpeedLossList;

    /**
     * <!-- begin-xdoclet-definition -->
     * Java class for CalculateAggregatedResourceSpeedLossResponse complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * <pre>
     * &lt;complexType name="CalculateAggregatedResourceSpeedLossResponse">
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="OverallResourcePerformance" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="OverallCalculatedResourceSpeedLoss" type="{http://www.w3.org/2001/XMLSchema}long"/>
     *         &lt;element name="OverallUntaggedResourceSpeedLoss" type="{http://www.w3.org/2001/XMLSchema}long"/>
     *         &lt;element name="NetProductionTime" type="{http://www.w3.org/2001/XMLSchema}long"/>
     *         &lt;element name="ExpectedQty" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="ReportedQty" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="ReportedQtyLost" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="ReportedQtyCompleted" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="ResourceSpeedLossList" type="{http://www.sap.com/me/resourcetracking}ResourceSpeedLoss" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <!-- end-xdoclet-definition -->
     * @generated
     */
    public CalculateAggregatedResourceSpeedLossResponse() {
        super();
    }

    /**
     * Parameterized constructor
     *
     * @param reportedQtyCompleted This is the total quantity reported as completed for the given resource and/or operation between the shift start date time and the shift end date time.
     * @param reportedQtyLost This is the total qty reported as lost for the given resource, order and/or operation and date range.
     * @param reportedQty This is the total Qty reported for the given resource, order and/or operation and date range.
     * @param expectedQty Expected Qty of the shop order operation.
     * @param netProductionTime Time in seconds calculated by the operating time minus the plant interference time.
     * @param overallUntaggedResourceSpeedLoss This field represents the remaining portion of the total unutilized capacity that could not be meaningfully assigned to a speed or quality based loss. It is the Untagged Unutilised Capacity Preference would suggest an initial setting of 5 minutes for each or 5% but this value must be user configurable as this is often not the case.  This field is not displayed but used in the JIT calculation to derive a cumulative process loss to offset from the net capacity in the JIT calculation.
     * @param overallCalculatedResourceSpeedLoss This field represents the performance based machine speed loss part of the unutilized capacity calculated by Calculate Resource Speed Loss Action.  It is returned in seconds.  This value is what the system recognizes as the Speed Loss only.  For JIT calculation, a further component of process loss is required.
     * @param overallResourcePerformance Positive decimal value.  Should be between 0 and 1 and be displayed as percentage.  Show X Decimal Places specifies precision of calculation but not necessarily the display.
     */
    public CalculateAggregatedResourceSpeedLossResponse(final BigDecimal overallResourcePerformance, final long overallCalculatedResourceSpeedLoss, final long overallUntaggedResourceSpeedLoss, final long netProductionTime, final BigDecimal expectedQty, final BigDecimal reportedQty, final BigDecimal reportedQtyLost, final BigDecimal reportedQtyCompleted) {
        super();
        this.overallResourcePerformance = overallResourcePerformance;
        this.overallCalculatedResourceSpeedLoss = overallCalculatedResourceSpeedLoss;
        this.overallUntaggedResourceSpeedLoss = overallUntaggedResourceSpeedLoss;
        this.netProductionTime = netProductionTime;
        this.expectedQty = expectedQty;
        this.reportedQty = reportedQty;
        this.reportedQtyLost = reportedQtyLost;
        this.reportedQtyCompleted = reportedQtyCompleted;
    }

    /**
     * Gets the value of the overallResourcePerformance property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getOverallResourcePerformance() {
        return overallResourcePerformance;
    }

    /**
     * Sets the value of the overallResourcePerformance property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setOverallResourcePerformance(final BigDecimal value) {
        this.overallResourcePerformance = value;
    }

    /**
     * Gets the value of the overallCalculatedResourceSpeedLoss property.
     * 
     */
    public long getOverallCalculatedResourceSpeedLoss() {
        return overallCalculatedResourceSpeedLoss;
    }

    /**
     * Sets the value of the overallCalculatedResourceSpeedLoss property.
     * 
     */
    public void setOverallCalculatedResourceSpeedLoss(final long value) {
        this.overallCalculatedResourceSpeedLoss = value;
    }

    /**
     * Gets the value of the overallUntaggedResourceSpeedLoss property.
     * 
     */
    public long getOverallUntaggedResourceSpeedLoss() {
        return overallUntaggedResourceSpeedLoss;
    }

    /**
     * Sets the value of the overallUntaggedResourceSpeedLoss property.
     * 
     */
    public void setOverallUntaggedResourceSpeedLoss(final long value) {
        this.overallUntaggedResourceSpeedLoss = value;
    }

    /**
     * Gets the value of the netProductionTime property.
     * 
     */
    public long getNetProductionTime() {
        return netProductionTime;
    }

    /**
     * Sets the value of the netProductionTime property.
     * 
     */
    public void setNetProductionTime(final long value) {
        this.netProductionTime = value;
    }

    /**
     * Gets the value of the expectedQty property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getExpectedQty() {
        return expectedQty;
    }

    /**
     * Sets the value of the expectedQty property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setExpectedQty(final BigDecimal value) {
        this.expectedQty = value;
    }

    /**
     * Gets the value of the reportedQty property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getReportedQty() {
        return reportedQty;
    }

    /**
     * Sets the value of the reportedQty property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setReportedQty(final BigDecimal value) {
        this.reportedQty = value;
    }

    /**
     * Gets the value of the reportedQtyLost property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getReportedQtyLost() {
        return reportedQtyLost;
    }

    /**
     * Sets the value of the reportedQtyLost property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setReportedQtyLost(final BigDecimal value) {
        this.reportedQtyLost = value;
    }

    /**
     * Gets the value of the reportedQtyCompleted property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getReportedQtyCompleted() {
        return reportedQtyCompleted;
    }

    /**
     * Sets the value of the reportedQtyCompleted property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setReportedQtyCompleted(final BigDecimal value) {
        this.reportedQtyCompleted = value;
    }

    /**
     * Gets the value of the resourceSpeedLossList property.
     */
    @CollectionElementType(ResourceSpeedLoss.class)
    public List<ResourceSpeedLoss> getResourceSpeedLossList() {
        if (this.resourceSpeedLossList == null) {
            this.resourceSpeedLossList = new ArrayList<ResourceSpeedLoss>();
        }
        return this.resourceSpeedLossList;
    }

    /**
     * Sets the value of the resourceSpeedLossList property.
     */
    public void setResourceSpeedLossList(final List<ResourceSpeedLoss> resourceSpeedLossList) {
        this.resourceSpeedLossList = resourceSpeedLossList;
    }

}
