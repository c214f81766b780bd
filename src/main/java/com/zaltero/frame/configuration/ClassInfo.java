/*
 * Inspects a class's protection domain to record where it was loaded from, whether it has code
 * signers, and the distinguished names found in the first signer's certificate chain. All the work
 * happens once in the constructor. The getters only return the fields it filled, and those fields
 * stay null when a code source, signers or an X.509 certificate is missing.
 */
package com.zaltero.frame.configuration;

import java.net.URL;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.x500.X500Principal;

/**
 * Extracts information about the resolved distinguished name (DN) of a class signer. 
 * Signer DN is evaluated from X.509 certificate, according to RFC2253
 */
public class ClassInfo {
	
	private Logger log = Logger.getLogger(ClassInfo.class.getName());
	protected DistinguishedNameMap signerDN;
	/**
	 * Issuer named by the last certificate in the chain, not by the signer certificate, so for a
	 * two-certificate chain it names whoever issued the second one.
	 */
	protected DistinguishedNameMap issuerDN;
	protected URL location;
	/**
	 * Set true as soon as any signers are reported, even if no distinguished name can be resolved
	 * afterwards.
	 */
	boolean isSigned = false;
	boolean isTrusted = false;
	
    public DistinguishedNameMap getSignerDN() {
		return signerDN;
	}

	public DistinguishedNameMap getIssuerDN() {
		return issuerDN;
	}

	public URL getLocation() {
		return location;
	}

	public boolean isSigned() {
		return isSigned;
	}
	
	public boolean isTrusted() {
		return isTrusted;
	}
	
	/**
	 * A null class throws. A missing code source returns with location and both names null.
	 * Missing signers return with location set but isSigned false.
	 */
	public ClassInfo(Class<?> clazz) throws IllegalArgumentException {
		
	    this.isSigned = false;
	    this.isTrusted = false;
	    if (clazz == null) throw new IllegalArgumentException("input class cannot be null");
	    ProtectionDomain pd = clazz.getProtectionDomain();
	    CodeSource cs = pd.getCodeSource();
	    if (cs == null) return;
	    this.location = cs.getLocation();
	    CodeSigner[] signers = cs.getCodeSigners();
	    if (signers == null) return;
	    this.isSigned = true;
	    log.finest("ClassInfo: found [" + signers.length + "] signers for class [" + clazz.getName() + "]");

	    // inspect the certificate chain of the first signer.
	    CodeSigner signer = signers[0];
	    // Only the first signer is examined; any others show up only in the logged count.
	    CertPath cp = signer.getSignerCertPath();
	    List<? extends Certificate> certs = cp.getCertificates();
	    log.finest("ClassInfo:  found [" + certs.size() + "] certs in path for signer [0]");
	
	    // A CertPath lists certificates from the target toward the trust anchor, so index 0 is the
	    // signer's own certificate.
	    Certificate signerCert = certs.get(0);		
	    
	    if (!"X.509".equals(signerCert.getType())) {
	    	log.warning("ClassInfo: class signer did not use an X.509 certificate - can't resolve signer name.");
	    } else {
		    X509Certificate x509signer = (X509Certificate) signerCert;
		    X500Principal subject = x509signer.getSubjectX500Principal();
		    // The no-argument getName returns the RFC 2253 string, which the map is built from.
		    this.signerDN = new DistinguishedNameMap(subject.getName());
		    log.fine("ClassInfo: class [" + clazz.getName() + "] signed by [" + signerDN +"]");

		    // the last certificate in the chain carries the issuer
		    Certificate issuerCert = certs.get(certs.size()-1);
		    
		    if (!"X.509".equals(issuerCert.getType())) {
		    	log.warning("ClassInfo: class [" + clazz.getName() +"] issuer did not use an X.509 certificate - can't resolve issuer name.");
		    } else {
		    
			    X509Certificate x509issuer = (X509Certificate) issuerCert;
			    X500Principal issuer = x509issuer.getIssuerX500Principal();
			    // get name from certificate
			    this.issuerDN = new DistinguishedNameMap(issuer.getName());
			    log.fine("ClassInfo: class [" + clazz.getName() +"] issued by [" + issuerDN +"]");
		    }
	    }	    
 	}
}
