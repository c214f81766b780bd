package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**


A done step in a router.
*/



@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterDoneStep", propOrder = {
    "routerStepRef"
})
public class RouterDoneStep implements Serializable {

    private final static long serialVersionUID = 1001L;
    // This is the only field. Unlike the operation and scrap steps, it is not marked required and
    // has no constructor taking it, so it stays null until set. It is capped at 412 characters.
    @MaxLength(412)
    protected String routerStepRef;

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

}
