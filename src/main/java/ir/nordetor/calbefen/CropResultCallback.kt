/*
 * Handles a crop result by turning the cropped image into a local file path, copying content Uris
 * into the app cache, then either uploading it as the user's avatar or posting it as an
 * attachment. MainActivity.chooseImageIsAvatar picks the branch, so it has to hold the intended
 * mode when this callback runs. A cropper error or a failed copy ends the callback with no upload
 * and no event.
 */
package ir.nordetor.calbefen

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageView
import io.sentry.instrumentation.file.SentryFileOutputStream
import ir.nordetor.calbefen.base.Events.OnAttachmentSelected
import ir.nordetor.calbefen.ui.drawer.DrawerService
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

class CropResultCallback(private val activity: MainActivity) : ActivityResultCallback<CropImageView.CropResult> {
    override fun onActivityResult(result: CropImageView.CropResult) {
        if (result.error == null) {
            // path is null only when the cropper gave no content Uri; otherwise it is a filesystem
            // path, not a Uri string.
            val path = result.uriContent?.let { uri ->
                if (uri.path?.contains("file://") == true) {
                    uri.path!!
                } else {
                    // For content Uris the extension comes from the resolver's MIME type, e.g.
                    // image/jpeg maps to jpg; for other schemes it is read off the path. If
                    // neither yields one, the name ends in a bare dot.
                    val extension: String = (if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                        val mime = MimeTypeMap.getSingleton()
                        mime.getExtensionFromMimeType(activity.contentResolver.getType(uri))
                    } else {
                        uri.path?.let {
                            MimeTypeMap.getFileExtensionFromUrl(
                                Uri.fromFile(File(it)).toString()
                            )
                        }
                    }) ?: ""
                    // The name has one-second resolution, so two crops in the same second get the
                    // same name; createNewFile then just returns false and the stream below
                    // overwrites the file.
                    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                    val imageFileName = "temp_file_$timeStamp.$extension"
                    val cacheDir = activity.cacheDir
                    // Each result gets its own cache name, so the avatar's Uri changes with every
                    // crop.
                    val file = File(cacheDir, imageFileName)
                    file.createNewFile()
                    // Copy the cropped content into a cache file
                    var inStream: InputStream? = null
                    var outStream: FileOutputStream? = null
                    // Copy failures are logged and the result is dropped, so a partial or empty
                    // file is never used.
                    try {
                        outStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
                        inStream = activity.contentResolver.openInputStream(uri)
                        if (inStream != null) {
                            val buf = ByteArray(8192)
                            var len: Int
                            // read returns -1 at end of stream, which ends the loop, and each pass
                            // writes only the len bytes read, e.g. 8192, 8192, then 1500 for a
                            // 17884-byte image.
                            while (inStream.read(buf).also { len = it } > 0) {
                                outStream.write(buf, 0, len)
                            }
                        }
                        outStream.flush()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // let is inline, so this return leaves onActivityResult itself and neither
                        // branch below runs.
                        return
                    } finally {
                        inStream?.close()
                        outStream?.close()
                    }
                    // This is the value of the let, so later code reads the cache copy, not the
                    // original Uri.
                    file.path
                }
            }

            val finalFile = Uri.parse(path)
            if (activity.chooseImageIsAvatar) {
                val imageFile = File(path!!)
                val service = DrawerService()
                // Throws if no user is logged in or the user has no code.
                val userCode = CalbefenApp.user?.userCode!!
                // The MIME type comes from the lowercased name suffix: temp_file_x.PNG gives png
                // and so image/png, and any other extension is sent as application/octet-stream.
                val mimeType = when (imageFile.name.substringAfterLast(".").lowercase(Locale.ROOT)) {
                    "jpg", "jpeg" -> "image/jpeg"
                    "png" -> "image/png"
                    else -> "application/octet-stream"
                }
                val call = service.service.uploadAvatarJustForHamkar(
                    userCode,
                    MultipartBody.Part.createFormData(
                        "files",
                        imageFile.name,
                        imageFile.asRequestBody(mimeType.toMediaType())
                    ),
                )
                // finalFile is parsed from a plain path, so the Uri has no scheme.
                service.enqueue(call, ImageUploadListener(activity, finalFile))
            } else {
                // Here chooseImageIsAvatar is always false.
                EventBus.getDefault().post(
                    OnAttachmentSelected(
                        activity.chooseImageIsAvatar,
                        finalFile
                    )
                )
            }
        }
    }
}
