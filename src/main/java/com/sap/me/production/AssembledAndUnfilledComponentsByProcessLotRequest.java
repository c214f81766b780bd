package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssembledAndUnfilledComponentsByProcessLotRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssembledAndUnfilledComponentsByProcessLotRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/production}GroupAssembledComponentsRequest">
 *       &lt;sequence>
 *         &lt;element name="processLotRef" type="{http://www.zaltero.com/frame/metadata}entityRefMaxLength" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembledAndUnfilledComponentsByProcessLotRequest", propOrder = {"processLotRef"})
public class AssembledAndUnfilledComponentsByProcessLotRequest
    extends GroupAssembledComponentsRequest
    implements Serializable
{
    // Keep fixed so previously serialized requests still deserialize.
    private static final long serialVersionUID = 1001L;
    
    // Required and capped at 412 characters. The parent's elements are written before it.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String processLotRef;
    // Leaves processLotRef null. It must be set before the request meets the required element.
    public AssembledAndUnfilledComponentsByProcessLotRequest() {}

    // Implicitly runs the no-argument GroupAssembledComponentsRequest constructor before storing
    // the reference.
    public AssembledAndUnfilledComponentsByProcessLotRequest(String processLotRef)
    {
        this.processLotRef = processLotRef;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     * 
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }

}
