package com.sap.me.document;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of the printing operation.  Currently empty.
 * 
 * <p>Java class for TransportPrintingDataResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TransportPrintingDataResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransportPrintingDataResponse")
public class TransportPrintingDataResponse
    implements Serializable
{

    /**
     * Fixed at 1001 so responses serialized earlier still deserialize.
     */
    private static final long serialVersionUID = 1001L;

    /**
     * Default constructor
     * 
     */
    public TransportPrintingDataResponse() {
        // JAXB needs this no-argument constructor; with no fields, the response marshals to an
        // empty element.
        super();
    }

}
