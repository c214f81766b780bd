/*
 * Reads comma-separated lines from files in the working directory whose names contain "Stress" and
 * ".txt", taking the fifth field of each line as a sample. main runs two passes over these files
 * and shares its results through static fields. findMaxMin gathers the global min, max, sum and
 * count, plus a mean for each file keyed by its first time value. main then sets avg and sixty
 * equal-width bins, and buildHistogram counts samples per bin and sums squared deviations from
 * avg. writeResults writes the bin CSV and writeSummary writes the per-file means.
 */
package com.sap.me.system.common;

import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class SummarizeTest {

	// Histogram Info
	public static long max = 0;
	/**
	 * Starting at Long.MAX_VALUE lets the first sample always replace min.
	 */
	public static long min = Long.MAX_VALUE;
	public static long avg = 0;
	public static long avgSum = 0;
	public static long nSamples = 0;
	/**
	 * Bin count: hist_min and hist_max hold each bin's inclusive bounds and hist_value its count,
	 * all arrays sized from this value.
	 */
	public static int  N_HIST = 60;
	public static long [] hist_max = new long [N_HIST];
	public static long [] hist_min = new long [N_HIST];
	public static long [] hist_value = new long [N_HIST];


	public static double stdSum = 0;
	public static int stdDev = 0;

	/**
	 * Maps a file's first time value to the integer mean of its samples. Files sharing a first
	 * time overwrite each other, and Hashtable enumeration gives no time order.
	 */
	public static Hashtable fileSummary = new Hashtable();

	public static void findMaxMin(String fName) {
		long fileSum = 0;
		long fileSamples = 0;
		long firstTime = 0;
		NumberGlobalizationServiceInterface numberGlobalizationService =
		(NumberGlobalizationServiceInterface)
			GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		FileReader fr = null;
		try {
			String line = "";
			fr = new FileReader(fName);
			BufferedReader fin = new BufferedReader(fr);

			while((line = fin.readLine()) != null) {
				Vector data = tokenize(line, ",");
				// Lines with fewer than five tokens are skipped. tokenize never returns null.
				if (data != null && data.size() > 4) {
					String valS = (String) data.elementAt(4);
					int val = numberGlobalizationService.parseAsInteger(valS);

					if (val < min) {
						min = val;
					}

					if (val > max) {
						max = val;
					}
					avgSum+=val;
					nSamples++;
					fileSamples++;
					fileSum += val;
					// The time is taken from the first counted line, but a parsed zero leaves the
					// check open, so a later line supplies it.
					if (firstTime == 0) {
						String s = (String) data.elementAt(1);
						firstTime = numberGlobalizationService.parseAsLong(s);
					}
				}
			}
			if (fileSamples > 0) {
				// Integer division, so a sum of 10 over 4 samples stores 2.
				fileSummary.put(new Long(firstTime), new Long(fileSum/fileSamples));
			}
		}
		catch (IOException ie) {
			Utils.traceMsg("Ouch "+ie.getMessage(), Utils.EXCEPTION);
		}
		finally {
			Utils.safeClose(fr);
		}

	}

	public static void buildHistogram(String fName) {
		FileReader fr = null;
		try {
			String line = "";
			fr = new FileReader(fName);
			BufferedReader fin = new BufferedReader(fr);
			NumberGlobalizationServiceInterface numberGlobalizationService =
			 (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
			while((line = fin.readLine()) != null) {
				Vector data = tokenize(line, ",");
				if (data != null && data.size() > 4) {
					String valS = (String) data.elementAt(4);
					int val = numberGlobalizationService.parseAsInteger(valS);
					// Bins are checked in order and the first whose inclusive range holds the
					// value is incremented. A value outside every bin is counted nowhere but still
					// adds to stdSum.
					for (int i = 0; i < N_HIST; i++) {
						if (val >= hist_min[i] && val <= hist_max[i]) {
							hist_value[i] += 1;
							break;
						}
					}
					// avg must already be set by main, or deviations are measured from zero.
					long tmp = (val-avg)*(val-avg);
					stdSum+=tmp;
				}
			}
		}
		catch (IOException ie) {
			Utils.traceMsg("Ouch "+ie.getMessage(), Utils.DEBUGGING);
		}
		finally {
			Utils.safeClose(fr);
		}
	}

	public static void writeResults(String fName) {
		FileWriter fw = null;
		try {
			// Divides the squared-deviation sum by the sample count from findMaxMin to get the
			// population variance. stdDev is its square root, truncated to an int.
			stdSum/=nSamples;
			double stdDevD = Math.sqrt(stdSum);
			stdDev = (int)stdDevD;

			Utils.traceMsg("avg:"+avg, Utils.DEBUGGING);
			Utils.traceMsg("min:"+min, Utils.DEBUGGING);
			Utils.traceMsg("max:"+max, Utils.DEBUGGING);
			Utils.traceMsg("stdDev:"+stdDev, Utils.DEBUGGING);

			fw = new FileWriter(fName);
			for (int i = 0; i < N_HIST; i++) {
				// Each row holds a bin midpoint and its count. For example, bounds 99 and 100 give
				// a midpoint of 199/2 = 99 by integer division.
				long slice = (hist_min[i]+hist_max[i])/2;
				fw.write(slice+","+hist_value[i]+"\n");
			}
		}
		catch (IOException ie) {
			Utils.traceMsg("Ouch "+ie.getMessage(), Utils.EXCEPTION);
		}
		finally {
			Utils.safeClose(fw);
		}
	}

	public static void writeSummary(String fName) {
		FileWriter fw = null;
		try {
			fw = new FileWriter(fName);
			Enumeration e = fileSummary.keys();
			while(e.hasMoreElements()) {
				Long t = (Long)e.nextElement();
				Long avg = (Long)fileSummary.get(t);
				fw.write(t+","+avg+"\n");
				Utils.traceMsg(t+","+avg+"\n", Utils.DEBUGGING);
			}
		}
		catch (IOException ie) {
			Utils.traceMsg("Ouch "+ie.getMessage(), Utils.EXCEPTION);
		}
		finally {
			Utils.safeClose(fw);
		}
	}

	/**
	 * StringTokenizer drops empty fields, so "a,,b" yields two tokens and later fields shift to
	 * lower indexes.
	 */
	public static Vector tokenize(String input, String delimiters) {
		Vector v = new Vector();
		StringTokenizer t = new StringTokenizer(input, delimiters);
		while(t.hasMoreTokens()) {
			v.addElement(t.nextToken());
		}
		return v;
	}

	public static void main(String [] args) {
		// Trace levels 3 and 10 are enabled before any message is logged.
		Utils.setTraceEnabled(3, true);
		Utils.setTraceEnabled(10, true);
		long start = System.currentTimeMillis();
		File dir = new File(".");
		File []  f = dir.listFiles();
		for (int i = 0; i < f.length; i++) {
			// A name passes if it contains both substrings anywhere, and files are processed in
			// listFiles order.
			if (f[i].getName().indexOf("Stress") >= 0 &&
				f[i].getName().indexOf(".txt") >= 0) {
				Utils.traceMsg("Processing[1]:"+f[i].getName(), Utils.DEBUGGING);
				findMaxMin(f[i].getName());
			}
		}
		// Integer mean over all files. If no line was counted, nSamples is zero and this long
		// division throws ArithmeticException.
		avg = avgSum / nSamples;
		min = min-1;
		max = max+1;

		// build intervals, rounded up so that the last interval reaches max
		long intervalSize = (max - min + N_HIST - 2)/(N_HIST-1);
		long intStart = min;

		// Example: min 100 and max 200 become 99 and 201, and intervalSize = (201-99+58)/59 = 2.
		// The bins are then [99,100], [101,102] and so on, with the last one [217,218] lying past
		// max.
		for (int i = 0; i < N_HIST; i++) {
			hist_min[i] = intStart;
			hist_max[i] = intStart+intervalSize-1;
			intStart += intervalSize;
		}

		// The second pass rereads the same files and needs avg and the bins set above.
		for (int i = 0; i < f.length; i++) {
			if(f[i].getName().indexOf("Stress") >= 0 &&
			   f[i].getName().indexOf(".txt") >= 0) {
				Utils.traceMsg("Processing[2]:"+f[i].getName(), Utils.DEBUGGING);
				buildHistogram(f[i].getName());
			}
		}
		// Must follow the second pass, because stdSum and the bin counts are only complete after
		// it.
		writeResults("histogram.csv");

		writeSummary("timeSummary.csv");


		long end = System.currentTimeMillis();
		Utils.traceMsg("Elapsed:"+(end-start), Utils.DEBUGGING);
	}
}
