package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SerializeSfcResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SerializeSfcResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{asx:production}BasicSplitResponse">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SerializeSfcResponse")
public class SerializeSfcResponse extends BasicSplitResponse implements Serializable {

    /**
     * This type declares no fields; all of its XML content comes from BasicSplitResponse, so it
     * needs no propOrder.
     */
    private static final long serialVersionUID = 1001L;

    /**
     * Instantiates a new serialize sfc response.
     */
    public SerializeSfcResponse() {
         super();
    }

	/**
	 * Both values go straight to BasicSplitResponse without being checked here.
	 */
	public SerializeSfcResponse(String newSfcRef, BigDecimal quantity) {
		super(newSfcRef, quantity);
	} 
}
