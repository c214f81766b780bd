package com.sap.me.numbering;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NextNumberConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NextNumberConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{com.sap.me}NextNumberBasicConfiguration">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NextNumberConfiguration")
public class NextNumberConfiguration
    extends NextNumberBasicConfiguration
    implements Serializable
{

    /**
     * Adds no fields, so its XML content is exactly the inherited elements. equals and hashCode
     * are inherited and compare ref only.
     */
    private static final long serialVersionUID = 1001L;

    /**
     * Default constructor
     * 
     */
    public NextNumberConfiguration() {
    	super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public NextNumberConfiguration(final BigDecimal sequenceBase, final NextNumberContext nextNumberContext, final NextNumberTypeEnum nextNumberType, final BigDecimal currentSequence, final String shopOrderTypeRef) {
    	// Passes all five required values up; optional fields stay null.
    	super(sequenceBase, nextNumberContext, nextNumberType, currentSequence, shopOrderTypeRef);
    }

}
