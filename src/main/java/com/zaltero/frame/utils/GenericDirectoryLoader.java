/*
 * Finds resources under a configured directory name on the class path and returns them as wrappers
 * that can each open an input stream. listEntries asks the class loader for every URL of that
 * directory, then processUrl sends each one to a jar, zip or plain-file lister by its protocol and
 * concatenates the results. Every lister applies the same regex filters through includeEntry, and
 * the archive listers also keep only entries whose names start with directoryUri. Archive wrappers
 * keep a reference to the open archive, so their streams are read from it later.
 */
package com.zaltero.frame.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * <p>
 * Using a combination of URI strings and regular expressions, this class can load files at runtime 
 * which were not known at compile time.
 * </p>
 * <p>
 * Files can be stored locally on the filesystem on a unix or windows environment or within a jar file. Other sources such as http requests
 * may not work.  Given any Fully Qualified URI string  
 * this class will identify if the directory uri string points to a file, zip or jar file. 
 * <p/>
 * 
 * Examples of valid URI (readable) in the processUrl method:
 * 
 * Example 1)
<pre>

str1="jar:file:/C:/WORKSPACE/C3/target/infin-frame-core-34.jar!/VERSION.TXT"

str2="file://VERSION.TXT"

str3="zip:/file/archive.zip!"
</pre>
 * 
 * 
 * Then call listEntries, which will return a collection of wrapper objects, each one 
 * pointing to a resource file. Can be either mixed types for example: some in files and some in a jar file. Or
 * a collection of many zip entries from one zip file.
 * 
 * 
 * @see com.zaltero.frame.utils.GenericDirectoryLoader.EntryWrapperInterface
 */
public class GenericDirectoryLoader {

	private static final String JAR = "jar";
    private static final String ZIP = "zip";
	private static final String FILE = "file";
	
	private static Logger logger = Logger.getLogger(GenericDirectoryLoader.class.getName());

	/**
	 * Used both as the resource name passed to the class loader and as the required name prefix
	 * for entries inside jar and zip archives.
	 */
	private String directoryUri;
    /**
     * Regular expressions that must each match the whole entry name; the empty default accepts
     * every entry.
     */
    private List<String> filters = Collections.EMPTY_LIST;
    private ClassLoader classLoader;

    public GenericDirectoryLoader() {
	}
    
	public GenericDirectoryLoader(String directoryUri, List<String> filters ) {
		this.filters = filters;
		this.directoryUri = directoryUri;
	}
	
	public void setDirectoryUri(String directoryUri) {
		this.directoryUri = directoryUri;
	}
	
	public void setFilters(List<String> filters) {
		this.filters = filters;
	}
     
	/**
	 * Results keep URL order, with each URL's entries in the order its lister produced them.
	 */
	public Collection<EntryWrapperInterface> listEntries() {
		
		URL[] metaDirectoryURLs = getMetaDirectoryURL();
		
		Collection<EntryWrapperInterface> result = new LinkedList<EntryWrapperInterface>();
		
		for (URL metaDirectoryURL : metaDirectoryURLs) {

			logger.fine("Loading entries from "+metaDirectoryURL.toExternalForm());
			Collection<EntryWrapperInterface> entriesPerUrl = processUrl(metaDirectoryURL);

			result.addAll(entriesPerUrl);
		}
		
		return result;
	}

	/**
	 * A protocol other than jar, zip or file yields an empty, unmodifiable list rather than an
	 * error.
	 */
	public Collection<EntryWrapperInterface> processUrl(URL metaDirectoryURL) {
		Collection<EntryWrapperInterface> result = Collections.emptyList();
		
		try {
			if (JAR.equals(metaDirectoryURL.getProtocol())) {
				result = listFromArchive(metaDirectoryURL);
			}
			else if (ZIP.equals(metaDirectoryURL.getProtocol())) {
			    result = listFromZip(metaDirectoryURL);
			}
			else if (FILE.equals(metaDirectoryURL.getProtocol())) {
				result = listFromPath(metaDirectoryURL.getPath());
			}
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Failed to load meta data", e);
			// I/O failures are logged and rethrown unchecked, so listEntries stops at the first
			// unreadable URL.
			throw new AppRuntimeException("Impossible to read meta data information", e);
		}
		
		return result;
	}
	
	public Collection<EntryWrapperInterface> listFromPath(String path) throws IOException {
		Collection<EntryWrapperInterface> result = new LinkedList<EntryWrapperInterface>();
        path = decodeURLPath(path);
        File metaDirectory = new File(path);
        
        // Each returned name is passed unchanged to FileEntryWrapper, so it must be a path that
        // FileInputStream can open.
        Collection<String> fileList = FileUtils.listFiles(metaDirectory, this.filters, false);
        for (String fileName : fileList) {
        	
            if ( ! includeEntry(fileName)) {
                continue;
            }
            logger.fine("Processing entries from:"+fileName);
            result.add(new FileEntryWrapper(fileName));
        }
        return result;
	}
	
    /**
     * Filters are combined with AND: with filters "META-INF/.*" and ".*\.xml", the name
     * "META-INF/a.xml" passes while "META-INF/a.txt" fails the second pattern and is dropped.
     */
    protected boolean includeEntry(String fileName) {
    	
    	for (String filter : filters ) {
    		if ( ! Pattern.matches(filter, fileName) ) {
    			return false;
    		}	
    	}
        return true;
    }
    
	public Collection<EntryWrapperInterface> listFromArchive(URL jarURL) throws IOException {
		Collection<EntryWrapperInterface> result = new LinkedList<EntryWrapperInterface>();
		
		String jarPath = jarURL.getPath();
		jarPath = decodeURLPath(jarPath);
		// A jar URL's path still carries its inner URL; for "file:/C:/x.jar!/dir", removing
		// "file:" gives "/C:/x.jar!/dir" and cutting at '!' below gives "/C:/x.jar".
		jarPath = jarPath.substring("file:".length(), jarPath.length());
		jarPath = jarPath.substring(0, jarPath.indexOf('!'));

		JarFile jar = new JarFile(jarPath);
		boolean completed = false;
		try {
	    Enumeration<JarEntry> entries = jar.entries();
	    while (entries.hasMoreElements()) {
	    	JarEntry entry = entries.nextElement();
	    	String fileName = entry.getName();
	        // Directory entries are skipped because only files yield useful streams.
	        if (fileName.startsWith(directoryUri) && !entry.isDirectory()) {
	        	if ( ! includeEntry(fileName) ) {
	        		continue;
	        	}
	        	logger.fine("Processing Meta data file:" + fileName);
	        	result.add(new ZipEntryWrapper(jar, entry));
	        }
	    }
	    completed = true;
	    return result;
		} finally {
			// The jar stays open when entries are returned, because each ZipEntryWrapper reads
			// from it later; it is closed only if listing threw or nothing matched.
			if (!completed || result.isEmpty()) {
				jar.close();
			}
		}
	}

    public Collection<EntryWrapperInterface> listFromZip(URL zipURL) throws IOException {
        Collection<EntryWrapperInterface> result = new LinkedList<EntryWrapperInterface>();

        String zipPath = zipURL.getPath();
        zipPath = decodeURLPath(zipPath);
        // The path is cut at the first '!', so "/file/archive.zip!" opens "/file/archive.zip";
        // unlike the jar case, no "file:" prefix is removed.
        zipPath = zipPath.substring(0, zipPath.indexOf('!'));

        ZipFile zip = new ZipFile(zipPath);
        Enumeration entries = zip.entries();
        while (entries.hasMoreElements()) {
        	ZipEntry entry = (ZipEntry) entries.nextElement();
        	String fileName = entry.getName();
            if (fileName.startsWith(directoryUri) && !entry.isDirectory()) {
            	if ( ! includeEntry(fileName) ) {
            		continue;
            	}
            	logger.fine("Processing Meta data file:" + fileName);
            	// Each wrapper shares the same ZipFile, which must remain open for as long as any
            	// wrapper is read.
            	result.add(new ZipEntryWrapper(zip, entry));
            }
        }
        return result;
    }

    /**
     * Turns percent escapes back into characters, so "%20" becomes a space, using the
     * file.encoding property or UTF-8 if that property is unset.
     */
    private String decodeURLPath(String zipPath) {
        String defaultEncoding = System.getProperty( "file.encoding", "UTF-8" );
        try {
			zipPath = URLDecoder.decode(zipPath, defaultEncoding );
		} catch (UnsupportedEncodingException ex) {
			throw new AppRuntimeException("file encoding "+defaultEncoding
					 +" is not supported", ex);
		}
        return zipPath;
    }

	protected URL[] getMetaDirectoryURL() {
        Enumeration<URL> foundUrls = FileUtils.getResources(directoryUri, getClassLoader());

        if (foundUrls == null) {
            // A null lookup result is treated as a missing directory, while an empty enumeration
            // just gives an empty array.
            throw new AppRuntimeException("Directory %s could not be found", directoryUri);
        }
        
        List<URL> result = new ArrayList<URL>();
        
        while ( foundUrls.hasMoreElements() ) {
        	URL nextElement = foundUrls.nextElement();
        	// Each found URL passes through includeUrl, which subclasses can override to skip some
        	// locations.
        	if ( includeUrl(nextElement) ) {
        		result.add(nextElement);
        	}
        }
        return result.toArray(new URL[0]);
	}
	
	/**
	 * Sub classes can choose to include or not this URL as part of the meta data
	 * processing.
	 * 
	 * @param url
	 * @return
	 */
	protected boolean includeUrl(URL url) {
		return true;
	}
	
    public ClassLoader getClassLoader() {
    	// Falls back on the first call to the current thread's context class loader and keeps it,
    	// so later calls from other threads reuse that loader unless setClassLoader replaces it.
    	if ( classLoader == null ) {
    		classLoader = Thread.currentThread().getContextClassLoader();
    	}
        return classLoader;
    }
    
    public void setClassLoader(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

    /**
     * Hides whether an entry comes from the filesystem or from an archive, so callers read every
     * entry the same way.
     */
    public static interface EntryWrapperInterface {
    	
    	public InputStream getInputStream() throws IOException;
    	
    	public String getName();
    }
    
    protected static class ZipEntryWrapper implements EntryWrapperInterface {
    	
        protected ZipEntry entry;
        protected ZipFile zipFile;
        
        public ZipEntryWrapper(ZipFile zipFile, ZipEntry entry) {
            this.entry = entry;
            this.zipFile = zipFile;
        }
        
        public InputStream getInputStream() throws IOException {
            // Every call opens a new stream from the shared archive; the caller closes it.
            return zipFile.getInputStream(entry);
        }
        
        public ZipEntry getZipEntry() {
            return entry;
        }
        
        public String getName() {
        	return entry.getName();
        }
    }
    
    protected static class FileEntryWrapper implements EntryWrapperInterface {
    	
        protected String fileName;
        
        public FileEntryWrapper(String fileName) {
            this.fileName = fileName;
        }
        
        public InputStream getInputStream() throws FileNotFoundException {
            // Opens a fresh stream on each call and fails if the file has been removed since
            // listing.
            return new FileInputStream(fileName);
        }

		public String getName() {
			return fileName;
		}
        
    }
}
