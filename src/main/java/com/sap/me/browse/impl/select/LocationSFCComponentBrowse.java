/*
 * Lists the locations recorded for one SFC in SFC_LOCATION, with their descriptions, ordered by
 * sequence. handleBrowse resolves the site and SFC handle from the request, then filters by
 * location state in one of two ways depending on the browse scenario.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.browse.impl.Browse;
import com.sap.me.browse.impl.BrowseDef;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

/**
 * Title: LocationSFCComponentBrowse
 * Description: LocationSFCComponentBrowse
 *
 */
public class LocationSFCComponentBrowse extends Browse
{
 	public static String _classRevision = "$Revision$";

 	/** Constructor.
 	 */
	public LocationSFCComponentBrowse()
	{
		super();

  		BrowseDef browseDef = new BrowseDef();

		browseDef.addPrimaryColumn("LOCATION", "location.default.LABEL");
		browseDef.addColumn("DESCRIPTION", "description.default.LABEL", "description.default.LABEL", 1);

		browseDef.setStandardTitleKey("location.default.LABEL");

		setBrowseDef(browseDef);
	}

	/** Method handleBrowse.
	 * @param inVO ApplicationVO
	 * @return ApplicationVO
	 * @throws BasicBOBeanException
	 */
	public ApplicationVO handleBrowse(ApplicationVO inVO)
	throws BasicBOBeanException
	{
		// A missing SITE value falls back to the logon site.
		String site = inVO.getValue("SITE");
		if (null == site)
			site = inVO.getLogonSite();

		// without an SFC handle, build one from the site and the SFC
		final String currentSFC;
		String inCurrentSFC = inVO.getValue("SFC_BO");
		if(inCurrentSFC!=null)
		{
			currentSFC = inCurrentSFC;
		}
		else
		{
			String inCurrentSFCOnly = inVO.getValue("SFC");
			currentSFC = new SFCBOHandle( site, inCurrentSFCOnly ).toString();
		}
		
		String locStateReady =  inVO.getValue("LOCATION_STATE");
		//as-built add component case
		if("AS_BUILT_ADD_COMPONENT".equals(getBrowseScenario(inVO)))
		{
			// In the as-built add component scenario the state to match comes from LOC_READY_STATE
			// instead of LOCATION_STATE.
			locStateReady =	inVO.getValue("LOC_READY_STATE");
		}
		
		DynamicQuery query = DynamicQueryFactory.newInstance();

	    query.append(" select ");
	    query.append("LOCATION");
	    query.append(", ");
	    query.append("DESCRIPTION");
	    query.append(" from ");
	    query.append("SFC_LOCATION");

	    query.append(" where ");
	    query.append("SFC_BO");
	    query.append(" = ");
	    query.appendString(currentSFC);

	    // Outside that scenario, locations in the given state are excluded; inside it, only
	    // locations in that state are listed.
	    if(!"AS_BUILT_ADD_COMPONENT".equals(getBrowseScenario(inVO)) )
	    {
		   
		    query.append(" and ");
		    query.append("LOCATION_STATE");
		    query.append(" <> ");
		    query.appendString(locStateReady);
	    }else{
		    query.append(" and ");
		    query.append("LOCATION_STATE");
		    query.append(" = ");
		    query.appendString(locStateReady);
	    }

	    query.append(" order by ");
	    query.append("SEQUENCE ");

		return standardBrowse(query);
	}

}
