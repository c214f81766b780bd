/*
 * Carries a list of SfcAssemblyUpdate entries as one serializable JAXB element. The getter creates
 * the list on first use, so callers can add entries without calling the setter.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Wrapper of the list of {@link SfcAssemblyUpdate}.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcAssemblyUpdateRequest", propOrder = { "sfcAssyList" })
public class SfcAssemblyUpdateRequest implements Serializable 
    {

	private static final long serialVersionUID = 1001L;

    // Bound straight from the field under FIELD access and marked required in the schema. It stays
    // null until the getter or the setter fills it.
    @XmlElement(required = true)
    @CollectionElementType(SfcAssemblyUpdate.class)
    protected List<SfcAssemblyUpdate> sfcAssyList;


    /**
     * List of {@link SfcAssemblyUpdate}.
     *
     */
    @CollectionElementType(SfcAssemblyUpdate.class)
    public List<SfcAssemblyUpdate> getSfcAssyList() 
        {
        if (sfcAssyList == null) 
            {
            // A null list, including one set through setSfcAssyList(null), is replaced here by an
            // empty ArrayList, so the getter never returns null.
            sfcAssyList = new ArrayList<>();
            }
        return this.sfcAssyList;
        }


   /**
     * List of {@link SfcAssemblyUpdate}.
     *
     */
    public void setSfcAssyList(List<SfcAssemblyUpdate> sfcAssyList) 
        {
		this.sfcAssyList = sfcAssyList;
		}

    }
