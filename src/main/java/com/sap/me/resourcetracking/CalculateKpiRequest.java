package com.sap.me.resourcetracking;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Allows calculation of all OEE common KPI parameters.
 * 
 * <p>Java class for CalculateKpiRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CalculateKpiRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/resourcetracking}FindKpiParametersRequest">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalculateKpiRequest")
public class CalculateKpiRequest extends FindKpiParametersRequest implements Serializable {
    private static final long serialVersionUID = 1001L;

    /**
     * <!-- begin-xdoclet-definition -->
     * Java class for CalculateKpiRequest complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * <pre>
     * &lt;complexType name="CalculateKpiRequest">
     *   &lt;complexContent>
     *     &lt;extension base="{http://www.sap.com/me/resourcetracking}FindKpiParametersRequest">
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <!-- end-xdoclet-definition -->
     * @generated
     */
    public CalculateKpiRequest() {
        super();
    }

    /**
     * Parameterized constructor
     *
     * @param endDateTime Reporting time complete date and time of the shop order operation.
     * @param startDateTime Reporting time start date and time of the shop order operation.
     * @param resourceRef Reference to the resource definition.
     */
    public CalculateKpiRequest(final DateTimeInterface startDateTime, final DateTimeInterface endDateTime, final String resourceRef) {
        super(startDateTime, endDateTime, resourceRef);
    }

}
