/*
 * Writes a program row, rewrites it and deletes a second row, then reads through a new DAO
 * session. It checks every non-key field of subEntity by reflection: fields lists them, and fill
 * gives each one a value from its position and a seed.
 */
package com.pelrerio.greendao;

import com.pelrerio.sql.db.subEntity;
import com.pelrerio.util.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void everyFieldOfAProgramComesBackThroughANewSession() throws Exception {
        subEntityDao dao = MyApp.getDaoSession(RuntimeEnvironment.getApplication()).getSubEntityDao();
        subEntity kept = fill(new subEntity(null), 1);
        subEntity dropped = new subEntity(null);
        dao.insert(kept);
        dao.insert(dropped);
        // fill changes kept in place, so kept now holds the seed-2 values; each differs from its
        // seed-1 value, so a column the update skips makes the comparison fail.
        dao.updateInTx(Collections.singletonList(fill(kept, 2)));
        dao.deleteByKey(dropped.getId());

        RuntimeEnvironment.getApplication().onCreate(); // a new process: a new session on the same database
        List<subEntity> loaded = MyApp.getDaoSession(RuntimeEnvironment.getApplication()).getSubEntityDao().loadAll();
        assertEquals(1, loaded.size());
        // A different instance shows the values come from the database, not from the old session's
        // cached object.
        assertNotSame(kept, loaded.get(0));
        for (Field field : fields()) {
            assertEquals(field.getName(), field.get(kept), field.get(loaded.get(0)));
        }
    }

    /** Gives every field but the key its own value: numbers, strings and alternating flags. */
    private static subEntity fill(subEntity entity, int seed) throws IllegalAccessException {
        // n counts fields from 1; with seed 2 the third field gets 2003 as an Integer, "v2.3" as a
        // String, or false as a Boolean since 2 + 3 is odd; fields of any other type keep their
        // value.
        int n = 0;
        for (Field field : fields()) {
            n++;
            if (field.getType() == Integer.class) {
                field.set(entity, seed * 1000 + n);
            } else if (field.getType() == Boolean.class) {
                field.set(entity, (seed + n) % 2 == 0);
            } else if (field.getType() == String.class) {
                field.set(entity, "v" + seed + "." + n);
            }
        }
        return entity;
    }

    private static List<Field> fields() {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : subEntity.class.getDeclaredFields()) {
            // setAccessible lets private fields be read and written; static fields and the key are
            // left out.
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("id")) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
