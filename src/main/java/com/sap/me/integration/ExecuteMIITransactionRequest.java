package com.sap.me.integration;

import com.zaltero.frame.metadata.CollectionElementType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This request is to execute a MII transaction.
 * 
 * <p>Java class for ExecuteMIITransactionRequest complex type.
 * 
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecuteMIITransactionRequest", propOrder = {"transactionName", "parameters", "executeTransactionWithoutXA"})
public class ExecuteMIITransactionRequest
    implements java.io.Serializable
{

    // Fixed at 1001L; changing it stops earlier serialized requests from deserializing.
    private static final long serialVersionUID = 1001L;

    // Required in the schema, yet the no-argument constructor leaves it null until set.
    @XmlElement(required = true)
    protected String transactionName;
    // Null until getParameters or setParameters is called; JAXB writes no parameter elements while
    // it is null.
    @CollectionElementType(value = MIIParameterValue.class)
    protected List<MIIParameterValue> parameters;
    // Starts as FALSE, so the without-XA option is off for a new request. The setter accepts null,
    // after which both getters return null.
    @XmlElement(defaultValue = "false")
    protected Boolean executeTransactionWithoutXA = Boolean.FALSE;

    /**
     * Constructs a ExecuteMIITransactionRequest object
     */
    public ExecuteMIITransactionRequest() {
    }

    // parameters stays null until first accessed, and the XA flag keeps its FALSE initializer.
    public ExecuteMIITransactionRequest(String transactionName) {
        this.transactionName = transactionName;
    }

    /**
     * Gets the value of the transactionName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionName() {
        return transactionName;
    }

    /**
     * Sets the value of the transactionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionName(String value) {
        this.transactionName = value;
    }

    /**
     * Gets the value of the parameters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParameters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MIIParameterValue }
     * 
     * 
     */
    @CollectionElementType(value = MIIParameterValue.class)
    public List<MIIParameterValue> getParameters() {
        // Created on first access, so this never returns null and callers can add to it directly.
        // The stored list is returned, not a copy.
        if (parameters == null) {
            parameters = new ArrayList<MIIParameterValue>();
        }
        return this.parameters;
    }

    /**
     * Gets the value of the executeTransactionWithoutXA property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isExecuteTransactionWithoutXA() {
        return executeTransactionWithoutXA;
    }

    /**
     * Sets the value of the executeTransactionWithoutXA property.
     * <p>Execute the transaction in a session without XA transaction.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExecuteTransactionWithoutXA(Boolean value) {
        this.executeTransactionWithoutXA = value;
    }

    /**
     * Gets the value of the executeTransactionWithoutXA property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getExecuteTransactionWithoutXA() {
        // Reads the same field as isExecuteTransactionWithoutXA.
        return executeTransactionWithoutXA;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param parameters
     *     the list of MII parameter values
     */
    public void setParameters(List<MIIParameterValue> parameters) {
        // Keeps the caller's list by reference; null makes the next getParameters create a new
        // empty list.
        this.parameters = parameters;
    }

}
