package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateSPCRequest complex type.
 *
 * <pre>
 * &lt;complexType name="ValidateSPCRequest">
 *   &lt;complexContent>
 *     &lt;extension base="LogDCGroupRequest">
 *       &lt;sequence>
 *         &lt;element name="showChart" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="contextUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateSPCRequest", propOrder = {
    "showChart",
    "contextUrl"
})
public class ValidateSPCRequest
        extends LogDCGroupRequest
        implements Serializable {

    // propOrder names only the two fields declared here. The inherited LogDCGroupRequest elements
    // come first, as the schema extension requires.
    private static final long serialVersionUID = 1001L;
    // A primitive, so it is false by default and is always written, even when never set.
    protected boolean showChart;
    // Optional in the schema and limited to 256 characters. The six-argument constructor does not
    // set it, so it stays null unless setContextUrl is called.
    @MaxLength(256)
    protected String contextUrl;

    /**
     * Constructor
     */
    public ValidateSPCRequest() {
    }

    /**
     * Constructor
     *
     * @param dcGroupRef
     * @param operationRef
     * @param resourceRef
     * @param userRef
     * @param activityId
     * @param showChart
     */
    public ValidateSPCRequest(String dcGroupRef, String operationRef, String resourceRef, String userRef,
            String activityId, boolean showChart) {
        // The five shared values belong to LogDCGroupRequest and must be passed in this order.
        super(dcGroupRef, operationRef, resourceRef, userRef, activityId);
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

    /**
     * Returns the context url
     *
     * @return the context url
     */
    public String getContextUrl() {
        return contextUrl;
    }

    /**
     * Sets the context url
     *
     * @param contextUrl the URL
     */
    public void setContextUrl(String contextUrl) {
        this.contextUrl = contextUrl;
    }

}
