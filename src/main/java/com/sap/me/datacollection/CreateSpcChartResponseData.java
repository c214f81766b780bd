package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This structure is used by WS responder to return response to user
 *
 * <p>Java class for CreateSpcChartResponseData complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateSpcChartResponseData", propOrder = {
    "spcChartRef",
    "parameter",
    "chartData"
})
public class CreateSpcChartResponseData
    implements Serializable
{

    // Fields are bound directly, not accessors, and propOrder names those fields, so renaming a
    // field means renaming its propOrder entry too.
    private final static long serialVersionUID = 1001L;
    // Optional reference with no whitespace adapter, so it travels exactly as set, up to a
    // declared 412 characters.
    @MaxLength(412)
    protected String spcChartRef;
    // Collapsed and pattern-checked like the other key fields: uppercase letters, digits, space
    // and the listed symbols only, at most 30.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String parameter;
    // Left null when absent from the XML. No accessor here substitutes an empty object.
    protected SpcEngineChartData chartData;

    /**
     * Gets the value of the spcChartRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSpcChartRef() {
        return spcChartRef;
    }

    /**
     * Sets the value of the spcChartRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSpcChartRef(String value) {
        this.spcChartRef = value;
    }

    /**
     * Gets the value of the parameter property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParameter() {
        return parameter;
    }

    /**
     * Sets the value of the parameter property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParameter(String value) {
        this.parameter = value;
    }

    /**
     * Gets the value of the chartData property.
     *
     * @return
     *     possible object is
     *     {@link SpcEngineChartData }
     *
     */
    public SpcEngineChartData getChartData() {
        return chartData;
    }

    /**
     * Sets the value of the chartData property.
     *
     * @param value
     *     allowed object is
     *     {@link SpcEngineChartData }
     *
     */
    public void setChartData(SpcEngineChartData value) {
        this.chartData = value;
    }

}
