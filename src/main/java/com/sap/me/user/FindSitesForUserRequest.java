package com.sap.me.user;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindSitesForUserRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSitesForUserRequest">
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
@XmlType(name = "FindSitesForUserRequest")
public class FindSitesForUserRequest implements Serializable
{

    /**
     * The type has no elements, so an instance carries no state and marshals to an empty element.
     */
    private static final long serialVersionUID = 1001L;

    /**
     * Needed by JAXB for unmarshalling.
     */
    public FindSitesForUserRequest()
    {
        super();
    }

}
