/*
 * Checks two ComposeSupport helpers under Robolectric. throwSqlError builds an SQLException whose
 * message adds the message text only when one is given. migrateWorkDatabase moves the work
 * database file, together with its -wal file, from the databases directory into the no-backup
 * directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.SQLException;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The manifest's Application class does not compile yet, so a plain Application hosts the tests.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeSupportTest {

    @Test
    public void sqlErrorLeavesOutAMissingMessage() {
        assertEquals("Error code: 5, message: busy", assertThrows(SQLException.class, () -> ComposeSupport.throwSqlError(5, "busy")).getMessage());
        // A null message drops the ", message: ..." part entirely.
        assertEquals("Error code: 5", assertThrows(SQLException.class, () -> ComposeSupport.throwSqlError(5, null)).getMessage());
    }

    @Test
    public void workDatabaseMovesIntoTheNoBackupDirectory() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File database = context.getDatabasePath("androidx.work.workdb");
        // The databases directory may not yet exist in a fresh Robolectric app, so it is created
        // before the file.
        database.getParentFile().mkdirs();
        assertTrue(database.createNewFile());
        // A -wal file beside the database checks that the companion files move as well.
        assertTrue(new File(database.getPath() + "-wal").createNewFile());

        ComposeSupport.migrateWorkDatabase(context);

        File moved = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
        assertTrue(moved.isFile());
        assertTrue(new File(moved.getPath() + "-wal").isFile());
        // The original is gone, so the helper moved the file rather than copying it.
        assertFalse(database.exists());
        assertTrue(context.getNoBackupFilesDir().isDirectory());
    }
}
