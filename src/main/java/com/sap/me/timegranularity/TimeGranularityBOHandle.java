package com.sap.me.timegranularity;

import com.sap.me.frame.BOHandle;

/**
 * 
 * Time Granularity handle
 */
public class TimeGranularityBOHandle extends BOHandle
{
	/**
	 * Generated SUID
	 */
	private static final long serialVersionUID = 5137825202247747832L;

	/**
	 * Version/Revision 
	 */
	public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * Creates a handle using the specified time granularity.
	 * 
	 * @param timeGranularity - Time granularity.
	 * @see TimeGranularityBOInterface
	 */
	public TimeGranularityBOHandle(String timeGranularity)
	{
		// Builds "TimeGranularityBO:<name>"; for example, Q1 gives "TimeGranularityBO:Q1". The
		// name is component 1, after the type tag.
		StringBuffer sb = new StringBuffer();
		sb.append("TimeGranularityBO").append(':')
				.append(timeGranularity);
		setValue(sb.toString());
	}

	/**
	 * Extract time granularity from handle and return it.
	 * 
	 * @return time granularity
	 */
	public String getTimeGranularity()
	{
		return getComponent(1);
	}

	/**
	 * Converts a BOHandle to an TimeGranularityBOHandle. If the target is
	 * already a TimeGranularityBOHandle, the target is cast to a
	 * TimeGranularityBOHandle. If the target is not a TimeGranularityBOHandle, a
	 * new TimeGranularityBOHandle is created.
	 * @param target The BO handle object.
	 * @return A TimeGranularityBOHandle.
	 */
	public static TimeGranularityBOHandle convert(BOHandle target)
	{
		// A null handle converts to null.
		if (target == null)
		{
			return null;
		}

		TimeGranularityBOHandle result;

		// An existing TimeGranularityBOHandle is returned as is, not copied.
		if (target instanceof TimeGranularityBOHandle)
		{
			result = (TimeGranularityBOHandle)target;
		}
		else
		{
			result = new TimeGranularityBOHandle("");
			result.setValue(target.getValue());
			if (!"TimeGranularityBO".equals(result
					.getComponent(0)))
			{
				throw new ClassCastException(target.getValue());
			}
		}

		return result;
	}
}
