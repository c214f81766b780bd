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
 * Provides input to calculate speed loss for one resource and one operation.
 *  Operation and resource speed loss (commonly referred to as unutilized capacity)
 *  are difference between in hours of plant working and average part rate for one
 *  resource and one operation.
 *  
 * <p>Java class for CalculateResourceSpeedLossRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CalculateResourceSpeedLossRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ShopOrderRef" type="{http://www.sap.com/me/resourcetracking}ShopOrderRef"/>
 *         &lt;element name="ResourceRef" type="{http://www.sap.com/me/resourcetracking}ResourceRef"/>
 *         &lt;element name="OperationRef" type="{http://www.sap.com/me/resourcetracking}OperationRef"/>
 *         &lt;element name="ShiftStartDateTime" type="{http://www.sap.com/me/resourcetracking}DateTime"/>
 *         &lt;element name="ShiftEndDateTime" type="{http://www.sap.com/me/resourcetracking}DateTime"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalculateResourceSpeedLossRequest", propOrder = {
    "shopOrderRef",
    "resourceRef",
    "operationRef",
    "shiftStartDateTime",
    "shiftEndDateTime"
})
public class CalculateResourceSpeedLossRequest implements Serializable {
    private static final long serialVersionUID = 1001L;
    
    /**
     * Reference to shop order definition shop order.
     * <dl><dt>ID:</dt><dd><em>A.23: ShopOrderRef <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    
    /**
     * Reference to the resource definition.
     * <dl><dt>ID:</dt><dd><em>A.13: ResourceRef <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    
    /**
     * Reference to operation definition operation.
     * <dl><dt>ID:</dt><dd><em>A.19: OperationRef <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    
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
     * <!-- begin-xdoclet-definition -->
     * Java class for CalculateResourceSpeedLossRequest complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * <pre>
     * &lt;complexType name="CalculateResourceSpeedLossRequest">
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="ShopOrderRef" type="{http://www.sap.com/me/resourcetracking}ShopOrderRef"/>
     *         &lt;element name="ResourceRef" type="{http://www.sap.com/me/resourcetracking}ResourceRef"/>
     *         &lt;element name="OperationRef" type="{http://www.sap.com/me/resourcetracking}OperationRef"/>
     *         &lt;element name="ShiftStartDateTime" type="{http://www.sap.com/me/resourcetracking}DateTime"/>
     *         &lt;element name="ShiftEndDateTime" type="{http://www.sap.com/me/resourcetracking}DateTime"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <!-- end-xdoclet-definition -->
     * @generated
     */
    public CalculateResourceSpeedLossRequest() {
        super();
    }

    /**
     * Parameterized constructor
     *
     * @param shiftStartDateTime Start date and time of the shift.
     * @param operationRef Reference to operation definition operation.
     * @param resourceRef Reference to the resource definition.
     * @param shopOrderRef Reference to shop order definition shop order.
     * @param shiftEndDateTime Date and time of the shift's end.
     */
    public CalculateResourceSpeedLossRequest(final String shopOrderRef, final String resourceRef, final String operationRef, final DateTimeInterface shiftStartDateTime, final DateTimeInterface shiftEndDateTime) {
        super();
        this.shopOrderRef = shopOrderRef;
        this.resourceRef = resourceRef;
        this.operationRef = operationRef;
        this.shiftStartDateTime = shiftStartDateTime;
        this.shiftEndDateTime = shiftEndDateTime;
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

}
