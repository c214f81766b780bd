package com.sap.me.integration.internal;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ExecuteMIITransactionActivityRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExecuteMIITransactionActivityRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="activity" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="transactionName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parameters" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="inputDTO" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" minOccurs="0"/>
 *         &lt;element name="executeTransactionWithoutXA" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecuteMIITransactionActivityRequest", propOrder = {
    "activity",
    "transactionName",
    "parameters",
    "inputDTO",
    "executeTransactionWithoutXA"
})
public class ExecuteMIITransactionActivityRequest
    implements Serializable
{

    // Kept at 1001L across these classes; changing it makes instances serialized earlier fail to
    // deserialize.
    private final static long serialVersionUID = 1001L;
    // Required element. CollapsedStringAdapter trims and collapses whitespace on read, so padded
    // input is normalised before the 20-character limit and the key pattern apply. The pattern
    // allows only uppercase letters, digits, space and the listed symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=20)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")	
    protected String activity;
    protected String transactionName;
    // Limited to 1024 characters; transactionName above carries no such limit.
    @MaxLength(value=1024)	
    protected String parameters;
    // Held as Object, while the schema allows only a simple value here, so callers should put in a
    // value with a simple XML form.
    @XmlSchemaType(name = "anySimpleType")
    protected Object inputDTO;
    // Starts as false, so a new request carries false rather than null. Passing null to the setter
    // clears it, and both getters then return null.
    @XmlElement(defaultValue = "false")
    protected Boolean executeTransactionWithoutXA = false;

    public ExecuteMIITransactionActivityRequest(){
        super();
    }
    // Sets only activity; the other fields keep their defaults, including false for
    // executeTransactionWithoutXA.
    public ExecuteMIITransactionActivityRequest(String activity){
        super();
        this.activity = activity;
    }
    /**
     * Gets the value of the activity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivity(String value) {
        this.activity = value;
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
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParameters(String value) {
        this.parameters = value;
    }

    /**
     * Gets the value of the inputDTO property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getInputDTO() {
        return inputDTO;
    }

    /**
     * Sets the value of the inputDTO property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setInputDTO(Object value) {
        this.inputDTO = value;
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
        // Returns the same field as getExecuteTransactionWithoutXA below. It is a Boolean, so
        // check for null before unboxing.
        return executeTransactionWithoutXA;
    }

    /**
     * Sets the value of the executeTransactionWithoutXA property.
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
        return executeTransactionWithoutXA;
    }

}
