package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Adds the operation, resource and process lot, all required in XML, to the common complete
 * attributes. propOrder lists only these fields; inherited ones are ordered by the
 * CompleteBaseRequest type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteByProcessLotRequest", propOrder = {
    "operationRef",
    "resourceRef",
    "processLot",
    "ignoreNotActive",
    "ignoreNotInQueue"
})
public class CompleteByProcessLotRequest
    extends CompleteBaseRequest
    implements Serializable
{
    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    /**
     * The reference of a Wip {@link Operation} object in the Master Data.
     * 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    /**
     * The object reference to the {@link Resource} object in Master Data.
     *  
     * 
     */
    @MaxLength(412)
    @XmlElement(required = true)
    protected String resourceRef;
    /**
     * The SFC shall be completed in the defined operation on this resource for the actual defined operation.
     *  
     * 
     */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlElement(required = true)
    protected String processLot;
    // Wrappers, so null means the flag was not given. Unboxing either one without a null check
    // throws NullPointerException.
    protected Boolean ignoreNotActive;
    protected Boolean ignoreNotInQueue;

    // No-arg constructor needed by JAXB. All fields, including the required ones, start null.
    public CompleteByProcessLotRequest() {
        super();
    }

    // Sets only the three XML-required fields. Inherited attributes and both ignore flags stay
    // null.
    public CompleteByProcessLotRequest(String operationRef, String resourceRef, String processLot) {
        super();
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
        this.processLot = processLot;
    }

    /**
     * Gets the operationRef.
     * 
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the operationRef.
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the resourceRef.
     * 
     * 
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the resourceRef.
     * 
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the processLot.
     * 
     * 
     */
    public String getProcessLot() {
        return processLot;
    }

    /**
     * Sets the processLot.
     * 
     */
    public void setProcessLot(String value) {
        this.processLot = value;
    }

    /**
     * Gets the ignoreNotActive.
     * 
     * 
     */
    public Boolean isIgnoreNotActive() {
        return ignoreNotActive;
    }

    /**
     * Sets the ignoreNotActive.
     * 
     */
    public void setIgnoreNotActive(Boolean value) {
        this.ignoreNotActive = value;
    }

    /**
     * Gets the ignoreNotInQueue.
     * 
     * 
     */
    public Boolean isIgnoreNotInQueue() {
        return ignoreNotInQueue;
    }

    /**
     * Sets the ignoreNotInQueue.
     * 
     */
    public void setIgnoreNotInQueue(Boolean value) {
        this.ignoreNotInQueue = value;
    }

	// Bean introspection treats "is" getters as properties only for primitive boolean. These
	// get-prefixed twins expose the Boolean flags.
	public Boolean getIgnoreNotActive() {
		return ignoreNotActive;
	}

	public Boolean getIgnoreNotInQueue() {
		return ignoreNotInQueue;
	}    
}
