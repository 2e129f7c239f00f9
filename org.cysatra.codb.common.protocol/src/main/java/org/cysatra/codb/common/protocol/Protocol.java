/*
 * Holds the fixed strings of the protocol: a character encoding, the web application name and
 * three servlet names. Each one is a private static constant that is read only through its own
 * static getter.
 */
package org.cysatra.codb.common.protocol;

public class Protocol {
    
    /**
     * A standard charset name that Java's String and URL encoding methods accept.
     */
    private static final String ENCODING = "UTF-8";

    public static String getEncoding(){
	return ENCODING ;
    }
    
    private static final String WEB_APP_NAME = "codb" ;
    
    public static String getWebAppName() {
        return WEB_APP_NAME;
    }
    
    private static final String ADD_EXTERNAL_DEVICE_SERVLET_NAME = "addExtDevice" ;
    
    public static String getAddExternalDeviceServletName(){
	return ADD_EXTERNAL_DEVICE_SERVLET_NAME ;
    }
    
    private static final String CREATE_COM_FOSSIL_SERVLET_NAME = "createComFossil" ;

    public static String getCreateComFossilServletName(){
	return CREATE_COM_FOSSIL_SERVLET_NAME ;
    }
    
    /**
     * Returned by the matching getter as a servlet name, like the two names above.
     */
    private static final String CREATE_SHARE_DOCUMENT_FOSSIL = 
	    "createShareDocFossil" ;
    
    public static String getCreateShareDocumentFossilServletName(){
	return CREATE_SHARE_DOCUMENT_FOSSIL;
    }
    
    
}
