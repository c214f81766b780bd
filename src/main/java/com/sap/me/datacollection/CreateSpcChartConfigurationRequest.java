package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This structure is used by WS requestor to put data in the request.
 *
 * <p>Java class for CreateSpcChartConfigurationRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateSpcChartConfigurationRequest", propOrder = {
    "spcChart"
})
public class CreateSpcChartConfigurationRequest
    extends SpcChartConfiguration
    implements Serializable
{

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Whitespace is collapsed on unmarshal, so " CHART  1 " arrives as "CHART 1". The key pattern
    // admits no lowercase letters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String spcChart;

    /**
     * Default no-arg constructor
     */
    public CreateSpcChartConfigurationRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     */
    public CreateSpcChartConfigurationRequest(final SpcChartType chartType, final boolean propagateAlarms, final boolean triggerMessageAlarms, final boolean shortRun, final BigDecimal subgroupSize, final BigDecimal maxPlotPoints, final BigDecimal maxDataAge, final String spcChart) {
        // Inherited configuration goes to the superclass first. In the XML those inherited
        // elements come before spcChart, the only element this type adds.
        super(chartType, propagateAlarms, triggerMessageAlarms, shortRun, subgroupSize, maxPlotPoints, maxDataAge);
        this.spcChart = spcChart;
    }

    /**
     * Gets the value of the spcChart property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSpcChart() {
        return spcChart;
    }

    /**
     * Sets the value of the spcChart property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSpcChart(String value) {
        this.spcChart = value;
    }

}
