/*
 * Staging variant of ComponentTimeLogRecord. It adds no fields and only gives the record its own
 * JAXB type name. Both constructors defer entirely to the parent.
 */
package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StagingComponentTimeLogRecord")
public class StagingComponentTimeLogRecord
    extends ComponentTimeLogRecord
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    
    public StagingComponentTimeLogRecord(){}

    public StagingComponentTimeLogRecord(String inventoryRef, String componentRef,
                                  BigDecimal quantity, BigDecimal sequence,
                                  String resourceRef, String slot,
                                  boolean quantityControlled){

        // Passes all seven arguments to the parent in the same order. Reordering them here would
        // silently swap values of the same type, such as quantity and sequence or resourceRef and
        // slot.
        super(inventoryRef, componentRef, quantity, sequence, resourceRef, slot,
              quantityControlled);
    }

}
