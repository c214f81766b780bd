package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The UnfilledComponentsByProcessLotRequest identifies the process lot for which 
 *             the service method should return all open component information.  
 *             The request includes a reference to a process lot. 
 *          
 * 
 * <p>Java class for UnfilledComponentsByProcessLotRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnfilledComponentsByProcessLotRequest", propOrder = {
    "processLotRef"
})
public class UnfilledComponentsByProcessLotRequest
    extends GroupRetrieveComponentsRequest
    implements Serializable
{

    // Keep this fixed to stay compatible with serialized instances.
    private static final long serialVersionUID = 1001L;
    // processLotRef is the only field added to GroupRetrieveComponentsRequest. It is required in
    // the schema, but the no-arg constructor leaves it null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String processLotRef;

    /**
     * Default Constructor
     * 
     */
    public UnfilledComponentsByProcessLotRequest()
    {
    }

    /**
     * Constructor
     * 
     * @param processLotRef Process lot identifier
     */
    public UnfilledComponentsByProcessLotRequest(String processLotRef)
    {
        // Only processLotRef is set; inherited fields keep the defaults of
        // GroupRetrieveComponentsRequest.
        this.processLotRef = processLotRef;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     */
    public String getProcessLotRef()
    {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     * 
     */
    public void setProcessLotRef(String value)
    {
        this.processLotRef = value;
    }
}
