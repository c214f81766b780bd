/*
 * Opens a keystore once, at construction, and then hands out keys from it. The configured path is
 * tried first as a class-path resource and then as a file, each through doLoad, which sets the
 * keystore field only after a successful load and only traces failures. If neither source loads,
 * the constructor throws with the keystore-not-loaded code and the path. Public keys come from
 * certificates and private keys from entries unlocked by their own password, with lookup failures
 * reported under the alias-not-found code and the alias.
 */
package com.sap.me.security;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

public class KeystoreProvider {
    static final String _classRevision_ = "$Revision$";

    /**
     * Null until doLoad succeeds; the constructor throws if it is still null, so every constructed
     * instance holds a loaded keystore.
     */
    private KeyStore keystore = null;

    String keystoreProvider = "";
    String keystoreType = "";
    String keystorePath = "";

    private final static int ERROR_ALIAS_NOT_FOUND = 1300;
    private final static int ERROR_KEYSTORE_NOT_LOADED = 1301;

    public KeystoreProvider(String keystorePath, String keystoreProvider, String keystoreType, String password) throws BasicBOBeanException {

        // These assignments must come before loadKeystore, whose load methods read all three
        // fields.
        this.keystoreProvider = keystoreProvider;
        this.keystoreType = keystoreType;
        this.keystorePath = keystorePath;

        // The store password is only used for loading and is not kept in a field.
        loadKeystore(password.toCharArray());
    }

    /**
     * KeyStore.getCertificate returns null for an unknown alias; that case and a KeyStoreException
     * are both reported with the alias-not-found code and the alias in Data.
     */
    public PublicKey getPublicKey(String alias) throws BasicBOBeanException {
        try {
            Certificate certificate = keystore.getCertificate(alias);
            if (certificate == null) {
                throw new BasicBOBeanException(ERROR_ALIAS_NOT_FOUND, new Data("ALIAS", alias));
            }
            PublicKey	publicKey = certificate.getPublicKey();
            if (publicKey == null) {
                throw new BasicBOBeanException(ERROR_ALIAS_NOT_FOUND, new Data("ALIAS", alias));
            }
            return publicKey;
        } catch (KeyStoreException e) {
            throw new BasicBOBeanException(ERROR_ALIAS_NOT_FOUND, e, new Data("ALIAS", alias));
        }
    }

    /**
     * An unknown alias makes getKey return null, and null or a secret-key entry both fail the
     * instanceof test, so each ends in the alias-not-found error; a wrong entry password raises
     * UnrecoverableKeyException, reported the same way.
     */
    public PrivateKey getPrivateKey(String alias, String password) throws BasicBOBeanException {
        try {
            Key key = keystore.getKey(alias, password.toCharArray());
            if (!(key instanceof PrivateKey)) {
                throw new BasicBOBeanException(ERROR_ALIAS_NOT_FOUND, new Data("ALIAS", alias));
            }
            return (PrivateKey) key;
        } catch (UnrecoverableKeyException exception) {
            throw new BasicBOBeanException(ERROR_ALIAS_NOT_FOUND, exception, new Data("ALIAS", alias));
        } catch (NoSuchAlgorithmException exception) {
            throw new BasicBOBeanException(ERROR_ALIAS_NOT_FOUND, exception, new Data("ALIAS", alias));
        } catch (KeyStoreException exception) {
            throw new BasicBOBeanException(ERROR_ALIAS_NOT_FOUND, exception, new Data("ALIAS", alias));
        }
    }

    /**
     * The file system is tried only if the class-path attempt left the keystore unset, so a
     * resource with the same path wins over a file.
     */
    private void loadKeystore(char[] password) throws BasicBOBeanException {
        loadKeystoreFromClassPath(password);

        // keystore field will be set if the keystore is found on the class path
        if (keystore == null) {
            loadKeystoreFromLocalFile(password);
        }

        // if we don't have the keystore then we should complain
        if (keystore == null)
        {
            throw new BasicBOBeanException(ERROR_KEYSTORE_NOT_LOADED, new Data("KEYSTORE", keystorePath));
        }
    }

    /**
     * An unknown type or provider or a wrong store password is only traced and leaves the field
     * unchanged, letting loadKeystore try the next source or throw.
     */
    private void doLoad(InputStream stream, char[] password) {
        try {
            // only keep the keystore once it has been loaded successfully
            KeyStore loadedKeystore = KeyStore.getInstance(keystoreType, keystoreProvider);
            loadedKeystore.load(stream, password);
            keystore = loadedKeystore;
        } catch (KeyStoreException ex) {
            Utils.traceMsg(ex, Utils.EXCEPTION);
        } catch (IOException ex) {
            Utils.traceMsg(ex, Utils.EXCEPTION);
        } catch (NoSuchProviderException ex) {
            Utils.traceMsg(ex, Utils.EXCEPTION);
        } catch (NoSuchAlgorithmException ex) {
            Utils.traceMsg(ex, Utils.EXCEPTION);
        } catch (CertificateException ex) {
           Utils.traceMsg(ex, Utils.EXCEPTION);
        }
    }

    /**
     * A relative path resolves against the working directory; the finally block closes the stream
     * on every path, including when doLoad failed.
     */
    private void loadKeystoreFromLocalFile(char[] password) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(keystorePath);
            if (inputStream != null) {
                doLoad(inputStream, password);
                inputStream.close();
            }
        } catch (FileNotFoundException fileNotFoundException) {
            Utils.traceMsg(fileNotFoundException, Utils.EXCEPTION);
        } catch (IOException ioException) {
            Utils.traceMsg(ioException, Utils.EXCEPTION);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioException) {
                    Utils.traceMsg(ioException, Utils.EXCEPTION);
                }
            }
        }
    }

    private void loadKeystoreFromClassPath(char[] password) {
        InputStream inputStream = null;
        try {
            // getResourceAsStream returns null when no resource has that name; nothing is loaded
            // then and the file-system attempt follows.
            inputStream = getClass().getClassLoader().getResourceAsStream(keystorePath);
            if (inputStream != null) {
                doLoad(inputStream, password);
                inputStream.close();
            }
        } catch (FileNotFoundException fileNotFoundException) {
            Utils.traceMsg(fileNotFoundException, Utils.EXCEPTION);
        } catch (IOException ioException) {
            Utils.traceMsg(ioException, Utils.EXCEPTION);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException ioException) {
                    Utils.traceMsg(ioException, Utils.EXCEPTION);
                }
            }
        }
    }
}
