package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour UnscrapSfcRequest complex type.</p>
 * 
 * <p>le fragment suivant spécifie le contenu maintenu dans cette classe.</p>
 * 
 * <pre>
 * &lt;complexType name="UnscrapSfcRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="quantity" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="unscrapDone" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/&gt;
 *         &lt;element name="unscrapInWork" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/&gt;
 *         &lt;element name="disableUpdateSfcRouting" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="location" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="logResourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="logOperationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="logRouterRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="logStepId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="unscrapCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="logRework" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="adjustShopOrderRelQuantity" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnscrapSfcRequest", propOrder = {
    "sfcRef",
    "quantity",
    "unscrapDone",
    "unscrapInWork",
    "disableUpdateSfcRouting",
    "location",
    "logResourceRef",
    "logOperationRef",
    "logRouterRef",
    "logStepId",
    "unscrapCode",
    "logRework",
    "adjustShopOrderRelQuantity"
})
public class UnscrapSfcRequest implements Serializable {

    // Only fields are bound to XML (field access), so the extra get* Boolean accessors at the end
    // add no elements. Every field must stay listed in propOrder, in the order the XML carries
    // them.
    private final static long serialVersionUID = 1001L;
    // sfcRef and quantity are the required elements. No code in this class checks them; the
    // argument constructor is the one place that sets them together.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;
    // The false initializer holds when the element is absent, because unmarshalling starts from
    // the no-argument constructor. defaultValue covers an element that is present but empty. The
    // setter still accepts null, and unboxing that null throws NullPointerException.
    @XmlElement(defaultValue = "false")
    protected Boolean unscrapDone = false;
    @XmlElement(defaultValue = "false")
    protected Boolean unscrapInWork = false;
    // This primitive cannot be null: it reads as false when the element is absent and is always
    // written on marshal. That matches the schema, where this element has no minOccurs="0".
    protected boolean disableUpdateSfcRouting;
    // location is limited to 20 characters, logStepId to 6 and unscrapCode to 40; the log
    // references allow 412.
    @MaxLength(20)
    protected String location;
    @MaxLength(412)
    protected String logResourceRef;
    @MaxLength(412)
    protected String logOperationRef;
    @MaxLength(412)
    protected String logRouterRef;
    @MaxLength(6)
    protected String logStepId;
    @MaxLength(40)
    protected String unscrapCode;
    // These two flags have three states: null means the element was not sent, which is distinct
    // from false. Check for null before unboxing.
    protected Boolean logRework;
    protected Boolean adjustShopOrderRelQuantity;

    /**
     * constructeur par defaut
     * 
     */
    public UnscrapSfcRequest() {
        super();
    }

    /**
     * constructeur par argument
     * 
     */
    public UnscrapSfcRequest(String sfcRef, BigDecimal quantity, boolean disableUpdateSfcRouting) {
        // Sets the required values and the routing flag. unscrapDone and unscrapInWork keep their
        // false initializers, and every optional field stays null.
        super();
        this.sfcRef = sfcRef;
        this.quantity = quantity;
        this.disableUpdateSfcRouting = disableUpdateSfcRouting;
    }

    /**
     * Obtient la valeur de la propriete sfcRef.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Definir la valeur de la propriete sfcRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Obtient la valeur de la propriete quantity.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Definir la valeur de la propriete quantity.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * Obtient la valeur de la propriete unscrapDone.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUnscrapDone() {
        // isUnscrapDone and getUnscrapDone return the same field; keep both in step if the field
        // changes.
        return unscrapDone;
    }

    /**
     * Definir la valeur de la propriete unscrapDone.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUnscrapDone(Boolean value) {
        this.unscrapDone = value;
    }

    /**
     * Obtient la valeur de la propriete unscrapInWork.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUnscrapInWork() {
        return unscrapInWork;
    }

    /**
     * Definir la valeur de la propriete unscrapInWork.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUnscrapInWork(Boolean value) {
        this.unscrapInWork = value;
    }

    /**
     * Obtient la valeur de la propriete disableUpdateSfcRouting.
     * 
     */
    public boolean isDisableUpdateSfcRouting() {
        return disableUpdateSfcRouting;
    }

    /**
     * Definir la valeur de la propriete disableUpdateSfcRouting.
     * 
     */
    public void setDisableUpdateSfcRouting(boolean value) {
        this.disableUpdateSfcRouting = value;
    }

    /**
     * Obtient la valeur de la propriete location.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocation() {
        return location;
    }

    /**
     * Definir la valeur de la propriete location.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Obtient la valeur de la propriete logResourceRef.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogResourceRef() {
        return logResourceRef;
    }

    /**
     * Definir la valeur de la propriete logResourceRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogResourceRef(String value) {
        this.logResourceRef = value;
    }

    /**
     * Obtient la valeur de la propriete logOperationRef.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogOperationRef() {
        return logOperationRef;
    }

    /**
     * Definir la valeur de la propriete logOperationRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogOperationRef(String value) {
        this.logOperationRef = value;
    }

    /**
     * Obtient la valeur de la propriete logRouterRef.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogRouterRef() {
        return logRouterRef;
    }

    /**
     * Definir la valeur de la propriete logRouterRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogRouterRef(String value) {
        this.logRouterRef = value;
    }

    /**
     * Obtient la valeur de la propriete logStepId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogStepId() {
        return logStepId;
    }

    /**
     * Definir la valeur de la propriete logStepId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogStepId(String value) {
        this.logStepId = value;
    }

    /**
     * Obtient la valeur de la propriete unscrapCode.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnscrapCode() {
        return unscrapCode;
    }

    /**
     * Definir la valeur de la propriete unscrapCode.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnscrapCode(String value) {
        this.unscrapCode = value;
    }

    /**
     * Obtient la valeur de la propriete logRework.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLogRework() {
        return logRework;
    }

    /**
     * Definir la valeur de la propriete logRework.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLogRework(Boolean value) {
        this.logRework = value;
    }

    /**
     * Obtient la valeur de la propriete adjustShopOrderRelQuantity.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAdjustShopOrderRelQuantity() {
        return adjustShopOrderRelQuantity;
    }

    /**
     * Definir la valeur de la propriete adjustShopOrderRelQuantity.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAdjustShopOrderRelQuantity(Boolean value) {
        this.adjustShopOrderRelQuantity = value;
    }

    // Duplicates isUnscrapDone. Field access means JAXB ignores it, so it adds no element. The
    // same holds for the three getters below.
    public Boolean getUnscrapDone() {
        return unscrapDone;
    }

    public Boolean getUnscrapInWork() {
        return unscrapInWork;
    }

    public Boolean getLogRework() {
        return logRework;
    }

    public Boolean getAdjustShopOrderRelQuantity() {
        return adjustShopOrderRelQuantity;
    }
}
