package com.sap.me.datacollection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateSPCResponse complex type.
 *
 * <pre>
 * &lt;complexType name="ValidateSPCResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="showChart" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateSPCResponse", propOrder = {
    "showChart",
})
public class ValidateSPCResponse implements Serializable {

    // Changing this value stops Java deserialization of instances written earlier.
    private static final long serialVersionUID = 1001L;
    // A primitive, so the no-argument constructor leaves it false and it is never absent from the
    // output.
    protected boolean showChart;

    /**
     * Constructor
     */
    public ValidateSPCResponse() {
    }

    /**
     * Constructor
     *
     * @param showChart
     */
    public ValidateSPCResponse(boolean showChart) {
        // The only state of the response, so this constructor fully initialises it.
        this.showChart = showChart;

    }

    /**
     * Gets the value of the showChart property.
     *
     */
    public boolean isShowChart() {
        return showChart;
    }

    /**
     * Sets the value of the showChart property.
     *
     */
    public void setShowChart(boolean value) {
        this.showChart = value;
    }

}
