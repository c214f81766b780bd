package com.sap.me.activity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DisableHookAtHookPointRequest represents the request to persistently disable a previously registered hook for a specified hook point
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisableHookAtHookPointRequest", propOrder = {
    "hookPoint",
    "contextRef",
    "sequence"
})
public class DisableHookAtHookPointRequest
    implements Serializable
{

    // Fixed serial version; changing it makes previously serialized requests fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // All three elements are required by the XML schema, but the no-argument constructor leaves
    // them null and the setters accept null. The object can therefore hold a request the schema
    // would reject.
    @XmlElement(required = true)
    protected HookPointType hookPoint;
    @XmlElement(required = true)
    protected HookPointContext contextRef;
    @XmlElement(required = true)
    protected BigDecimal sequence;

    /**
     * Creates an empty DisableHookAtHookPointRequest
     * 
     */
    public DisableHookAtHookPointRequest() {
        // Default constructor
    }

    /**
     * Creates an DisableHookAtHookPointRequest with given hookPoint, context and sequence
     * 
     * @param inHookPoint
     * @param inContextReference
     * @param inSequence
     */
    public DisableHookAtHookPointRequest(HookPointType inHookPoint, HookPointContext inContextReference, BigDecimal inSequence) {
        // Arguments are stored as given, with no null check. Hook point, context and sequence
        // position together name the hook to disable.
        hookPoint = inHookPoint;
        contextRef = inContextReference;
        sequence = inSequence;
    }

    /**
     * Returns hookPoint to disable for specified context
     * 
     * @return HookPointType - hook point to disable for specified context
     */
    public HookPointType getHookPoint() {
        return hookPoint;
    }

    /**
     * Sets the hookPoint to inHookPoint
     * 
     * @param inHookPoint
     *            - HookPointType to set in request
     */
    public void setHookPoint(HookPointType inHookPoint) {
        hookPoint = inHookPoint;
    }

    /**
     * Returns context for hook to disable
     * 
     * @return HookPointContext - hook context for hook to disable
     */
    public HookPointContext getContextRef() {
        return contextRef;
    }

    /**
     * Sets the contextRef to inContextRef
     * 
     * @param inContextRef
     *            - HookPointContext to set in request
     */
    public void setContextRef(HookPointContext inContextRef) {
        contextRef = inContextRef;
    }

    /**
     * Returns sequence position of hook to disable
     * 
     * @return BigDecimal - sequence position of hook to disable
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the sequence to inSequence
     * 
     * @param inSequence
     *            - BigDecimal to set in request
     */
    public void setSequence(BigDecimal inSequence) {
        sequence = inSequence;
    }

}
