package com.sap.me.frame.version;

import com.sap.me.frame.xml.DOMHelper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Manager class reading the installation version information.
 * <p>  It parses the version file located in the resource 
 * root-path and stores the information in various instances
 * of <code>VersionInfo</code>.
 * It is a singleton to ensure only one instance is loaded
 * at runtime.
 */
public class VersionManager {
	public static String _classRevision = "$Revision: #1 $";

	private static VersionManager instance = null;
	private VersionInfo baseVersion;
	private List<VersionInfo> custVersions;

	/**
	 * Constructs <code>VersionManager</code>
	 * 
	 * @throws VersionException
	 *             if the version file cannot be read or parsed
	 */
	private VersionManager() throws VersionException {
		try {
			Node rootNode = readVersionFile();

			this.baseVersion = initBaseInfo(rootNode);
			this.custVersions = initCustomInfo(rootNode);
		} catch (IOException ioe) {
			throw new VersionException(ioe);
		} catch (SAXException se) {
			throw new VersionException(se);
		}
	}

	/**
	 * Lazy creation is synchronized so that only one instance is ever built. A failed load leaves
	 * instance null, so the next call reads the file again.
	 */
	public static synchronized VersionManager getInstance()
			throws VersionException {
		if (instance == null)
			instance = new VersionManager();
		return instance;
	}

	/**
	 * Get the base information retrieved from the version file.
	 * 
	 * @return <code>VersionInfo</code> the base version information
	 */
	public VersionInfo getBaseInfo() {
		return baseVersion;
	}

	/**
	 * Get custom information retrieved from the version file.
	 * 
	 * @return <code>List</code> of <code>VersionInfo</code> objects with
	 *         custom version information
	 */
	public List<VersionInfo> getCustomInfo() {
		// Returns the internal list itself, so changes made by a caller are seen by every user of
		// the singleton.
		return custVersions;
	}

	public boolean hasCustomVersionInfo() {
		// custVersions is never null after construction, because initCustomInfo always returns a
		// list. It is empty when the file declares no custom versions.
		if (custVersions.size() > 0)
			return (true);

		return false;
	}

	/**
	 * Initiates the base information.
	 * 
	 * @param rootNode
	 *            the XML root node of the input file
	 * @return <code>VersionInfo</code> the base version information
	 */
	private VersionInfo initBaseInfo(Node rootNode) {
		Node baseNode = DOMHelper.getChildNodeByName(rootNode, "base");
		Node versionNode = DOMHelper.getChildNodeByName(baseNode, "version");

		return new VersionInfo(versionNode);
	}

	/**
	 * Initiates the custom information
	 * 
	 * @param rootNode
	 *            the XML root node of the input file
	 * @return <code>List</code> containing the custom version information
	 */
	private List<VersionInfo> initCustomInfo(Node rootNode) {
		Node customNode = DOMHelper.getChildNodeByName(rootNode, "custom");

		List<VersionInfo> customVersionList = new ArrayList<VersionInfo>();

		List customNodeList = DOMHelper.getAllChildNodesByName(customNode,
				"version");
		// A missing "custom" section or one with no "version" children yields an empty list rather
		// than null.
		if (customNodeList != null) {
			Iterator it = customNodeList.iterator();
			while (it.hasNext())
				customVersionList.add(new VersionInfo((Node) it.next()));
		}

		return customVersionList;
	}

	/**
	 * Retrieves and parses version file from the classpath.
	 * 
	 * @return <code>Node</code> the root node in the file
	 * @throws IOException
	 *             there was a problem with the file input stream
	 * @throws SAXException
	 *             there was a parsing error
	 * @throws FileNotFoundException
	 *             version file not found on the root classpath
	 */
	private Node readVersionFile() throws SAXException, IOException {
		// The leading slash resolves the name from the classpath root, not relative to this
		// class's package.
		InputStream is = this.getClass().getResourceAsStream("/version.xml");
		if (is == null) {
			// Because FileNotFoundException is an IOException, the constructor wraps it in a
			// VersionException like any other read failure.
			throw new FileNotFoundException("version.xml could not be found");
		} else {
			return DOMHelper.parseMessage(is);
		}
	}
}
