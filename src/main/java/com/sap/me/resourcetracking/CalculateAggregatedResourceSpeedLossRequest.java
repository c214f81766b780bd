package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Provides input to calculate aggregated potential production quantity and resource
 *  speed loss.
 *  
 * Either the input parameter ShopOrderRef or the input parameter OperationRef can
 *  be passed from header.
 *  
 * Aggregated speed loss (commonly referred to as unutilized capacity) are difference
 *  between the hours of plant working and average part rate across a resource.
 *  
 * <p>Java class for CalculateAggregatedResourceSpeedLossRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CalculateAggregatedResourceSpeedLossRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ResourceRef" type="{http://www.sap.com/me/resourcetracking}ResourceRef"/>
 *         &lt;element name="ShiftStartDateTime" type="{http://www.sap.com/me/resourcetracking}DateTime"/>
 *         &lt;element name="ShiftEndDateTime" type="{http://www.sap.com/me/resourcetracking}DateTime"/>
 *         &lt;element name="ShopOrderRef" type="{http://www.sap.com/me/resourcetracking}ShopOrderRef" minOccurs="0"/>
 *         &lt;element name="OperationRef" type="{http://www.sap.com/me/resourcetracking}OperationRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalculateAggregatedResourceSpeedLossRequest", propOrder = {
    "resourceRef",
    "shiftStartDateTime",
    "shiftEndDateTime",
    "shopOrderRef",
    "operationRef"
})
public class CalculateAggregatedResourceSpeedLossRequest implements Serializable {
    private static final long serialVersionUID = 1001L;
    
    /**
     * Reference to the resource definition.
     * <dl><dt>ID:</dt><dd><em>A.13: ResourceRef <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    
    /**
     * Start date and time of the shift.
     * <dl><dt>ID:</dt><dd><em>A.10: ShiftStartDateTime <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface shiftStartDateTime;
    
    /**
     * Date and time of the shift's end.
     * <dl><dt>ID:</dt><dd><em>A.11: ShiftEndDateTime <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface shiftEndDateTime;
    
    /**
     * Reference to shop order definition shop order.
     * <dl><dt>ID:</dt><dd><em>A.23: ShopOrderRef <span style="color:#FF0000;">[optional]</span></em><br/></dd></dl>
     */
    @MaxLength(412)
    protected String shopOrderRef;
    
    /**
     * Reference to operation definition operation.
     * <dl><dt>ID:</dt><dd><em>A.19: OperationRef <span style="color:#FF0000;">[optional]</span></em><br/></dd></dl>
     */
    @MaxLength(412)
    protected String operationRef;

    /**
     * <!-- begin-xdoclet-definition -->
     * Java class for CalculateAggregatedResourceSpeedLossRequest complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * <pre>
     * &lt;complexType name="CalculateAggregatedResourceSpeedLossRequest">
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="ResourceRef" type="{http://www.sap.com/me/resourcetracking}ResourceRef"/>
     *         &lt;element name="ShiftStartDateTime" type="{http://www.sap.com/me/resourcetracking}DateTime"/>
     *         &lt;element name="ShiftEndDateTime" type="{http://www.sap.com/me/resourcetracking}DateTime"/>
     *         &lt;element name="ShopOrderRef" type="{http://www.sap.com/me/resourcetracking}ShopOrderRef" minOccurs="0"/>
     *         &lt;element name="OperationRef" type="{http://www.sap.com/me/resourcetracking}OperationRef" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <!-- end-xdoclet-definition -->
     * @generated
     */
    public CalculateAggregatedResourceSpeedLossRequest() {
        super();
    }

    /**
     * Parameterized constructor
     *
     * @param resourceRef Reference to the resource definition.
     * @param shiftStartDateTime Start date and time of the shift.
     * @param shiftEndDateTime Date and time of the shift's end.
     */
    public CalculateAggregatedResourceSpeedLossRequest(final String resourceRef, final DateTimeInterface shiftStartDateTime, final DateTimeInterface shiftEndDateTime) {
        super();
        this.resourceRef = resourceRef;
        this.shiftStartDateTime = shiftStartDateTime;
        this.shiftEndDateTime = shiftEndDateTime;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setResourceRef(final String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the shiftStartDateTime property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getShiftStartDateTime() {
        return shiftStartDateTime;
    }

    /**
     * Sets the value of the shiftStartDateTime property.
     * 
     * @param value allowed object is {@link DateTimeInterface }
     * 
     */
    public void setShiftStartDateTime(final DateTimeInterface value) {
        this.shiftStartDateTime = value;
    }

    /**
     * Gets the value of the shiftEndDateTime property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getShiftEndDateTime() {
        return shiftEndDateTime;
    }

    /**
     * Sets the value of the shiftEndDateTime property.
     * 
     * @param value allowed object is {@link DateTimeInterface }
     * 
     */
    public void setShiftEndDateTime(final DateTimeInterface value) {
        this.shiftEndDateTime = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShopOrderRef(final String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOperationRef(final String value) {
        this.operationRef = value;
    }

}
