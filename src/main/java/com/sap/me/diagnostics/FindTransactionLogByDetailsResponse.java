package com.sap.me.diagnostics;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindTransactionLogByDetailsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindTransactionLogByDetailsResponse">
 *   &lt;complexContent>
 *     &lt;extension base="FindTransactionLogGenericResponse">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTransactionLogByDetailsResponse")
public class FindTransactionLogByDetailsResponse
    extends FindTransactionLogGenericResponse
    implements Serializable
{

    /**
     * Adds no fields. It gets its own XML type name while reusing the entry list and the flag from
     * FindTransactionLogGenericResponse.
     */
    private final static long serialVersionUID = 1001L;

    /**
     * Sets the default values.
     * 
     */
    public FindTransactionLogByDetailsResponse() {
        super();
    }

    /**
     * Sets required and defaulted values.
     * 
     * @param maxResultExceeded
     */
    public FindTransactionLogByDetailsResponse(final boolean maxResultExceeded) {
        super(maxResultExceeded);
    }

}
