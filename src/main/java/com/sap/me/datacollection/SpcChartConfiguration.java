package com.sap.me.datacollection;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SpcChartConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SpcChartConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/datacollection}SpcChartBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="primaryChartConfiguration" type="{http://www.sap.com/me/datacollection}SpcChartDetailConfiguration" minOccurs="0"/>
 *         &lt;element name="secondaryChartConfiguration" type="{http://www.sap.com/me/datacollection}SpcChartDetailConfiguration" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcChartConfiguration", propOrder = {
    "primaryChartConfiguration",
    "secondaryChartConfiguration"
})
public class SpcChartConfiguration
    extends SpcChartBasicConfiguration
    implements Serializable
{

    // propOrder lists only the two detail configurations. JAXB marshals the inherited basic fields
    // before them. This class keeps its own serialVersionUID, separate from the parent's.
    private final static long serialVersionUID = 1001L;
    // Both detail configurations are optional and stay null unless set.
    protected SpcChartDetailConfiguration primaryChartConfiguration;
    protected SpcChartDetailConfiguration secondaryChartConfiguration;

    /**
     * Default constructor.
     *
     */
    public SpcChartConfiguration() {
    }
    
    /**
     * Constructor with the required properties.
     * 
     * @param chartType
     * @param propagateAlarms
     * @param triggerMessageAlarms
     * @param shortRun
     * @param subgroupSize
     * @param maxPlotPoints
     * @param maxDataAge
     */
    public SpcChartConfiguration(SpcChartType chartType, boolean propagateAlarms, boolean triggerMessageAlarms, boolean shortRun, BigDecimal subgroupSize, BigDecimal maxPlotPoints, BigDecimal maxDataAge) {
    	// Passes everything to the basic configuration. Neither detail configuration is set here.
    	super(chartType, propagateAlarms, triggerMessageAlarms, shortRun, subgroupSize, maxPlotPoints, maxDataAge);
    }

    /**
     * Gets the value of the primaryChartConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link SpcChartDetailConfiguration }
     *     
     */
    public SpcChartDetailConfiguration getPrimaryChartConfiguration() {
        return primaryChartConfiguration;
    }

    /**
     * Sets the value of the primaryChartConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpcChartDetailConfiguration }
     *     
     */
    public void setPrimaryChartConfiguration(SpcChartDetailConfiguration value) {
        this.primaryChartConfiguration = value;
    }

    /**
     * Gets the value of the secondaryChartConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link SpcChartDetailConfiguration }
     *     
     */
    public SpcChartDetailConfiguration getSecondaryChartConfiguration() {
        return secondaryChartConfiguration;
    }

    /**
     * Sets the value of the secondaryChartConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpcChartDetailConfiguration }
     *     
     */
    public void setSecondaryChartConfiguration(SpcChartDetailConfiguration value) {
        this.secondaryChartConfiguration = value;
    }

}
