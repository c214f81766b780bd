package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SpcChartBasicConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SpcChartBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}description"/>
 *         &lt;element name="chartType" type="{http://www.sap.com/me/datacollection}SpcChartType"/>
 *         &lt;element name="propagateAlarms" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="triggerMessageAlarms" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="shortRun" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="subgroupSize" type="{http://www.sap.com/me/common}BigDecimalType"/>
 *         &lt;element name="maxPlotPoints" type="{http://www.sap.com/me/common}BigDecimalType"/>
 *         &lt;element name="chartTitle1" type="{http://www.sap.com/me/datacollection}SpcChartTitleType" minOccurs="0"/>
 *         &lt;element name="chartTitle2" type="{http://www.sap.com/me/datacollection}SpcChartTitleType" minOccurs="0"/>
 *         &lt;element name="chartTitle3" type="{http://www.sap.com/me/datacollection}SpcChartTitleType" minOccurs="0"/>
 *         &lt;element name="maxDataAge" type="{http://www.sap.com/me/common}BigDecimalType"/>
 *         &lt;element name="xtickLabel" type="{http://www.sap.com/me/datacollection}SpcChartXTickLabel" minOccurs="0"/>
 *         &lt;element name="chartTemplate" type="{http://www.sap.com/me/datacollection}SpcChartTemplateType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcChartBasicConfiguration", propOrder = {
    "description",
    "chartType",
    "propagateAlarms",
    "triggerMessageAlarms",
    "shortRun",
    "subgroupSize",
    "maxPlotPoints",
    "chartTitle1",
    "chartTitle2",
    "chartTitle3",
    "maxDataAge",
    "xtickLabel",
    "chartTemplate"
})
public class SpcChartBasicConfiguration implements Serializable {

    // Changing this value breaks deserialization of previously serialized configurations,
    // including those of the subclass.
    private final static long serialVersionUID = 1001L;
    // Qualified with the common namespace rather than the datacollection one. It is optional and
    // limited to 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Required in XML. It stays null after the default constructor.
    @XmlElement(required = true)
    protected SpcChartType chartType;
    // These three flags are primitives, so they default to false and are always marshalled.
    protected boolean propagateAlarms;
    protected boolean triggerMessageAlarms;
    protected boolean shortRun;
    // Required in XML. It stays null after the default constructor.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal subgroupSize;
    // Required in XML and annotated with a minimum of 2. It stays null after the default
    // constructor.
    @XmlElement(required = true)
    @MinLength(2)
    protected BigDecimal maxPlotPoints;
    // The three chart titles are optional and limited to 50 characters each.
    @MaxLength(50)
    protected String chartTitle1;
    @MaxLength(50)
    protected String chartTitle2;
    @MaxLength(50)
    protected String chartTitle3;
    // Required in XML and annotated with a minimum of 0. It stays null after the default
    // constructor.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal maxDataAge;
    // Optional, so it stays null unless set.
    protected SpcChartXTickLabel xtickLabel;
    // Optional, and limited to 512 characters.
    @MaxLength(512)
    protected String chartTemplate;

    /**
     * Default constructor.
     *
     */
    public SpcChartBasicConfiguration() {
    }

    /**
     * SpcChartBasicConfiguration constructor with required properties except of description and chart templates.
     *
     * @param chartType
     * @param propagateAlarms
     * @param triggerMessageAlarms
     * @param shortRun
     * @param subgroupSize
     * @param maxPlotPoints
     * @param maxDataAge
     */
    public SpcChartBasicConfiguration(SpcChartType chartType, boolean propagateAlarms, boolean triggerMessageAlarms, boolean shortRun, BigDecimal subgroupSize, BigDecimal maxPlotPoints, BigDecimal maxDataAge) {
    	// Copies the arguments without checking them, so null numbers are accepted. description,
    	// the three titles, xtickLabel and chartTemplate stay null.
    	this.chartType = chartType;
    	this.propagateAlarms = propagateAlarms;
    	this.triggerMessageAlarms = triggerMessageAlarms;
    	this.shortRun = shortRun;
    	this.subgroupSize = subgroupSize;
    	this.maxPlotPoints = maxPlotPoints;
    	this.maxDataAge = maxDataAge;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the chartType property.
     * 
     * @return
     *     possible object is
     *     {@link SpcChartType }
     *     
     */
    public SpcChartType getChartType() {
        return chartType;
    }

    /**
     * Sets the value of the chartType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpcChartType }
     *     
     */
    public void setChartType(SpcChartType value) {
        this.chartType = value;
    }

    /**
     * Gets the value of the propagateAlarms property.
     * 
     */
    public boolean isPropagateAlarms() {
        return propagateAlarms;
    }

    /**
     * Sets the value of the propagateAlarms property.
     * 
     */
    public void setPropagateAlarms(boolean value) {
        this.propagateAlarms = value;
    }

    /**
     * Gets the value of the triggerMessageAlarms property.
     * 
     */
    public boolean isTriggerMessageAlarms() {
        return triggerMessageAlarms;
    }

    /**
     * Sets the value of the triggerMessageAlarms property.
     * 
     */
    public void setTriggerMessageAlarms(boolean value) {
        this.triggerMessageAlarms = value;
    }

    /**
     * Gets the value of the shortRun property.
     * 
     */
    public boolean isShortRun() {
        return shortRun;
    }

    /**
     * Sets the value of the shortRun property.
     * 
     */
    public void setShortRun(boolean value) {
        this.shortRun = value;
    }

    /**
     * Gets the value of the subgroupSize property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSubgroupSize() {
        return subgroupSize;
    }

    /**
     * Sets the value of the subgroupSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSubgroupSize(BigDecimal value) {
        this.subgroupSize = value;
    }

    /**
     * Gets the value of the maxPlotPoints property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaxPlotPoints() {
        return maxPlotPoints;
    }

    /**
     * Sets the value of the maxPlotPoints property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaxPlotPoints(BigDecimal value) {
        this.maxPlotPoints = value;
    }

    /**
     * Gets the value of the chartTitle1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChartTitle1() {
        return chartTitle1;
    }

    /**
     * Sets the value of the chartTitle1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChartTitle1(String value) {
        this.chartTitle1 = value;
    }

    /**
     * Gets the value of the chartTitle2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChartTitle2() {
        return chartTitle2;
    }

    /**
     * Sets the value of the chartTitle2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChartTitle2(String value) {
        this.chartTitle2 = value;
    }

    /**
     * Gets the value of the chartTitle3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChartTitle3() {
        return chartTitle3;
    }

    /**
     * Sets the value of the chartTitle3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChartTitle3(String value) {
        this.chartTitle3 = value;
    }

    /**
     * Gets the value of the maxDataAge property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaxDataAge() {
        return maxDataAge;
    }

    /**
     * Sets the value of the maxDataAge property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaxDataAge(BigDecimal value) {
        this.maxDataAge = value;
    }

    /**
     * Gets the value of the xtickLabel property.
     * 
     * @return
     *     possible object is
     *     {@link SpcChartXTickLabel }
     *     
     */
    public SpcChartXTickLabel getXtickLabel() {
        return xtickLabel;
    }

    /**
     * Sets the value of the xtickLabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpcChartXTickLabel }
     *     
     */
    public void setXtickLabel(SpcChartXTickLabel value) {
        this.xtickLabel = value;
    }

    /**
     * Gets the value of the chartTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChartTemplate() {
        return chartTemplate;
    }

    /**
     * Sets the value of the chartTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChartTemplate(String value) {
        this.chartTemplate = value;
    }

}
