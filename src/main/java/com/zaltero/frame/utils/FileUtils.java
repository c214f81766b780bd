package com.zaltero.frame.utils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Static helpers to find, read and list files and class path resources.
 */
public final class FileUtils {

    private static final Logger logger = Logger.getLogger(FileUtils.class.getName());

    private FileUtils() {
    }

    /**
     * Finds every resource of the given name. A leading '/' is dropped, since class loaders take
     * resource names without it.
     *
     * @param uri the resource name, e.g. "service-config.xml"
     * @param classLoader the loader to search; null means the thread's context loader
     * @return the resources found (possibly none); never null
     */
    public static Enumeration<URL> getResources(String uri, ClassLoader classLoader) {
        ClassLoader loader = classLoader != null ? classLoader : defaultClassLoader();
        try {
            return loader.getResources(toResourceName(uri));
        } catch (IOException e) {
            throw new AppRuntimeException(e, "Resources %s could not be listed", uri);
        }
    }

    /**
     * Opens a resource of the class loader.
     *
     * @param name the resource name, e.g. "service-config.dtd"
     * @param classLoader the loader to search; null means the thread's context loader
     * @return an open stream the caller must close, or null when there is no such resource
     */
    public static InputStream getInputStream(String name, ClassLoader classLoader) {
        ClassLoader loader = classLoader != null ? classLoader : defaultClassLoader();
        return loader.getResourceAsStream(toResourceName(name));
    }

    /**
     * Reads a stream to its end and closes it, also when reading fails.
     */
    public static byte[] readAndCloseInputStream(InputStream stream) throws IOException {
        try {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                result.write(buffer, 0, count);
            }
            return result.toByteArray();
        } finally {
            closeStream(stream);
        }
    }

    /**
     * Closes a stream; null is ignored and a failure to close is only logged.
     */
    public static void closeStream(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            logger.log(Level.FINE, "Stream could not be closed", e);
        }
    }

    /**
     * Lists the files of a directory whose path matches every one of the regular expressions
     * (an empty list accepts all). Directories themselves are not listed.
     *
     * @param directory the directory to list
     * @param filters regular expressions the whole path must match
     * @param recursive whether files of sub directories are listed too
     * @return the paths of the files found, sorted; empty when the directory does not exist
     */
    public static Collection<String> listFiles(File directory, List<String> filters, boolean recursive) {
        List<Pattern> patterns = new ArrayList<Pattern>();
        if (filters != null) {
            for (String filter : filters) {
                patterns.add(Pattern.compile(filter));
            }
        }
        List<String> result = new ArrayList<String>();
        collectFiles(directory, patterns, recursive, result);
        Collections.sort(result);
        return result;
    }

    private static void collectFiles(File directory, List<Pattern> patterns, boolean recursive, List<String> result) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (recursive) {
                    collectFiles(file, patterns, true, result);
                }
            } else if (matchesAll(file.getPath(), patterns)) {
                result.add(file.getPath());
            }
        }
    }

    private static boolean matchesAll(String path, List<Pattern> patterns) {
        for (Pattern pattern : patterns) {
            if (!pattern.matcher(path).matches()) {
                return false;
            }
        }
        return true;
    }

    private static String toResourceName(String uri) {
        return uri.startsWith("/") ? uri.substring(1) : uri;
    }

    private static ClassLoader defaultClassLoader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? loader : FileUtils.class.getClassLoader();
    }
}
