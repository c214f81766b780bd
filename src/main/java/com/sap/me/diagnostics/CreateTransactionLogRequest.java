package com.sap.me.diagnostics;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateTransactionLogRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateTransactionLogRequest">
 *   &lt;complexContent>
 *     &lt;extension base="TransactionLogConfiguration">
 *       &lt;sequence>
 *         &lt;element ref="parsedPayload" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateTransactionLogRequest", propOrder = {
    "parsedPayload"
})
public class CreateTransactionLogRequest
    extends TransactionLogConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Typed as Object and mapped to anySimpleType, so any simple value can be carried here. The
    // element is optional and may stay null.
    @XmlSchemaType(name = "anySimpleType")
    protected Object parsedPayload;

    /**
     * Sets the default values.
     * 
     */
    public CreateTransactionLogRequest() {
        super();
    }

    /**
     * Sets required and defaulted values.
     * 
     * @param transactionType
     */
    public CreateTransactionLogRequest(final TransactionType transactionType) {
        // The transaction type is kept by TransactionLogConfiguration; this class adds only the
        // payload on top of it.
        super(transactionType);
    }

    /**
     * Gets the value of the parsedPayload property.
     * 
     * <p>
     * 
     * 
     */
    public Object getParsedPayload() {
        return parsedPayload;
    }

    /**
     * Sets the value of the parsedPayload property.
     * 
     * <p>
     * 
     * 
     */
    public void setParsedPayload(final Object value) {
        this.parsedPayload = value;
    }

}
