/*
 * Keeps each kind of entity as one serialized List in an app-private file, so every change is a
 * read-modify-write of the whole file through load and write.
 */
package com.lorvovio.notabilitynote.data;

import android.content.Context;

import com.lorvovio.notabilitynote.data.entity.*;

import java.io.*;
import java.util.*;

public class DataStore {

    public static final String JISHI = "jishi";
    public static final String BIJI = "biji";

    /**
     * A missing file or unreadable content yields an empty list, and the caller's T must match
     * what was stored under that name.
     */
    public static <T extends Entity> List<T> load(Context context, String name) {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(name))) {
            return (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return new ArrayList<>();
        }
    }

    public static void save(Context context, String name, Entity entry) {
        write(context, name, entry, true);
    }

    public static void delete(Context context, String name, Entity entry) {
        write(context, name, entry, false);
    }

    private static void write(Context context, String name, Entity entry, boolean keep) {
        List<Entity> list = load(context, name);
        // Matching by id makes save an update: the old copy is removed and the new one appended,
        // so an edited entry moves to the end of the list.
        list.removeIf(e -> e.id.equals(entry.id));
        if (keep) {
            list.add(entry);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE))) {
            out.writeObject(list);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
