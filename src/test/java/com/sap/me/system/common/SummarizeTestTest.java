package com.sap.me.system.common;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * The stress-log summary (SEC-40), run as its command runs it in a folder of logs: every sample of the
 * *Stress*.txt files lands in the histogram, and each file's first time and average go to the summary.
 */
public class SummarizeTestTest {

    @Test
    public void theLogsOfTheFolderAreSummarized() throws Exception {
        Path folder = Files.createTempDirectory("stress");
        Files.writeString(folder.resolve("runStress1.txt"), "a,1000,x,y,120\nb,1001,x,y,80\nheader line\nc,1002,x,y,100\n");
        Files.writeString(folder.resolve("runStress2.txt"), "a,2000,x,y,300\nb,2001,x,y,200\n");
        Files.writeString(folder.resolve("other.txt"), "a,3000,x,y,999\n");
        Process run = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
                System.getProperty("java.class.path"), SummarizeTest.class.getName()).directory(folder.toFile()).inheritIO().start();
        assertEquals(0, run.waitFor());

        assertEquals(new HashSet<>(Arrays.asList("1000,100", "2000,250")), new HashSet<>(Files.readAllLines(folder.resolve("timeSummary.csv"))));
        List<String> histogram = Files.readAllLines(folder.resolve("histogram.csv"));
        assertEquals(60, histogram.size());
        assertEquals(5, histogram.stream().mapToLong(line -> Long.parseLong(line.split(",")[1])).sum());
    }
}
