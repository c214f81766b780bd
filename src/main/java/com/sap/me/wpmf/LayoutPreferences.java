package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The LayoutPreferences help preserve user POD preferences for a certain workstation.
 *
 * {@code LayoutPreferences} object is responsible
 * for keeping the splitter positions between POD layout elements.
 */
@XmlRootElement
public class LayoutPreferences
{
    /**
     * POD WorkStation
     */
    private String podWorkStation;

    /**
     * POD layout type
     */
    private PodLayoutTypeEnum layoutType;

    /**
     * Splitter positions
     */
    private SplittersPositions splittersPositions = new SplittersPositions();

	/**
	 * splittersPositions starts non-null, but setSplittersPositions(null) replaces it, so callers
	 * can still receive null.
	 */
	public SplittersPositions getSplittersPositions() {
		return splittersPositions;
	}

    /**
     * The JAXB annotations sit on the setters, so each property is mapped through its getter and
     * setter pair.
     */
    @XmlElement
    public void setSplittersPositions(SplittersPositions splittersPositionsNew) {
		this.splittersPositions = splittersPositionsNew;
	}

    public String getPodWorkStation() {
    	return podWorkStation;
    }

    @XmlElement
        public void setPodWorkStation(String podName) {
    	this.podWorkStation = podName;
    }

    public PodLayoutTypeEnum getLayoutType()
    {
    	return layoutType;
    }

    @XmlElement
    public void setLayoutType(PodLayoutTypeEnum layoutType)
    {
    	this.layoutType = layoutType;
    }
}
