package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**


A hold step in a router.
*/



@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterHoldStep", propOrder = {
    "completeOriginal",
    "operationRef",
    "routerStepRef",
    "sfcStatusRef",
    "immediateHold"
})
public class RouterHoldStep implements Serializable {

    private final static long serialVersionUID = 1001L;
    // These Boolean flags default to null, not false. The is and get accessors both return null
    // until a value is set, so unboxing needs a null check first.
    protected Boolean completeOriginal;
    // The operation, step and SFC status references are all optional in XML and each is capped at
    // 412 characters.
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String routerStepRef;
    @MaxLength(412)
    protected String sfcStatusRef;
    // Same null rule as completeOriginal: an unset immediateHold is null, not false.
    protected Boolean immediateHold;

    /**
     * Gets the value of the completeOriginal property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean isCompleteOriginal() {
        // Reads the same field as getCompleteOriginal, so the two always agree.
        return completeOriginal;
    }

    /**
     * Sets the value of the completeOriginal property.
     * 
     * @param value
     *        allowed object is
     *        {@link Boolean }
     *        
     */
    public void setCompleteOriginal(Boolean value) {
        this.completeOriginal = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the routerStepRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the sfcStatusRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getSfcStatusRef() {
        return sfcStatusRef;
    }

    /**
     * Sets the value of the sfcStatusRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setSfcStatusRef(String value) {
        this.sfcStatusRef = value;
    }

    /**
     * Gets the value of the immediateHold property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean isImmediateHold() {
        return immediateHold;
    }

    /**
     * Sets the value of the immediateHold property.
     * 
     * @param value
     *        allowed object is
     *        {@link Boolean }
     *        
     */
    public void setImmediateHold(Boolean value) {
        this.immediateHold = value;
    }

    /**
     * Gets the value of the completeOriginal property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean getCompleteOriginal() {
        // This get-prefixed twin of isCompleteOriginal serves bean tools that look for get on
        // Boolean properties. It returns the same field and the same null.
        return completeOriginal;
    }

    /**
     * Gets the value of the immediateHold property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean getImmediateHold() {
        // Twin of isImmediateHold that reads the same field. Keep both in step if the field is
        // renamed.
        return immediateHold;
    }

}
