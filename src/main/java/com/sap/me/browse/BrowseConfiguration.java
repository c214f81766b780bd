package com.sap.me.browse;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Configuration of a browse.
 * 		
 * 
 * <p>Java class for BrowseConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseConfiguration")
public class BrowseConfiguration
    extends BrowseBasicConfiguration
    implements Serializable
{

    /**
     * This class adds no fields. It differs from BrowseBasicConfiguration only in its XML type
     * name, and it must keep the same serialVersionUID pattern for serialization.
     */
    private static final long serialVersionUID = 1001L;

    /**
     * The default no-arg constructor.
     * 
     */
    public BrowseConfiguration() {
        // Both constructors only delegate, so behaviour is exactly that of the parent class.
        super();
    }

    /**
     * A fully-initialising value constructor.
     * 
     */
    public BrowseConfiguration(
        final String site, final String browseObjectRef, final String activityRef)
    {
        super(site, browseObjectRef, activityRef);
    }

}
