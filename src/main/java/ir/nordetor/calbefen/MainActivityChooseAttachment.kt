/*
 * Acts as a function that edits the given crop options in place so the picker offers both gallery
 * and camera sources.
 */
package ir.nordetor.calbefen

import com.canhub.cropper.CropImageContractOptions

object MainActivityChooseAttachment: Function1<CropImageContractOptions, Unit> {
    override fun invoke(it: CropImageContractOptions) {
        it.cropImageOptions.imageSourceIncludeGallery = true
        it.cropImageOptions.imageSourceIncludeCamera = true
    }
}
