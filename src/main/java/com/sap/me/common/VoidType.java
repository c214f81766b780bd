package com.sap.me.common;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A zero-byte XSD type. This type may be used in WSDL definitions for operations whose input or output messages need to be empty.
 * 
 * <p>
 * Java class for VoidType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VoidType">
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
@XmlType(name = "VoidType")
public class VoidType implements Serializable
{

    /**
     * With no fields, an instance marshals as an empty element. The fixed serialVersionUID keeps
     * the serialized form stable.
     */
    private static final long serialVersionUID = 1001L;

}
