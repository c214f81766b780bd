package com.sap.me.integration;

import com.zaltero.frame.metadata.CollectionElementType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This response object is used to hold the output parameters returned by
 * MII transaction.
 * 
 * <p>Java class for ExecuteMIITransactionResponse complex type.
 * 
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecuteMIITransactionResponse", propOrder = {"parameters"})
public class ExecuteMIITransactionResponse implements java.io.Serializable {

    // Fixed at 1001L; changing it stops earlier serialized responses from deserializing.
    private static final long serialVersionUID = 1001L;

    // Null until accessed or set; JAXB writes no parameter elements while it is null.
    @CollectionElementType(value = MIIParameterValue.class)
    protected List<MIIParameterValue> parameters;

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
        // Lazy creation means this never returns null, and adds made through the returned list go
        // straight into this response.
        if (parameters == null) {
            parameters = new ArrayList<MIIParameterValue>();
        }
        return this.parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param parameters
     *     the list of MII parameter values
     */
    public void setParameters(List<MIIParameterValue> parameters) {
        // Stored by reference; null resets it to lazy creation on the next get.
        this.parameters = parameters;
    }

}
