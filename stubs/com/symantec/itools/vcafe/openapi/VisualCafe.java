// Stand-in for the IDE's API: the IDE's settings and persistent attributes, one instance.
// Settings come from the java command line: -DuseSwing103PackageNames=true, -Dattributes.file=PATH.
package com.symantec.itools.vcafe.openapi;

public class VisualCafe {
    private static final VisualCafe instance = new VisualCafe();
    private final PersistentAttributes attributes = new PersistentAttributes();

    private VisualCafe() {
    }

    public static VisualCafe getVisualCafe() {
        return instance;
    }

    /** Whether generated sources use the Swing 1.0.3 package names (com.sun.java.swing). */
    public boolean isUseSwing103PackageNames() {
        return Boolean.getBoolean("useSwing103PackageNames");
    }

    public PersistentAttributes getAttributes() {
        return attributes;
    }
}
