package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Transaction Log API.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdatePAPITransactionLogRequest", propOrder = {
        "transactionName",
        "transactionPayload",
        "elapsedTime",
        "methodHierarchy"
})
public class UpdatePAPITransactionLogRequest extends UpdateTransactionLogRequest
        implements Serializable {

    // propOrder lists only this class's properties; JAXB writes those inherited from
    // UpdateTransactionLogRequest before them.
    private static final long serialVersionUID = 1001L;
    // The initialiser gives a new request the same "unknown" name as the schema default, so the
    // name is never null unless setTransactionName(null) is called.
    @XmlElement(defaultValue = "unknown")
    @MaxLength(value = 255)
    protected String transactionName = "unknown";
    protected String transactionPayload;
    // The minimum of 0 is declared metadata; setElapsedTime itself stores negative values
    // unchanged.
    @MinLength(value = 0)
    protected BigDecimal elapsedTime;
    @CollectionElementType(value = MethodHierarchy.class)
    protected List<MethodHierarchy> methodHierarchy;

    /**
     * Gets the value of the transactionName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTransactionName() {
        return transactionName;
    }

    /**
     * Sets the value of the transactionName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTransactionName(String value) {
        this.transactionName = value;
    }

    /**
     * Gets the value of the transactionPayload property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTransactionPayload() {
        return transactionPayload;
    }

    /**
     * Sets the value of the transactionPayload property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTransactionPayload(String value) {
        this.transactionPayload = value;
    }

    /**
     * Gets the value of the elapsedTime property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Sets the value of the elapsedTime property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setElapsedTime(BigDecimal value) {
        this.elapsedTime = value;
    }

    /**
     * Gets the value of the methodHierarchy property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMethodHierarchy().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MethodHierarchy }
     * 
     * 
     */
    @CollectionElementType(value = MethodHierarchy.class)
    public List<MethodHierarchy> getMethodHierarchy() {
        // Never returns null, and the returned list is the stored one, so additions persist in the
        // request.
        if (methodHierarchy == null) {
            methodHierarchy = new ArrayList<MethodHierarchy>();
        }
        return this.methodHierarchy;
    }

    public void setMethodHierarchy(List<MethodHierarchy> methodHierarchy) {
        // Keeps the given list without copying; null is allowed, and the getter then replaces it
        // with an empty list.
        this.methodHierarchy = methodHierarchy;
    }

}
