package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindRoutingStepsForBomComponentRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRoutingStepsForBomComponentRequest", propOrder = {
        "bomRef",
        "bomComponentRef",
        "routerRef"
})
public class FindRoutingStepsForBomComponentRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // All three references are required elements of up to 412 characters each. They are written in
    // the order bomRef, bomComponentRef, routerRef.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomComponentRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;

    public FindRoutingStepsForBomComponentRequest() {
    }

    // The arguments follow propOrder. All three are Strings, so swapping two of them still
    // compiles and callers must keep the order themselves.
    public FindRoutingStepsForBomComponentRequest(String bomRef, String bomComponentRef, String routerRef) {
        this.bomRef = bomRef;
        this.bomComponentRef = bomComponentRef;
        this.routerRef = routerRef;
    }

    /**
     * 
     * 				The bom object ref
     * 			
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

    /**
     * 
     * 				The BOM component object ref
     * 			
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * 
     * 				The router object ref
     * 			
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

}
