/*
 * Carries one requested quantity for a new SFC in a split. It extends SerializeSfcDetail and adds
 * a quantity element that JAXB binds straight from the field.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SplitSfcDetail", propOrder = {"quantity"})
public class SplitSfcDetail
        extends SerializeSfcDetail
		implements Serializable
{

	private final static long serialVersionUID = 1001L;
	// The generated schema marks this element as required. Neither constructor nor setter checks
	// the value, so null, zero or negative amounts pass through unchanged.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantity;
        
        public SplitSfcDetail() {}
        
        public SplitSfcDetail(BigDecimal quantity){

            this.quantity = quantity;
        
        }

        public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

}
