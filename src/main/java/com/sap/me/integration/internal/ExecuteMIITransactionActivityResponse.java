package com.sap.me.integration.internal;

import com.sap.me.integration.ExecuteMIITransactionResponse;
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
 * <p>Java class for ExecuteMIITransactionActivityResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ExecuteMIITransactionActivityResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/integration/internal}ExecuteMIITransactionResponse">
 *       &lt;sequence>
 *         &lt;element name="activity" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="inputDTO" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecuteMIITransactionActivityResponse", propOrder = {
    "activity",
    "inputDTO"
})
public class ExecuteMIITransactionActivityResponse
    extends ExecuteMIITransactionResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Carries the same annotations as the request's activity, so the same whitespace collapsing,
    // 20-character limit and key pattern apply.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=20)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")	
    protected String activity;
    // Held as Object, while the schema allows only a simple value here.
    @XmlSchemaType(name = "anySimpleType")
    protected Object inputDTO;

    public ExecuteMIITransactionActivityResponse(){
        super();
    }
    // super() builds the inherited response part with its own defaults; only activity is set here.
    public ExecuteMIITransactionActivityResponse(String activity){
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

}
