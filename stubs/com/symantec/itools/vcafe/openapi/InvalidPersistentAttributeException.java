// Stand-in for the IDE's API: a persistent attribute that can't be read or stored.
package com.symantec.itools.vcafe.openapi;

public class InvalidPersistentAttributeException extends Exception {
    public InvalidPersistentAttributeException(String message) {
        super(message);
    }
}
