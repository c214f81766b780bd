/*
 * Base for granularities that holds an ODS base and the production shift info taken from it at
 * construction. The default getGranularityData looks up the production shift for a site and time
 * through that info. toString reports the subclass's DB name.
 */
package com.sap.me.ods.olap.base;

import com.sap.me.frame.Data;
import com.sap.me.ods.olap.ODSBase;
import com.zaltero.globalization.util.DateTimeInterface;

public abstract class BaseGranularity implements Granularity {
	public static String _classRevision_ = "$Revision: #1 $";

	private ODSBase _odsBase;
	private ProductionShiftInfo _shiftInfo;

	protected BaseGranularity(ODSBase odsBase) {
		_odsBase = odsBase;
		// Shift info is read only when a base is given, so a null base leaves it null.
		if (_odsBase != null)
			_shiftInfo = _odsBase.getProductionShiftInfo();
	}

	@Override
	public abstract String getDBName();

	/*******************************************************************
	 * Get Granularity information for given site and Production Date. Full
	 * detail of date is localized for site
	 ******************************************************************/
	@Override
	public Data getGranularityData(String site, DateTimeInterface dateTime, boolean localize) {
		Data pd = _shiftInfo.getProductionShift(site,dateTime,localize);
		return pd;
	}
	
	public ProductionShiftInfo getShiftInfo() {
		return _shiftInfo;
	}
	
	public ODSBase getOdsBase() {
		return _odsBase;
	}
	
	public void setOdsBase(ODSBase odsBase) {
		_odsBase = odsBase;
	}
	
	public String toString()
	{
		return getDBName();
	}	
}
