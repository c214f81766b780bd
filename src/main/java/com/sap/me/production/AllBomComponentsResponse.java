/*
 * Carries a list of bill of materials components through XML binding, with JAXB reading and
 * writing the field directly. The getter creates an empty list on first use, so callers can add
 * items without a null check. The setter replaces the whole list.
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

/**Container for a list of bill of materials components. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllBomComponentsResponse", propOrder = { "bomComps" })
public class AllBomComponentsResponse
        implements Serializable
{
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @CollectionElementType(BomComponent.class)
    protected List<BomComponent> bomComps;

    /**A list of bill of materials components. */
    @CollectionElementType(BomComponent.class)
    public List<BomComponent> getBomComps() {
        if (bomComps == null) {
            bomComps = new ArrayList<BomComponent>();
        }
        return bomComps;
    }

    // Passing null resets the list, and the next getBomComps call then creates a new empty one.
    public void setBomComps(List<BomComponent> bomComps) {
		this.bomComps = bomComps;
	}
}
