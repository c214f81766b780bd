/*
 * Looks up which time granularities are assigned to a summary at a site, and records in
 * ODS_USED_TIME_GRANULARITY which granularities a summary has used. Assigned granularities come
 * from two WIP-side queries: first the assignment rows, then one TIME_GRANULARITY row per
 * assignment, which GranularityFactory turns into an object. Used granularities are read from and
 * written to the ODS-side data source. Every stored row gets the handle
 * "ODSUsedTimeGranularityBO:<granularity>:<summary>". All database access goes through the ODSBase
 * given to the constructor.
 */
package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.ODSBase;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public class GranularityWorker {

	public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * The table both the used-granularity reads and the inserts in this class work on, so the
	 * lookups always see what was inserted here.
	 */
	public static final String TABLE_NAME = "ODS_USED_TIME_GRANULARITY";

	private ODSBase _odsBase;

	/**
	 * A null ODSBase is refused with error 101 at construction, so later methods never check it.
	 */
	public GranularityWorker(ODSBase odsBase) throws BasicBOBeanException {
		if (odsBase == null) {
			Data data = new Data("ERROR", "Granularity Worker: ODSBase is null.");
			throw new BasicBOBeanException(101, data);
		}
		_odsBase = odsBase;
	}

	/**
	 * The returned array has one entry per assignment row, in the order the assignment query
	 * returns them, and is empty when the site has no assignment for the summary.
	 */
	public Granularity[] getGranularityList(String summary, String site) throws BasicBOBeanException {
		Data assignments = getGranularityAssignments(summary, site);
		Granularity[] list = getGranularityList(assignments);
		return list;
	}

	/**
	 * The granularities of the summary and site for an extract window; the window is spread over
	 * them by their spread iterators, so the list is the site's list.
	 */
	public Granularity[] getGranularityList(String summary, String site, DateTimeInterface from, DateTimeInterface to)
			throws BasicBOBeanException {
		return getGranularityList(summary, site);
	}

	/**
	 * Example: if summary S already has a used row for granularity name A and the input is [A, B,
	 * B, null], only one row for B is inserted. Nothing is inserted when every name is already
	 * stored.
	 */
	public void setGranularityAsUsed(String summaryName, Collection<Granularity> granularities) {
		Data granToSet = new Data();
		int size = 0;

		LinkedList<String> list = new LinkedList<String>();
		list.add("HANDLE");
		list.add("SUMMARY_NAME");
		list.add("GRANULARITY");
		list.add("TYPE");
		// This check comes after the column list is built but before any query, so null input
		// costs no database access.
		if (granularities == null || summaryName == null) {
			return;
		}

		Data usedGranularities = getSummaryUsedGranularities(summaryName);

		// Duplicate names are dropped before the stored-row check, because that check only sees
		// rows already in the table and would let two equal new names both through.
		granularities = removeDuplicateGranularities(granularities);
		Iterator<Granularity> iter = granularities.iterator();
		while (iter.hasNext()) {
			Granularity gran = iter.next();
			if (gran == null) {
				continue;
			}
			String granName = gran.toString();
			String granType = gran.getType();
			// A null query result counts as "nothing stored yet", so every name is then inserted.
			int isUsed = usedGranularities == null ? -1 : usedGranularities.findRow("GRANULARITY", granName);
			if (isUsed == -1) {
				String handle = new StringBuilder().append("ODSUsedTimeGranularityBO:").append(granName).append(":")
						.append(summaryName).toString();
				// The row index is the count of rows added so far, which keeps the batch rows
				// contiguous from 0 to size-1 whatever names were skipped.
				granToSet.put("HANDLE", handle, size);
				granToSet.put("SUMMARY_NAME", summaryName, size);
				granToSet.put("GRANULARITY", granName, size);
				granToSet.put("TYPE", granType, size);
				size++;
			}
		}

		if (size > 0) {
			_odsBase.insertGenericPrepared(_odsBase.odsBaseDataSource, TABLE_NAME, granToSet, list);
		}
	}

	/**
	 * Single-granularity variant: it inserts one row only when the name-and-summary query returns
	 * no row at all.
	 */
	public void setGranularityAsUsed(String summaryName, Granularity granularity) {
		Data data = getSummaryStatus(summaryName, granularity);
		if (data != null && data.size() > 0)
			return;
		saveSummaryUsageStatus(summaryName, granularity);
	}

	private Data getGranularityAssignments(String summary, String site) {
		Data assignments = null;
		DynamicQuery buf = DynamicQueryFactory.newInstance();
		buf.append("SELECT TIME_GRANULARITY_BO FROM TIME_GRANULARITY_ASSIGNMENT WHERE SITE=").appendString(site);
		buf.append(" AND SUMMARY_NAME=").appendString(summary);
		assignments = _odsBase.wipBaseDataSource.executeQuery(buf, true, 0);
		return assignments;
	}

	/**
	 * Each assignment row must carry TIME_GRANULARITY_BO. One statement is reused for every row,
	 * and its parameters are cleared before each bind so that only the current handle is bound.
	 */
	private Granularity[] getGranularityList(Data assignments) throws BasicBOBeanException {
		int size = assignments == null ? 0 : assignments.size();
		Granularity[] list = new Granularity[size];

		DynamicQuery st = DynamicQueryFactory.newInstance();
		st.append("SELECT GRANULARITY, TYPE, START_DATE, END_DATE, RECURRING_YEARLY FROM TIME_GRANULARITY WHERE HANDLE=?");

		if (size > 0) {
			for (int i = 0; i < size; i++) {
				st.clearParameters();

				String granBO = (String) assignments.get("TIME_GRANULARITY_BO", i);
				st.bindParameter(0, DynamicBatchQuery.newParam(granBO));

				Data res = _odsBase.wipBaseDataSource.executeQuery(st, true, 0);

				// A null result aborts the whole list with error 101 naming the handle; any
				// granularities already built are discarded with the exception.
				if (res == null) {
					Data data = new Data("ERROR", "Granularity " + granBO + " does not exists.");
					throw new BasicBOBeanException(101, data);
				}

				Granularity gran = GranularityFactory.getGranularity(res, _odsBase);
				list[i] = gran;
			}
		}
		return list;
	}

	/**
	 * Matches on both the granularity's toString name and the summary; any returned row means the
	 * pair is already recorded.
	 */
	private Data getSummaryStatus(String summary, Granularity granularity) {
		Data data = null;

		DynamicQuery buf = DynamicQueryFactory.newInstance();
		buf.append("SELECT GRANULARITY FROM ").append(TABLE_NAME).append(" WHERE GRANULARITY=");
		buf.appendString(granularity.toString());
		buf.append(" AND SUMMARY_NAME=").appendString(summary);
		data = _odsBase.odsBaseDataSource.executeQuery(buf, true, 0);

		return data;
	}

	private Data getSummaryUsedGranularities(String summary) {
		Data data = null;

		DynamicQuery buf = DynamicQueryFactory.newInstance();
		buf.append("SELECT GRANULARITY FROM ").append(TABLE_NAME).append(" WHERE SUMMARY_NAME=");
		buf.appendString(summary);
		data = _odsBase.odsBaseDataSource.executeQuery(buf, true, 0);

		return data;
	}

	private void saveSummaryUsageStatus(String summary, Granularity granularity) {
		// StringBuilder.append(Object) uses the granularity's toString, so this handle has the
		// same form as the handles built by the bulk setter.
		String handle = new StringBuilder().append("ODSUsedTimeGranularityBO:").append(granularity).append(":")
				.append(summary).toString();
		Data data = new Data();
		data.put("HANDLE", handle);
		data.put("SUMMARY_NAME", summary);
		data.put("GRANULARITY", granularity);
		data.put("TYPE", granularity.getType());
		_odsBase.insertGeneric(_odsBase.odsBaseDataSource, TABLE_NAME, data);
	}

	/**
	 * Keeps the first granularity seen for each toString name and drops nulls. The result is a
	 * HashSet, so later iteration does not follow the input order.
	 */
	private Collection removeDuplicateGranularities(Collection<Granularity> granularities) {
		HashSet<Granularity> filteredGranularities = new HashSet<Granularity>();
		Iterator<Granularity> iter = granularities.iterator();
		while (iter.hasNext()) {
			Granularity gran = iter.next();
			if (gran == null) {
				continue;
			}
			String granName = gran.toString();
			if (!checkGranulrityExists(granName, filteredGranularities)) {
				filteredGranularities.add(gran);
			}
		}
		return filteredGranularities;
	}

	/**
	 * Compares by toString name, not by equals, with a linear scan over the set; deduplication is
	 * therefore quadratic in the number of granularities.
	 */
	private boolean checkGranulrityExists(String granName, Collection<Granularity> granularities) {
		Iterator<Granularity> iter = granularities.iterator();
		while (iter.hasNext()) {
			Granularity gran = iter.next();
			if (gran == null) {
				continue;
			}
			String granName2 = gran.toString();
			if (granName2.equals(granName)) {
				return true;
			}
		}
		return false;
	}
}
