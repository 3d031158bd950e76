// Stand-in for the IDE's API: attributes that last between runs, kept by class name and attribute
// name in the file named by -Dattributes.file (default: a file in the user's home), serialized.
package com.symantec.itools.vcafe.openapi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class PersistentAttributes {

    public Object getPersistentAttributeValue(Class owner, String name) throws InvalidPersistentAttributeException {
        return read().get(owner.getName() + "." + name);
    }

    public void setPersistentAttributeValue(Class owner, String name, Object value) throws InvalidPersistentAttributeException {
        HashMap<String, Object> values = read();
        values.put(owner.getName() + "." + name, value);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file()))) {
            out.writeObject(values);
        } catch (Exception e) {
            throw new InvalidPersistentAttributeException("cannot store " + name + ": " + e);
        }
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, Object> read() throws InvalidPersistentAttributeException {
        File file = file();
        if (!file.exists()) {
            return new HashMap<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (HashMap<String, Object>) in.readObject();
        } catch (Exception e) {
            throw new InvalidPersistentAttributeException("cannot read " + file + ": " + e);
        }
    }

    private static File file() {
        return new File(System.getProperty("attributes.file",
            new File(System.getProperty("user.home"), ".ide-attributes.ser").getPath()));
    }
}
