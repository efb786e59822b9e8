/*
 * Holds a texture frame's size, texture id, optional transform and type, all fixed at
 * construction. Its lifetime is counted by reference: retain and release go to a RefCountDelegate
 * that is given the release callback.
 */
package unnamed

import android.graphics.Matrix

class TextureFrame(
    override val width: Int,
    override val height: Int,
    private val textureId: Int,
    private val transformMatrix: Matrix?,
    private val type: TextureType,
    releaseCallback: ReleaseCallback
) : SizedResource {
    private val refCountDelegate =
        RefCountDelegate(releaseCallback)

    fun getTextureId(): Int = textureId

    fun getTransformMatrix(): Matrix? = transformMatrix

    fun getType(): TextureType = type

    override fun retain() = refCountDelegate.retain()

    override fun release() = refCountDelegate.release()
}
