package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Wrapper of the attributes to find the list of the {@link SfcAssyDataResponse}.
 * 
 * <p>
 * Used by {@link SfcAssyDataServiceInterface#findSfcAssyDataBySfcAssy(SfcAssyDataRequest)}
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcAssyDataRequest", propOrder = { "handleRef", "sfcAssyHandleRef" })
public class SfcAssyDataRequest implements Serializable 
    {

	// Changing serialVersionUID makes instances serialized under the old value fail to
	// deserialize.
	private static final long serialVersionUID = 1001L;

    // Neither handle ref is a required element, so either may be null; each is capped at 412
    // characters.
    @MaxLength(412)
    protected String handleRef;

    @MaxLength(412)
    protected String sfcAssyHandleRef;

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
     * SfcAssy Handle ref.
     * 
     */
    public String getSfcAssyHandleRef() 
        {
        return this.sfcAssyHandleRef;
        }


    /**
     * SfcAssy Handle ref.
     * 
     */
    public void setSfcAssyHandleRef(String value) 
        {
		this.sfcAssyHandleRef = value;
		}

    }
