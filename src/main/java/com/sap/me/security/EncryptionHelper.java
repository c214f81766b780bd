/*
 * Wraps the Java cryptography API behind per-application settings: the constructor loads an
 * EncryptionConfiguration from two property files, and each operation reads its algorithm,
 * optional provider, key size, IV or digest algorithm from it by application name. Keys come from
 * a KeystoreProvider that is opened on the first key request and reused afterwards. The methods
 * support a hybrid scheme: createEncryptionKey makes a secret key, encryptSymmetric and
 * decryptSymmetric use it, and wrapKey and unwrapKey carry it under an asymmetric key pair.
 * Checked cryptographic exceptions are rethrown as BasicBOBeanException, and static helpers cover
 * Base64 and byte-array comparison.
 */
package com.sap.me.security;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.binary.Base64;

/**
 * This class is used to load and maintain encryption settings and
 * provide / wrap access to encryption Services.
 */
public class EncryptionHelper {
    static final String _classRevision_ = "$Revision$";

    /**
     * Charset for turning Base64 text to and from bytes and for reading IV values whose configured
     * encoding is UTF8; the Base64 alphabet is ASCII, so UTF-8 round-trips it exactly.
     */
    public static final String DEFAULT_ENCODING = "UTF-8";

    private final static int ERROR_KEYSTORE_NOT_LOADED = 1301;

    /**
     * Built once in the constructor and read by every key, cipher, generator and digest method,
     * with most lookups keyed by the application name.
     */
    private EncryptionConfiguration configuration;

    /**
     * Stays null until the first key request; getKeystore then opens the keystore and keeps it for
     * all later requests.
     */
    private KeystoreProvider keystoreProvider = null;
    
    /**
     * Only parses configuration; the keystore is not opened here, so a missing or unreadable
     * keystore surfaces on the first key lookup rather than at construction.
     */
    public EncryptionHelper(String encryptionPropPath, String wss4jPropPath) throws BasicBOBeanException {
        Utils.traceMsg("Attempting to load configuration file: " + encryptionPropPath, Utils.DEBUGGING);
        Utils.traceMsg("Attempting to load configuration file: " + wss4jPropPath, Utils.DEBUGGING);
        configuration = new EncryptionConfiguration(encryptionPropPath, wss4jPropPath);
        Utils.traceMsg("Encryption helper loaded.", Utils.DEBUGGING);
    }

    public EncryptionConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Creates the provider on first use from the keystore path, provider name, type and password
     * in the configuration. If the KeystoreProvider constructor throws, the field stays null and
     * the next call tries to load again.
     */
    private KeystoreProvider getKeystore() throws BasicBOBeanException {
        if (keystoreProvider == null) {
            keystoreProvider = new KeystoreProvider(configuration.getKeystorePath(), configuration
                    .getKeystoreProviderName(), configuration.getKeystoreType(), configuration
                    .getKeystorePassword());
        }
        return keystoreProvider;
    }

    /**
     * Looks up the certificate alias configured for the named application and returns the public
     * key of that certificate, for example to encrypt or wrap data meant for that application.
     */
    public Key getRemotePublicKey(String application) throws BasicBOBeanException {
        String alias = configuration.getRemoteCertificateAlias(application);
        return getPublicKey(alias);
    }

    public java.security.Key getLocalPublicKey() throws BasicBOBeanException {
        String alias = configuration.getLocalCertificateAlias();
        return getPublicKey(alias);
    }

    /**
     * Reads the local alias together with its entry password; KeystoreProvider rejects the alias
     * if it holds no private key or the password does not recover it.
     */
    public java.security.Key getLocalPrivateKey() throws BasicBOBeanException {
        String alias = configuration.getLocalCertificateAlias();
        String pwd = configuration.getLocalCertificatePassword();
        return getPrivateKey(alias, pwd);
    }

    private Key getPublicKey(String alias) throws BasicBOBeanException {
        KeystoreProvider provider = getKeystore();
        return provider.getPublicKey(alias);
    }

    private Key getPrivateKey(String alias, String password) throws BasicBOBeanException {
        KeystoreProvider provider = getKeystore();
        return provider.getPrivateKey(alias, password);
    }

    public AlgorithmParameterSpec getSymmetricParameterSpec(String application) {
        return getParameterSpec(true, application);
    }

    /**
     * Only the "iv" setting is read. The result is null when no IV is configured or when
     * decodeParameter returns null for an unrecognised encoding, and the cipher is then
     * initialised without parameters.
     */
    private AlgorithmParameterSpec getParameterSpec(boolean isSymmetric, String application) {
        String parameterEncoding = isSymmetric ? configuration.getSymmetricParameterEncoding(application)
                : configuration.getAsymmetricParameterEncoding(application);
        String ivParameter = isSymmetric ? configuration.getSymmetricParameter("iv", application) : configuration
                .getAsymmetricParameter("iv", application);
        if (ivParameter != null) {
            byte[] iv = decodeParameter(ivParameter, parameterEncoding);
            if (iv != null) {
                IvParameterSpec spec = new IvParameterSpec(iv);
                return spec;
            }
        }
        return null;
    }

    /**
     * The encoding name is upper-cased through the globalization text service and matched exactly:
     * "base64" or "Base64" decode the value as Base64, and "utf8" takes the raw UTF-8 bytes, so an
     * IV text of "abcdefghijklmnop" yields 16 bytes. A name written as "UTF-8" matches neither
     * branch and returns null.
     */
    private byte[] decodeParameter(String parameter, String parameterEncoding) {
        TextGlobalizationServiceInterface textService = ((TextGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.TextGlobalizationService"));
        String encoding = textService.toUpperCase(parameterEncoding);
        if (encoding.equals("BASE64")) {
            return base64Decode(parameter);
        }
        if (encoding.equals("UTF8")) {
            try {
                return parameter.getBytes(DEFAULT_ENCODING);
            } catch (UnsupportedEncodingException exception) {
                Utils.traceMsg(exception, Utils.EXCEPTION);
                return null;
            }
        }
        return null;
    }

    /**
     * A new Cipher is obtained for every call, so no cipher state is carried between operations.
     * Without a configured provider the platform picks one by algorithm name; with one, that
     * provider must supply the algorithm or a NoSuchProviderException or NoSuchAlgorithmException
     * results.
     */
    private Cipher createSymmetricCipher(int opMode, Key key, String application) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException,
            InvalidAlgorithmParameterException {
        String symmetricProvider = configuration.getSymmetricAlgorithmProvider(application);
        Cipher cipher;
        if (symmetricProvider == null) {
            cipher = Cipher.getInstance(configuration.getSymmetricAlgorithm(application));
        } else {
            cipher = Cipher.getInstance(configuration.getSymmetricAlgorithm(application), symmetricProvider);
        }
        // Decryption must use the same IV as encryption, so both directions read the same
        // per-application IV setting here.
        AlgorithmParameterSpec spec = getSymmetricParameterSpec(application);
        if (spec == null) {
            cipher.init(opMode, key);
        } else {
            cipher.init(opMode, key, spec);
        }
        return cipher;
    }

    /**
     * Uses the configured asymmetric algorithm and optional provider and initialises with the key
     * alone, with no parameter spec. Serves encryption, decryption, wrapping and unwrapping
     * through the opMode argument.
     */
    private Cipher createAsymmetricCipher(int opMode, Key key, String application) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException,
            InvalidAlgorithmParameterException {
        String asymmetricProvider = configuration.getAsymmetricAlgorithmProvider(application);
        Cipher cipher;
        if (asymmetricProvider == null) {
            cipher = Cipher.getInstance(configuration.getAsymmetricAlgorithm(application));
        } else {
            cipher = Cipher.getInstance(configuration.getAsymmetricAlgorithm(application), asymmetricProvider);
        }
        cipher.init(opMode, key);
        return cipher;
    }

    /**
     * Encrypts the whole array in one doFinal call. Each checked exception from cipher creation or
     * encryption is rethrown as a BasicBOBeanException with the same code and the original
     * exception as cause; the (Data) null cast selects the constructor that takes a Data argument.
     */
    public byte[] encryptSymmetric(String application, SecretKey key, byte[] rawBytes) throws BasicBOBeanException {
        try {
            Cipher cipher = createSymmetricCipher(Cipher.ENCRYPT_MODE, key, application);
            byte[] encryptedBytes = cipher.doFinal(rawBytes);
            return encryptedBytes;
        } catch (InvalidKeyException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (IllegalBlockSizeException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (InvalidAlgorithmParameterException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchAlgorithmException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchProviderException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchPaddingException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (BadPaddingException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        }
    }

    /**
     * Mirror of encryptSymmetric in DECRYPT_MODE, needing the same key, algorithm and IV as the
     * encrypting side. With a padded mode, a wrong key or IV usually shows up as
     * BadPaddingException, which is wrapped like the others.
     */
    public byte[] decryptSymmetric(String application, SecretKey key, byte[] encryptedBytes)
            throws BasicBOBeanException {
        try {
            Cipher cipher = createSymmetricCipher(Cipher.DECRYPT_MODE, key, application);
            byte[] rawBytes = cipher.doFinal(encryptedBytes);
            return rawBytes;
        } catch (InvalidKeyException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (IllegalBlockSizeException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (InvalidAlgorithmParameterException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchAlgorithmException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchPaddingException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchProviderException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (BadPaddingException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        }
    }

    /**
     * Encrypts in one doFinal call with the configured asymmetric algorithm, wrapping checked
     * exceptions the same way as the symmetric methods.
     */
    public byte[] encryptAsymmetric(String application, Key key, byte[] rawBytes) throws BasicBOBeanException {
        try {
            Cipher cipher = createAsymmetricCipher(Cipher.ENCRYPT_MODE, key, application);
            byte[] encryptedBytes = cipher.doFinal(rawBytes);
            return encryptedBytes;
        } catch (InvalidKeyException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (IllegalBlockSizeException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (InvalidAlgorithmParameterException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchAlgorithmException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchPaddingException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchProviderException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (BadPaddingException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        }
    }

    /**
     * Decrypts with the other key of the pair used for encryption, wrapping checked exceptions as
     * above.
     */
    public byte[] decryptAsymmetric(String application, Key key, byte[] encryptedBytes) throws BasicBOBeanException {
        try {
            Cipher cipher = createAsymmetricCipher(Cipher.DECRYPT_MODE, key, application);
            byte[] rawBytes = cipher.doFinal(encryptedBytes);
            return rawBytes;
        } catch (InvalidKeyException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (IllegalBlockSizeException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (InvalidAlgorithmParameterException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchAlgorithmException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchPaddingException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchProviderException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (BadPaddingException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        }
    }

    /**
     * The generator algorithm is a separate setting from the cipher algorithm, while the provider
     * setting is shared with the symmetric cipher. KeyGenerator.init takes the configured size in
     * bits, so a size of 128 yields a 16-byte key.
     */
    public SecretKey createEncryptionKey(String application) throws BasicBOBeanException {
        try {
            String algorithm = configuration.getSymmetricGeneratorAlgorithm(application);
            String symmetricProvider = configuration.getSymmetricAlgorithmProvider(application);
            KeyGenerator keyGen;
            if (symmetricProvider == null) {
                keyGen = KeyGenerator.getInstance(algorithm);
            } else {
                keyGen = KeyGenerator.getInstance(algorithm, symmetricProvider);
            }
            keyGen.init(configuration.getSymmetricKeysize(application));
            SecretKey skey = keyGen.generateKey();
            return skey;
        } catch (NoSuchAlgorithmException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchProviderException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        }
    }

    /**
     * Encrypts the secret key with the asymmetric cipher in WRAP_MODE, for example under a key
     * from getRemotePublicKey, so it can travel with data encrypted by encryptSymmetric.
     */
    public byte[] wrapKey(String application, Key encryptionKey, SecretKey secretKey) throws BasicBOBeanException {
        try {
            Cipher cipher = createAsymmetricCipher(Cipher.WRAP_MODE, encryptionKey, application);
            return cipher.wrap(secretKey);
        } catch (InvalidKeyException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (IllegalBlockSizeException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchAlgorithmException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchPaddingException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (InvalidAlgorithmParameterException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchProviderException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        }
    }

    /**
     * The restored key is labelled with the symmetric generator algorithm of the same application,
     * so both sides need matching settings for it. Cipher.SECRET_KEY makes unwrap build a secret
     * key, which the cast expects.
     */
    public SecretKey unwrapKey(String application, Key decryptionKey, byte[] wrappedKey) throws BasicBOBeanException {
        try {
            String symmetricAlgorithm = configuration.getSymmetricGeneratorAlgorithm(application);
            Cipher cipher = createAsymmetricCipher(Cipher.UNWRAP_MODE, decryptionKey, application);
            return (SecretKey) cipher.unwrap(wrappedKey, symmetricAlgorithm, Cipher.SECRET_KEY);
        } catch (InvalidKeyException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchAlgorithmException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchPaddingException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (InvalidAlgorithmParameterException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchProviderException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        }
    }

    /**
     * The string becomes bytes through encodeString, so the same text gives a different digest
     * when the globalization charset differs.
     */
    public byte[] digest(String application, String messageString) throws BasicBOBeanException {
        return digest(application, encodeString(messageString));
    }

    /**
     * Picks the charset reported by the globalization text service. Names are compared exactly and
     * case-sensitively; any other name, including a lower-case one, falls back to UTF-8. Returns
     * null for a null value or a null charset name. For example "A" gives 2 bytes under UTF-16BE
     * but 4 under UTF-16, because Java writes a byte-order mark for plain UTF-16.
     */
    private byte[] encodeString(String value) {
        String URL_ENCODING_TYPE_UTF_8 = "UTF-8";
        String URL_ENCODING_TYPE_UTF_16 = "UTF-16";
        String URL_ENCODING_TYPE_US_ASCII = "US-ASCII";
        String URL_ENCODING_TYPE_ISO_8859_1 = "ISO-8859-1";
        String URL_ENCODING_TYPE_UTF_16BE = "UTF-16BE";
        String URL_ENCODING_TYPE_UTF_16LE = "UTF-16LE";

        if (value == null)
            return null;

        TextGlobalizationServiceInterface txtSrv = ((TextGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.TextGlobalizationService"));

        String inputEncodeType = txtSrv.getCharsetName();

        try {
            if (inputEncodeType != null && value != null) {
                if (URL_ENCODING_TYPE_UTF_16.equals(inputEncodeType)) {
                    return value.getBytes(URL_ENCODING_TYPE_UTF_16);
                } else if (URL_ENCODING_TYPE_US_ASCII.equals(inputEncodeType)) {
                    return value.getBytes(URL_ENCODING_TYPE_US_ASCII);
                } else if (URL_ENCODING_TYPE_ISO_8859_1.equals(inputEncodeType)) {
                    return value.getBytes(URL_ENCODING_TYPE_ISO_8859_1);
                } else if (URL_ENCODING_TYPE_UTF_16BE.equals(inputEncodeType)) {
                    return value.getBytes(URL_ENCODING_TYPE_UTF_16BE);
                } else if (URL_ENCODING_TYPE_UTF_16LE.equals(inputEncodeType)) {
                    return value.getBytes(URL_ENCODING_TYPE_UTF_16LE);
                } else {
                    return value.getBytes(URL_ENCODING_TYPE_UTF_8);
                }
            }
        } catch (UnsupportedEncodingException e) {
            return null;
        }

        return null;
    }

    /**
     * A fresh MessageDigest is created per call, so repeated or concurrent calls share no digest
     * state; algorithm and optional provider come from the application's settings.
     */
    public byte[] digest(String application, byte[] rawBytes) throws BasicBOBeanException {
        try {
            MessageDigest messageDigest;
            String digestProvider = configuration.getDigestAlgorithmProvider(application);
            if (digestProvider == null) {
                messageDigest = MessageDigest.getInstance(configuration.getDigestAlgorithm(application));
            } else {
                messageDigest = MessageDigest.getInstance(configuration.getDigestAlgorithm(application), digestProvider);
            }
            messageDigest.update(rawBytes);
            byte[] digestBytes = messageDigest.digest();
            return digestBytes;
        } catch (NoSuchAlgorithmException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        } catch (NoSuchProviderException ex) {
            throw new BasicBOBeanException(10001, ex, (Data) null);
        }
    }

    /**
     * Returns false as soon as the lengths differ, for example 20 against 32 bytes, and otherwise
     * at the first differing byte; two empty arrays compare equal. Neither argument may be null,
     * since length is read directly.
     */
    public static boolean compareByteArrays(byte[] newDigest, byte[] oldDigest) {
        int length = newDigest.length;
        if (length != oldDigest.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (oldDigest[i] != newDigest[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Encodes with Commons Codec and turns the ASCII result into a String; returns null only if
     * the charset conversion fails.
     */
    public static String base64Encode(byte[] rawBytes) {
        try {
            String value = new String(Base64.encodeBase64(rawBytes), DEFAULT_ENCODING);
            return value;
        } catch (UnsupportedEncodingException exception) {
            Utils.traceMsg(exception, Utils.EXCEPTION);
            return null;
        }
    }

    /**
     * Reverses base64Encode: the text becomes UTF-8 bytes that Commons Codec decodes.
     * decodeParameter also uses it for IV values whose encoding is BASE64.
     */
    public static byte[] base64Decode(String plainText) {
        try {
            byte[] rawBytes = plainText.getBytes(DEFAULT_ENCODING);
            return Base64.decodeBase64(rawBytes);
        } catch (UnsupportedEncodingException exception) {
            Utils.traceMsg(exception, Utils.EXCEPTION);
            return null;
        }
    }
}
