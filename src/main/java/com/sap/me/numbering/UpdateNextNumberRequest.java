package com.sap.me.numbering;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateNextNumberRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateNextNumberRequest")
public class UpdateNextNumberRequest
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
    public UpdateNextNumberRequest()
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
    public UpdateNextNumberRequest(BigDecimal sequenceBase, NextNumberContext nextNumberContext, NextNumberTypeEnum nextNumberType, BigDecimal currentSequence, String shopOrderTypeRef, DateTimeInterface modifiedDateTime)
    {
        // All six mandatory fields go to the superclass unchanged. This class adds no state of its
        // own. It exists only to carry the XML type name UpdateNextNumberRequest, so its wire
        // content is the full configuration.
        super(sequenceBase, nextNumberContext, nextNumberType, currentSequence, shopOrderTypeRef, modifiedDateTime);
    }

}
