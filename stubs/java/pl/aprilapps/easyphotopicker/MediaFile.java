// Stands in for MediaFile of EasyImage (pl.aprilapps.easyphotopicker): a picked image, copied to a
// file of the app's own.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {
    private final File file;

    MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
