package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**


A return step in a router.
*/



@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterReturnStep", propOrder = {
    "completeOriginal",
    "returnType",
    "operationRef",
    "routerStepRef",
    "stepId",
    "description"
})
public class RouterReturnStep implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Nullable flag. Both isCompleteOriginal and getCompleteOriginal return null until it is set.
    protected Boolean completeOriginal;
    // Which operation the step returns to, as one of the ReturnType codes. Null until set.
    protected ReturnType returnType;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String routerStepRef;
    // On unmarshal the adapter trims leading and trailing whitespace and collapses inner runs to
    // one space, so " A  B " arrives as "A B". The key pattern allows only digits, uppercase
    // letters, underscore, space and the listed symbols, up to 6 characters, so lowercase text
    // does not match it.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // Free text capped at 40 characters.
    @MaxLength(40)
    protected String description;

    /**
     * Gets the value of the completeOriginal property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean isCompleteOriginal() {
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
     * Gets the value of the returnType property.
     * 
     * @return
     *         possible object is
     *         {@link ReturnType }
     *         
     */
    public ReturnType getReturnType() {
        return returnType;
    }

    /**
     * Sets the value of the returnType property.
     * 
     * @param value
     *        allowed object is
     *        {@link ReturnType }
     *        
     */
    public void setReturnType(ReturnType value) {
        this.returnType = value;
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
     * Gets the value of the stepId property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setStepId(String value) {
        // Stores the value as given. Neither the whitespace collapsing nor the key pattern is
        // applied here.
        this.stepId = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setDescription(String value) {
        this.description = value;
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
        // get-prefixed twin of isCompleteOriginal. It reads the same field and also returns null
        // when unset.
        return completeOriginal;
    }

}
