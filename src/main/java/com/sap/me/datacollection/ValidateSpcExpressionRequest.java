package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateSpcExpressionRequest complex type.
 * <p>
 * <pre>
 * &lt;complexType name="ValidateSpcExpressionRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="spcExpression" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateSpcExpressionRequest", propOrder = {
        "spcExpression"
})
public class ValidateSpcExpressionRequest implements Serializable {

    // Changing this value stops Java deserialization of instances written earlier. FIELD access
    // binds the field directly.
    private static final long serialVersionUID = 1001L;
    // Limited to 412 characters. required = true affects only the schema, so the Java field may
    // still be null.
    @MaxLength(412)
    @XmlElement(required = true)
    protected String spcExpression;

    /**
     * Constructor
     */
    public ValidateSpcExpressionRequest() {
    }

    /**
     * Constructor
     *
     * @param spcExpression
     */
    public ValidateSpcExpressionRequest(String spcExpression) {
        // Stored as given, with no null or length check.
        this.spcExpression = spcExpression;
    }

    /**
     * Gets the value of the spcExpression property.
     *
     * @return possible object is {@link String }
     */
    public String getSpcExpression() {
        return spcExpression;
    }

    /**
     * Sets the value of the spcExpression property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSpcExpression(String value) {
        this.spcExpression = value;
    }

}
