// Stands in for ChooserType of EasyImage (pl.aprilapps.easyphotopicker): the sources a chooser
// would offer.
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_GALLERY
}
