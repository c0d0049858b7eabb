// Firebase Installations FirebaseInstallations: its persisted FID storage file.
package unnamed;

import java.io.File;

public class InstallationsClient implements InstallationsApi {
    public Storage storage;

    /** Firebase Installations PersistedInstallation. */
    public static final class Storage {
        public File dataFile;

        public File getDataFile() {
            return dataFile;
        }
    }
}
