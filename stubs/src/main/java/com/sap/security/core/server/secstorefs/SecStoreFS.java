/*
 * Stand-in for an application server's secure file store (not on Maven Central): a store of
 * named string values in a properties file, with a key file beside it. Only the members the
 * project calls. The entries are kept as plain text in the properties file the store is pointed
 * at; the key file only guards against opening a store with the wrong key (the store keeps a
 * SHA-256 hash of the key under a reserved entry). Each change is written to the file at once.
 */
package com.sap.security.core.server.secstorefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Properties;

public class SecStoreFS {

	/**
	 * Entries whose name starts with this belong to the store itself.
	 */
	private static final String RESERVED_PREFIX = "$internal/";

	private static final String KEY_HASH = RESERVED_PREFIX + "keyHash";

	private static String defaultPropertiesFile = "SecStore.properties";
	private static String defaultKeyFile = "SecStore.key";

	private String propertiesFile;
	private String keyFile;

	/**
	 * The entries; null until the store is opened or created.
	 */
	private Properties entries;

	/**
	 * Sets the files used by stores that were given no file names of their own.
	 */
	public static void setDefaultFilenames(String propertiesFileName, String keyFileName) {
		defaultPropertiesFile = propertiesFileName;
		defaultKeyFile = keyFileName;
	}

	public void setFilenames(String propertiesFileName, String keyFileName) {
		this.propertiesFile = propertiesFileName;
		this.keyFile = keyFileName;
	}

	private File getPropertiesFile() {
		return new File(propertiesFile != null ? propertiesFile : defaultPropertiesFile);
	}

	private File getKeyFile() {
		return new File(keyFile != null ? keyFile : defaultKeyFile);
	}

	/**
	 * @return a new random key, 32 hexadecimal characters
	 */
	public byte[] generateKey() {
		byte[] random = new byte[16];
		new SecureRandom().nextBytes(random);
		return toHex(random).getBytes(StandardCharsets.US_ASCII);
	}

	/**
	 * Creates an empty store with the given key and writes the properties and key files.
	 * 
	 * @param overwrite whether existing files may be replaced
	 */
	public void createStoreWithEncryption(String key, boolean overwrite)
			throws FileExistsException, FileIOException, NoHashException {
		File props = getPropertiesFile();
		if (!overwrite && props.exists()) {
			throw new FileExistsException("Secure store " + props + " exists already");
		}
		Properties created = new Properties();
		created.setProperty(KEY_HASH, hash(key));
		try {
			Files.write(getKeyFile().toPath(), key.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new FileIOException("Cannot write key file " + getKeyFile(), e);
		}
		entries = created;
		write();
	}

	/**
	 * Reads the store from its properties file and checks it against the key file.
	 */
	public void openExistingStore() throws FileIOException, FileMissingException, FileInvalidException,
			NoEncryptionException, WrongKeyException, NoHashException, NoSIDException {
		File props = getPropertiesFile();
		if (!props.isFile()) {
			throw new FileMissingException("Secure store " + props + " not found");
		}
		Properties read = new Properties();
		InputStream in = null;
		try {
			in = new FileInputStream(props);
			read.load(in);
		} catch (IOException e) {
			throw new FileIOException("Cannot read secure store " + props, e);
		} catch (IllegalArgumentException e) {
			throw new FileInvalidException("Secure store " + props + " is malformed: " + e.getMessage());
		} finally {
			close(in);
		}
		String keyHash = read.getProperty(KEY_HASH);
		if (keyHash == null) {
			throw new FileInvalidException(props + " is not a secure store");
		}
		File key = getKeyFile();
		if (!key.isFile()) {
			throw new FileMissingException("Key file " + key + " not found");
		}
		String keyText;
		try {
			keyText = new String(Files.readAllBytes(key.toPath()), StandardCharsets.UTF_8).trim();
		} catch (IOException e) {
			throw new FileIOException("Cannot read key file " + key, e);
		}
		if (!keyHash.equals(hash(keyText))) {
			throw new WrongKeyException("Key file " + key + " does not belong to " + props);
		}
		entries = read;
	}

	/**
	 * Adds or replaces an entry and writes the store.
	 */
	public void insertPair(String name, String value)
			throws InvalidStateException, ReservedKeyException, FileIOException {
		checkOpen();
		checkName(name);
		entries.setProperty(name, value);
		write();
	}

	/**
	 * @return the value of the entry, or null when the store has no such entry
	 */
	public String getStringValue(String name) throws InvalidStateException, ReservedKeyException,
			NotFoundException, FileIOException, FileMissingException, FileInvalidException, NoSIDException,
			NoHashException {
		checkOpen();
		checkName(name);
		return entries.getProperty(name);
	}

	/**
	 * @return a copy of all entries except the store's own
	 */
	public Properties getStringPairs() throws InvalidStateException, FileIOException {
		checkOpen();
		Properties copy = new Properties();
		for (String name : entries.stringPropertyNames()) {
			if (!name.startsWith(RESERVED_PREFIX)) {
				copy.setProperty(name, entries.getProperty(name));
			}
		}
		return copy;
	}

	private void checkOpen() throws InvalidStateException {
		if (entries == null) {
			throw new InvalidStateException("Secure store " + getPropertiesFile() + " is not open");
		}
	}

	private static void checkName(String name) throws ReservedKeyException {
		if (name == null || name.startsWith(RESERVED_PREFIX)) {
			throw new ReservedKeyException("Entry name " + name + " is reserved");
		}
	}

	private void write() throws FileIOException {
		File props = getPropertiesFile();
		OutputStream out = null;
		try {
			out = new FileOutputStream(props);
			entries.store(out, "secure store");
		} catch (IOException e) {
			throw new FileIOException("Cannot write secure store " + props, e);
		} finally {
			close(out);
		}
	}

	private static String hash(String key) throws NoHashException {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			return toHex(digest.digest(key.trim().getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new NoHashException(e.getMessage());
		}
	}

	private static String toHex(byte[] bytes) {
		StringBuilder hex = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return hex.toString();
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				// nothing to do
			}
		}
	}
}
