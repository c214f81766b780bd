package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RouterComponentContext complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="RouterComponentContext">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="routerHoldStep" type="{http://www.sap.com/me/pds}RouterHoldStep" minOccurs="0"/>
 *         &lt;element name="routerScrapStep" type="{http://www.sap.com/me/pds}RouterScrapStep" minOccurs="0"/>
 *         &lt;element name="routerReturnStep" type="{http://www.sap.com/me/pds}RouterReturnStep" minOccurs="0"/>
 *         &lt;element name="routerOperation" type="{http://www.sap.com/me/pds}RouterOperation" minOccurs="0"/>
 *         &lt;element name="routerLink" type="{http://www.sap.com/me/pds}RouterLink" minOccurs="0"/>
 *         &lt;element name="routerDoneStep" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="routerStepGroup" type="{http://www.sap.com/me/pds}RouterStepGroup" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterComponentContext", propOrder = {
    "routerHoldStep",
    "routerScrapStep",
    "routerReturnStep",
    "routerOperation",
    "routerLink",
    "routerDoneStep",
    "routerStepGroup"
})
public class RouterComponentContext implements Serializable
{

	// Holds router step parts of several kinds, all optional. Nothing in this class limits how
	// many are set at once, so readers must check each one for null. It uses the same
	// serialVersionUID value as the other configuration types in this package, and changing it
	// breaks reading previously serialized instances.
	private static final long serialVersionUID = 1001L;
	
    protected RouterHoldStep routerHoldStep;
    protected RouterScrapStep routerScrapStep;
    protected RouterReturnStep routerReturnStep;
    protected RouterOperation routerOperation;
    protected RouterLink routerLink;
    // The done step is only a flag: true, false or null. Null means the element was absent, and it
    // is left out again on marshal.
    protected Boolean routerDoneStep;
    protected RouterStepGroup routerStepGroup;

    /**
     * Gets the value of the routerHoldStep property.
     * 
     * @return
     *     possible object is
     *     {@link RouterHoldStep }
     *     
     */
    public RouterHoldStep getRouterHoldStep() {
        return routerHoldStep;
    }

    /**
     * Sets the value of the routerHoldStep property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterHoldStep }
     *     
     */
    public void setRouterHoldStep(RouterHoldStep value) {
        this.routerHoldStep = value;
    }

    /**
     * Gets the value of the routerScrapStep property.
     * 
     * @return
     *     possible object is
     *     {@link RouterScrapStep }
     *     
     */
    public RouterScrapStep getRouterScrapStep() {
        return routerScrapStep;
    }

    /**
     * Sets the value of the routerScrapStep property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterScrapStep }
     *     
     */
    public void setRouterScrapStep(RouterScrapStep value) {
        this.routerScrapStep = value;
    }

    /**
     * Gets the value of the routerReturnStep property.
     * 
     * @return
     *     possible object is
     *     {@link RouterReturnStep }
     *     
     */
    public RouterReturnStep getRouterReturnStep() {
        return routerReturnStep;
    }

    /**
     * Sets the value of the routerReturnStep property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterReturnStep }
     *     
     */
    public void setRouterReturnStep(RouterReturnStep value) {
        this.routerReturnStep = value;
    }

    /**
     * Gets the value of the routerOperation property.
     * 
     * @return
     *     possible object is
     *     {@link RouterOperation }
     *     
     */
    public RouterOperation getRouterOperation() {
        return routerOperation;
    }

    /**
     * Sets the value of the routerOperation property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterOperation }
     *     
     */
    public void setRouterOperation(RouterOperation value) {
        this.routerOperation = value;
    }

    /**
     * Gets the value of the routerLink property.
     * 
     * @return
     *     possible object is
     *     {@link RouterLink }
     *     
     */
    public RouterLink getRouterLink() {
        return routerLink;
    }

    /**
     * Sets the value of the routerLink property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterLink }
     *     
     */
    public void setRouterLink(RouterLink value) {
        this.routerLink = value;
    }

    /**
     * Gets the value of the routerDoneStep property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRouterDoneStep() {
        // Returns the stored Boolean, so the result may be null.
        return routerDoneStep;
    }

    /**
     * Sets the value of the routerDoneStep property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRouterDoneStep(Boolean value) {
        this.routerDoneStep = value;
    }

    /**
     * Gets the value of the routerStepGroup property.
     * 
     * @return
     *     possible object is
     *     {@link RouterStepGroup }
     *     
     */
    public RouterStepGroup getRouterStepGroup() {
        return routerStepGroup;
    }

    /**
     * Sets the value of the routerStepGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterStepGroup }
     *     
     */
    public void setRouterStepGroup(RouterStepGroup value) {
        this.routerStepGroup = value;
    }

    // Get-form twin of isRouterDoneStep for bean tooling, which recognises the is prefix only for
    // primitive boolean. It returns the same field.
    public Boolean getRouterDoneStep() {
        return routerDoneStep;
    }

}
