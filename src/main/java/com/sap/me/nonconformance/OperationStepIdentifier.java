package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationStepIdentifier complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationStepIdentifier")
public class OperationStepIdentifier
    extends StepIdentifier
    implements Serializable
{

    /**
     * Adds no fields or elements of its own; all XML content comes from StepIdentifier.
     */
    private final static long serialVersionUID = 1001L;

    /**
     * Constructs a new OperationStepIdentifier instance.
     * 
     */
    public OperationStepIdentifier() {
        super();
    }

    /**
     * Constructs a new OperationStepIdentifier instance.
     * 
     * @param operationId the operation id.
     */
    public OperationStepIdentifier(
        String operationId) {
        // Passes the operation id to StepIdentifier unchanged.
        super(operationId);
    }

}
