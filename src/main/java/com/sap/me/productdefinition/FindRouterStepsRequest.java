package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				The key fields for the router object
 * 			
 * 
 * <p>Java class for FindRouterStepsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRouterStepsRequest")
public class FindRouterStepsRequest extends RouterKeyFields implements Serializable {

    /**
     * Declares no fields of its own. Everything bound to XML is inherited from RouterKeyFields.
     */
    private static final long serialVersionUID = 1001L;

}
