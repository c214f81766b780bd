package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration object for NC chart
 * 
 * 
 * <p>Java class for NCChartConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NCChartConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{}SimpleObjectBase">
 *       &lt;sequence>
 *         &lt;element name="componentEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="maxChartBars" type="{}Numeric2"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCChartConfiguration", propOrder = {
    "componentEnabled",
    "maxChartBars"
})
public class NCChartConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Primitive, so it defaults to false and is always written, never omitted.
    protected boolean componentEnabled;
    // Declared required in the schema, but the no-argument constructor leaves it null until
    // setMaxChartBars is called.
    @XmlElement(required = true)
    @MinLength(1)
    protected BigDecimal maxChartBars;

    /**
     * Constructor
     * 
     */
    public NCChartConfiguration() {
        super();
    }

    /**
     * Constructor
     * 
     * @param componentEnabled
     * @param maxChartBars
     * 
     */
    public NCChartConfiguration(final boolean componentEnabled, final BigDecimal maxChartBars) {
        // Stores the BigDecimal as given. No range, scale or null check happens here.
        super();
        this.componentEnabled = componentEnabled;
        this.maxChartBars = maxChartBars;
    }

    /**
     * Gets the value of the componentEnabled property.
     * 
     */
    public boolean isComponentEnabled() {
        return componentEnabled;
    }

    /**
     * Sets the value of the componentEnabled property.
     * 
     */
    public void setComponentEnabled(boolean value) {
        this.componentEnabled = value;
    }

    /**
     * Gets the value of the maxChartBars property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaxChartBars() {
        return maxChartBars;
    }

    /**
     * Sets the value of the maxChartBars property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaxChartBars(BigDecimal value) {
        // Accepts null and any value. Nothing in this class checks it against the schema type.
        this.maxChartBars = value;
    }

}
