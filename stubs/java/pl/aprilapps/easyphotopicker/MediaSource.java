// Stands in for MediaSource of EasyImage (pl.aprilapps.easyphotopicker): where a picked image
// came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
