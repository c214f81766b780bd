/*
 * Result entry for one new SFC produced by a split. The reference and quantity are passed straight
 * to BasicSplitResponse, which holds them.
 */
package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SplitSfcResponse")
public class SplitSfcResponse
        extends BasicSplitResponse
		implements Serializable
{

	private final static long serialVersionUID = 1001L;
        
        public SplitSfcResponse() {}
        
        /**
         * Forwards both values unchanged to the BasicSplitResponse constructor and adds no fields
         * of its own.
         */
        public SplitSfcResponse(String newSfcRef, BigDecimal quantity){
        
            super(newSfcRef, quantity);
        }

}
