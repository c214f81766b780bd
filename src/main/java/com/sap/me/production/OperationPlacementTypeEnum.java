package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OperationPlacementTypeEnum")
@XmlEnum
public enum OperationPlacementTypeEnum {

	/**
* Used to route a Sfc to a specific Operation. 
* 
* This requires setting the ShopOrdername and the OperationName of the destination.

*/
	@XmlEnumValue("SPECIFIED_OPERATION")
	SPECIFIED_OPERATION,

	/**
* Used to route a Sfc to its First Operation. 
* 
* This does not require setting the ShopOrdername or the OperationName of the destination.

*/
	@XmlEnumValue("FIRST_OPERATION")
	FIRST_OPERATION,

	/**
* Used to route a Sfc to its first incomplete Operation. 
* 
* This does not require setting the ShopOrdername or the OperationName of the destination.

*/
	@XmlEnumValue("UNCOMPLETE_OPERATION")
	UNCOMPLETE_OPERATION,

	/**
* Used to route a Sfc to its current Operation. 
* 
* This does not require setting the ShopOrdername or the OperationName of the destination.

*/
	@XmlEnumValue("CURRENT_OPERATION")
	CURRENT_OPERATION;

    public String value() {
        return name();
    }

    /**
     * This delegates to valueOf. A string that is unknown or cased differently throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static OperationPlacementTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
