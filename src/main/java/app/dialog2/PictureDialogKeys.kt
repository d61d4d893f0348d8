/*
 * String constants naming a picture's path and URI entries.
 */
package app.dialog2

object PictureDialogKeys {
    const val PICTURE_PATH_KEY = "com.melnorel.douxiang.dialog.Picture_key_picture_path"
    const val PICTURE_URI_KEY = "com.melnorel.douxiang.dialog.Picture_key_picture_uri"
}
