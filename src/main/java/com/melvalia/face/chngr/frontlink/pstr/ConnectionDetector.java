package com.melvalia.face.chngr.frontlink.pstr;

/**
 * Network check holder. Splash keeps a field of this type but checks the network itself.
 */
public class ConnectionDetector {
}
