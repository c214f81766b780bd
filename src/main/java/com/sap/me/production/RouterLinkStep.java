package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**


A router link step, referring to a Router or RouterGroup.
*/



@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterLinkStep", propOrder = {
    "routerStepRef",
    "routerOrRouterGroupRef"
})
public class RouterLinkStep implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Reference to this step itself. It is optional in XML and capped at 412 characters.
    @MaxLength(412)
    protected String routerStepRef;
    // This single string may point at either a router or a router group. Nothing in this class
    // records which kind it is. It is capped at 412 characters.
    @MaxLength(412)
    protected String routerOrRouterGroupRef;

    /**
     * Gets the value of the routerStepRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the routerOrRouterGroupRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getRouterOrRouterGroupRef() {
        return routerOrRouterGroupRef;
    }

    /**
     * Sets the value of the routerOrRouterGroupRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setRouterOrRouterGroupRef(String value) {
        this.routerOrRouterGroupRef = value;
    }

}
