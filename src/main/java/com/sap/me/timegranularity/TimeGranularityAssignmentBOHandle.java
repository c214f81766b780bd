package com.sap.me.timegranularity;

import com.sap.me.frame.BOHandle;

/**
 * 
 * Time Granularity Assignment handle
 */

public class TimeGranularityAssignmentBOHandle extends BOHandle
{

	/**
	 * Generated SUID
	 */
	private static final long serialVersionUID = 3858958469083383718L;
	/**
	 * Version/Revision 
	 */
	public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * Creates a handle using the specified site, summary and time granularity label.
	 * 
	 * @param site
	 * @param summary
	 * @param timeGranularityFromHandle - Time granularity from handle.
	 * @see TimeGranularityAssignmentBOInterface
	 */
	public TimeGranularityAssignmentBOHandle(String site, String summary,
			BOHandle timeGranularityFromHandle)
	{
		// Builds "TimeGranularityAssignmentBO:<site>,<summary>,<granularity handle>". For example,
		// site S1, summary X and granularity handle H give "TimeGranularityAssignmentBO:S1,X,H".
		// The granularity handle must not be null, because toString() on null throws a
		// NullPointerException.
		StringBuffer sb = new StringBuffer();
		sb.append("TimeGranularityAssignmentBO").append(':')
				.append(site).append(',').append(summary).append(',').append(
						timeGranularityFromHandle.toString());
		setValue(sb.toString());
	}

	/**
	 * Creates a handle using the specified textual handle representation.
	 * @param handleString - Handle string
	 */
	public TimeGranularityAssignmentBOHandle(String handleString)
	{
		super(handleString);
	}

	/**
	 * Extract site from handle and return it.
	 * 
	 * @return site
	 */
	public String getSite()
	{
		// Component 0 is the type tag, so site, summary and granularity are components 1, 2 and 3,
		// in construction order.
		return getComponent(1);
	}

	/**
	 * Extract summary from handle and return it.
	 * 
	 * @return summary
	 */
	public String getSummary()
	{
		return getComponent(2);
	}

	/**
	 * Returns the TimeGranularity component of this BOHandle.
	 * 
	 * @return The TimeGranularity component of this BOHandle.
	 */
	public TimeGranularityBOHandle getTimeGranularityBOHandle()
	{
		return new TimeGranularityBOHandle(getComponent(3));
	}

	/**
	 * Converts a BOHandle to an TimeGranularityAssignmentBOHandle. 
	 * If the target is already a TimeGranularityAssignmentBOHandle, the target is cast to a
	 * TimeGranularityAssignmentBOHandle. If the target is not a
	 * TimeGranularityAssignmentBOHandle, a new TimeGranularityAssignmentBOHandle is created.
	 * @param target
	 * @return A TimeGranularityAssignmentBOHandle version
	 */
	public static TimeGranularityAssignmentBOHandle convert(BOHandle target)
	{
		// A null handle converts to null.
		if (target == null)
		{
			return null;
		}

		TimeGranularityAssignmentBOHandle result;

		if (target instanceof TimeGranularityAssignmentBOHandle)
		{
			result = (TimeGranularityAssignmentBOHandle)target;
		}
		else
		{
			result = new TimeGranularityAssignmentBOHandle(target.getValue());
			// A handle of another BO type fails here with a ClassCastException carrying its raw
			// value.
			if (!"TimeGranularityAssignmentBO".equals(result
					.getComponent(0)))
			{
				throw new ClassCastException(target.getValue());
			}
		}

		return result;
	}
}
