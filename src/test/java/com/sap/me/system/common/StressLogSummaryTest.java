package com.sap.me.system.common;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The stress-log summary, run as its command does it in a working directory of stress logs: a
 * histogram of the fifth column's samples over all logs, and each log's first time with its average.
 */
public class StressLogSummaryTest {

    @Test
    public void theLogsAreSummarized() throws Exception {
        Path dir = Files.createTempDirectory("stress");
        Files.write(dir.resolve("aStress1.txt"), Arrays.asList("x,1000,a,b,10", "x,1001,a,b,20", "header", "x,1002,a,b,30"));
        Files.write(dir.resolve("aStress2.txt"), Arrays.asList("x,2000,a,b,40"));
        Files.write(dir.resolve("other.txt"), Arrays.asList("x,3000,a,b,99"));
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                SummarizeTest.class.getName()).directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("out").toFile()).start();
        assertEquals(0, process.waitFor());

        List<String> histogram = Files.readAllLines(dir.resolve("histogram.csv"));
        assertEquals(60, histogram.size());
        assertEquals(Arrays.asList("10,1", "20,1", "30,1", "40,1"), histogram.stream().filter(row -> !row.endsWith(",0")).toList());
        List<String> summary = Files.readAllLines(dir.resolve("timeSummary.csv"));
        summary.sort(null);
        assertEquals(Arrays.asList("1000,20", "2000,40"), summary);
    }

    @Test
    public void samplesAboveTenThousandGetIntervalsFromTheirOwnMinimum() throws Exception {
        Path dir = Files.createTempDirectory("stress");
        Files.write(dir.resolve("aStress1.txt"), Arrays.asList("x,1000,a,b,20000", "x,1001,a,b,20010", "x,1002,a,b,20020"));
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                SummarizeTest.class.getName()).directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("out").toFile()).start();
        assertEquals(0, process.waitFor());

        assertEquals(Arrays.asList("20000,1", "20010,1", "20020,1"),
                Files.readAllLines(dir.resolve("histogram.csv")).stream().filter(row -> !row.endsWith(",0")).toList());
    }
}
