package com.sap.me.numbering;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateNextNumberResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateNextNumberResponse")
public class UpdateNextNumberResponse
        extends NextNumberFullConfiguration
        implements Serializable
{
// ===========================================================================================
// Constants
// ===========================================================================================


    /** Serialization ID */
    private static final long serialVersionUID = 1001L;

// ===========================================================================================
// Constructors
// ===========================================================================================


    /**
     * Default constructor.
     */
    public UpdateNextNumberResponse()
    {
    }


    /**
     * Constructor with mandatory fields.
     * 
     * @param sequenceBase the sequenceBase
     * @param nextNumberContext the nextNumberContext
     * @param nextNumberType the nextNumberType
     * @param currentSequence the currentSequence
     * @param shopOrderTypeRef the shopOrderTypeRef
     * @param modifiedDateTime the modifiedDateTime
     */
    public UpdateNextNumberResponse(BigDecimal sequenceBase, NextNumberContext nextNumberContext, NextNumberTypeEnum nextNumberType, BigDecimal currentSequence, String shopOrderTypeRef, DateTimeInterface modifiedDateTime)
    {
        // Passes every mandatory field straight to the superclass. The response therefore holds
        // exactly a full configuration under its own XML type name. Fields added to
        // NextNumberFullConfiguration appear here without further change.
        super(sequenceBase, nextNumberContext, nextNumberType, currentSequence, shopOrderTypeRef, modifiedDateTime);
    }

}
