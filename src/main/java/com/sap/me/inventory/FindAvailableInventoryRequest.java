/*
 * Reuses everything IsInventoryAvailableRequest carries under its own XML type name; it declares
 * no fields besides the serial version.
 */
package com.sap.me.inventory;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindAvailableInventoryRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAvailableInventoryRequest")
public class FindAvailableInventoryRequest
    extends IsInventoryAvailableRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    public FindAvailableInventoryRequest() {
    }

    public FindAvailableInventoryRequest(String inventoryIdentifier, String itemRef) {
        // Hands both arguments to the superclass constructor in the same order.
        super(inventoryIdentifier, itemRef);
    }

}
