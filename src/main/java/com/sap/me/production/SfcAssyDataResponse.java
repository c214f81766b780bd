package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Wrapper of the data field and data attr of the sfc assembly data.
 * 
 * <p>
 * Used by {@link SfcAssyDataServiceInterface#findSfcAssyDataBySfcAssy(SfcAssyDataRequest)}
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcAssyDataResponse", propOrder = { "handleRef", "sfcAssyHandleRef", "sequence", "dataField", "dataAttr" })
public class SfcAssyDataResponse implements Serializable 
    {

	private static final long serialVersionUID = 1001L;

    // handleRef, sfcAssyHandleRef, dataField and dataAttr are required XML elements; sequence is
    // not, and may be null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String handleRef;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcAssyHandleRef;

    // sequence is a BigDecimal, so the framework reads these length annotations as its bounds; the
    // four-argument constructor never sets it.
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    @XmlElement(required = true)
    protected String dataField;

    @XmlElement(required = true)
    protected String dataAttr;


    // JAXB needs this no-argument constructor; every field starts null.
    public SfcAssyDataResponse() 
        {
        }


    /**
     * Creates a new instance of SfcAssyDataResponse
     * 
     * @param handleRef
     * @param sfcAssyHandleRef
     * @param dataField
     * @param dataAttr
     */
    public SfcAssyDataResponse(String handleRef, String sfcAssyHandleRef,
                                String dataField, String dataAttr) 
        {
        // Values are stored as given, with no null or length checks; set sequence separately when
        // the position matters.
        this.handleRef = handleRef;
        this.sfcAssyHandleRef = sfcAssyHandleRef;
        this.dataField = dataField;
        this.dataAttr = dataAttr;
        }


    /**
     * Sfc Assy Data Handle ref.
     * 
     */
    public String getHandleRef() 
        {
        return this.handleRef;
        }


    /**
     * Sfc Assy Data Handle ref.
     * 
     */
    public void setHandleRef(String value) 
        {
		this.handleRef = value;
		}


   /**
     * Sfc Assembly ref.
     * 
     */
    public String getSfcAssyHandleRef() 
        {
        return this.sfcAssyHandleRef;
        }


    /**
     * Sfc Assembly ref.
     * 
     */
    public void setSfcAssyHandleRef(String value) 
        {
		this.sfcAssyHandleRef = value;
		}


    /**
     * The sequence number to be used to place the position of the attribute.
     * 
     */
    public BigDecimal getSequence() 
        {
        return this.sequence;
        }


    /**
     * The sequence number to be used to place the position of the attribute.
     * 
     */
    public void setSequence(BigDecimal value) 
        {
		this.sequence = value;
		}


    /**
     * The data field for the component.
     * 
     */
    public String getDataField() 
        {
        return this.dataField;
        }


    /**
     * The data field for the component.
     * 
     */
    public void setDataField(String value) 
        {
		this.dataField = value;
		}


    /**
     * The data attribute value for the component.
     * 
     */
    public String getDataAttr() 
        {
        return this.dataAttr;
        }


    /**
     * The data attribute value for the component.
     * 
     */
    public void setDataAttr(String value) 
        {
		this.dataAttr = value;
		}

    }
