/*
 * Wraps a fixed array of worklist info entries and turns each one into icon resource info for
 * display. getIconResourceInfos maps each entry's type, and for some types its active flag, to an
 * icon key such as "BUY_OFF.ACTIVE". loolupIconResource then resolves that key and its tooltip
 * through the user's icon-name globalization service. The method is synchronized, and a non-empty
 * result is cached in icons, so the lookups run once per instance.
 */
package com.sap.me.production;

import com.sap.me.globalization.IconInfoNamesResourcesGlobalizationService;
import com.zaltero.globalization.GlobalizationService;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.apache.log4j.Logger;

/*
 * Provides information about an object
 */
public class InformationStates implements IInformationStatus {

    private static final Logger logger = Logger.getLogger(InformationStates.class);

    /**
     * Set only by the constructor; null entries in the array are skipped when icons are built.
     */
    private WorklistInfoDTO[] infos = null;

    /**
     * Cached icon result; it stays null until a scan yields at least one icon.
     */
    private IconResourceInfo[] icons = null;

    /**
     * Construct
     * 
     * @param infos
     *                an array of WorklistInfoDTO.
     */
    public InformationStates(WorklistInfoDTO[] infos) {
	this.infos = infos;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.me.production.IInformationStatus#getInfos()
     */
    public WorklistInfoDTO[] getInfos() {
	return infos;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.me.production.IInformationStatus#getIconResourceInfos()
     */
    public synchronized IInformationStatus.IconResourceInfo[] getIconResourceInfos() {

	// Returning the cached array means a later change to the contents of infos is not reflected
	// once icons are set.
	if (icons != null) {
	    return icons;
	}

	if (infos == null) {
	    return new IconResourceInfo[0];
	}

	// Each type check below is an independent if, not else-if, so every matching branch adds an
	// entry; one info adds at most one icon because types are compared by equality.
	ArrayList list = new ArrayList(0);
	for (int i = 0; i < infos.length; i++) {
	    WorklistInfoDTO info = infos[i];
	    if (info == null)
		continue;

	    // Example: a BUY_OFF info with isActive() true looks up "BUY_OFF.ACTIVE" and then
	    // "BUY_OFF.ACTIVE.TOOLTIP".
	    if ("BUY_OFF".equals(info.getType())) {
		if (info.isActive()) {
		    loolupIconResource("BUY_OFF.ACTIVE", list);
		} else {
		    loolupIconResource("BUY_OFF.INACTIVE", list);
		}
	    }

	    if ("WORK_INTRUCT".equals(info.getType())) {
		loolupIconResource("WORK_INSTRUCTION", list);
	    }

	    if ("DC_GROUP".equals(info.getType())) {
		if (info.isActive()) {
		    loolupIconResource("DATA_COLLECT.ACTIVE", list);
		} else {
		    loolupIconResource("DATA_COLLECT.INACTIVE", list);
		}
	    }

	    if ("COLLECT_PARENT_SERIAL".equals(info.getType())) {
		if (info.isActive()) {
		    loolupIconResource("COLLECT_PSN.ACTIVE", list);
		} else {
		    loolupIconResource("COLLECT_PSN.INACTIVE", list);
		}
	    }

	    if ("TOOL_LIST".equals(info.getType())) {
		loolupIconResource("TOOLS", list);
	    }

	    if ("COMP_LIST".equals(info.getType())) {
		if (info.isActive()) {
		    loolupIconResource("COMP_ASSEMBLY.ACTIVE", list);
		} else {
		    loolupIconResource("COMP_ASSEMBLY.INACTIVE", list);
		}
	    }

	    if ("RISK_EVENT".equals(info.getType())) {
		loolupIconResource("CHANGE_ALERT", list);
	    }
	}

	// An empty result is returned as a new array without caching, so the next call scans infos
	// again.
	if (list.isEmpty() || list.size() == 0) {
	    return new IconResourceInfo[0];
	}

	icons = (IconResourceInfo[])list.toArray(new IconResourceInfo[0]);

	return icons;
    }

    /**
     * provide the resource by giving the icon name.
     * 
     * @param name
     *                resource icon name.
     * @param holder
     *                to hold icons.
     */
    private void loolupIconResource(String name, List holder) {

	// The service is fetched before the name check, so it is looked up even for a blank name.
	IconInfoNamesResourcesGlobalizationService bundleService = 
		(IconInfoNamesResourcesGlobalizationService) GlobalizationService
		.getUserService("com.sap.me.globalization.IconInfoNamesResourcesGlobalizationService");

	if (name == null || name.trim().length() == 0) {
	    return;
	}

	// The tooltip key is the icon key plus ".TOOLTIP", for example "TOOLS.TOOLTIP".
	String tooltipKey = name + ".TOOLTIP"; //$NON-NLS-1$

	String rname;

	// A missing icon key is logged as an error and no entry is added, so that info contributes no
	// icon.
	try {
	    rname = bundleService.getString(name);
	}
	catch (MissingResourceException e) {
	    logger.error("InformationState: Icon Name:" + name + " not found."); //$NON-NLS-1$ //$NON-NLS-2$
	    return;
	}

	if (rname == null) {
	    return;
	}

	String toolTip = null;
	// A missing tooltip is only a warning; the icon is still added, with an empty tooltip.
	try {
	    toolTip = bundleService.getString(tooltipKey);
	}
	catch (MissingResourceException e) {
	    logger.warn("InformationState:Tool tip for Icon Name:" + name + " not found."); //$NON-NLS-1$ //$NON-NLS-2$
	    toolTip = ""; //$NON-NLS-1$
	}

	IconResourceInfo rinfo = new IconResourceInfo(rname, toolTip);

	holder.add(rinfo);
    }
}
