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
 * <p>Java class for FindRoutersByKeyFieldsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRoutersByKeyFieldsRequest")
public class FindRoutersByKeyFieldsRequest extends RouterKeyFields implements Serializable {

    /**
     * No fields of its own. Like FindRouterStepsRequest, its XML content comes entirely from
     * RouterKeyFields.
     */
    private static final long serialVersionUID = 1001L;

}
