/*
 * Builds a small typed model once, fills an EditableSerializedTree from it, and checks the byte
 * form. The tests cover values of each type read back two ways, deletes that close gaps between
 * occurrences, and garbage collection. They also cover which sets add bytes, comparison of trees
 * by path, and migration of version 1 bytes. Every path is resolved against the shared root, so
 * all the helpers rely on model() having added the children first.
 */
package com.ibm.ccd.serialized.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SerializedTreeTest
{
    /**
     * The type letters pair with the values that filled sets: s String, i Integer, l Long, f
     * Double, c Date, b Boolean and g a group.
     */
    static ModelNode root = new ModelNode(1, "root", (byte) 'g');

    @BeforeAll
    static void model()
    {
        // the migration's logger reads the settings; the same places as DBContextTest
        if (System.getProperty("CCD_ETC_DIR") == null)
            System.setProperty("CCD_ETC_DIR", new File("002_ccd/etc").getAbsolutePath());
        if (System.getProperty("TOP") == null)
            System.setProperty("TOP", new File("target/test-top").getAbsolutePath());
        root.addChild(new ModelNode(2, "name", (byte) 's'));
        root.addChild(new ModelNode(3, "qty", (byte) 'i'));
        root.addChild(new ModelNode(4, "big", (byte) 'l'));
        root.addChild(new ModelNode(5, "price", (byte) 'f'));
        root.addChild(new ModelNode(6, "when", (byte) 'c'));
        root.addChild(new ModelNode(7, "flag", (byte) 'b'));
        // tags and grp take extra arguments and are addressed by occurrence, as tags#n and grp#n.
        root.addChild(new ModelNode(8, "tags", (byte) 's', 0, 5, 30));
        ModelNode grp = new ModelNode(9, "grp", (byte) 'g', 2, 9, -1);
        root.addChild(grp);
        grp.addChild(new ModelNode(10, "x", (byte) 'i'));
        grp.addChild(new ModelNode(11, "y", (byte) 's'));
    }

    static PosPath p(String path)
    {
        return root.getContentPosPath(path);
    }

    static EditableSerializedTree filled()
    {
        EditableSerializedTree t = EditableSerializedTree.createFromModelNode(root);
        t.set(p("name"), "h\u00e9llo \u4e2d");
        t.set(p("qty"), Integer.valueOf(-7));
        t.set(p("big"), Long.valueOf(-1234567890123L));
        t.set(p("price"), Double.valueOf(2.5));
        t.set(p("when"), new Date(1234567890123L));
        t.set(p("flag"), Boolean.FALSE);
        t.addValue(p("tags#0"), "a");
        t.addValue(p("tags#1"), "b");
        // Only the second group occurrence is set, so grp#0 exists with its values unset.
        t.set(p("grp#1/y"), "why");
        return t;
    }

    static void assertFilled(SerializedTree t)
    {
        assertEquals("h\u00e9llo \u4e2d", t.get(p("name")));
        assertEquals(-7, t.get(p("qty")));
        assertEquals(-1234567890123L, t.get(p("big")));
        assertEquals(2.5, t.get(p("price")));
        assertEquals(new Date(1234567890123L), t.get(p("when")));
        assertEquals(Boolean.FALSE, t.get(p("flag")));
        assertEquals("a", t.get(p("tags#0")));
        assertEquals("b", t.get(p("tags#1")));
        assertSame(UnsetObject.UNSET_INTEGER, t.get(p("grp#0/x")));
        assertEquals("why", t.get(p("grp#1/y")));
        // Only two tags were added, so a third reads as the missing-occurrence constant rather
        // than as null.
        assertSame(SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND, t.get(p("tags#2")));
    }

    @Test
    void valuesOfEveryTypeSurviveTheStoredBytes() throws Exception
    {
        EditableSerializedTree t = filled();
        byte[] stored = t.getSerializedForm();
        SerializedTree read = new EditableSerializedTree();
        // The bytes are read into an empty tree, then written to a stream and read again, so both
        // loading paths are checked.
        SerializedTree.populateFromByteArray(stored, read);
        assertFilled(read);
        assertEquals(SerializedTree.SERIALIZATION_VERSION_2, read.getVersion());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        read.writeToStream(out);
        assertFilled(SerializedTree.buildFromStream(new ByteArrayInputStream(out.toByteArray())));
    }

    @Test
    void deleteClosesTheGapAndGarbageCollectionKeepsTheValues()
    {
        EditableSerializedTree t = filled();
        // Deleting the first tag and the first group shifts the later occurrences down: b becomes
        // tags#0 and why becomes grp#0/y. A second delete of name returns false.
        assertTrue(t.delete(p("tags#0"), 4));
        assertTrue(t.delete(p("grp#0"), 4));
        assertTrue(t.delete(p("name"), 4));
        assertFalse(t.delete(p("name"), 4));
        assertEquals("b", t.get(p("tags#0")));
        assertEquals("why", t.get(p("grp#0/y")));
        assertSame(SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND, t.get(p("grp#1/y")));
        assertSame(SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE, t.get(p("name")));
        t.addValue(p("tags#1"), "c");
        assertEquals("c", t.get(p("tags#1")));
        // The compacted copy must keep the structure of t and hold no garbage.
        EditableSerializedTree gc = t.garbageCollect(true);
        assertTrue(gc.isIsomorphic(t));
        assertEquals(0, gc.getGarbageCount());
        assertEquals("c", gc.get(p("tags#1")));
    }

    @Test
    void magicValuesTakeNoBytesAndLongerStringsMove()
    {
        EditableSerializedTree t = EditableSerializedTree.createFromModelNode(root);
        int length = t.getTrailingCursor();
        t.set(p("flag"), Boolean.TRUE);
        t.set(p("qty"), Integer.valueOf(1));
        t.set(p("qty"), UnsetObject.UNSET_INTEGER);
        // Only 6 bytes are added over the three sets. Boolean.TRUE and the unset integer come back
        // as the same instances, and a date that was never set reads as the unset date.
        assertEquals(length + 6, t.getTrailingCursor());
        assertSame(Boolean.TRUE, t.get(p("flag")));
        assertSame(UnsetObject.UNSET_INTEGER, t.get(p("qty")));
        assertSame(UnsetObject.UNSET_DATE, t.get(p("when")));
        t.set(p("name"), "abc");
        length = t.getTrailingCursor();
        t.set(p("name"), "ab");
        // A shorter string fits in the old bytes and leaves the cursor where it was. A longer one
        // is written elsewhere and leaves garbage behind.
        assertEquals(length, t.getTrailingCursor());
        t.set(p("name"), "abcdef");
        assertEquals("abcdef", t.get(p("name")));
        assertTrue(t.getGarbageCount() > 0);
    }

    @Test
    void changesAreFoundPerValueAndOccurrence()
    {
        EditableSerializedTree old = filled();
        EditableSerializedTree changed = new EditableSerializedTree(old);
        changed.set(p("name"), "h\u00e9llo");
        changed.set(p("flag"), Boolean.TRUE);
        changed.delete(p("tags#0"), 4);
        changed.addValue(p("tags#1"), "c");
        Map changes = SerializedTree.getChangedPosPaths(old, changed);
        // After the delete, b sits at tags#0 and c is added at tags#1. This must show as tags#0
        // only in old and tags#1 only in new, not as a modified tags#0.
        assertEquals(List.of(p("name"), p("flag")), changes.get("MODIFIED_PATHS_NEW"));
        assertEquals(List.of(p("tags#0")), changes.get("PATHS_ONLY_IN_OLD"));
        assertEquals(List.of(p("tags#1")), changes.get("PATHS_ONLY_IN_NEW"));
        // A garbage-collected copy holds the same values, so no path is reported as modified.
        assertEquals(List.of(), SerializedTree.getChangedPosPaths(old, old.garbageCollect(true)).get("MODIFIED_PATHS_OLD"));
    }

    @Test
    void aDateReplacesAnUnsetDateHeldInBytesWithoutOverwritingItsNeighbour()
    {
        ContentNode content = new ContentNode(root, false);
        content.buildSubTreeFromModel();
        // A tree serialized from a ContentNode built from the model holds its unset date in bytes.
        // Setting a date there, one day after the epoch, must leave flag unset.
        EditableSerializedTree t = (EditableSerializedTree) ContentNodeSerializer.serialize(content, true);
        t.set(p("when"), new Date(86400000L));
        assertEquals(new Date(86400000L), t.get(p("when")));
        assertSame(UnsetObject.UNSET_BOOLEAN, t.get(p("flag")));
    }

    @Test
    void aVersionOneTreeIsMigrated()
    {
        EditableSerializedTree v1 = filled().garbageCollect(true);
        // Version 1 bytes are faked from a compacted tree. Directory indices, starting from the
        // root directory at offset 4, are moved down by 4, and then the version word at offset 0
        // is rewritten.
        toVersionOneIndices(v1, 4);
        v1.writeIntAt(0, SerializedTree.SERIALIZATION_VERSION_501);
        MigrationResult migrated = SerializedTreeMigratorVersionOneToVersionTwo.migrateVersionOneToVersionTwo(
                v1.getSerializedForm(), v1.getTrailingCursor());
        assertEquals(SerializedTree.SERIALIZATION_VERSION_2, migrated.m_version);
        assertFilled(new EditableSerializedTree(migrated.m_byteArray, migrated.m_trailingCursor));
    }

    /** Version 1 counts the indices of directory entries from the end of the 4 version bytes. */
    static void toVersionOneIndices(SerializedTree t, int dir)
    {
        for (int i = 0; i < t.readDirCount(dir); i++)
        {
            int index = t.readDirIndexForChild(dir, i);
            // A nested directory is rewritten first, while its current index still finds it.
            // Negative indices are left alone, and an index of 40 becomes 36.
            if (index >= 0 && !t.isValue(index))
                toVersionOneIndices(t, index);
            if (index >= 0)
                t.writeDirIndexForChild(dir, i, index - 4);
        }
    }
}
