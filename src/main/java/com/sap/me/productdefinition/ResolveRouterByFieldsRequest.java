package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object to resolve a router by key fields with router revision.
 * 
 *
 * 
 * <p class="head">Schema Fragment</p>
 * <pre>{@code
 * <complexType name="ResolveRouterByFieldsRequest">
 *   <complexContent>
 *     <extension base="{http://www.sap.com/me/productdefinition}RouterKeyFields">
 *       <sequence>
 *         <element name="currentRevision" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveRouterByFieldsRequest", propOrder = {
    "currentRevision"
})
public class ResolveRouterByFieldsRequest
    extends RouterKeyFields
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Optional flag added to the inherited router key fields; null omits the element, which is not
    // the same as false.
    protected Boolean currentRevision;

    /**
     * Gets the value of the currentRevision property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCurrentRevision() {
        return currentRevision;
    }

    /**
     * Sets the value of the currentRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCurrentRevision(Boolean value) {
        this.currentRevision = value;
    }

    // Returns the same field as isCurrentRevision; JavaBeans introspection accepts an is-getter
    // only for primitive boolean.
    public Boolean getCurrentRevision() {
        return currentRevision;
    }

}
