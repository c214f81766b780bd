/*
 * Runs the failure history extract as a batch process: it parses the optional -timeout and
 * -maxhours flags, then passes both values to the remote RepHelper and logs the text it returns.
 */
package com.sap.me.report;

import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ServiceLocator;

import java.math.BigDecimal;
import java.util.Arrays;

public class FailureHistoryExtract implements BatchProcessInterface
{
	public boolean okToSendAlarmEvents()
	{
		return false;
	}

	public void executeProcess(BatchProcess batchProcess) throws Exception
	{
		String[] args = batchProcess.getArgs();
		BigDecimal timeOut = null, maxHours = null;
		// Parsing starts at index 1, so args[0] is never read as a flag. It stops at the first
		// argument without a dash, and an unknown flag ends the run before any extract.
		int i = 1;
		batchProcess.log("starting, args = "+Arrays.asList(args));
		while(i<args.length && args[i].startsWith("-"))
		{
			String arg = args[i++];
			if(arg.equals("-timeout"))
			{
				timeOut = new BigDecimal(args[i++]);
				batchProcess.log("timeout: "+timeOut);
			}
			else if(arg.equals("-maxhours"))
			{
				maxHours = new BigDecimal(args[i++]);
				batchProcess.log("maxhours: "+maxHours);
			}
			else
			{
				batchProcess.log("valid arguments are -timeout and -maxhours");
				return;
			}
		}
		
		if(timeOut==null)
		{
			batchProcess.log("Using default timeout of 30 minutes");
			timeOut = new BigDecimal(30);
		}
		// The timeout is given in minutes and passed on in seconds, so the default of 30 becomes
		// 1800; maxHours stays null if it is not given.
		timeOut = timeOut.multiply(new BigDecimal(60));

		batchProcess.log("Starting...");
		RepHelperInterface rh = (RepHelperInterface)ServiceLocator.getRemoteEJB("RepHelper", "com.sap.me.report.RepHelper", 
				batchProcess.getInitialContext());
		String log = rh.failureHistoryExtract(timeOut,maxHours);
		batchProcess.log(log);
	}
}
