/*
 * A granularity named NONE, of type S, that never spreads time. Its iterator's hasNext is always
 * false, and both its next() and getGranularityData return an empty Data.
 */
package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.ods.olap.ODSBase;
import com.zaltero.globalization.util.DateTimeInterface;

public class NoneGranularity extends BaseGranularity {

	public static String _classRevision_ = "$Revision: #1 $";

	public static final String DB_NAME = "NONE";

	private static final String TYPE = "S";

	public NoneGranularity(ODSBase odsBase) {
		super(odsBase);
	}

	/** {@inheritDoc} **/
	@Override
	public SpreadIterator getSpreadIterator(DateTimeInterface start, DateTimeInterface end, String site, boolean enforceBucketCapacity, boolean isGMT)
			throws BasicBOBeanException {
		return new NoneIterator();
	}

	/** {@inheritDoc} **/
	@Override
	public String getDBName() {
		return DB_NAME;
	}

	/** {@inheritDoc} **/
	@Override
	public String getType() {
		return TYPE;
	}

	/** {@inheritDoc} **/
	@Override
	public Data getGranularityData(String site, DateTimeInterface dateTime, boolean localize) {
		Data dt = new Data();
		return dt;
	}

	/**
	 * Because hasNext is always false, a caller looping on it never calls next(); a direct call
	 * still gets an empty row instead of an exception.
	 */
	class NoneIterator implements SpreadIterator {

		@Override
		public boolean hasNext() {
			return false;
		}

		@Override
		public Data next() throws BasicBOBeanException {
			return new Data();
		}
	}
}
